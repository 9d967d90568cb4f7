<html>
<head><title>Accounts reports</title></head>
<body>
<h2>Accounts reports</h2>
<#if fieldErrors?size == 0 && actionErrors?size == 0><p style="color:red">The report ${(reportsVO.reportName)?default("")?html} was not produced: ${action.getText("noRecordFound.msg")?html}</p></#if>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><p style="color:red">${k?html}: ${fieldErrors[k]?first?html}</p></#list>
<p><a href="${base}/acnt/displayAccountReports.action">Back to the reports</a></p>
</body>
</html>
