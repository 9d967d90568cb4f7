<#if message?exists><p>${message?html}</p></#if>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><#list fieldErrors[k] as e><p style="color:red">${k?html} ${e?html}</p></#list></#list>
<#if claimVo?exists><#list claimVo.errors?if_exists as e><p style="color:red">${action.getText(e[0])?html}</p></#list></#if>
