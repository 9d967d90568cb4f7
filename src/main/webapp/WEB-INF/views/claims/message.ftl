<html>
<head><title>Claims</title></head>
<body>
<h2>Claims</h2>
<#include "_errors.ftl">
<a href="${base}/claims/getComplianceStarter.action">Claims</a> <a href="${base}/claims/validateMvmtDate.action">Movements</a>
</body>
</html>
