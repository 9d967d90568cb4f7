<html>
<head><title>Policy enquiry</title></head>
<body>
<h2>Policy enquiry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/uwside/showPolicyDetails.action" method="post">
	Policy <input name="PolicyNo"/> Endorsement <input name="EndtNo"/>
	Status <select name="hdnPolicyStatus"><option value="PN">Held</option><option value="PP">Posted</option></select>
	<input type="submit" value="Policy"/>
</form>
<#if enquiryPolicyVO?exists>
<p>Policy ${enquiryPolicyVO.IUWP1_POL_NO?html}/${enquiryPolicyVO.IUWP1_ENDT_NO?html}, product ${(enquiryPolicyVO.IUWP1_PRD_CD?if_exists)?html},
client ${(enquiryPolicyVO.IUWP1_CLI_CD?if_exists)?html}, from ${(enquiryPolicyVO.IUWP1_EFF_DT?string("dd/MM/yyyy"))?if_exists} to ${(enquiryPolicyVO.IUWP1_EXP_DT?string("dd/MM/yyyy"))?if_exists}</p>
<#list (enquiryPolicyVO.itemSectionVOList)?default([]) as s><p>Item ${s.IUWP2_ITEM_NO?html} section ${s.IUWP2_SECT_NO?html}, class ${(s.IUWP2_CL_SCR_CD?if_exists)?html}, risk block ${(s.IUWP2_RSK_BLK_CD?if_exists)?html}</p></#list>
</#if>
<form action="${base}/uwside/showItemDetail.action" method="post">
	Policy <input name="PolicyNo"/> Endorsement <input name="EndtNo"/>
	Status <select name="hdnPolicyStatus"><option value="PN">Held</option><option value="PP">Posted</option><option value="AR">Archived</option></select>
	<input type="submit" value="Items"/>
</form>
<#if CItemFilterVO?exists>
<table border="1">
	<tr><th>Item</th><th>Section</th><th>Class</th><th>Risk block</th><th>Category</th><th>Details</th><th></th><th></th><th></th><th>Description</th><th></th></tr>
<#list CItemFilterVO as i>
	<tr><td>${i.oldItemNo?if_exists}</td><td>${i.sectNo?if_exists}</td><td>${i.sectClass?if_exists}</td><td>${(i.riskBlkDesc?if_exists)?html}</td><td>${(i.riskCategoryDesc?if_exists)?html}</td>
	<td>${(i.itemDesc1?if_exists)?html}</td><td>${(i.itemDesc2?if_exists)?html}</td><td>${(i.itemDesc3?if_exists)?html}</td><td>${(i.itemDesc4?if_exists)?html}</td>
	<td>${(i.itemDesc5?if_exists)?html}</td><td>${(i.itemDesc6?if_exists)?html}</td></tr>
</#list>
</table>
</#if>
<form action="${base}/uwside/sgShowRiskDetail.action" method="post">
	Product <input name="prodtCode"/> Policy <input name="PolicyNo"/> Endorsement <input name="EndtNo"/> Item <input name="ItemNo"/> Section <input name="SectNo"/>
	Status <select name="hdnPolicyStatus"><option value="PN">Held</option><option value="PP">Posted</option></select>
	<input type="submit" value="Risk details"/>
</form>
<#if itemSectionVO?exists && itemSectionVO.IUWP2_CL_SCR_CD?exists>
<p>Section class ${itemSectionVO.IUWP2_CL_SCR_CD?html}, yearly sums insured shown: ${showCovSI}</p>
<#if itemSectionRiskVO?exists && itemSectionRiskVO.IUWP2_MR_MAKE?exists><p>Make ${itemSectionRiskVO.IUWP2_MR_MAKE?html}, model ${(itemSectionRiskVO.IUWP2_MR_MODEL?if_exists)?html}, vehicle ${(itemSectionRiskVO.IUWP2_MR_VEH_NO?if_exists)?html}</p></#if>
<#if itemSectionRiskVO?exists && itemSectionRiskVO.driverVOList?exists><#list itemSectionRiskVO.driverVOList as d><p>Driver ${(d.IUWP2_DRV_NO)?if_exists?html} ${(d.IUWP2_DRV_NM)?if_exists?html}, licence ${(d.IUWP2_DRV_LICENSE_NO)?if_exists?html}, born <#if d.IUWP2_DRV_DOB?exists>${d.IUWP2_DRV_DOB?string("dd/MM/yyyy")}</#if></p></#list></#if>
<#list (itemSectionVO.coverageVOList)?default([]) as c><p>Coverage ${(c.IUWP3_COVG_CD)?if_exists?html}: sum insured ${(c.primeIUWP3_INCR_SI)?if_exists}<#if (c.IUWP3_OLD_CUM_SI.primeAmount)?exists> (the endorsement's change; ${c.IUWP3_OLD_CUM_SI.primeAmount} as at the endorsement)</#if>, rate ${(c.IUWP3_FINAL_RT_U)?if_exists}, premium ${(c.IUWP3_INCR_PREM.primeAmount)?if_exists}</p></#list>
<#list (itemSectionVO.sectionTermsVOList)?default([]) as t><p>Term ${t.seqNo} ${(t.clauseCode)?if_exists?html} ${(t.detailDesc)?if_exists?html}</p></#list>
<#if (itemSectionVO.SGItemSectionClauseVO.clauseDtl)?exists><p>Clause text ${itemSectionVO.SGItemSectionClauseVO.clauseDtl?html}</p></#if>
<#if SGMarineVO?exists><p>Vessel ${(SGMarineVO.IUWP2_MA_NAME1?if_exists)?html}, voyage ${(SGMarineVO.IUWP2_MA_VOY_NO?if_exists)?html}</p></#if>
<#if SGPaVO?exists><p>Insured ${(SGPaVO.IUWP2_PA_CD?if_exists)?html} ${(SGPaVO.IUWP2_PA_BR_NAME?if_exists)?html}, occupation class ${(SGPaVO.IUWP2_PA_OCCUP_CL?if_exists)?html} ${(SGPaVO.IUWP2_PA_OCCUP_CL_DESC?if_exists)?html}</p></#if>
<#if SGWcVO?exists><p>Union ${(SGWcVO.IUWP2_Wc_UNION_SG?if_exists)?html}</p></#if>
<#list CTripDetails?default([]) as tr><p>Trip ${(tr.tripNo)?if_exists?html}: ${(tr.destFrom)?if_exists?html} - ${(tr.destTo)?if_exists?html}</p></#list>
<#list travellerVOList?default([]) as tv><p>Traveller ${(tv.travellerNo)?if_exists?html} ${(tv.travellerFirstName)?if_exists?html} ${(tv.travellerLastName)?if_exists?html}</p></#list>
<#list deductibleExcessVOList?default([]) as d><p>Deductible ${(d.dedCode)?if_exists?html} ${(d.amount)?if_exists}</p></#list>
<#if itemSectionRiskVO?exists && itemSectionRiskVO.IUWP2_FR_OCCUP_CD?exists><p>Occupancy ${itemSectionRiskVO.IUWP2_FR_OCCUP_CD?html}, building type ${(itemSectionRiskVO.IUWP2_FR_BLD_TP?if_exists)?html}, location ${(itemSectionRiskVO.IUWP2_FR_RSK_LOC1?if_exists)?html}</p></#if>
</#if>
</body>
</html>
