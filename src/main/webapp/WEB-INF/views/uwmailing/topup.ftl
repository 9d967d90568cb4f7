<html>
<head><title>Postage credit top-up</title></head>
<body>
<#include "_menu.ftl">
<h2>Postage credit top-up</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign f = sgFilterVO?default({})>
<form action="${base}/uwmailing/creditTopUp.action" method="post">
	Entry date <input name="sgFilterVO.effDate" value="<#if f?has_content && f.effDate?exists>${f.effDate?string("dd/MM/yyyy")}</#if>"/>
	Credit amount <input name="sgFilterVO.creditAmount" value="<#if (f.creditAmount)?exists>${f.creditAmount?c}</#if>"/>
	Description <input name="sgFilterVO.shortDesc" value="${(f.shortDesc)?if_exists?html}"/>
	Updated by ${(f.updatedBy)?if_exists?html}<input type="hidden" name="sgFilterVO.updatedBy" value="${(f.updatedBy)?if_exists?html}"/>
	<input type="submit" value="Credit top-up"/>
</form>
<#if (f.statusflag)?if_exists == "A"><p>The top-up of ${(f.creditAmount)?if_exists} was credited.</p></#if>
<p><a href="${base}/uwmailing/showTopUpEnquiry.action">Top-up enquiry</a></p>
</body>
</html>
