<html>
<head><title>Work compensation</title></head>
<body>
<h2>Work compensation of injured party ${wcRiskVO.injPartyID?if_exists?html}</h2>
<#include "_errors.ftl">
<p>Claim ${wcRiskVO.claimNo?if_exists?html} movement ${wcRiskVO.mvmtNo?if_exists?html}</p>
</body>
</html>
