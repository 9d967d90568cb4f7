<html>
<head><title>Certificate of insurance</title></head>
<body>
<#include "_menu.ftl">
<h2>Certificate of insurance (loan)</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<form action="${base}/uw/doCOIConfirm.action" method="post">
	Policy no <input name="SGFilterVO.polNo" value="${(SGFilterVO.polNo)?default("")?html}"/>
	Item no <input name="SGFilterVO.itemNo" value="${(SGFilterVO.itemNo)?default("")?html}"/>
	Vehicle reg. no <input name="SGFilterVO.vehicleRegNo" value="${(SGFilterVO.vehicleRegNo)?default("")?html}"/>
	Issue date <input name="SGFilterVO.coiLoanIssuedate" value="${(SGFilterVO.coiLoanIssuedate)?default("")?html}"/>
	From <input name="SGFilterVO.coiLoanFromdate" value="${(SGFilterVO.coiLoanFromdate)?default("")?html}"/>
	To <input name="SGFilterVO.coiLoanTodate" value="${(SGFilterVO.coiLoanTodate)?default("")?html}"/>
	<input type="submit" value="Confirm"/>
</form>
<p><a href="${base}/uw/LTAStater.action">LTA batch</a> | <@report "105", "LTACOIReport", "LTA certificates", "LTACOIReport"/></p>
</body>
</html>
