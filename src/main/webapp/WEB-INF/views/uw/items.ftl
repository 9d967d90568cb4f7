<html>
<head><title>Items</title></head>
<body>
<h2>Items</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<form action="${base}/uw/ShowItemDetails.action" method="post">
	Policy <input name="PolicyNo"/> <input type="submit" value="Show items"/>
</form>
</body>
</html>
