<html>
<head><title>Section clause text</title></head>
<body>
<h2>Section clause text</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign s = quotItemSectionVO>
<form action="${base}/quot/saveQuotSectClauses.action" method="post">
	<#list ["quotNo", "quotEndtNo", "quotOptNo", "itemNo", "sectionNo", "screenCd"] as k><input type="hidden" name="quotItemSectionVO.${k}" value="${(s[k])?if_exists?html}"/></#list>
	Quotation ${(s.quotNo)?if_exists?html} item ${(s.itemNo)?if_exists?html} section ${(s.sectionNo)?if_exists?html}<br/>
	<textarea name="quotItemSectionVO.textClause" rows="12" cols="100">${(s.textClause)?if_exists}</textarea><br/>
	Clause code <input name="hdnClauseCode" size="6"/>
	<button type="submit" formaction="${base}/quot/insertClauses.action">Insert clause</button>
	<button type="submit" formaction="${base}/quot/showItemTextClause.action">Show clause text</button>
	<button type="submit">Save</button>
</form>
</body>
</html>
