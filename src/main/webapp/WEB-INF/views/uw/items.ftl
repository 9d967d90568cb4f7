<html>
<head><title>Items</title></head>
<body>
<h2>Items</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<table border="1"><tr><th>Item</th><th>Section</th><th>Class</th><th>Risk</th><th>Description</th><th>Risk block</th></tr>
<#list (CItemFilterVO)?default([]) as i><tr><td><input type="checkbox" name="chkItem" value="${(i.oldItemNo)?if_exists?html}" form="del"/> ${(i.oldItemNo)?if_exists?html}</td><td>${(i.sectNo)?if_exists?html}</td><td>${(i.sectClass)?if_exists?html}</td><td>${(i.itemDesc1)?if_exists?html}</td><td>${(i.itemDesc5)?if_exists?html}</td><td>${(i.riskBlkDesc)?if_exists?html}</td></tr></#list>
</table>
<form id="del" action="${base}/uw/deleteItemDetails.action" method="post">Policy <input name="PolicyNo"/> Endorsement <input name="EndtNo" value="000"/> <input type="submit" value="Delete checked"/></form>
<form action="${base}/uw/addItemDetails.action" method="post">Policy <input name="PolicyNo"/> Endorsement <input name="EndtNo" value="000"/> Class <input name="sectClass" value="1"/> <input type="submit" value="Add item"/>
	<button type="submit" formaction="${base}/uw/addEndtItemDetails.action">Add item to the endorsement</button></form>
<form action="${base}/uw/ShowItemDetails.action" method="post">
	Policy <input name="PolicyNo"/> Endorsement <input name="EndtNo" value="000"/> <input type="submit" value="Show items"/>
</form>
</body>
</html>
