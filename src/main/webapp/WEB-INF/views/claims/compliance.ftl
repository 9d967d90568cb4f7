<html>
<head><title>Claim compliance</title></head>
<body>
<h2>Claim service-standard compliance</h2>
<#include "_errors.ftl">
<form action="${base}/claims/getComplianceList.action" method="post">Claim no <input name="claimNo"/><input type="submit" value="Show"/></form>
<table border="1"><tr><th>Activity</th><th>Date</th><th>Dispatch</th><th>Days</th><th>Remarks</th></tr>
<#list claimComplianceList?if_exists as c>
<tr><td>${c.activity?if_exists?html}</td><td><#if c.activityDate?exists>${c.activityDate?string("dd/MM/yyyy")}</#if></td><td>${c.dispatchMode?if_exists?html}</td><td>${c.noOfDays?c}</td><td>${c.remarks?if_exists?html}</td></tr>
</#list>
</table>
</body>
</html>
