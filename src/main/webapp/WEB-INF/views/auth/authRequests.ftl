<html>
<head><title>Authorisation requests</title></head>
<body>
<h2>Authorisation requests</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<table border="1"><tr><th>Request</th><th>Level key</th><th>Process</th><th></th></tr>
<#list action.authRequests as r>
<tr><td>${r.reqId?html}</td><td>${r.levelKey?if_exists?html}</td><td>${r.bizProcess?if_exists?html}</td>
	<td><form action="${base}/auth/acceptAuthRequest.action" method="post"><input type="hidden" name="markedReqs" value="${r.reqId?html}:${r.levelKey?if_exists?html}:${r.bizProcess?if_exists?html}:${r.status?html}:${r.bizProcess?if_exists?html}"/><input type="submit" value="Approve"/></form></td></tr>
</#list>
</table>
<form action="${base}/auth/acceptAuthRequest.action" method="post">
	Marked requests (id:level key:type:status:process, rows joined by $$) <input name="markedReqs" size="80"/>
	<input type="submit" value="Approve"/>
</form>
</body>
</html>
