<html>
<head><title>Day posting</title></head>
<body>
<#include "_menu.ftl">
<h2>Day posting</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign f = sgFilterVO?default({})>
<form action="${base}/uwmailing/startDayPostingAccount.action" method="post">
	Current entry date <#if f?has_content && f.fromDate?exists>${f.fromDate?string("dd/MM/yyyy")}</#if>
	Post to (next working day) <input name="sgFilterVO.toDate" value="<#if f?has_content && f.toDate?exists>${f.toDate?string("dd/MM/yyyy")}</#if>"/>
	<input type="hidden" name="sgFilterVO.userId" value="${(f.userId)?if_exists?html}"/>
	<input type="submit" value="Start day posting"/>
</form>
<p><a href="${base}/uwmailing/dayPostageStater.action">Refresh dates</a></p>
</body>
</html>
