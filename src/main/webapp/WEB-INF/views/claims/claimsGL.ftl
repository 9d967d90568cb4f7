<html>
<head><title>Claims GL</title></head>
<body>
<h2>Claims GL</h2>
<#include "_errors.ftl">
<#if runNo?exists><p>Run ${runNo?html}</p></#if>
<#if claimsOSResrvExtractionVO?exists><p>Last extraction ${claimsOSResrvExtractionVO.lastExtrMonth?if_exists?html}/${claimsOSResrvExtractionVO.lastExtrYear?if_exists?html}</p></#if>
<form action="${base}/claims/createActivityForTreatyClmPaid.action" method="post">Payments up to <input name="txtPaymentUptoDate"/><input type="submit" value="Treaty claims paid activity"/></form>
<form action="${base}/claims/createActivityForOSReserve.action" method="post"><input type="submit" value="Outstanding reserve activity"/></form>
<form action="${base}/claims/getTreatyClaimsPaidReport.action" method="post">
	From <input name="claimsGLExtractionReportVO.strDateRangeFrom"/> To <input name="claimsGLExtractionReportVO.strDateRangeTo"/>
	Type (D/S) <input name="claimsGLExtractionReportVO.reportType" value="D"/>
	<input type="submit" value="Treaty claims paid report"/>
	<input type="submit" value="Gross reserve report" onclick="this.form.action='${base}/claims/getClaimsResvExtrGrossReport.action'"/>
</form>
</body>
</html>
