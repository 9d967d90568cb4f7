<html>
<head><title>Items</title></head>
<body>
<h2>Items</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#assign items = (CItemFilterVO)?default([])/><#assign pol = (Parameters.PolicyNo)?default("")/><#assign endt = (Parameters.EndtNo)?default("000")/><#assign prd = (Parameters.prodtCode)?default("")/>
<#if items?size gt 0><#assign pol = items[0].polNo/><#assign endt = items[0].endtNo/></#if>
<#macro keys><input type="hidden" name="prodtCode" value="${prd?html}"/></#macro>
<#if pol != ""><p>Policy ${pol?html} / ${endt?html}: <a href="${base}/uw/doOpenHeld.action?policyVO.polNo=${pol?url}&amp;policyVO.endtNo=${endt?url}">policy screen</a> (summary rating, posting)</p></#if>
<table border="1"><tr><th>Item</th><th>Section</th><th>Class</th><th>Risk</th><th>Description</th><th>Risk block</th><th></th></tr>
<#list (CItemFilterVO)?default([]) as i><tr><td><input type="checkbox" name="chkItem" value="${(i.oldItemNo)?if_exists?html}" form="del"/> ${(i.oldItemNo)?if_exists?html}</td><td>${(i.sectNo)?if_exists?html}</td><td>${(i.sectClass)?if_exists?html}</td><td>${(i.itemDesc1)?if_exists?html}</td><td>${(i.itemDesc5)?if_exists?html}</td><td>${(i.riskBlkDesc)?if_exists?html}</td>
	<td><a href="${base}/uw/getSGRiskDetails.action?polNo=${i.polNo?url}&amp;endtNo=${i.endtNo?url}&amp;itemNo=${i.oldItemNo?url}&amp;sectNo=${(i.sectNo)?default("")?url}&amp;prodtCode=${prd?url}">risk details</a></td></tr></#list>
</table>
<form id="del" action="${base}/uw/deleteItemDetails.action" method="post">Policy <input name="PolicyNo" value="${pol?html}"/> Endorsement <input name="EndtNo" value="${endt?html}"/><@keys/> <input type="submit" value="Delete checked"/></form>
<form action="${base}/uw/addItemDetails.action" method="post">Policy <input name="PolicyNo" value="${pol?html}"/> Endorsement <input name="EndtNo" value="${endt?html}"/><@keys/> Class <input name="sectClass" value="1"/> <input type="submit" value="Add item"/>
	<button type="submit" formaction="${base}/uw/addEndtItemDetails.action">Add item to the endorsement</button></form>
<form action="${base}/uw/ShowItemDetails.action" method="post">
	Policy <input name="PolicyNo" value="${pol?html}"/> Endorsement <input name="EndtNo" value="${endt?html}"/><@keys/> <input type="submit" value="Show items"/>
</form>
</body>
</html>
