<html>
<head><title>Quotation</title></head>
<body>
<h2>Quotation</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#assign q = quotationVO>
<form action="${base}/quot/doProcess.action" method="post">
	<input type="hidden" name="hdnActionType" value="S"/>
	Quotation no. <input name="quotationVO.quotNo" value="${(q.quotNo)?if_exists?html}"/>
	Endorsement <input name="quotationVO.quotEndtNo" value="${(q.quotEndtNo)?if_exists?html}" size="3"/>
	Option <input name="quotationVO.quotOptNo" value="${(q.quotOptNo)?if_exists?html}" size="3"/>
	Endorsement code <input name="quotationVO.endtCd" value="${(q.endtCd)?if_exists?html}" size="4"/>
	Policy no <input name="quotationVO.policyNo" value="${(q.policyNo)?if_exists?html}"/>
	Status <input name="quotationVO.quotStatus" value="${(q.quotStatus)?if_exists?html}" size="2"/><br/>
	Product <input name="quotationVO.product" value="${(q.product)?if_exists?html}" size="6"/> ${(q.productDesc)?if_exists?html}
	Branch <input name="quotationVO.branch" value="${(q.branch)?if_exists?html}" size="6"/> ${(q.branchDesc)?if_exists?html}
	Prospect <input name="quotationVO.prospect" value="${(q.prospect)?if_exists?html}"/> ${(q.prospectName)?if_exists?html}
	Insured <input name="quotationVO.insured" value="${(q.insured)?if_exists?html}"/> ${(q.insuredName)?if_exists?html}
	Domicile / fund type <input name="quotationVO.domicile" value="${(q.domicile)?if_exists?html}" size="6"/><br/>
	Term <input name="quotationVO.term" value="${(q.term)?if_exists?html}" size="2"/>
	From (dd/MM/yyyy) <input name="quotationVO.fromDate" value="${(q.fromDate?string("dd/MM/yyyy"))?if_exists}"/>
	To <input name="quotationVO.toDate" value="${(q.toDate?string("dd/MM/yyyy"))?if_exists}"/>
	Effective <input name="quotationVO.effectiveDate" value="${(q.effectiveDate?string("dd/MM/yyyy"))?if_exists}"/>
	Currency <input name="quotationVO.siCurrency" value="${(q.siCurrency)?if_exists?html}" size="3"/><br/>
	Enquiry received <input name="quotationVO.enqReceivedDate" value="${(q.enqReceivedDate?string("dd/MM/yyyy"))?if_exists}"/>
	Acceptance of quotation <input name="quotationVO.acceptanceOfQuot" value="${(q.acceptanceOfQuot?string("dd/MM/yyyy"))?if_exists}"/>
	Confirmation of cover <input name="quotationVO.confirmationOfCover" value="${(q.confirmationOfCover?string("dd/MM/yyyy"))?if_exists}"/>
	Delivery mode <input name="quotationVO.deliveryMode" value="${(q.deliveryMode)?if_exists?html}" size="3"/> ${(q.deliveryModeDesc)?if_exists?html}<br/>
	User text 1 <input name="quotationVO.userText1" value="${(q.userText1)?if_exists?html}"/>
	Deductible text 1 <input name="quotationVO.deductibleText1" value="${(q.deductibleText1)?if_exists?html}"/>
	Checker <input name="quotationVO.checkerName" value="${(q.checkerName)?if_exists?html}"/>
	Total premium: ${(q.totalPremium)?default(0)?string("0.00")}<#if (q.totalPremium)?exists><input type="hidden" name="quotationVO.totalPremium" value="${q.totalPremium?c}"/></#if>
	<h3>Co-insurers</h3>
	<#list q.quotCoinsuranceVOList as c>
		<input type="checkbox" name="chkCoinsurer" value="${c.coinsurerCd?html}"/>
		<input name="quotationVO.quotCoinsuranceVOList[${c_index}].coinsurerCd" value="${c.coinsurerCd?html}"/>
		<input name="quotationVO.quotCoinsuranceVOList[${c_index}].sharePct" value="${(c.sharePct)?default(0)?c}"/> ${(c.coinsurerName)?if_exists?html}<br/>
	</#list>
	Co-insurer <input name="hdnCoinsurerCd"/> share % <input name="hdnSharePct" size="5"/>
	<button type="submit" formaction="${base}/quot/addCoinsuranceVO.action">Add</button>
	<button type="submit" formaction="${base}/quot/deleteCoinsuranceVO.action">Delete checked</button>
	<h3>Documents</h3>
	<#list q.quotDocumentVOList as c>
		<input type="checkbox" name="chkDocument" value="${c.docCd?html}"/>
		<input name="quotationVO.quotDocumentVOList[${c_index}].docCd" value="${c.docCd?html}"/>
		<input name="quotationVO.quotDocumentVOList[${c_index}].docDesc" value="${(c.docDesc)?if_exists?html}"/><br/>
	</#list>
	Document <input name="hdnDocCd"/> <input name="hdnDocDesc"/>
	<button type="submit" formaction="${base}/quot/addDocument.action">Add</button>
	<button type="submit" formaction="${base}/quot/deleteDocument.action">Delete checked</button>
	<h3>Policy coverages</h3>
	<#list q.quotPolicyCoverageVOList as c>
		<input type="checkbox" name="chkPolicyCoverage" value="${c.coverageCd?html}"/>
		<input type="hidden" name="quotationVO.quotPolicyCoverageVOList[${c_index}].seqNo" value="${(c.seqNo)?if_exists?html}"/>
		<input name="quotationVO.quotPolicyCoverageVOList[${c_index}].coverageCd" value="${c.coverageCd?html}"/> ${(c.coverageDesc)?if_exists?html}
		other <input name="quotationVO.quotPolicyCoverageVOList[${c_index}].otherCoverageCode" value="${(c.otherCoverageCode)?if_exists?html}"/><br/>
	</#list>
	Coverage <input name="hdnCoverageCd"/>
	<button type="submit" formaction="${base}/quot/addPolicyCoverage.action">Add</button>
	<button type="submit" formaction="${base}/quot/deletePolicyCoverage.action">Delete checked</button>
	<h3>Terms</h3>
	<#list q.quotTermsVOList as t>
		<input type="checkbox" name="optTerm" value="${t.termCd?html}"/>
		<input type="hidden" name="quotationVO.quotTermsVOList[${t_index}].seqNo" value="${(t.seqNo)?if_exists?html}"/>
		<input name="quotationVO.quotTermsVOList[${t_index}].termCd" value="${t.termCd?html}"/>
		<input name="quotationVO.quotTermsVOList[${t_index}].termDesc" value="${(t.termDesc)?if_exists?html}" size="60"/><br/>
	</#list>
	Term <input name="hdnTermCd"/> <input name="hdnTermDesc"/>
	<button type="submit" formaction="${base}/quot/addQuotTerms.action">Add</button>
	<button type="submit" formaction="${base}/quot/addGrpQuotTerms.action">Add group</button>
	<button type="submit" formaction="${base}/quot/deleteQuotTerms.action">Delete checked</button>
	<button type="submit" formaction="${base}/quot/showQuotTerms.action">Show saved</button>
	<button type="submit" formaction="${base}/quot/showConfirmMessage.action">Save terms</button>
	<button type="submit" formaction="${base}/quot/saveQuotTerms.action">Confirm save terms</button>
	<h3>Instalments</h3>
	<#list q.quotInstallmentVOList as i>
		Due (dd/MM/yyyy) <input name="hdnInstDueDate" value="${i.dueDate?string("dd/MM/yyyy")}"/> amount <input name="hdnInstAmount" value="${i.amount?c}"/><br/>
	</#list>
	Due (dd/MM/yyyy) <input name="hdnInstDueDate"/> amount <input name="hdnInstAmount"/>
	<h3>Item sections</h3>
	<#list q.quotItemSectionVOList as s>
		Item ${s.itemNo} section ${s.sectionNo} (${(s.screenCd)?if_exists?html}) cover ${(s.coverDesc)?default((s.cover)?if_exists)?html} premium ${(s.premium)?default(0)?string("0.00")}
		<a href="${base}/quot/getRiskItemDetails.action?hdnquotNo=${q.quotNo}&hdnquotEndtNo=${q.quotEndtNo}&hdnquotOptNo=${q.quotOptNo}&hdnquotItemNo=${s.itemNo}&hdnquotSectionNo=${s.sectionNo}&i18NLabelKey1=${(q.product)?if_exists}">Risk details</a><br/>
	</#list>
	<a href="${base}/quot/getRiskItemDetails.action?hdnquotNo=${(q.quotNo)?if_exists}&hdnquotEndtNo=${(q.quotEndtNo)?if_exists}&hdnquotOptNo=${(q.quotOptNo)?if_exists}&hdnquotItemNo=${(q.quotItemSectionVOList?size + 1)?string("0000")}&hdnquotSectionNo=001&hdnScreenCd=1&i18NLabelKey1=${(q.product)?if_exists}">New section</a>
	<p>
	<button type="submit" formaction="${base}/quot/doDefaulting.action">Default</button>
	<button type="submit" formaction="${base}/quot/doDefaultRefresh.action">Refresh defaults</button>
	<button type="submit" formaction="${base}/quot/doRefresh.action">Refresh</button>
	<button type="submit">Save</button>
	<button type="submit" formaction="${base}/quot/doEnquiry.action">Enquire</button>
	<button type="submit" formaction="${base}/quot/doCalculate.action">Calculate</button>
	<button type="submit" formaction="${base}/quot/doCopy.action">Copy</button>
	<button type="submit" formaction="${base}/quot/quotEndtDefault.action">Endorse</button>
	<button type="submit" formaction="${base}/quot/doHold.action">Hold</button>
	<button type="submit" formaction="${base}/quot/doAbandon.action">Abandon</button>
	<button type="submit" formaction="${base}/quot/doRevokeApplication.action">Revoke</button>
	<button type="submit" formaction="${base}/quot/doVoidQuotation.action">Void</button>
	<button type="submit" formaction="${base}/quot/quotWorkFlowEnquiryApproval.action">Approve</button>
	<button type="submit" formaction="${base}/quot/dfRequest.action">Print</button>
	</p>
</form>
<p>
<a href="${base}/quot/showComplianceDetails.action?hdnquotNo=${(q.quotNo)?if_exists}&hdnquotEndtNo=${(q.quotEndtNo)?if_exists}&hdnNOptNo=${(q.quotOptNo)?if_exists}&hdnQuotStatus=${(q.quotStatus)?if_exists}">Compliance</a>
<a href="${base}/quot/showCompHouseInfo.action?hdnquotNo=${(q.quotNo)?if_exists}&hdnquotEndtNo=${(q.quotEndtNo)?if_exists}&hdnquotOptNo=${(q.quotOptNo)?if_exists}">Companies House</a>
<a href="${base}/quot/showDeductibleCd.action?hdnquotNo=${(q.quotNo)?if_exists}&hdnquotEndtNo=${(q.quotEndtNo)?if_exists}&hdnquotOptNo=${(q.quotOptNo)?if_exists}">Deductibles</a>
<a href="${base}/quot/showReports.action">Reports</a>
</p>
<form action="${base}/quot/TabOutRefresh.action" method="post">Description of <select name="actType"><option value="1">Product</option><option value="2">Branch</option><option value="3">Party</option><option value="4">Territory</option><option value="6">Business (BUS)</option><option value="7">Mode</option><option value="8">Risk block</option><option value="9">Cover (COVR)</option><option value="10">Cover code</option><option value="11">RSCT</option><option value="12">Country</option><option value="13">CIT</option><option value="14">IND</option><option value="15">POCL</option><option value="16">PMST</option><option value="17">Sex</option><option value="18">Occupation</option><option value="19">Model</option><option value="20">Usage (MOUS)</option><option value="21">Colour</option><option value="22">MOCL</option><option value="23">MSVT</option><option value="24">MSCL</option><option value="25">Port</option><option value="26">Endorsement code</option><option value="27">Term</option><option value="28">PATP</option><option value="29">POCT</option><option value="30">User</option><option value="31">Quotation number (QUT)</option><option value="32">Clause group</option><option value="33">Clause</option><option value="34">Policy number (POL)</option><option value="35">INTR</option><option value="36">Quotation</option><option value="37">STA</option><option value="38">MOMK</option><option value="39">BETY</option><option value="40">Domicile</option><option value="41">CAMP</option><option value="42">FOWN</option><option value="43">MOBT</option></select>
	code <input name="data"/><input type="hidden" name="field" value="desc"/><input type="hidden" name="callerField" value="data"/><input type="submit" value="Look up"/></form>
</body>
</html>
