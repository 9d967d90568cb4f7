<html>
<head><title>Work injury compensation</title></head>
<body>
<h2>Work injury compensation ${sgPARiskHdrVO.claimNo?if_exists?html} / ${sgPARiskHdrVO.injPartyId?if_exists?html}</h2>
<#include "_errors.ftl">
<#assign h = sgPARiskHdrVO>
<form action="${base}/claims/addComplInjury.action" method="post">
	<input type="hidden" name="sgPARiskHdrVO.claimNo" value="${h.claimNo?if_exists?html}"/><input type="hidden" name="sgPARiskHdrVO.mvmtNo" value="${h.mvmtNo?if_exists?html}"/>
	<input type="hidden" name="sgPARiskHdrVO.injPartyId" value="${h.injPartyId?if_exists?html}"/>
	Loss date <input name="sgPARiskHdrVO.lossDate" value="<#if h.lossDate?exists>${h.lossDate?string("dd/MM/yyyy")}</#if>"/>
	Working days (Y 22 / N 26 / O other) <input name="sgPARiskHdrVO.workingDayFlag" value="${h.workingDayFlag?if_exists?html}"/>
	Other working days <input name="sgPARiskHdrVO.workingDays" value="${h.workingDays?if_exists?html}"/>
	Monthly income <input name="sgPARiskHdrVO.monthlyIncome" value="<#if h.monthlyIncome?exists>${h.monthlyIncome?c}</#if>"/>
	Medical expenses <input name="sgPARiskHdrVO.medicalExpensesAmount" value="${h.medicalExpensesAmount?default(0)?c}"/>
	MediSave/Shield <input name="sgPARiskHdrVO.mediSaveShieldAmount" value="${h.mediSaveShieldAmount?default(0)?c}"/>
	Permanent incapacity <input name="sgPARiskHdrVO.permanentIncapacityAmount" value="${h.permanentIncapacityAmount?default(0)?c}"/>
	<p>Full wages: <input name="sgPARiskHdrVO.fullWagesDays" value="${h.fullWagesDays?if_exists?html}"/> days at <input name="sgPARiskHdrVO.fullWagesRate" value="${h.fullWagesRate?default(0)?c}"/> = <input name="sgPARiskHdrVO.fullWagesAmount" value="${h.fullWagesAmount?default(0)?c}"/>;
	2/3 wages: <input name="sgPARiskHdrVO.twoByThreeWagesDays" value="${h.twoByThreeWagesDays?if_exists?html}"/> days at <input name="sgPARiskHdrVO.twoByThreeWagesRate" value="${h.twoByThreeWagesRate?default(0)?c}"/> = <input name="sgPARiskHdrVO.twoByThreeWagesAmount" value="${h.twoByThreeWagesAmount?default(0)?c}"/>;
	total <input name="sgPARiskHdrVO.totalOthersAmt" value="${h.totalOthersAmt?default(0)?c}"/></p>
	<table border="1"><tr><th>Delete</th><th>From</th><th>To</th><th>Calendar days</th><th>Claimable</th><th>Wage</th><th>Hospital/Outpatient</th></tr>
	<#list CWorkInjuryDetails as r>
	<tr><td><input type="checkbox" name="CWorkInjuryDetails[${r_index}].seqNo" value="true"/></td><td><#if r.fromDate?exists>${r.fromDate?string("dd/MM/yyyy")}</#if></td><td><#if r.toDate?exists>${r.toDate?string("dd/MM/yyyy")}</#if></td>
	<td>${r.calenderDays?if_exists?html}</td><td>${r.cliamableDays?if_exists?html}</td><td>${r.fullDaysFlag?if_exists?html}</td><td>${r.outPatientFlag?if_exists?html}</td></tr>
	</#list>
	</table>
	From <input name="sgPARiskDetailVO.fromDate"/> To <input name="sgPARiskDetailVO.toDate"/>
	Outpatient (Y/N) <input name="sgPARiskDetailVO.outPatientFlag"/> Wage (FULL / 2/3 rd) <input name="sgPARiskDetailVO.fullDaysFlag" value="FULL"/>
	<input type="submit" value="Add"/>
	<input type="submit" value="Calculate" onclick="this.form.action='${base}/claims/calculateCompensation.action'"/>
	<input type="submit" value="Confirm" onclick="this.form.action='${base}/claims/confirmCompensation.action'"/>
	<input type="submit" value="Delete" onclick="this.form.action='${base}/claims/deleteComplInjury.action'"/>
</form>
</body>
</html>
