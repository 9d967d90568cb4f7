<#-- The fields of an address a, posted under the name prefix. -->
		<tr><td>Line 1</td><td><input name="${prefix}.line1" value="${(a.line1)?default("")?html}"/></td></tr>
		<tr><td>Line 2</td><td><input name="${prefix}.line2" value="${(a.line2)?default("")?html}"/></td></tr>
		<tr><td>Line 3</td><td><input name="${prefix}.line3" value="${(a.line3)?default("")?html}"/></td></tr>
		<tr><td>Line 4</td><td><input name="${prefix}.line4" value="${(a.line4)?default("")?html}"/></td></tr>
		<tr><td>City</td><td><input name="${prefix}.city" value="${(a.city)?default("")?html}"/></td></tr>
		<tr><td>Country</td><td><select name="${prefix}.country"><option value=""></option>
		<#list countryList as c><option value="${c.CODE?html}"<#if (a.country)?exists && a.country == c.CODE> selected</#if>>${c.DESCRIPTION?html}</option></#list>
		</select></td></tr>
		<tr><td>Email</td><td><input name="${prefix}.email" value="${(a.email)?default("")?html}"/></td></tr>
