<html>
<head><title>Risk details</title></head>
<body>
<h2>Risk details</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#if (itemSectionVO.IUWP2_ITEM_NO)?exists><p>Item ${itemSectionVO.IUWP2_ITEM_NO?html}</p></#if>
<form action="${base}/uw/getSGRiskDetails.action" method="post">
	Policy <input name="polNo"/> Endorsement <input name="endtNo"/> Item <input name="itemNo"/> Product <input name="prodtCode"/>
	<input type="submit" value="Show"/>
</form>
<h3>Trips</h3>
<#list (cTripDetails)?default([]) as tr><p>${(tr.tripNo)?if_exists?html}: ${(tr.destFrom)?if_exists?html} - ${(tr.destTo)?if_exists?html}</p></#list>
<form action="${base}/uw/showTripDetails.action" method="post">
	Policy <input name="polNo"/> Endorsement <input name="endtNo"/> Item <input name="itemNo"/> Section <input name="sectionNo"/>
	<input type="submit" value="Show trips"/>
</form>
<h3>Travellers</h3>
<#list (travellerVOList)?default([]) as tv><p>${(tv.travellerNo)?if_exists?html} ${(tv.travellerFirstName)?if_exists?html} ${(tv.travellerLastName)?if_exists?html}</p></#list>
<h3>Section</h3>
<#list ((itemSectionVO.coverageVOList))?default([]) as c><p>${(c.IUWP3_COVG_CD)?if_exists?html}: sum insured ${(c.IUWP3_INCR_SI.primeAmount)?if_exists} rate ${(c.IUWP3_RT_S)?if_exists} premium ${(c.IUWP3_INCR_PREM.primeAmount)?if_exists}</p></#list>
<#if (itemSectionVO.IUWP2_INCR_AC_GPREM.primeAmount)?exists><p>Item premium ${itemSectionVO.IUWP2_INCR_AC_GPREM.primeAmount}</p></#if>
<#list ((itemSectionVO.sectionTermsVOList))?default([]) as t><p>${t.seqNo} ${(t.clauseCode)?if_exists?html} ${(t.detailDesc)?if_exists?html}</p></#list>
<#if (SGItemSectionClauseVO.clauseDtl)?exists><pre>${SGItemSectionClauseVO.clauseDtl?html}</pre></#if>
<form action="${base}/uw/sgSaveRiskDetail.action" method="post">
	Policy <input name="itemSectionVO.polNo"/> Endorsement <input name="itemSectionVO.endtNo"/> Item <input name="itemSectionVO.IUWP2_ITEM_NO"/>
	Section <input name="itemSectionVO.IUWP2_SECT_NO"/> Screen <input name="screenCd"/> Class <input name="itemSectionVO.IUWP2_CL_SCR_CD"/>
	Risk block <input name="itemSectionVO.IUWP2_RSK_BLK_CD"/> Make <input name="vehicleVO.IUWP2_MR_MAKE"/> Model <input name="vehicleVO.IUWP2_MR_MODEL"/>
	Section class <input name="itemSectionVO.IUWP2_SECT_CL"/> Item sum insured <input name="itemSectionVO.primeIUWP2_INCR_SI"/><input type="hidden" name="itemSectionVO.IUWP2_ENDT_CD" value="00"/>
	Insured <input name="paVO.IUWP2_PA_BR_NAME"/> Coverage <input name="colCoverageVO[0].IUWP3_COVG_CD"/> sum insured <input name="colCoverageVO[0].IUWP3_INCR_SI.primeAmount"/>
	<#list 2..5 as y>SI year ${y} <input name="colCoverageVO[0].primeIUWP3_YR${y}_SI"/> </#list>
	Trip <input name="cTripDetails[0].tripNo"/> from <input name="cTripDetails[0].destFrom"/> to <input name="cTripDetails[0].destTo"/>
	Traveller <input name="travellerVOList[0].travellerNo"/> <input name="travellerVOList[0].travellerFirstName"/>
	(the trip and traveller take the section's keys: <input name="cTripDetails[0].polNo"/> <input name="cTripDetails[0].endtNo"/> <input name="cTripDetails[0].itemNo"/> <input name="cTripDetails[0].sectNo"/>,
	<input name="travellerVOList[0].polNo"/> <input name="travellerVOList[0].endtNo"/> <input name="travellerVOList[0].itemNo"/> <input name="travellerVOList[0].sectNo"/>)
	<input type="submit" value="Save"/> <button type="submit" formaction="${base}/uw/doCalculate.action">Calculate</button>
	Clause <input name="hdnClauseCode"/> <button type="submit" formaction="${base}/uw/addSGSectTerms.action">Add term</button>
	<button type="submit" formaction="${base}/uw/showTextClause.action">Add clause text</button>
	Clause group <input name="hdnClauseGrpCode"/> <button type="submit" formaction="${base}/uw/addGrpSGSectTerms.action">Add group</button>
</form>
<form action="${base}/uw/getStaffItemNoList.action" method="post">
	Policy <input name="paVO.polNo"/> Endorsement <input name="paVO.endtNo"/> <input type="submit" value="Staff items"/>
</form>
<#list (staffNoPickList)?default([]) as s><p>${(s.IUWP2_ITEM_NO)?if_exists?html} ${(s.IUWP2_PA_CD)?if_exists?html}</p></#list>
</body>
</html>
