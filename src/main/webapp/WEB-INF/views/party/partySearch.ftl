<html>
<head><title>Parties</title></head>
<body>
<h2>Parties (${roleAction})</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<form action="${base}/party/${roleAction}Search.action" method="post">
	Name <input name="party.name.fullName" value="${(party.name.fullName?if_exists)?html}"/>
	<input type="submit" value="Search"/>
</form>
<#if partyList?exists>
<table border="1">
	<tr><th>Id</th><th>Name</th><th>SCN</th><th>GST registration no.</th></tr>
<#list partyList as p>
	<tr><td><a href="${base}/party/${roleAction}View.action?party.partyID=${p.partyID?url('UTF-8')}">${p.partyID?html}</a></td>
	<td>${(p.name.fullName?if_exists)?html}</td><td>${(p.scn?if_exists)?html}</td><td>${(p.gstRegNo?if_exists)?html}</td></tr>
</#list>
</table>
</#if>
<h3>New party</h3>
<form action="${base}/party/${roleAction}Add.action" method="post">
<#include "partyFields.ftl">
	<input type="submit" value="Add"/>
</form>
</body>
</html>
