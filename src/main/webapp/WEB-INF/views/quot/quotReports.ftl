<html>
<head><title>Quotation reports</title></head>
<body>
<h2>Quotation reports</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/quot/keepAlive.action" method="post">
	Report <select name="quotReportFilterVO.reportType">
		<#list ["Concise", "Detail", "Abandon", "Receipt", "Prospect", "QuotCompare"] as t><option>${t}</option></#list>
	</select>
	Product <input name="quotReportFilterVO.product" value="${(quotReportFilterVO.product)?if_exists?html}" size="6"/>
	Status <input name="quotReportFilterVO.quotStatus" value="${(quotReportFilterVO.quotStatus)?if_exists?html}" size="2"/>
	<button type="submit">Download</button>
	<button type="submit" formaction="${base}/quot/conciseReport.action">Concise report</button>
</form>
</body>
</html>
