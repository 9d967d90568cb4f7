<html>
<head><title>SingRe reports</title>
<#if strReportStatus?exists && strReportStatus == "Start"><meta http-equiv="refresh" content="3;url=${base}/uwreports/singReKeepAlive.action?reportType=${(reportFilterVO.reportType)?default("")?url('UTF-8')}"/></#if>
</head>
<body>
<h2>SingRe treaty reports</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if strReportStatus?exists><p>Report status: ${strReportStatus?html}
	<a href="${base}/uwreports/singReKeepAlive.action?reportType=${(reportFilterVO.reportType)?default("")?url('UTF-8')}">Check / download</a></p></#if>
<p>Choose a report: each fills in its number, type, title and template.<br/>
<#list [["123","SingReQuarterlySOA","Quarterly statement of account"],["124","SingRePaidLB","Paid loss bordereau"],
	["125","SingReOutstandingLB","Outstanding loss bordereau"],["127","SingReMarineHullPL","Marine hull paid losses"],
	["139","SingReMISCAccdntOLB","Miscellaneous accident outstanding losses"]] as r>
<a href="${base}/uwreports/singReReportStater.action?reportFilterVO.reportNo=${r[0]}&amp;reportFilterVO.reportType=${r[1]}&amp;reportFilterVO.reportTitle=${r[2]?url('UTF-8')}&amp;reportFilterVO.jasperFileName=${r[1]}.jrxml">${r[0]} ${r[2]?html}</a><#if r_has_next> | </#if>
</#list></p>
<form action="${base}/uwreports/singReGetReportDetails.action" method="post">
	Report number <input name="reportNo" value="${(reportFilterVO.reportNo)?default("")}"/> (123-145, 150)
	Report type <input name="reportType" value="${(reportFilterVO.reportType)?default("")?html}"/>
	Title <input name="reportTitile" value="${(reportFilterVO.reportTitle)?default("")?html}"/>
	Template <input name="jasperFileName" value="${(reportFilterVO.jasperFileName)?default("")?html}"/> Misc type <input name="miscType"/><br/>
	Quarter (Q1-Q4) <input name="reportFilterVO.quarter"/> Underwriting year <input name="reportFilterVO.uwYear"/>
	Cash loss C/A of the quarter <input name="reportFilterVO.cashLossCACurrQtr"/> previous quarters <input name="reportFilterVO.cashLossCAPrevQtr1"/> <input name="reportFilterVO.cashLossCAPrevQtr2"/> <input name="reportFilterVO.cashLossCAPrevQtr3"/> <input name="reportFilterVO.cashLossCAPrevQtr4"/> all quarters <input name="reportFilterVO.cashLossCATotAllQtrs"/>
	Period from / to (dd/MM/yyyy) <input name="certExtractionDateFrom"/> <input name="certExtractionDateTo"/><br/>
	<input type="submit" value="Generate"/>
</form>
</body>
</html>
