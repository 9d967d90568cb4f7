<html>
<head><title>Risk details</title></head>
<body>
<h2>Risk details</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign s = quotItemSectionVO>
<#macro keys p><#list ["quotNo", "quotEndtNo", "quotOptNo", "itemNo"] as k><input type="hidden" name="${p}.${k}" value="${(s[k])?if_exists?html}"/></#list></#macro>
<form action="${base}/quot/saveRisk.action" method="post">
	Quotation <input name="quotItemSectionVO.quotNo" value="${(s.quotNo)?if_exists?html}"/>
	<input name="quotItemSectionVO.quotEndtNo" value="${(s.quotEndtNo)?if_exists?html}" size="3"/>
	<input name="quotItemSectionVO.quotOptNo" value="${(s.quotOptNo)?if_exists?html}" size="3"/>
	Item <input name="quotItemSectionVO.itemNo" value="${(s.itemNo)?if_exists?html}" size="4"/>
	Section <input name="quotItemSectionVO.sectionNo" value="${(s.sectionNo)?if_exists?html}" size="3"/>
	Screen (1 motor, 2 marine, 3 PA) <input name="quotItemSectionVO.screenCd" value="${(s.screenCd)?if_exists?html}" size="1"/><br/>
	Cover <input name="quotItemSectionVO.cover" value="${(s.cover)?if_exists?html}" size="6"/> ${(s.coverDesc)?if_exists?html}
	Risk block <input name="quotItemSectionVO.riskBlockCd" value="${(s.riskBlockCd)?if_exists?html}"/> category ${(s.riskCatCd)?if_exists?html}
	Limit <input name="quotItemSectionVO.sectionLOL" value="${(s.sectionLOL)?if_exists?html}"/>
	Additional <input name="quotItemSectionVO.quotAdditionalFlag" value="${(s.quotAdditionalFlag)?if_exists?html}" size="1"/>
	Effective <input name="quotItemSectionVO.effectiveFromDate" value="${(s.effectiveFromDate?string("dd/MM/yyyy"))?if_exists}"/> to <input name="quotItemSectionVO.effectiveToDate" value="${(s.effectiveToDate?string("dd/MM/yyyy"))?if_exists}"/>
	<input type="hidden" name="quotItemSectionVO.textClause" value="${(s.textClause)?if_exists?html}"/>
<#if (s.screenCd)?default("") == "1">
	<h3>Vehicle</h3>
	Make <input name="quotVehicleVO.make" value="${(quotVehicleVO.make)?if_exists?html}" size="6"/> ${(quotVehicleVO.makeDesc)?if_exists?html}
	Model <input name="quotVehicleVO.model" value="${(quotVehicleVO.model)?if_exists?html}"/> ${(quotVehicleVO.modelDesc)?if_exists?html}
	Usage <input name="quotVehicleVO.usageCd" value="${(quotVehicleVO.usageCd)?if_exists?html}" size="3"/> ${(quotVehicleVO.usageDesc)?if_exists?html}<br/>
	<#list quotVehicleVO.quotDriverVOList as dr>
		<input type="checkbox" name="chkDriver" value="${(dr.driverCd)?if_exists?html}"/>
		Driver <input name="quotVehicleVO.quotDriverVOList[${dr_index}].driverCd" value="${(dr.driverCd)?if_exists?html}"/>
		NRIC <input name="quotVehicleVO.quotDriverVOList[${dr_index}].driverNRICNo" value="${(dr.driverNRICNo)?if_exists?html}"/> ${(dr.driverName)?if_exists?html}
		born <input name="quotVehicleVO.quotDriverVOList[${dr_index}].driverDOB" value="${(dr.driverDOB?string("dd/MM/yyyy"))?if_exists}"/><br/>
	</#list>
	Driver <input name="hdnDriverCd"/>
	<button type="submit" formaction="${base}/quot/addDriver.action">Add driver</button>
	<button type="submit" formaction="${base}/quot/deleteDriver.action">Delete checked drivers</button>
<#elseif (s.screenCd)?default("") == "2">
	<h3>Marine</h3>
	Port from <input name="quotMarineVO.portFrom" value="${(quotMarineVO.portFrom)?if_exists?html}"/> ${(quotMarineVO.portFromDesc)?if_exists?html}
	Port to <input name="quotMarineVO.portTo" value="${(quotMarineVO.portTo)?if_exists?html}"/> ${(quotMarineVO.portToDesc)?if_exists?html}
	Sailing <input name="quotMarineVO.sailDate" value="${(quotMarineVO.sailDate?string("dd/MM/yyyy"))?if_exists}"/>
	Marks <input name="quotMarineVO.marks1" value="${(quotMarineVO.marks1)?if_exists?html}"/>
	Surveyor ${(quotMarineVO.surveyorCode)?if_exists?html} Claims agent ${(quotMarineVO.clmpCode)?if_exists?html}
<#elseif (s.screenCd)?default("") == "3">
	<h3>Personal accident</h3>
	Occupation class <input name="quotPaVO.occupancyClass" value="${(quotPaVO.occupancyClass)?if_exists?html}" size="3"/> ${(quotPaVO.occupancyClassDesc)?if_exists?html}
	Nick name <input name="quotPaVO.nickName" value="${(quotPaVO.nickName)?if_exists?html}"/>
	Born <input name="quotPaVO.IUWP2_PA_DOB" value="${(quotPaVO.IUWP2_PA_DOB?string("dd/MM/yyyy"))?if_exists}"/>
	Spouse class <input name="quotPaVO.spouseOccupancyClass" value="${(quotPaVO.spouseOccupancyClass)?if_exists?html}" size="3"/><br/>
	<#list travellerVOList as t>
		<input type="checkbox" name="chkDelTraveller" value="${(t.travellerNo)?if_exists?html}"/>
		<#list ["quotNo", "quotEndtNo", "quotOptNo", "itemNo"] as k><input type="hidden" name="travellerVOList[${t_index}].${k}" value="${(s[k])?if_exists?html}"/></#list>
		<input type="hidden" name="travellerVOList[${t_index}].sectNo" value="${(s.sectionNo)?if_exists?html}"/>
		No. <input name="travellerVOList[${t_index}].travellerNo" value="${(t.travellerNo)?if_exists?html}" size="2"/>
		Name <input name="travellerVOList[${t_index}].travellerFirstName" value="${(t.travellerFirstName)?if_exists?html}"/>
		<input name="travellerVOList[${t_index}].travellerLastName" value="${(t.travellerLastName)?if_exists?html}"/>
		NRIC <input name="travellerVOList[${t_index}].travellerNRICNo" value="${(t.travellerNRICNo)?if_exists?html}"/><br/>
	</#list>
	<button type="submit" formaction="${base}/quot/addSGTraveller.action">Add traveller</button>
	<button type="submit" formaction="${base}/quot/deleteSGTraveller.action">Delete checked travellers</button>
	Trip destination <input name="hdnTripCd" size="3"/>
	<button type="submit" formaction="${base}/quot/addTripDetails.action">Add trip</button>
	<button type="submit" formaction="${base}/quot/deleteTripDetails.action">Delete checked trips</button>
</#if>
	<h3>Coverages</h3>
	<#list s.quotCoveageVOList as c>
		<input type="checkbox" name="chkCoverage" value="${(c.coverageCd)?if_exists?html}"/><input type="checkbox" name="chkTrip" value="${(c.coverageCd)?if_exists?html}"/>
		<input name="quotItemSectionVO.quotCoveageVOList[${c_index}].coverageCd" value="${(c.coverageCd)?if_exists?html}" size="6"/> ${(c.coverageDesc)?if_exists?html}
		SI <input name="quotItemSectionVO.quotCoveageVOList[${c_index}].sumInsured" value="${(c.sumInsured)?default(0)?c}"/>
		rate % <input name="quotItemSectionVO.quotCoveageVOList[${c_index}].rate" value="${(c.rate)?default(0)?c}" size="6"/>
		excess <input name="quotItemSectionVO.quotCoveageVOList[${c_index}].excessCode" value="${(c.excessCode)?if_exists?html}" size="4"/>
		premium ${(c.premium)?default(0)?string("0.00")}<br/>
	</#list>
	Coverage <input name="hdnCoverageCd" size="6"/> SI <input name="hdnSumInsured"/> rate <input name="hdnRate" size="6"/>
	<button type="submit" formaction="${base}/quot/addCoverage.action">Add coverage</button>
	<button type="submit" formaction="${base}/quot/deleteCoverage.action">Delete checked coverages</button>
	<h3>Section deductibles</h3>
	<#list (sgQuotSectionDeductibleList)?default([]) as d>
		<input type="checkbox" name="optTerm" value="${d.dedCode?html}"/>
		<#list ["quotNo", "quotEndtNo", "quotOptNo", "itemNo", "sectionNo"] as k><input type="hidden" name="sgQuotSectionDeductibleList[${d_index}].${k}" value="${(s[k])?if_exists?html}"/></#list>
		<input type="hidden" name="sgQuotSectionDeductibleList[${d_index}].seqNo" value="${d.seqNo}"/>
		<input name="sgQuotSectionDeductibleList[${d_index}].dedCode" value="${d.dedCode?html}" size="6"/>
		<input name="sgQuotSectionDeductibleList[${d_index}].dedCodeDesc" value="${(d.dedCodeDesc)?if_exists?html}" size="60"/><br/>
	</#list>
	Deductible <input name="hdnDedCode" size="6"/>
	<button type="submit" formaction="${base}/quot/addQuotSecDeductibleCode.action">Add deductible</button>
	<button type="submit" formaction="${base}/quot/deleteQuotSecDeductibleCode.action">Delete checked deductibles</button>
	<button type="submit" formaction="${base}/quot/saveSectDeductibleCode.action">Keep deductibles</button>
	<h3>Section terms</h3>
	<#list quotsectionTermsVOList as t>
		<input type="checkbox" name="optTerm" value="${(t.termCd)?if_exists?html}"/>
		<input type="hidden" name="quotsectionTermsVOList[${t_index}].seqNo" value="${(t.seqNo)?if_exists?html}"/>
		<input name="quotsectionTermsVOList[${t_index}].termCd" value="${(t.termCd)?if_exists?html}" size="6"/>
		<input name="quotsectionTermsVOList[${t_index}].termDesc" value="${(t.termDesc)?if_exists?html}" size="60"/><br/>
	</#list>
	Term <input name="hdnTermCd" size="6"/> <input name="hdnTermDesc"/>
	<button type="submit" formaction="${base}/quot/addQuotSectionTerms.action">Add term</button>
	<button type="submit" formaction="${base}/quot/addGrpQuotSectionTerms.action">Add group</button>
	<button type="submit" formaction="${base}/quot/deleteQuotSectionTerms.action">Delete checked terms</button>
	<button type="submit" formaction="${base}/quot/saveSectionTerm.action">Keep terms</button>
	<p>
	<button type="submit" formaction="${base}/quot/riskDoRefresh.action">Refresh</button>
	<button type="submit">Save</button>
	<a href="${base}/quot/showQuotSectClauses.action?hdnquotNo=${(s.quotNo)?if_exists}&hdnquotEndtNo=${(s.quotEndtNo)?if_exists}&hdnquotOptNo=${(s.quotOptNo)?if_exists}&hdnquotItemNo=${(s.itemNo)?if_exists}&hdnquotSectionNo=${(s.sectionNo)?if_exists}">Clause text</a>
	</p>
</form>
</body>
</html>
