<#-- The fields of a party (and of an insurer) that the add and modify forms post. -->
<table>
	<tr><td>Name</td><td><input name="party.name.fullName" value="${(party.name.fullName?if_exists)?html}"/></td></tr>
	<tr><td>SCN</td><td><input name="party.scn" value="${(party.scn?if_exists)?html}"/></td></tr>
	<tr><td>GST registration no.</td><td><input name="party.gstRegNo" value="${(party.gstRegNo?if_exists)?html}"/></td></tr>
	<tr><td>Free text 1</td><td><input name="party.freeText1" value="${(party.freeText1?if_exists)?html}"/></td></tr>
<#if insurerHist?exists>
	<tr><td>Status of insurer</td><td><input name="insurerHist.statusOfInsurer" value="${(insurerHist.statusOfInsurer?if_exists)?html}"/></td></tr>
	<tr><td>Credit rating</td><td><select name="insurerHist.creditRateCode"><option value=""></option>
	<#list creditRatingList as r><option value="${r.CODE?html}"<#if insurerHist.creditRateCode?exists && insurerHist.creditRateCode == r.CODE> selected</#if>>${r.DESCRIPTION?html}</option></#list>
	</select> ${(insurerHist.creditRateDesc?if_exists)?html}</td></tr>
</#if>
</table>
