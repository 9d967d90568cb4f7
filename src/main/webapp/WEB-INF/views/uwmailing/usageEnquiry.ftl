<html>
<head><title>Postage usage enquiry</title></head>
<body>
<#include "_menu.ftl">
<h2>Postage usage enquiry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign f = sgFilterVO?default({})>
<form action="${base}/uwmailing/summaryEnquiry.action" method="post">
	From <input name="sgFilterVO.fromDate" value="<#if f?has_content && f.fromDate?exists>${f.fromDate?string("dd/MM/yyyy")}</#if>"/>
	To <input name="sgFilterVO.toDate" value="<#if f?has_content && f.toDate?exists>${f.toDate?string("dd/MM/yyyy")}</#if>"/>
	Page <input name="sgFilterVO.startRow" value="${(f.startRow)?default(0)}"/>
	<input type="submit" value="Search"/>
</form>
<#if summaryEnqList?exists>
<table border="1">
	<tr><th>Date</th><th>Local</th><th>Overseas</th><th>Total</th><th>Balance B/F</th><th>Balance C/F</th><th>Accumulated B/F</th><th>Accumulated C/F</th></tr>
	<#list summaryEnqList as r>
	<tr><td>${r.postagDate?if_exists}</td><td>${r.localPostageAmount?if_exists}</td><td>${r.overseasPostageAmount?if_exists}</td><td>${r.totalPostageAmount?if_exists}</td>
		<td>${r.balanceBFAmount?if_exists}</td><td>${r.balanceCFAmount?if_exists}</td><td>${r.accumulatedBFAmount?if_exists}</td><td>${r.accumulatedCFAmount?if_exists}</td></tr>
	</#list>
</table>
</#if>
</body>
</html>
