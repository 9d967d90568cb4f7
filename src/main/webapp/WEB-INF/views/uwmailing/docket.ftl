<html>
<head><title>Monthly franking docket</title></head>
<body>
<#include "_menu.ftl">
<h2>Monthly franking docket</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign f = sgFilterVO?default({})>
<form action="${base}/uwmailing/generatedFrasgingDocket.action" method="post">
	Month (m/yyyy) <input name="sgFilterVO.fromdaterange" value="${(f.fromdaterange)?if_exists?html}"/>
	<input type="submit" value="Create report"/>
</form>
<#if fileName?exists><p>The docket was generated as ${fileName?html}.</p></#if>
</body>
</html>
