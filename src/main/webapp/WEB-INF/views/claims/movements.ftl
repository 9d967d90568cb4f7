<html>
<head><title>Claim movements</title></head>
<body>
<h2>Claim movements</h2>
<#include "_errors.ftl">
<form action="${base}/claims/sgGetClaimMovements.action" method="post">Claim no <input name="claimNo"/><input type="submit" value="Show"/></form>
<#assign mvmts = []><#if claimMovementsResult?exists><#list claimMovementsResult.enquiryClaimMvmtsVO as pg><#assign mvmts = mvmts + pg></#list></#if>
<table border="1"><tr><th>Movement</th><th>Type</th><th>Date</th><th>Opening balance</th><th>Closing balance</th><th>Tax</th></tr>
<#list taxList as m><#assign v = mvmts[m_index]><#assign d = v.mvmtDate?default("")><tr><td><a href="${base}/claims/validateMvmtDate.action?claimFilterVO.claimNo=${m.claimNo?if_exists?url}&amp;claimFilterVO.lastMvmt=${m.mvmtNo?if_exists?url}">${m.mvmtNo?if_exists?html}</a></td><td>${m.mvmtType?if_exists?html}</td><td><#if d?length == 8>${d[6..7]}/${d[4..5]}/${d[0..3]}</#if></td><td>${v.openingBalance?if_exists}</td><td>${v.closingBalance?if_exists}</td><td>${m.taxAmount?if_exists}</td></tr></#list>
</table>
</body>
</html>
