<html>
<head><title>Outward RI processing</title></head>
<body>
<h2>Outward RI processing</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors["SharePer :: "]?default([]) as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/ri/loadOWProcess.action" method="post">
	Policy <input name="inwardNo"/> Endorsement <input name="inwardEndtNo" value="000"/>
	<input type="submit" value="Load"/>
</form>
<#if owProcessTO?exists>
<h3>Policy ${owProcessTO.inwardNo?if_exists?html} / ${owProcessTO.inwardEndtNo?if_exists?html}</h3>
<#list owProcessTO.OWProcessStructTOList.TOList as s>
<form action="${base}/ri/saveAllocationInfo.action" method="post">
	<input type="hidden" name="allocationIndex" value="${s_index}"/>
	<h4>Risk block ${s.riskBlock?if_exists?html} (RBG ${s.rbgNo?if_exists?html}): sum insured ${s.sumInsured?if_exists},
	balance ${s.balance?if_exists}, share left ${s.sharePerBalance?if_exists} %, complete ${s.allocComplete?string}</h4>
	<table border="1">
		<tr><th>Type</th><th>Cession</th><th>Cession type</th><th>Commission basis</th><th>Share %</th><th>Actual amount</th><th>Sum insured</th></tr>
	<#list s.allocationCessionTOList.TOList as r>
		<#assign p = "owProcessTO.OWProcessStructTOList.TOList[" + s_index + "].allocationCessionTOList.TOList[" + r_index + "].">
		<tr><td>${r.recordType?string}</td>
		<td><input name="${p}cessionNumber" value="${r.cessionNumber?if_exists?html}"/></td>
		<td><input name="${p}cessionType" value="${r.cessionType?if_exists?html}"/></td>
		<td><input name="${p}commBasis" value="${r.commBasis?if_exists?html}"/></td>
		<td><input name="${p}sharePercent" value="${r.sharePercent?if_exists}"/></td>
		<td><input name="${p}actualAmt" value="${r.actualAmt?c}"/></td>
		<td>${r.sumInsured?if_exists}</td></tr>
	</#list>
	</table>
	<input type="submit" value="Save allocation"/>
</form>
</#list>
<form action="${base}/ri/showRIFeedBack.action" method="post">
	<input type="hidden" name="allocationIndex" value="0"/>
	<input type="submit" value="Feedback and confirm"/>
</form>
</#if>
</body>
</html>
