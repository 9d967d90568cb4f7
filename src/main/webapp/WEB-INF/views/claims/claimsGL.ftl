<html>
<head><title>Claims GL</title></head>
<body>
<h2>Claims GL</h2>
<#include "_errors.ftl">
<#if reportname?exists && reportname != ""><p><a href="${base}/claims/downloadClaimsGLReport.action?reportname=${reportname?url('UTF-8')}">${reportname?html}</a></p></#if>
<#if runNo?exists><p>Run ${runNo?html}</p></#if>
<#if claimsOSResrvExtractionVO?exists><p>Last extraction ${claimsOSResrvExtractionVO.lastExtrMonth?if_exists?html}/${claimsOSResrvExtractionVO.lastExtrYear?if_exists?html}</p></#if>
<form action="${base}/claims/createExtraction.action" method="post">Extract <select name="extrType"><option value="OSR">Outstanding reserves</option><option value="TCP">Treaty claims paid</option></select>
	of month (MM/yyyy) <input name="extrMonthYear" value="${extrMonthYear?if_exists?html}"/><input type="submit" value="Extract"/></form>
<form action="${base}/claims/createActivityForTreatyClmPaid.action" method="post">Payments up to <input name="txtPaymentUptoDate"/><input type="submit" value="Treaty claims paid activity"/></form>
<form action="${base}/claims/createActivityForOSReserve.action" method="post"><input type="submit" value="Outstanding reserve activity"/></form>
<form action="${base}/claims/getTreatyClaimsPaidReport.action" method="post">
	From <input name="claimsGLExtractionReportVO.strDateRangeFrom"/> To <input name="claimsGLExtractionReportVO.strDateRangeTo"/>
	Type (D/S) <input name="claimsGLExtractionReportVO.reportType" value="D"/>
	Date basis (M/R/L/P) <input name="claimsGLExtractionReportVO.dateBasis" value="M"/>
	RI company <input name="claimsGLExtractionReportVO.riCompany" value=""/> Branch <input name="claimsGLExtractionReportVO.branchCd" value=""/>
	Product <input name="claimsGLExtractionReportVO.productCd" value=""/> GL category <input name="claimsGLExtractionReportVO.glCategory" value=""/>
	Treaty <input name="claimsGLExtractionReportVO.treatyCd" value=""/> Account <input name="claimsGLExtractionReportVO.accountCd" value=""/>
	Texts <input name="claimsGLExtractionReportVO.reportText1" value=""/> <input name="claimsGLExtractionReportVO.reportText2" value=""/>
	<input type="submit" value="Treaty claims paid report"/>
	<input type="submit" value="Gross reserve report" onclick="this.form.action='${base}/claims/getClaimsResvExtrGrossReport.action'"/>
</form>
</body>
</html>
