<html>
<head><title>Quotation compliance</title></head>
<body>
<h2>Quotation compliance</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<table border="1">
	<tr><th>Quotation</th><th>Product</th><th>Insured</th><th>Activity</th><th>Date</th><th>Days</th><th>Days allowed</th><th>Remarks</th></tr>
	<#list sgQuotComplianceDetailList as r>
	<tr><td>${(r.quotNo)?if_exists?html}</td><td>${(r.productDesc)?default((r.product)?if_exists)?html}</td><td>${(r.insuredDesc)?default((r.insuredName)?if_exists)?html}</td>
		<td>${(r.activity)?if_exists?html}</td><td><#if (r.activitydate)?exists>${r.activitydate?string("dd/MM/yyyy")}</#if></td>
		<td>${(r.noOfDays)?if_exists?html}</td><td>${(r.noOfEventDaysallows)?if_exists?html}</td><td>${(r.remarks)?if_exists?html}</td></tr>
	</#list>
</table>
<a href="${base}/quot/backToSearch.action">Back</a>
</body>
</html>
