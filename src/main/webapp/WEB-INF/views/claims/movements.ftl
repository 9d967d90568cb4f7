<html>
<head><title>Claim movements</title></head>
<body>
<h2>Claim movements</h2>
<#include "_errors.ftl">
<form action="${base}/claims/sgGetClaimMovements.action" method="post">Claim no <input name="claimNo"/><input type="submit" value="Show"/></form>
<table border="1"><tr><th>Movement</th><th>Type</th><th>Tax</th></tr>
<#list taxList as m><tr><td><a href="${base}/claims/validateMvmtDate.action?claimFilterVO.claimNo=${m.claimNo?if_exists?url}&amp;claimFilterVO.lastMvmt=${m.mvmtNo?if_exists?url}">${m.mvmtNo?if_exists?html}</a></td><td>${m.mvmtType?if_exists?html}</td><td>${m.taxAmount?if_exists}</td></tr></#list>
</table>
</body>
</html>
