<html>
<head><title>Authorisation requests</title></head>
<body>
<h2>Authorisation requests</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/auth/acceptAuthRequest.action" method="post">
	Marked requests (id:level key:type:status:process, rows joined by $$) <input name="markedReqs" size="80"/>
	<input type="submit" value="Approve"/>
</form>
</body>
</html>
