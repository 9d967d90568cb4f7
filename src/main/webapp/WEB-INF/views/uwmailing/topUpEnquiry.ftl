<html>
<head><title>Top-up enquiry</title></head>
<body>
<#include "_menu.ftl">
<h2>Top-up enquiry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign f = sgFilterVO?default({})>
<form action="${base}/uwmailing/topUpEnquiry.action" method="post">
	From (dd/mm/yyyy) <input name="sgFilterVO.topUpFromDate" value="${(f.topUpFromDate)?if_exists?html}"/>
	To <input name="sgFilterVO.topUpToDate" value="${(f.topUpToDate)?if_exists?html}"/>
	Page <input name="sgFilterVO.startRow" value="${(f.startRow)?default(0)}"/>
	<input type="submit" value="Search"/>
</form>
<#if enquiryList?exists>
<table border="1">
	<tr><th>Date</th><th>Top-up</th><th>Balance before B/F</th><th>Balance before C/F</th><th>Balance after B/F</th><th>Balance after C/F</th><th>Description</th><th>Status</th><th>By</th></tr>
	<#list enquiryList as r>
	<tr><td>${r.topUpDate?if_exists}</td><td>${r.topUpEnqAmount?if_exists}</td><td>${r.beforeBalanceBFAmount?if_exists}</td><td>${r.beforeBalanceCFAmount?if_exists}</td>
		<td>${r.afterBalanceBFAmount?if_exists}</td><td>${r.afterBalanceCFAmount?if_exists}</td><td>${r.shortDesc?if_exists?html}</td><td>${r.statusflag?if_exists}</td><td>${r.updatedBy?if_exists?html}</td></tr>
	</#list>
</table>
</#if>
</body>
</html>
