<html>
<head><title>Policy enquiry</title></head>
<body>
<h2>Policy enquiry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign ePol = (Parameters.PolicyNo)?default("")/><#assign eEndt = (Parameters.EndtNo)?default("")/><#assign eStatus = (Parameters.hdnPolicyStatus)?default("PP")/>
<#macro status><select name="hdnPolicyStatus"><option value="PN">Held</option><option value="PP"<#if eStatus == "PP"> selected</#if>>Posted</option></select></#macro>
<form action="${base}/uwside/showPolicyDetails.action" method="post">
	Policy <input name="PolicyNo" value="${ePol?html}"/> Endorsement <input name="EndtNo" value="${eEndt?html}"/>
	Status <@status/>
	<input type="submit" value="Policy"/>
</form>
<#if enquiryPolicyVO?exists>
<p>Policy ${enquiryPolicyVO.IUWP1_POL_NO?html}/${enquiryPolicyVO.IUWP1_ENDT_NO?html}, product ${(enquiryPolicyVO.IUWP1_PRD_CD?if_exists)?html},
client ${(enquiryPolicyVO.IUWP1_CLI_CD?if_exists)?html}, from ${(enquiryPolicyVO.IUWP1_EFF_DT?string("dd/MM/yyyy"))?if_exists} to ${(enquiryPolicyVO.IUWP1_EXP_DT?string("dd/MM/yyyy"))?if_exists}</p>
<#assign ePol = enquiryPolicyVO.IUWP1_POL_NO/><#assign eEndt = enquiryPolicyVO.IUWP1_ENDT_NO/><#assign ePrd = (enquiryPolicyVO.IUWP1_PRD_CD)?default("")/>
<#list (enquiryPolicyVO.itemSectionVOList)?default([]) as s><p>Item ${s.IUWP2_ITEM_NO?html} section ${s.IUWP2_SECT_NO?html}, class ${(s.IUWP2_CL_SCR_CD?if_exists)?html}, risk block ${(s.IUWP2_RSK_BLK_CD?if_exists)?html}
	<a href="${base}/uwside/sgShowRiskDetail.action?prodtCode=${ePrd?url}&amp;PolicyNo=${ePol?url}&amp;EndtNo=${eEndt?url}&amp;ItemNo=${s.IUWP2_ITEM_NO?url}&amp;SectNo=${s.IUWP2_SECT_NO?url}&amp;hdnPolicyStatus=${eStatus?url}">risk details</a></p></#list>
</#if>
<#if ePol != "">
<p><a href="${base}/uwside/showItemDetail.action?PolicyNo=${ePol?url}&amp;EndtNo=${eEndt?url}&amp;hdnPolicyStatus=${eStatus?url}&amp;prodtCode=${(ePrd)?default("")?url}">items</a>
| <a href="${base}/uw/showPolicyTerms.action?hdnPolNo=${ePol?url}&amp;hdnEndtNo=${eEndt?url}&amp;actType=ENQUIRY">policy terms</a>
| <a href="${base}/uwside/openCoverEntry.action?polNo=${ePol?url}&amp;hdnPolicyStatus=${eStatus?url}">open cover plan sections</a>
| <a href="${base}/uwside/getUWComplianceEnquiry.action?hdnpolicy=${ePol?url}&amp;hdnendtNumber=${eEndt?url}">compliance</a>
<#if eStatus == "PN">| <a href="${base}/uw/doOpenHeld.action?policyVO.polNo=${ePol?url}&amp;policyVO.endtNo=${eEndt?url}">policy screen</a></#if></p>
<form action="${base}/uw/doDFPrinting.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${ePol?html}"/><input type="hidden" name="policyVO.endtNo" value="${eEndt?html}"/> <input type="submit" value="Print the policy documents"/>
</form>
<#if eStatus == "PP"><form action="${base}/uw/addEndtWork.action" method="post">
	<input type="hidden" name="PolicyNo" value="${ePol?html}"/><input type="hidden" name="EndtNo" value="${eEndt?html}"/><input type="hidden" name="prodtCode" value="${(ePrd)?default("")?html}"/>
	Endorse: endorsement code <input name="endtCode"/> reason <input name="endtReason"/> <input type="submit" value="Start endorsement"/>
</form></#if>
</#if>
<form action="${base}/uwside/showItemDetail.action" method="post">
	Product <input name="prodtCode" value="${(Parameters.prodtCode)?default((ePrd)?default(""))?html}"/> Policy <input name="PolicyNo" value="${ePol?html}"/> Endorsement <input name="EndtNo" value="${eEndt?html}"/>
	Status <select name="hdnPolicyStatus"><option value="PN">Held</option><option value="PP">Posted</option><option value="AR">Archived</option></select>
	<input type="submit" value="Items"/>
</form>
<#if CItemFilterVO?exists>
<table border="1">
	<tr><th>Item</th><th>Section</th><th>Class</th><th>Risk block</th><th>Category</th><th>Details</th><th></th><th></th><th></th><th>Description</th><th></th><th></th></tr>
<#list CItemFilterVO as i>
	<tr><td>${i.oldItemNo?if_exists}</td><td>${i.sectNo?if_exists}</td><td>${i.sectClass?if_exists}</td><td>${(i.riskBlkCd?if_exists)?html} ${(i.riskBlkDesc?if_exists)?html}</td><td>${(i.riskCategory?if_exists)?html} ${(i.riskCategoryDesc?if_exists)?html}</td>
	<td>${(i.itemDesc1?if_exists)?html}</td><td>${(i.itemDesc2?if_exists)?html}</td><td>${(i.itemDesc3?if_exists)?html}</td><td>${(i.itemDesc4?if_exists)?html}</td>
	<td>${(i.itemDesc5?if_exists)?html}</td><td>${(i.itemDesc6?if_exists)?html}</td>
	<td><a href="${base}/uwside/sgShowRiskDetail.action?prodtCode=${(Parameters.prodtCode)?default((ePrd)?default(""))?url}&amp;PolicyNo=${ePol?url}&amp;EndtNo=${eEndt?url}&amp;ItemNo=${(i.oldItemNo)?default("")?url}&amp;SectNo=${(i.sectNo)?default("")?url}&amp;hdnPolicyStatus=${eStatus?url}">risk details</a></td></tr>
</#list>
</table>
</#if>
<form action="${base}/uwside/sgShowRiskDetail.action" method="post">
	Product <input name="prodtCode" value="${(Parameters.prodtCode)?default((ePrd)?default(""))?html}"/> Policy <input name="PolicyNo" value="${ePol?html}"/> Endorsement <input name="EndtNo" value="${eEndt?html}"/>
	Item <input name="ItemNo" value="${(Parameters.ItemNo)?default("")?html}"/> Section <input name="SectNo" value="${(Parameters.SectNo)?default("")?html}"/>
	Status <@status/>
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
<#list CTripDetails?default([]) as tr><p>Trip ${(tr.tripNo)?if_exists?html}: ${(tr.destFrom)?if_exists?html} - ${(tr.destTo)?if_exists?html}<#if tr.fromDate?exists>, ${tr.fromDate?string("dd/MM/yyyy")} to <#if tr.toDate?exists>${tr.toDate?string("dd/MM/yyyy")}</#if></#if></p></#list>
<#list travellerVOList?default([]) as tv><p>Traveller ${(tv.travellerNo)?if_exists?html} ${(tv.travellerFirstName)?if_exists?html} ${(tv.travellerLastName)?if_exists?html}</p></#list>
<#list deductibleExcessVOList?default([]) as d><p>Deductible ${(d.dedCode)?if_exists?html} ${(d.amount)?if_exists}</p></#list>
<#if itemSectionRiskVO?exists && itemSectionRiskVO.IUWP2_FR_OCCUP_CD?exists><p>Occupancy ${itemSectionRiskVO.IUWP2_FR_OCCUP_CD?html}, building type ${(itemSectionRiskVO.IUWP2_FR_BLD_TP?if_exists)?html}, location ${(itemSectionRiskVO.IUWP2_FR_RSK_LOC1?if_exists)?html}</p></#if>
</#if>
</body>
</html>
