<html>
<head><title>Risk details</title></head>
<body>
<h2>Risk details</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#list fieldErrors?keys as k><#list fieldErrors[k] as e><p style="color:red">${e?html}</p></#list></#list>
<#macro date d><#if d?is_date && d?string("yyyy") != "1799">${d?string("dd/MM/yyyy")}</#if></#macro>
<#assign s = itemSectionVO/>
<#if (s.IUWP2_ITEM_NO)?exists><p>Policy ${(s.polNo)?default("")?html} / ${(s.endtNo)?default("")?html} item ${s.IUWP2_ITEM_NO?html} section ${(s.IUWP2_SECT_NO)?default("")?html} screen ${(screenCd)?default("")?html}</p></#if>
<#assign rPol = (s.polNo)?default((Parameters.polNo)?default(""))/><#assign rEndt = (s.endtNo)?default((Parameters.endtNo)?default("000"))/>
<#if rPol != ""><p><a href="${base}/uw/ShowItemDetails.action?PolicyNo=${rPol?url}&amp;EndtNo=${rEndt?url}&amp;prodtCode=${(Parameters.prodtCode)?default("")?url}">items of ${rPol?html} / ${rEndt?html}</a>
| <a href="${base}/uw/doOpenHeld.action?policyVO.polNo=${rPol?url}&amp;policyVO.endtNo=${rEndt?url}">policy screen</a></p></#if>
<form action="${base}/uw/getSGRiskDetails.action" method="post">
	Policy <input name="polNo" value="${rPol?html}"/> Endorsement <input name="endtNo" value="${rEndt?html}"/> Item <input name="itemNo" value="${(s.IUWP2_ITEM_NO)?default("")?html}"/> Section <input name="sectNo" value="${(s.IUWP2_SECT_NO)?default("")?html}"/> Product <input name="prodtCode" value="${(Parameters.prodtCode)?default("")?html}"/>
	<input type="submit" value="Show"/>
</form>
<form action="${base}/uw/sgSaveRiskDetail.action" method="post"><input type="hidden" name="prodtCode" value="${(Parameters.prodtCode)?default("")?html}"/>
	<input type="hidden" name="itemSectionVO.polNo" value="${(s.polNo)?default("")?html}"/><input type="hidden" name="itemSectionVO.endtNo" value="${(s.endtNo)?default("")?html}"/>
	<input type="hidden" name="itemSectionVO.IUWP2_ITEM_NO" value="${(s.IUWP2_ITEM_NO)?default("")?html}"/><input type="hidden" name="itemSectionVO.IUWP2_SECT_NO" value="${(s.IUWP2_SECT_NO)?default("")?html}"/>
	Class <input name="itemSectionVO.IUWP2_CL_SCR_CD" value="${(s.IUWP2_CL_SCR_CD)?default("")?html}"/> Section class <input name="itemSectionVO.IUWP2_SECT_CL" value="${(s.IUWP2_SECT_CL)?default("")?html}"/>
	Risk block <input name="itemSectionVO.IUWP2_RSK_BLK_CD" value="${(s.IUWP2_RSK_BLK_CD)?default("")?html}"/>
	Item sum insured <input name="itemSectionVO.primeIUWP2_INCR_SI" value="${(s.primeIUWP2_INCR_SI?c)?default("")}"/><input type="hidden" name="itemSectionVO.IUWP2_ENDT_CD" value="${(s.IUWP2_ENDT_CD)?default("00")?html}"/><input type="hidden" name="screenCd" value="${(screenCd)?default("")?html}"/>
	MOM guarantor <input name="itemSectionVO.textfield1" value="${(s.textfield1)?default("")?html}"/> employer CPF <input name="itemSectionVO.textfield2" value="${(s.textfield2)?default("")?html}"/> work permit <input name="itemSectionVO.textfield3" value="${(s.textfield3)?default("")?html}"/>
	<#if (screenCd)?default("")?starts_with("1")>
	<h3>Vehicle</h3>
	Make <input name="vehicleVO.IUWP2_MR_MAKE" value="${(vehicleVO.IUWP2_MR_MAKE)?default("")?html}"/> Model <input name="vehicleVO.IUWP2_MR_MODEL" value="${(vehicleVO.IUWP2_MR_MODEL)?default("")?html}"/>
	Vehicle no <input name="vehicleVO.IUWP2_MR_VEH_NO" value="${(vehicleVO.IUWP2_MR_VEH_NO)?default("")?html}"/> Chassis <input name="vehicleVO.IUWP2_MR_CHASSIS_NO" value="${(vehicleVO.IUWP2_MR_CHASSIS_NO)?default("")?html}"/>
	<#list (vehicleVO.driverVOList)?default([]) as d><p><input type="checkbox" name="chkDriver" value="${d.IUWP2_DRV_NO?html}"/> Driver ${d.IUWP2_DRV_NO?html}
	name <input name="vehicleVO.driverVOList[${d_index}].IUWP2_DRV_NM" value="${(d.IUWP2_DRV_NM)?default("")?html}"/>
	licence <input name="vehicleVO.driverVOList[${d_index}].IUWP2_DRV_LICENSE_NO" value="${(d.IUWP2_DRV_LICENSE_NO)?default("")?html}"/>
	born (dd/mm/yyyy) <input name="vehicleVO.driverVOList[${d_index}].IUWP2_DRV_DOB" value="<@date (d.IUWP2_DRV_DOB)?default("")/>"/></p></#list>
	<button type="submit" formaction="${base}/uw/addDriver.action">Add driver</button> <button type="submit" formaction="${base}/uw/deleteDriver.action">Delete ticked drivers</button>
	<#elseif (screenCd)?default("")?starts_with("2")>
	<h3>Marine</h3>
	Vessel <input name="marineVO.IUWP2_MA_NAME1" value="${(marineVO.IUWP2_MA_NAME1)?default("")?html}"/> Voyage <input name="marineVO.IUWP2_MA_VOY_NO" value="${(marineVO.IUWP2_MA_VOY_NO)?default("")?html}"/>
	From <input name="marineVO.IUWP2_MA_ORG_CD" value="${(marineVO.IUWP2_MA_ORG_CD)?default("")?html}"/> To <input name="marineVO.IUWP2_MA_DEST_CD" value="${(marineVO.IUWP2_MA_DEST_CD)?default("")?html}"/>
	<#elseif (screenCd)?default("")?starts_with("3")>
	<h3>Insured person</h3>
	Name <input name="paVO.IUWP2_PA_BR_NAME" value="${(paVO.IUWP2_PA_BR_NAME)?default("")?html}"/> Party <input name="paVO.IUWP2_PA_CD" value="${(paVO.IUWP2_PA_CD)?default("")?html}"/>
	born (dd/mm/yyyy) <input name="paVO.IUWP2_PA_DOB_SG" value="<@date (paVO.IUWP2_PA_DOB_SG)?default("")/>"/>
	Occupation class <input name="paVO.IUWP2_PA_OCCUP_CL" value="${(paVO.IUWP2_PA_OCCUP_CL)?default("")?html}"/>
	Staff (S) or family (F) <input name="paVO.IUWP2_PA_STAFFFAMILY" value="${(paVO.IUWP2_PA_STAFFFAMILY)?default("S")?html}"/> of staff item <input name="paVO.IUWP2_PA_RELEATEDITEMNO" value="${(paVO.IUWP2_PA_RELEATEDITEMNO)?default("")?html}"/>
	<a href="${base}/uw/showItemNoPickList.action?polNo=${rPol?url}&amp;endtNo=${rEndt?url}&amp;secNo=${(s.IUWP2_SECT_NO)?default("")?url}">pick a staff item</a>
	<h3>Trips</h3>
	<#list (cTripDetails)?default([]) as tr><p><input type="checkbox" name="cTripDetails[${tr_index}].seqNo" value="true"/> ${(tr.tripNo)?default("")?html} from <input name="cTripDetails[${tr_index}].destFrom" value="${(tr.destFrom)?default("")?html}"/> to <input name="cTripDetails[${tr_index}].destTo" value="${(tr.destTo)?default("")?html}"/>
	dates (dd/mm/yyyy) <input name="cTripDetails[${tr_index}].fromDate" value="<@date (tr.fromDate)?default("")/>"/> to <input name="cTripDetails[${tr_index}].toDate" value="<@date (tr.toDate)?default("")/>"/>
	<input type="hidden" name="cTripDetails[${tr_index}].polNo" value="${(s.polNo)?default("")?html}"/><input type="hidden" name="cTripDetails[${tr_index}].endtNo" value="${(s.endtNo)?default("")?html}"/>
	<input type="hidden" name="cTripDetails[${tr_index}].itemNo" value="${(s.IUWP2_ITEM_NO)?default("")?html}"/><input type="hidden" name="cTripDetails[${tr_index}].sectNo" value="${(s.IUWP2_SECT_NO)?default("")?html}"/></p></#list>
	New trip from <input name="tripDetailsVO.destFrom"/> to <input name="tripDetailsVO.destTo"/> dates (dd/mm/yyyy) <input name="tripDetailsVO.fromDate"/> to <input name="tripDetailsVO.toDate"/> <button type="submit" formaction="${base}/uw/addTripDetails.action">Add trip</button>
	<button type="submit" formaction="${base}/uw/deleteTripDetails.action">Delete ticked trips</button>
	<h3>Travellers</h3>
	<#list (travellerVOList)?default([]) as tv><p><input type="checkbox" name="chkDelTraveller" value="${(tv.travellerNo)?default("")?html}"/> ${(tv.travellerNo)?default("")?html}
	<input name="travellerVOList[${tv_index}].travellerFirstName" value="${(tv.travellerFirstName)?default("")?html}"/> <input name="travellerVOList[${tv_index}].travellerLastName" value="${(tv.travellerLastName)?default("")?html}"/>
	<input type="hidden" name="travellerVOList[${tv_index}].polNo" value="${(s.polNo)?default("")?html}"/><input type="hidden" name="travellerVOList[${tv_index}].endtNo" value="${(s.endtNo)?default("")?html}"/>
	<input type="hidden" name="travellerVOList[${tv_index}].itemNo" value="${(s.IUWP2_ITEM_NO)?default("")?html}"/><input type="hidden" name="travellerVOList[${tv_index}].sectNo" value="${(s.IUWP2_SECT_NO)?default("")?html}"/></p></#list>
	<button type="submit" formaction="${base}/uw/addSGTraveller.action">Add traveller</button> <button type="submit" formaction="${base}/uw/deleteSGTraveller.action">Delete ticked travellers</button>
	<#elseif (screenCd)?default("")?starts_with("4")>
	<h3>Workmen's compensation</h3>
	Union <input name="wcVO.IUWP2_Wc_UNION_SG" value="${(wcVO.IUWP2_Wc_UNION_SG)?default("")?html}"/>
	<#elseif (screenCd)?default("")?starts_with("5")>
	<h3>Fire</h3>
	Occupation <input name="fireVO.IUWP2_FR_OCCUP_CD" value="${(fireVO.IUWP2_FR_OCCUP_CD)?default("")?html}"/> Building <input name="fireVO.IUWP2_FR_BLD_TP" value="${(fireVO.IUWP2_FR_BLD_TP)?default("")?html}"/>
	Location <input name="fireVO.IUWP2_FR_RSK_LOC1" value="${(fireVO.IUWP2_FR_RSK_LOC1)?default("")?html}"/>
	<#elseif (screenCd)?default("")?starts_with("6")>
	<h3>Insured persons</h3>
	<#list ((s.itemSectionRiskVO.insuredList))?default([]) as i><p><input type="checkbox" name="chkInsured" value="${i_index + 1}"/> ${i_index + 1} (${((i.benfDetList)?default([]))?size} beneficiaries)</p></#list>
	<#if insuredVO?exists><p>Chosen insured person: ${(insuredVO.benfDetList)?default([])?size} beneficiaries
	<#list (insuredVO.benfDetList)?default([]) as b><input type="checkbox" name="chkBeneficiary" value="${b_index + 1}"/> ${b_index + 1} </#list></p></#if>
	Insured person no <input name="hdnInsuredNo"/> <button type="submit" formaction="${base}/uw/getInsured.action">Choose</button> <button type="submit" formaction="${base}/uw/editInsured.action">Edit</button>
	<button type="submit" formaction="${base}/uw/showHealthInsured.action">Show insured persons</button>
	<button type="submit" formaction="${base}/uw/addInsured.action">Add insured</button> <button type="submit" formaction="${base}/uw/deleteInsured.action">Delete ticked insured</button>
	<button type="submit" formaction="${base}/uw/addBeneficiaryDetails.action">Add beneficiary</button> <button type="submit" formaction="${base}/uw/deleteBeneficiaryDetails.action">Delete ticked beneficiaries</button>
	</#if>
	<h3>Coverages</h3>
	<#list (colCoverageVO)?default([]) as c><p><input type="checkbox" name="chkCoverage" value="${(c.IUWP3_COVG_CD)?default("")?html}"/> ${(c.IUWP3_COVG_SEQ)?if_exists} ${(c.IUWP3_COVG_CD)?default("")?html}
	SI <input name="colCoverageVO[${c_index}].IUWP3_INCR_SI.primeAmount" value="<#if (c.IUWP3_INCR_SI.primeAmount)?exists>${c.IUWP3_INCR_SI.primeAmount?c}</#if>"/>
	<#if (c.IUWP3_OLD_CUM_SI.primeAmount)?exists>change to the ${c.IUWP3_OLD_CUM_SI.primeAmount?c} posted<input type="hidden" name="colCoverageVO[${c_index}].IUWP3_OLD_CUM_SI.primeAmount" value="${c.IUWP3_OLD_CUM_SI.primeAmount?c}"/></#if>
	rate ${(c.IUWP3_FINAL_RT_U)?default((c.IUWP3_RT_S)?default(""))} premium ${(c.IUWP3_INCR_PREM.primeAmount)?if_exists}
	<#list 2..8 as y>SI year ${y} <input name="colCoverageVO[${c_index}].primeIUWP3_YR${y}_SI" value="<#if c["primeIUWP3_YR" + y + "_SI"]?exists>${c["primeIUWP3_YR" + y + "_SI"]?c}</#if>"/> </#list>
	loadings ${((c.coverageLoadingList)?default([]))?size} <#list (c.coverageLoadingList)?default([]) as l><input type="checkbox" name="chkLoad" value="${l_index + 1}"/></#list></p></#list>
	Coverage code <input name="hdnCovgCode"/> <button type="submit" formaction="${base}/uw/addCoverage.action">Add coverage</button>
	<button type="submit" formaction="${base}/uw/deleteCoverage.action">Delete ticked coverages</button> <button type="submit" formaction="${base}/uw/doDefautCoverage.action">Default coverages</button>
	<button type="submit" formaction="${base}/uw/addCovgLoad.action">Add loading</button> <button type="submit" formaction="${base}/uw/deleteLoadCode.action">Delete ticked loadings</button>
	<button type="submit" formaction="${base}/uw/ShowConvert.action">Premium conversion</button> <button type="submit" formaction="${base}/uw/doCalculate.action">Calculate</button>
	<#if (s.IUWP2_INCR_AC_GPREM.primeAmount)?exists><p>Item premium ${s.IUWP2_INCR_AC_GPREM.primeAmount}</p></#if>
	<h3>Deductibles</h3>
	<#list (deductibleExcessVOList)?default([]) as d><p><input type="checkbox" name="optTerm" value="${(d.dedCode)?default("")?html}"/> ${d.serialNo} ${(d.dedCode)?default("")?html} ${(d.dedCodeDesc)?default("")?html}</p></#list>
	Deductible code <input name="hdnDedCode"/> <button type="submit" formaction="${base}/uw/addDedCode.action">Add deductible</button> <button type="submit" formaction="${base}/uw/deleteDedCode.action">Delete ticked deductibles</button>
	<h3>Section terms</h3>
	<#list ((s.sectionTermsVOList))?default([]) as t><p><input type="checkbox" name="chkSectTerms" value="${t.seqNo}"/> ${t.seqNo} ${(t.clauseCode)?default("")?html} ${(t.detailDesc)?default("")?html}</p></#list>
	Clause <input name="hdnClauseCode"/> <button type="submit" formaction="${base}/uw/addSGSectTerms.action">Add term</button> <button type="submit" formaction="${base}/uw/showTextClause.action">Add clause text</button>
	Clause group <input name="hdnClauseGrpCode"/> <button type="submit" formaction="${base}/uw/addGrpSGSectTerms.action">Add group</button> <button type="submit" formaction="${base}/uw/deleteSGSectTerms.action">Delete ticked terms</button>
	<#if ((s.SGItemSectionClauseVO.clauseDtl))?exists><pre>${s.SGItemSectionClauseVO.clauseDtl?html}</pre></#if>
	<h3>Subject matters and risk locations</h3>
	<#list (s.subjMatterVOList)?default([]) as m><p><input type="checkbox" name="chkSubjMatter" value="${m.IUWP2_SUBJ_SEQ_NO?html}"/> ${m.IUWP2_SUBJ_SEQ_NO?html} ${(m.IUWP2_SUBJ_CD)?default("")?html} ${(m.IUWP2_SUBJ_CD_DESC)?default("")?html}</p></#list>
	Subject matter code <input name="hdnSubjCd"/> <button type="submit" formaction="${base}/uw/addSubjectMatter.action">Add subject matter</button> <button type="submit" formaction="${base}/uw/deleteSubjectMatter.action">Delete ticked subject matters</button>
	<#list (s.additionalRiskList)?default([]) as r><input type="checkbox" name="chkRiskLocation" value="${r_index + 1}"/> location ${r_index + 1} </#list>
	<button type="submit" formaction="${base}/uw/addRiskLocation.action">Add risk location</button> <button type="submit" formaction="${base}/uw/deleteRiskLocation.action">Delete ticked locations</button>
	<p><input type="submit" value="Save"/></p>
</form>
<h3>Trips of an item</h3>
<form action="${base}/uw/showTripDetails.action" method="post">
	Policy <input name="polNo" value="${rPol?html}"/> Endorsement <input name="endtNo" value="${rEndt?html}"/> Item <input name="itemNo" value="${(s.IUWP2_ITEM_NO)?default("")?html}"/> Section <input name="sectionNo" value="${(s.IUWP2_SECT_NO)?default("01")?html}"/>
	<input type="submit" value="Show trips"/> <button type="submit" formaction="${base}/uw/showEnqTripDetails.action">Show posted trips</button>
</form>
<#list (cTripDetails)?default([]) as tr><p>${(tr.tripNo)?default("")?html}: ${(tr.destFrom)?default("")?html} - ${(tr.destTo)?default("")?html}</p></#list>
<form action="${base}/uw/getStaffItemNoList.action" method="post">
	Policy <input name="paVO.polNo" value="${(paVO.polNo)?default(rPol)?html}"/> Endorsement <input name="paVO.endtNo" value="${(paVO.endtNo)?default(rEndt)?html}"/> <input type="submit" value="Staff items"/>
</form>
<#list (staffNoPickList)?default([]) as st><p>${(st.IUWP2_ITEM_NO)?default("")?html} ${(st.IUWP2_PA_CD)?default("")?html}</p></#list>
</body>
</html>
