<html>
<head><title>Party</title></head>
<body>
<h2>Party ${(party.partyID?if_exists)?html} (${roleAction})</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#assign partyID = party.partyID?if_exists>
<p><a href="${base}/party/${roleAction}View.action?party.partyID=${partyID?url('UTF-8')}">Details</a>
| <a href="${base}/party/${roleAction}View.action?party.partyID=${partyID?url('UTF-8')}&amp;changePartyTab=1">Addresses</a>
| <a href="${base}/party/${roleAction}Search.action">Search</a></p>
<#if changePartyTab?exists && changePartyTab == "1">
<h3>Addresses</h3>
<table border="1">
	<tr><th>Purpose</th><th>Line 1</th><th>Line 2</th><th>Line 3</th><th>Line 4</th><th>City</th><th>Country</th><th>Email</th></tr>
<#list party.addressList as a>
	<tr><td>${a.purpose?html}</td><td>${(a.line1?if_exists)?html}</td><td>${(a.line2?if_exists)?html}</td><td>${(a.line3?if_exists)?html}</td>
	<td>${(a.line4?if_exists)?html}</td><td>${(a.city?if_exists)?html}</td><td>${(a.country?if_exists)?html}</td><td>${(a.email?if_exists)?html}</td></tr>
</#list>
</table>
<form action="${base}/party/${roleAction}Address.action" method="post">
	<input type="hidden" name="party.partyID" value="${partyID?html}"/>
	<input type="hidden" name="opType" value="add"/>
	<table>
		<tr><td>Purpose</td><td><select name="address.purpose"><option value="M">Mailing</option><option value="B">Billing</option></select></td></tr>
<#assign prefix = "address" a = address><#include "addressFields.ftl">
	</table>
	<input type="submit" value="Add address"/>
</form>
<#else>
<form action="<#if partyID == "">${base}/party/${roleAction}Add.action<#else>${base}/party/${roleAction}Modify.action</#if>" method="post">
	<input type="hidden" name="party.partyID" value="${partyID?html}"/>
<#include "partyFields.ftl">
	<input type="submit" value="Save"/>
</form>
</#if>
</body>
</html>
