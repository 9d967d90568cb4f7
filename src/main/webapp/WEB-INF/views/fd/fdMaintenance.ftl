<html>
<head><title>FD maintenance</title></head>
<body>
<h2>FD maintenance</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign s = bankAccSearchVO>
<form action="${base}/fd/fdMaintenanceSearch.action" method="post">
	Bank code <input name="bankAccSearchVO.bankCode" value="${s.bankCode?html}"/>
	Location <input name="bankAccSearchVO.location" value="${s.location?html}"/> ${(s.locDesc?if_exists)?html}
	Currency <input name="bankAccSearchVO.currencyCode" value="${s.currencyCode?html}"/> ${(s.currencyDesc?if_exists)?html}
	Reference no. <input name="bankAccSearchVO.refNo" value="${s.refNo?html}"/>
	<button type="submit" formaction="${base}/fd/refreshFDMaintenance.action">Refresh</button>
	<input type="submit" value="Search"/>
</form>
<#if maintenanceList?size gt 0>
<form action="${base}/fd/deleteFDMaintenanceDetails.action" method="post">
<table border="1">
	<tr><th>Select</th><th>Reference</th><th>Location</th><th>Bank</th><th>Currency</th><th>Deposit date</th><th>Maturity date</th><th>Rate</th><th>Principal</th><th>Interest</th><th>Maturity amount</th></tr>
<#list maintenanceList as d>
	<tr><td><input type="checkbox" name="maintenanceList[${d_index}].selected" value="true"/>
	<input type="hidden" name="maintenanceList[${d_index}].refNo" value="${d.refNo?html}"/>
	<input type="hidden" name="maintenanceList[${d_index}].bankCode" value="${d.bankCode?html}"/>
	<input type="hidden" name="maintenanceList[${d_index}].currency" value="${d.currency?html}"/>
	<input type="hidden" name="maintenanceList[${d_index}].location" value="${d.location?html}"/>
	<#list ["locDesc", "currDesc"] as f><input type="hidden" name="maintenanceList[${d_index}].${f}" value="${(d[f]?if_exists)?html}"/></#list>
	<#list ["DOD", "DOM"] as f><input type="hidden" name="maintenanceList[${d_index}].${f}" value="<#if d[f]?exists>${d[f]?string("dd/MM/yyyy")}</#if>"/></#list>
	<#list ["interestRt", "primePrincipalPrimeAmt", "primeAccInterest", "primeTotMaturity"] as f><input type="hidden" name="maintenanceList[${d_index}].${f}" value="${d[f]?c}"/></#list></td>
	<td><a href="${base}/fd/refreshFDEntry.action?fdEntryVO.refNo=${d.refNo?url('UTF-8')}&amp;fdEntryVO.location=${d.location?url('UTF-8')}&amp;fdEntryVO.bankCode=${d.bankCode?url('UTF-8')}">${d.refNo?html}</a></td><td>${(d.locDesc?if_exists)?html}</td><td>${d.bankCode?html}</td><td>${(d.currDesc?if_exists)?html}</td>
	<td><#if d.DOD?exists>${d.DOD?string("dd/MM/yyyy")}</#if></td><td><#if d.DOM?exists>${d.DOM?string("dd/MM/yyyy")}</#if></td><td>${d.interestRt}</td>
	<td>${d.primePrincipalPrimeAmt}</td><td>${d.primeAccInterest}</td><td>${d.primeTotMaturity}</td></tr>
</#list>
</table>
	<input type="submit" value="Delete selected"/>
</form>
</#if>
</body>
</html>
