<html>
<head><title>PA diagnosis</title></head>
<body>
<h2>PA diagnosis ${padiagnosisVO.claimNo?if_exists?html} / ${padiagnosisVO.injPartyId?if_exists?html}</h2>
<#include "_errors.ftl">
<#if validationMessage?exists><p>${validationMessage?html}</p></#if>
<#assign d = padiagnosisVO>
<form action="${base}/claims/confirmDiagnosis.action" method="post">
	<input type="hidden" name="claimNo" value="${d.claimNo?if_exists?html}"/><input type="hidden" name="mvmtNo" value="${d.mvmtNo?if_exists?html}"/>
	<input type="hidden" name="injPartyId" value="${d.injPartyId?if_exists?html}"/><input type="hidden" name="injPartyDesc" value="${d.injPartyDesc?if_exists?html}"/>
	<input type="hidden" name="view" value="${d.view?if_exists?html}"/><input type="hidden" name="policyNo" value="${d.policyNo?if_exists?html}"/>
	<table border="1"><tr><th>Diagnosis</th><th>Consultation date</th><th>Amount</th></tr>
	<#list CPADiagnosis as r>
	<tr><td><input name="CPADiagnosis[${r_index}].diagnosisCd" value="${r.diagnosisCd?if_exists?html}"/> ${r.diagnosisDesc?if_exists?html}</td>
	<td><input name="CPADiagnosis[${r_index}].consultDate" value="${r.consultDate?if_exists?html}"/></td>
	<td><input name="CPADiagnosis[${r_index}].consultAmt" value="${r.consultAmt?if_exists?html}"/><input type="hidden" name="CPADiagnosis[${r_index}].validEntry" value=""/></td></tr>
	</#list>
	<#assign n = CPADiagnosis?size>
	<tr><td><input name="CPADiagnosis[${n}].diagnosisCd"/></td><td><input name="CPADiagnosis[${n}].consultDate"/></td><td><input name="CPADiagnosis[${n}].consultAmt"/><input type="hidden" name="CPADiagnosis[${n}].validEntry" value=""/></td></tr>
	</table>
	<input type="submit" value="Confirm"/>
	<input type="submit" value="Validate" onclick="this.form.action='${base}/claims/sgDiagnosisDetails.action'"/>
</form>
<form action="${base}/claims/getDiagDesc.action" method="post">Description of diagnosis code <input name="data"/><input type="submit" value="Look up"/></form>
</body>
</html>
