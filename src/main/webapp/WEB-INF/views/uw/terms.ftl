<html>
<head><title>Policy terms and conditions</title></head>
<body>
<h2>Policy terms and conditions</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<table border="1">
<tr><th></th><th>Seq</th><th>Clause</th><th>Description</th><th>Applied</th><th>Text</th></tr>
<#list (policyTermsList)?default([]) as t>
<tr><td><input type="checkbox" name="optTerm" value="${(t.clauseCode)?if_exists?html}" form="del"/></td><td>${t.seqNo}</td><td>${(t.clauseCode)?if_exists?html}</td><td>${(t.clauseCodeDesc)?if_exists?html}</td><td>${(t.appliedFlag)?if_exists?html}</td><td>${(t.detailDesc)?if_exists?html}</td></tr>
</#list>
</table>
<form action="${base}/uw/showPolicyTerms.action" method="post">
	Policy <input name="hdnPolNo" value="${(filterVO.polNo)?default("")?html}"/> Endorsement <input name="hdnEndtNo" value="${(filterVO.endtNo)?default("")?html}"/> <input type="submit" value="Show"/>
</form>
<#if (filterVO.polNo)?has_content><p><a href="${base}/uw/doOpenHeld.action?policyVO.polNo=${filterVO.polNo?url}&amp;policyVO.endtNo=${(filterVO.endtNo)?default("")?url}">policy screen of ${filterVO.polNo?html} / ${(filterVO.endtNo)?default("")?html}</a></p></#if>
<form action="${base}/uw/addPolicyTerms.action" method="post">
	Clause code <input name="hdnClauseCode"/> <input type="submit" value="Add clause"/>
</form>
<form action="${base}/uw/addGrpPolicyTerms.action" method="post">
	Clause group <input name="hdnClauseGrpCode"/> <input type="submit" value="Add group"/>
</form>
<form id="del" action="${base}/uw/deletePolicyTerms.action" method="post"><input type="submit" value="Delete selected"/></form>
<form action="${base}/uw/savePolicyTerms.action" method="post"><input type="submit" value="Save"/></form>
</body>
</html>
