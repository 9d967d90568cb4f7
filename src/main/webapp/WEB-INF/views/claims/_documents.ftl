<#-- the setup's document types, ticked where the movement requests them (as posted: codes; as read back: rows) -->
<h3>Documents requested</h3>
<#assign requested = []><#list claimVo.claimDFReqVO?default([]) as r><#if r?is_hash && r.DOCTYPE?exists><#assign requested = requested + [r.DOCTYPE]><#else><#assign requested = requested + [r?string]></#if></#list>
<#list documentTypes as d><input type="checkbox" name="claimVo.claimDFReqVO" value="${d.DOCTYPE?html}"<#if requested?seq_contains(d.DOCTYPE)> checked="checked"</#if>/> ${d.ACTIVITY?default("")?html} (${d.DOCTYPE?html}, template ${d.TEMPLATEID?default("")?html}) </#list>
