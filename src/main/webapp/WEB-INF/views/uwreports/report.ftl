<html>
<head><title>Underwriting reports</title>
<#if strReportStatus?exists && strReportStatus == "Start"><meta http-equiv="refresh" content="3;url=${base}/uwreports/keepAlive.action?reportFilterVO.reportType=${(reportFilterVO.reportType)?default("")?url('UTF-8')}"/></#if>
</head>
<body>
<h2>Underwriting reports</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if strReportStatus?exists><p>Report status: ${strReportStatus?html}
	<a href="${base}/uwreports/keepAlive.action?reportFilterVO.reportType=${(reportFilterVO.reportType)?default("")?url('UTF-8')}">Check / download</a></p></#if>
<p>Choose a report: each fills in its number, type, title and template.<br/>
<#list [["101","GIAQuarterly","GIA quarterly","GIAReport"],["102","GIAAnnual1","GIA annual 1","GIAReport"],["103","GIAAnnual2","GIA annual 2","GIAReport"],
	["104","MOMReport","MOM","MOMReport"],["105","LTACOIReport","LTA certificates","LTACOIReport"],["106","ISOSReport","ISOS monthly","ISOSReport"],
	["107","ISOSAnnual","ISOS annual","ISOSAnnual"],["108","LTAReport","LTA extraction","LTAReport"],["109","LTAIMPReport","LTA import","LTAIMPReport"],
	["111","REPORT_MSTopUpReport","Postage top-ups","MSTopUpReport"],["112","PostagesumRep","Postal usage summary","PostalUsageSummary"],
	["122","REPORT_MAILDAILYUSAGE","Daily postage usage","MailDailyUsage"],["120","COPUWSUMMARY","COP summary","COPUWSummary"],
	["121","COPComp","COP compliance","COPCompliance"],["146","RenewalDCSeriesList","Renewal DC series","RenewalDCSeriesList"],
	["147","FICUW_Tax_Invoice","Policy tax invoice","PolicyTaxInvoice"],["148","FICRI_Tax_Invoice","RI tax invoice","RITaxInvoice"]] as r>
<a href="${base}/uwreports/GIAQuarterlyStater.action?reportFilterVO.reportNo=${r[0]}&amp;reportFilterVO.reportType=${r[1]}&amp;reportFilterVO.reportTitle=${r[2]?url('UTF-8')}&amp;reportFilterVO.jasperFileName=${r[3]}.jrxml">${r[0]} ${r[2]?html}</a><#if r_has_next> | </#if>
</#list></p>
<form action="${base}/uwreports/getReportDetails.action" method="post">
	Report number <input name="reportNo" value="${(reportFilterVO.reportNo)?default("")}"/>
	(101-103 GIA, 104 MOM, 105 COI, 106/107 ISOS, 108/109 LTA, 111 top-up, 112 postal summary, 122 daily postage,
	120 COP summary, 121 COP compliance, 146 renewal DC series, 147 policy tax invoice, 148 RI tax invoice)<br/>
	Report type <input name="reportFilterVO.reportType" value="${(reportFilterVO.reportType)?default("")?html}"/>
	Title <input name="reportTitile" value="${(reportFilterVO.reportTitle)?default("")?html}"/>
	Template <input name="jasperFileName" value="${(reportFilterVO.jasperFileName)?default("")?html}"/>
	Format <select name="reportFilterVO.reportFormat"><option>PDF</option><option>CSV</option></select><br/>
	Batch id <input name="batchHeaderVO.batchId" value="${(batchHeaderVO.batchId)?default("")?html}"/>
	Batch status (E/P) <input name="batchHeaderVO.batchStatus" value="${(batchHeaderVO.batchStatus)?default("")?html}"/>
	Appendix <input name="batchHeaderVO.filter19"/> Import date <input name="batchHeaderVO.filter25"/><br/>
	Year <input name="reportFilterVO.polyear" value="${(reportFilterVO.polyear)?default("")?html}"/>
	Period from / to (yyyyMMdd; 101-103, 107) <input name="reportFilterVO.extractionPeriodFrom"/> <input name="reportFilterVO.extractionPeriodTo"/>
	Certificate dates (dd/MM/yyyy) <input name="certExtractionDateFrom"/> <input name="certExtractionDateTo"/><br/>
	Range from / to (dd/MM/yyyy) <input name="reportFilterVO.renRangeFrom"/> <input name="reportFilterVO.renRagneTo"/>
	Month range from / to <input name="SGFilterVO.fromdaterange"/> <input name="SGFilterVO.todaterange"/>
	Date from / to (dd/MM/yyyy) <input name="SGFilterVO.fromDate"/> <input name="SGFilterVO.toDate"/><br/>
	Period from / to (dd/MM/yyyy; 121, 147, 148) <input name="reportFilterVO.extrPeriodFrom"/> <input name="reportFilterVO.extrPeriodTo"/>
	Tax invoice (147) <select name="reportFilterVO.rated"><option value="SR">standard-rated</option><option value="ZR">zero-rated</option></select><br/>
	Compliance type <select name="reportFilterVO.complianceType"><option value="">-</option><option value="M">M monthly (120)</option><option value="Y">Y yearly (120)</option>
	<option value="UW">UW policies (121)</option><option value="QUOT">QUOT quotations (121)</option><option value="UWQUOT">UWQUOT both (121)</option></select>
	Month (MM/yyyy) <input name="reportFilterVO.month"/>
	Year <input name="reportFilterVO.year"/> Agent <input name="reportFilterVO.agentCode"/><br/>
	Product group <input name="reportFilterVO.prodGroupCd"/> Category <input name="reportFilterVO.category"/>
	Year id <input name="reportFilterVO.yearId"/> Prefix <input name="reportFilterVO.prefix"/>
	Policy <input name="reportFilterVO.polNo"/> Endorsement <input name="reportFilterVO.endtNo"/>
	Remarks <input name="reportFilterVO.remarks"/> (codes: <a href="${base}/uwreports/getTaxInVoiceRemarksDesc.action?moduleId=UW">policy</a>, <a href="${base}/uwreports/getTaxInVoiceRemarksDesc.action?moduleId=RI">RI</a>)<br/>
	<input type="submit" value="Generate"/>
</form>
</body>
</html>
