<#-- The fields of a party (and of an insurer) that the add and modify forms post. -->
<table>
	<tr><td>Name</td><td><input name="party.name.fullName" value="${(party.name.fullName?if_exists)?html}"/></td></tr>
	<tr><td>SCN</td><td><input name="party.scn" value="${(party.scn?if_exists)?html}"/></td></tr>
	<tr><td>GST registration no.</td><td><input name="party.gstRegNo" value="${(party.gstRegNo?if_exists)?html}"/></td></tr>
	<tr><td>Free text 1</td><td><input name="party.freeText1" value="${(party.freeText1?if_exists)?html}"/></td></tr>
<#if roleAction == "individualCust">
	<tr><td>Date of birth (dd/mm/yyyy)</td><td><input name="party.DOB" value="${(party.DOB?string("dd/MM/yyyy"))?if_exists}"/></td></tr>
</#if>
<#if insurerHist?exists>
	<tr><td>Status of insurer</td><td><input name="insurerHist.statusOfInsurer" value="${(insurerHist.statusOfInsurer?if_exists)?html}"/></td></tr>
	<tr><td>Credit rating</td><td><select name="insurerHist.creditRateCode"><option value=""></option>
	<#list creditRatingList as r><option value="${r.CODE?html}"<#if insurerHist.creditRateCode?exists && insurerHist.creditRateCode == r.CODE> selected</#if>>${r.DESCRIPTION?html}</option></#list>
	</select> ${(insurerHist.creditRateDesc?if_exists)?html}</td></tr>
</#if>
<#if !(party.partyID)?has_content>
	<#-- a new party is saved (and a corporate flagged for it published) with its mailing address -->
	<tr><td colspan="2">Mailing address<input type="hidden" name="party.addressList[0].purpose" value="M"/></td></tr>
	<#assign a = {}><#if (party.addressList?size > 0)><#assign a = party.addressList[0]></#if>
	<#assign prefix = "party.addressList[0]"><#include "addressFields.ftl">
</#if>
</table>
