<html>
<head><title>Claim reports</title></head>
<body>
<h2>Claim reports</h2>
<#include "_errors.ftl">
<p><a href="${base}/claims/displayClaimComplianceReport.action">Compliance</a> <a href="${base}/claims/dispClaimCompNotDispReport.action">Not dispatched</a>
	<a href="${base}/claims/displayCompSummaryReport.action">COP summary</a> <a href="${base}/claims/displayWorkInjuryReport.action">Work injury</a></p>
<#if fileName?exists && fileName != ""><p><a href="${base}/claims/downloadClaimReport.action?reportname=${fileName?replace(".pdf", "")?replace(".xls", "")?url}">${fileName?html}</a></p></#if>
<#if (reportFilterVO.criteria)?exists><p>No records found: ${reportFilterVO.criteria?html}</p></#if>
<#if (reportClaimByDurationVO.criteria)?exists><p>No records found: ${reportClaimByDurationVO.criteria?html}</p></#if>
<form action="${base}/claims/getReportData.action" method="post">
	<h3>Claim reports of a month</h3>
	Report <select name="reportname"><option value="ClaimRegister">Claim register</option><option value="NetClaimPaidReport">Net claims paid</option>
	<option value="NetClaimsOSReport">Net claims outstanding</option><option value="RIClaimBorderAuxForFacultative">RI claim bordereau (facultative)</option></select>
	Month (MM/YYYY) <input name="reportFilterVO.fromDate"/>
	<#list ["notificationDtFrom", "notificationDtTo", "lossDtFrom", "lossDtTo", "movementDtFrom", "movementDtTo", "registrationDtFrom", "registrationDtTo", "entryDtFrom", "entryDtTo", "asOfDt"] as d><input type="hidden" name="reportFilterVO.${d}" value=""/></#list>
	<input type="submit" value="Generate"/>
</form>
<form action="${base}/claims/getClaimByDurationReport.action" method="post">
	<h3>Claims by duration</h3>
	<input type="hidden" name="reportname" value="ClaimByDuration"/>
	Registered from (dd/MM/yyyy) <input name="reportClaimByDurationVO.fromDate"/> to <input name="reportClaimByDurationVO.toDate"/>
	Level (G gross / N net) <input name="reportClaimByDurationVO.productLevel" value="G"/> Category (D direct / I inward / B both) <input name="reportClaimByDurationVO.category" value="D"/>
	Branch <input name="reportClaimByDurationVO.branchFrom" value=""/> to <input name="reportClaimByDurationVO.branchTo" value=""/>
	Product <input name="reportClaimByDurationVO.productFrom" value=""/> to <input name="reportClaimByDurationVO.productTo" value=""/>
	Agent <input name="reportClaimByDurationVO.agentFrom" value=""/> to <input name="reportClaimByDurationVO.agentTo" value=""/>
	<input type="submit" value="Generate"/>
</form>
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
	Claim <input name="sgReportFilterVO.claimNo" value="${(sgReportFilterVO.claimNo)?if_exists?html}"/>
	Movement (no-type-date) <#if movmetnolist?size != 0><select name="sgReportFilterVO.mvmtNo"><#list movmetnolist as m><option>${m.showMovement?html}</option></#list></select><#else><input name="sgReportFilterVO.mvmtNo"/></#if>
	<input type="submit" value="Movements" onclick="this.form.action='${base}/claims/refreshWICReport.action'"/>
	Injured party <#if partyDetailsList?has_content><select name="sgReportFilterVO.injuryPartyIdDesc"><#list partyDetailsList as i><option value="${i.injpartyid?html}">${i.injpartyid?html} ${i.injuredPartyidDesc?if_exists?html}</option></#list></select><#else><input name="sgReportFilterVO.injuryPartyIdDesc"/></#if>
	name <input name="sgWorkInjuryReportVO.injuredPartyidDesc"/>
	<input type="submit" value="Generate"/>
</form>
<form action="${base}/claims/getInjuredParty.action" method="post">Injured parties of claim <input name="claimNo"/><input type="submit" value="List"/></form>
<form action="${base}/claims/generateClaimCompNotDispReport.action" method="post">
	<h3>Compliance, documents not dispatched</h3>
	Date type (N notice / R documents) <input name="sgReportFilterVO.dateType" value="N"/>
	Notice from <input name="sgReportFilterVO.notificationDtFrom"/> to <input name="sgReportFilterVO.notificationDtTo"/>
	Documents received from <input name="sgReportFilterVO.receiptOfAllDocDateFrom"/> to <input name="sgReportFilterVO.receiptOfAllDocDateTo"/>
	Compliance for (AL/NA/AR/CP) <input name="sgReportFilterVO.complianceFor" value="AL"/> Per COP (I individual / C corporate) <input name="sgReportFilterVO.perCop" value="I"/>
	<#list ["clientCd", "agentCode", "classCode", "productCd"] as f><input type="hidden" name="sgReportFilterVO.${f}" value=""/></#list>
	<input type="submit" value="Generate"/>
</form>
<form action="${base}/claims/getClaimsComplainceSummaryReport.action" method="post">
	<h3>COP compliance summary</h3>
	<input type="hidden" name="jasperFile" value="FICC_SG_CopComplianceSummary"/>
	Summary (M month / Y year) <input name="sgReportFilterVO.reportType" value="M"/> Month (MM/yyyy) <input name="sgReportFilterVO.monthYear"/> Year <input name="sgReportFilterVO.year"/>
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
