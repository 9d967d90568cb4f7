<html>
<head><title>SingRe reports</title>
<#if strReportStatus?exists && strReportStatus == "Start"><meta http-equiv="refresh" content="3;url=${base}/uwreports/singReKeepAlive.action?reportType=${(reportFilterVO.reportType)?default("")?url('UTF-8')}"/></#if>
</head>
<body>
<h2>SingRe treaty reports</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if strReportStatus?exists><p>Report status: ${strReportStatus?html}
	<a href="${base}/uwreports/singReKeepAlive.action?reportType=${(reportFilterVO.reportType)?default("")?url('UTF-8')}">Check / download</a></p></#if>
<p>Choose a report: each fills in its number, type, title, template and class (the RBG of the ceded risk blocks).<br/>
<#list [["123","SingReQuarterlySOA","Quarterly statement of account",""],["124","SingRePaidLB","Paid loss bordereau",""],
	["125","SingReOutstandingLB","Outstanding loss bordereau",""],["126","SingReMhQuarterlySOA","Marine hull quarterly statement of account","HULL"],
	["127","SingReMarineHullPL","Marine hull paid losses","HULL"],["128","SingReQuarterlyMatineHull_PLB","Marine hull paid loss bordereau","HULL"],
	["129","SingReQuarterlyMarineHullOLB","Marine hull outstanding losses of five years","HULL"],["130","SingReQuarterlyMarineHullOLBM","Marine hull outstanding loss bordereau","HULL"],
	["131","SingReMarineCargoSOA","Marine cargo quarterly statement of account","CARGO"],["132","SingReMarineCargoPLBLM","Marine cargo paid losses of five years","CARGO"],
	["133","SingReMarineCargoPLB","Marine cargo paid loss bordereau","CARGO"],["134","SingReMarineCargoOLB","Marine cargo outstanding losses of five years","CARGO"],
	["135","SingReQuarterlyMarineCargo_OSL","Marine cargo outstanding losses","CARGO"],["136","SingReMotorVehicleQuarterlySOA","Motor vehicle quarterly statement of account","MOTOR"],
	["137","SingReMotorVehiclePLB","Motor vehicle paid loss bordereau","MOTOR"],["138","SingReMotorVehicleOLB","Motor vehicle outstanding loss bordereau","MOTOR"],
	["139","SingReMISCAccdntOLB","Miscellaneous accident outstanding losses","PA"],["140","SingReSubClassesType","Analysis of the miscellaneous sub classes",""],
	["141","SingRePerfBondDeclrn","Performance bond declaration",""],["142","SingReFirelop_MAJR","Fire loss of profits major risks",""],
	["143","SingRePerfomanc_BOND","Performance bonds",""],["144","SingCarEar_BCQB","Contractors and erection all risks",""],
	["145","SingReBilateralAccd_PLB","Miscellaneous accident paid loss bordereau","PA"],["150","SingReQuarterlyState_ACNTS","Quarterly statement of accounts, miscellaneous classes",""]] as r>
<a href="${base}/uwreports/singReReportStater.action?reportFilterVO.reportNo=${r[0]}&amp;reportFilterVO.reportType=${r[1]}&amp;reportFilterVO.reportTitle=${r[2]?url('UTF-8')}&amp;reportFilterVO.jasperFileName=${r[1]}.jrxml&amp;reportFilterVO.miscType=${r[3]}">${r[0]} ${r[2]?html}</a><#if r_has_next> | </#if>
</#list></p>
<form action="${base}/uwreports/singReGetReportDetails.action" method="post">
	Report number <input name="reportNo" value="${(reportFilterVO.reportNo)?default("")}"/> (123-145, 150)
	Report type <input name="reportType" value="${(reportFilterVO.reportType)?default("")?html}"/>
	Title <input name="reportTitile" value="${(reportFilterVO.reportTitle)?default("")?html}"/>
	Template <input name="jasperFileName" value="${(reportFilterVO.jasperFileName)?default("")?html}"/>
	Class (HULL, CARGO, MOTOR, PA ...; blank: all) <input name="miscType" value="${(reportFilterVO.miscType)?default("")?html}"/>
	Format <select name="reportFilterVO.reportFormat"><option value="">PDF</option><option value="CSV">CSV</option></select><br/>
	Quarter (Q1-Q4) <input name="reportFilterVO.quarter"/> Underwriting year <input name="reportFilterVO.uwYear"/>
	Cash loss C/A of the quarter <input name="reportFilterVO.cashLossCACurrQtr" value="0"/>
	marine (126, 131): of the quarter of the four earlier years <input name="reportFilterVO.cashLossCAPrevQtr1" value="0"/> <input name="reportFilterVO.cashLossCAPrevQtr2" value="0"/> <input name="reportFilterVO.cashLossCAPrevQtr3" value="0"/> <input name="reportFilterVO.cashLossCAPrevQtr4" value="0"/> of all quarters <input name="reportFilterVO.cashLossCATotAllQtrs" value="0"/>
	Period from / to (dd/MM/yyyy; 142 prints the month of "to") <input name="certExtractionDateFrom"/> <input name="certExtractionDateTo"/><br/>
	<input type="submit" value="Generate"/>
</form>
</body>
</html>
