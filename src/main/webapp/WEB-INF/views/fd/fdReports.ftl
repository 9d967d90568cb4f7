<html>
<head><title>FD reports</title></head>
<body>
<h2>FD reports</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#macro report no type title template dateField dateLabel>
<h3>${title}</h3>
<form action="${base}/fd/getReportDetails.action" method="post">
	<input type="hidden" name="reportNo" value="${no}"/>
	<input type="hidden" name="reportTitile" value="${title}"/>
	<input type="hidden" name="jasperFileName" value="${template}.jasper"/>
	<input type="hidden" name="fdReportVO.reportType" value="${type}"/>
	${dateLabel} <input name="fdReportVO.${dateField}"/>
	<input type="submit" value="PDF"/>
</form>
<form action="${base}/fd/getReportDetails.action" method="post">
	<input type="hidden" name="reportNo" value="${no}"/>
	<input type="hidden" name="reportTitile" value="${title}"/>
	<input type="hidden" name="fdReportVO.reportType" value="${type}"/>
	<input type="hidden" name="fdReportVO.reportFormat" value="XLS"/>
	<input type="hidden" name="fdReportVO.xmlFileName" value="${template}.jrxml"/>
	<input type="hidden" name="fdReportVO.reportFileName" value="${type}.csv"/>
	${dateLabel} <input name="fdReportVO.${dateField}"/>
	<input type="submit" value="CSV"/>
</form>
</#macro>
<@report no=1 type="FDListingReport" title="FD Listing Report" template="FDListingReport" dateField="strDepositDate" dateLabel="Up to date (dd/MM/yyyy)"/>
<@report no=2 type="FDInterestListingReport" title="FD Interest Listing Report" template="FDInterestListingReport" dateField="accMonthYear" dateLabel="Month (MM/YYYY)"/>
<@report no=3 type="FDHOLimitReport" title="FD H.O. Limit Report" template="FDHOLimitReport" dateField="accMonthYear" dateLabel="Month (MM/YYYY)"/>
<@report no=4 type="FDASSETLIMITREPORT" title="FD Asset Limit Report" template="FDAssetLimitReport" dateField="strDepositDate" dateLabel="As at (dd/MM/yyyy)"/>
</body>
</html>
