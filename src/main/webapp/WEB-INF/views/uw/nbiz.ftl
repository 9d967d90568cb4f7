<html>
<head><title>New business</title></head>
<body>
<h2>New business</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#list fieldErrors?keys as k><#list fieldErrors[k] as e><p style="color:red">${e?html}</p></#list></#list>
<#if (policyVO.IUWP1_POL_NO)?exists><p>Policy: ${policyVO.IUWP1_POL_NO?html} / ${(policyVO.IUWP1_ENDT_NO)?if_exists?html} product ${(policyVO.IUWP1_PRD_CD)?if_exists?html}</p></#if>
<form action="${base}/uw/sgNBizDefaulting.action" method="post">
	Product <input name="newBizDefaultVO.productCode" value="${((newBizDefaultVO.productCode))?if_exists?html}"/>
	Generation method <input name="newBizDefaultVO.generationmethod" value="${((newBizDefaultVO.generationmethod))?if_exists?html}"/>
	Generation no <input name="newBizDefaultVO.generationNo" value="${((newBizDefaultVO.generationNo))?if_exists?html}"/>
	Renewal no <input name="newBizDefaultVO.renewalno" value="${((newBizDefaultVO.renewalno))?if_exists?html}"/>
	Agent <input name="newBizDefaultVO.agentCode" value="${((newBizDefaultVO.agentCode))?if_exists?html}"/>
	Client <input name="newBizDefaultVO.clientCode" value="${((newBizDefaultVO.clientCode))?if_exists?html}"/>
	Category <input name="newBizDefaultVO.category" value="${((newBizDefaultVO.category))?if_exists?html}"/>
	Master policy (an open cover) <input name="newBizDefaultVO.masterPolicyNo" value="${((newBizDefaultVO.masterPolicyNo))?if_exists?html}"/>
	<input type="submit" value="Default"/>
	<button type="submit" formaction="${base}/uw/NBizDefaulting.action">Check parties</button>
</form>
<#assign pol = ((policyVO.polNo)?default((filterVO.polNo)?default("")))/>
<#assign endt = ((policyVO.endtNo)?default((filterVO.endtNo)?default("000")))/>
<#macro date d><#if d?is_date>${d?string("dd/MM/yyyy")}</#if></#macro>
<h3>Underwriting</h3>
<form action="${base}/uw/doSGUnderwriting.action" method="post">
	<input type="hidden" name="hdnActionType" value="V"/>
	Policy <input name="policyVO.polNo" value="${pol?html}"/> Endorsement <input name="policyVO.endtNo" value="${endt?html}"/>
	Product <input name="policyVO.IUWP1_PRD_CD" value="${(policyVO.IUWP1_PRD_CD)?default("")?html}"/> Term <input name="policyVO.IUWP1_TERM" value="${(policyVO.IUWP1_TERM)?default("01")?html}"/>
	Agent <input name="policyVO.IUWP1_ACC_CD" value="${(policyVO.IUWP1_ACC_CD)?default("")?html}"/><#if (policyVO.agentBrokerFlag)?exists> (broker: ${policyVO.agentBrokerFlag?html})</#if> Client <input name="policyVO.IUWP1_CLI_CD" value="${(policyVO.IUWP1_CLI_CD)?default("")?html}"/>
	Category <input name="policyVO.IUWP1_CAT_CD" value="${(policyVO.IUWP1_CAT_CD)?default("")?html}"/> Fund type <input name="policyVO.IUWP1_DOM" value="${(policyVO.IUWP1_DOM)?default("")?html}"/>
	Inception (dd/mm/yyyy) <input name="policyVO.IUWP1_ICP_DT" value="<@date (policyVO.IUWP1_ICP_DT)?default("")/>"/> Effective <input name="policyVO.IUWP1_EFF_DT" value="<@date (policyVO.IUWP1_EFF_DT)?default("")/>"/>
	Expiry <input name="policyVO.IUWP1_EXP_DT" value="<@date (policyVO.IUWP1_EXP_DT)?default("")/>"/> Book date <input name="policyVO.IUWP1_ACC_DT" value="<@date (policyVO.IUWP1_ACC_DT)?default("")/>"/>
	Documents received <input name="policyVO.docReceivedDate" value="<@date (policyVO.docReceivedDate)?default("")/>"/>
	<input type="submit" value="Underwrite"/> <button type="submit" formaction="${base}/uw/NBizRefersh.action">Refresh</button>
	<button type="submit" formaction="${base}/uw/doUnderwriting.action">Save as entered</button> <button type="submit" formaction="${base}/uw/underWritingRefresh.action">Refresh dates and terms</button>
</form>
<form action="${base}/uw/doOpenHeld.action" method="post">
	Policy <input name="policyVO.polNo" value="${pol?html}"/> Endorsement <input name="policyVO.endtNo" value="${endt?html}"/>
	<input type="submit" value="Open held"/> <button type="submit" formaction="${base}/uw/doAbandon.action">Abandon</button>
	<button type="submit" formaction="${base}/uw/postPolicyFromWMS.action?polNo=${pol?url}&amp;endtNo=${endt?url}">Post from WMS</button>
</form>
<#if pol != "">
<p>${pol?html} / ${endt?html}: <a href="${base}/uw/ShowItemDetails.action?PolicyNo=${pol?url}&amp;EndtNo=${endt?url}&amp;prodtCode=${(policyVO.IUWP1_PRD_CD)?default("")?url}">items and risk details</a>
| <a href="${base}/uw/showPolicyTerms.action?hdnPolNo=${pol?url}&amp;hdnEndtNo=${endt?url}">policy terms</a>
| <a href="${base}/uwside/openCoverEntry.action?polNo=${pol?url}&amp;hdnPolicyStatus=PN">open cover plan sections</a>
| <a href="${base}/uwside/showPolicyDetails.action?PolicyNo=${pol?url}&amp;EndtNo=${endt?url}&amp;hdnPolicyStatus=PN">enquiry of the held policy</a>
| <a href="${base}/uwside/showPolicyDetails.action?PolicyNo=${pol?url}&amp;EndtNo=${endt?url}&amp;hdnPolicyStatus=PP">enquiry of the posted policy</a>
| <a href="${base}/uwside/getUWComplianceEnquiry.action?hdnpolicy=${pol?url}&amp;hdnendtNumber=${endt?url}">compliance</a></p>
<form action="${base}/uw/doDFPrinting.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	<input type="submit" value="Print the policy documents"/><#if (policyVO.DFJobId)?exists> print job ${policyVO.DFJobId?html}</#if>
</form>
<form action="${base}/uw/addEndtWork.action" method="post">
	Endorse the posted policy <input name="PolicyNo" value="${pol?html}"/> as last posted under <input name="EndtNo" value="${endt?html}"/>:
	endorsement code <input name="endtCode"/> reason <input name="endtReason"/> <input type="submit" value="Start endorsement"/>
	<input type="hidden" name="prodtCode" value="${(policyVO.IUWP1_PRD_CD)?default("")?html}"/>
</form>
</#if>
<h3>Policy coverages</h3>
<form action="${base}/uw/deleteSGPolicyCoverage.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	<#list (policyCoverageVOList)?default([]) as c><p><input type="checkbox" name="chkPolicyCoverage" value="${c.IUWP4_COVG_CD?html}"/> ${(c.IUWP4_COVG_SEQ)?if_exists} ${c.IUWP4_COVG_CD?html} ${(c.IUWP4_COVG_CD_DESC)?if_exists?html}</p></#list>
	<input type="submit" value="Delete ticked"/>
</form>
<form action="${base}/uw/addSGPolicyCoverage.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	Coverage code <input name="hdnCovgCode"/> <input type="submit" value="Add"/>
</form>
<h3>Clause text</h3>
<#if textClause?exists><pre>${textClause?html}</pre></#if>
<form action="${base}/uw/showPolicyTextClause.action" method="post">Clause code <input name="hdnClauseCode"/> <input type="submit" value="Show text"/></form>
<form action="${base}/uw/doPosting.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	<input type="submit" value="Post"/>
</form>
<h3>Premium</h3>
<#list ((policyVO.itemSectionVOList))?default([]) as i><p>Item ${(i.IUWP2_ITEM_NO)?if_exists?html}/${(i.IUWP2_SECT_NO)?if_exists?html}: premium ${(i.IUWP2_INCR_AC_GPREM.primeAmount)?if_exists}<#list (i.coverageVOList)?default([]) as c>; ${(c.IUWP3_COVG_CD)?if_exists?html} sum insured ${(c.IUWP3_INCR_SI.primeAmount)?if_exists} rate ${(c.IUWP3_FINAL_RT_U)?if_exists} premium ${(c.IUWP3_INCR_PREM.primeAmount)?if_exists}</#list></p></#list>
<#list ((policyVO.policyPremiumVOItems))?default([]) as p><p>Total premium: items ${p.primeIUWP5_I_INCR_GPREM}, policy coverages ${p.primeIUWP5_P_INCR_GPREM}, tax ${p.primeIUWP5_P_INCR_TAX}</p></#list>
<form action="${base}/uw/doSummaryRating.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/><input type="hidden" name="policyVO.IUWP1_TERM" value="${(policyVO.IUWP1_TERM)?default("01")?html}"/>
	<input type="submit" value="Summary rating"/>
</form>
<form action="${base}/uw/saveCompHouseInfo.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	Company house information <input name="policyVO.compHouseInfo" value="${((policyVO.compHouseInfo))?if_exists?html}"/>
	<input type="submit" value="Save"/>
	<button type="submit" formaction="${base}/uw/showCompHouseInfo.action?polno=${pol?url}&amp;endtno=${endt?url}&amp;policyStatus=PN">Show</button>
</form>
<h3>Deductibles and excesses</h3>
<form action="${base}/uw/saveDedExcessCodes.action" method="post">
	<#list (deductibleExcessVOList)?default([]) as d><p><input type="checkbox" name="optTerm" value="${(d.dedCode)?if_exists?html}"/> ${d.serialNo} ${(d.dedCode)?if_exists?html} ${(d.dedCodeDesc)?if_exists?html}
	amount <input name="deductibleExcessVOList[${d_index}].amount" value="<#if d.amount?exists>${d.amount?c}</#if>"/></p></#list>
	<input type="submit" value="Save"/> <button type="submit" formaction="${base}/uw/deleteDedCodes.action">Delete ticked</button>
</form>
<form action="${base}/uw/addDedExcess.action" method="post">
	<input type="hidden" name="filterVO.polNo" value="${pol?html}"/><input type="hidden" name="filterVO.endtNo" value="${endt?html}"/>
	Code <input name="hdnCode"/> <input type="submit" value="Add"/>
	<button type="submit" formaction="${base}/uw/showDedExcessWindow.action?hdnPolNo=${pol?url}&amp;hdnEndtNo=${endt?url}">Show</button>
</form>
<h3>Documents</h3>
<form action="${base}/uw/deleteDocument.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	<#list ((policyVO.collationVOList))?default([]) as doc><p><input type="checkbox" name="chkDocument" value="${doc.copyTypeCd?html}"/> ${doc.copyTypeCd?html} ${(doc.copyTypeDesc)?if_exists?html}</p></#list>
	<input type="submit" value="Delete ticked"/>
</form>
<form action="${base}/uw/addDocument.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	Document code <input name="hdnDocCode"/> <input type="submit" value="Add"/> ${(documentMap)?if_exists?html}
</form>
<h3>Co-insurance</h3>
<form action="${base}/uw/addCoinsurances.action" method="post">
	<input type="hidden" name="policyVO.polNo" value="${pol?html}"/><input type="hidden" name="policyVO.endtNo" value="${endt?html}"/>
	Our share <input name="policyVO.IUWP1_COINS_SHARE" value="${(policyVO.IUWP1_COINS_SHARE)?if_exists}"/> Type <input name="policyVO.IUWP1_COINS_TP" value="${(policyVO.IUWP1_COINS_TP)?if_exists?html}"/>
	<input type="submit" value="Co-insure"/>
	<button type="submit" formaction="${base}/uw/deleteCoinsurances.action">Not co-insured</button>
</form>
<h3>From a quotation</h3>
<form action="${base}/uw/doConvertQuotToPolicy.action" method="post">
	Quotation <input name="quotNo"/> Endorsement <input name="quotEndtNo" value="000"/> Option <input name="quotOptNo" value="001"/>
	Policy no <input name="newBizDefaultVO.policyNo"/> Agent <input name="newBizDefaultVO.agentCode"/> <input type="submit" value="Convert"/>
</form>
<h3>Copy of a posted policy</h3>
<form action="${base}/uw/doPolicyCopy.action" method="post">
	Posted policy <input name="policyCopyVO.polNo"/> New policy no <input name="policyCopyVO.newPolicyNo"/>
	From (dd/MM/yyyy) <input name="policyCopyVO.effectiveDate"/> <input type="submit" value="Copy"/>
</form>
</body>
</html>
