<html>
<head><title>Claim reports</title></head>
<body>
<h2>Claim reports</h2>
<#include "_errors.ftl">
<#if fileName?exists && fileName != ""><p><a href="${base}/claims/downloadClaimReport.action?reportname=${fileName?replace(".pdf", "")?replace(".xls", "")?url}">${fileName?html}</a></p></#if>
<form action="${base}/claims/generateClaimComplianceReport.action" method="post">
	<h3>Compliance</h3>
	Date type (N notice / R documents) <input name="sgReportFilterVO.dateType" value="N"/>
	From <input name="sgReportFilterVO.notificationDtFrom"/> To <input name="sgReportFilterVO.notificationDtTo"/>
	Report type (D detail / S summary) <input name="sgReportFilterVO.reportType" value="D"/>
	Compliance for (AL/NA/AR/CP) <input name="sgReportFilterVO.complianceFor" value="AL"/> Type (CM/NC/BT) <input name="sgReportFilterVO.complianceType" value="BT"/>
	Per COP (I individual / C corporate) <input name="sgReportFilterVO.perCop" value="I"/> Client <input name="sgReportFilterVO.clientCd" value=""/>
	Agent <input name="sgReportFilterVO.agentCode" value=""/> Class <input name="sgReportFilterVO.classCode" value=""/> Product <input name="sgReportFilterVO.productCd" value=""/>
	<input type="submit" value="Generate"/>
</form>
<form action="${base}/claims/generateWorkInjuryReport.action" method="post">
	<h3>Work injury</h3>
	Claim <input name="sgReportFilterVO.claimNo"/> Movement <input name="sgReportFilterVO.mvmtNo"/> Injured party <input name="sgReportFilterVO.injuryPartyIdDesc"/>
	<input type="submit" value="Generate"/>
</form>
<form action="${base}/claims/generateGSTReport.action" method="post">
	<h3>GST</h3>
	From <input name="reportFilterVO.fromDate"/> To <input name="reportFilterVO.toDate"/> Claim <input name="reportFilterVO.claimNo" value=""/>
	Policy <input name="reportFilterVO.policyClass" value=""/> Payee <input name="reportFilterVO.payeeCode" value=""/> Class <input name="reportFilterVO.classCode" value=""/>
	Product <input name="reportFilterVO.productCd" value=""/> Listing (DEEMED/INCURRED) <input name="reportFilterVO.listingFor" value=""/>
	<input type="submit" value="Generate"/>
</form>
</body>
</html>
