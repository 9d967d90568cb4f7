<html>
<head><title>Open cover plan section</title></head>
<body>
<h2>Open cover plan section</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<form action="${base}/uwside/showPlanSection.action" method="post">
<#assign ocPol = (itemSectionVO.polNo)?default((Parameters.polNo)?default(""))/><#assign ocStatus = (Parameters.hdnPolicyStatus)?default("PN")/>
	Open cover <input name="polNo" value="${ocPol?html}"/> Plan <input name="planNo" value="${(itemSectionVO.planNo)?default("")?html}"/> Section <input name="sectNo" value="${(itemSectionVO.IUWP2_SECT_NO)?default("")?html}"/>
	Status <select name="hdnPolicyStatus"><option value="PN">Held</option><option value="PP"<#if ocStatus == "PP"> selected</#if>>Posted</option></select>
	Class of a new section <select name="sectClass"><option value="1">Motor</option><option value="2">Marine</option><option value="3">Personal accident</option><option value="4">Workmen's compensation</option><option value="5">Fire</option></select>
	<input type="submit" value="Show"/>
</form>
<#if itemSectionVO?exists>
<#assign p = itemSectionVO/>
<form action="${base}/uwside/saveRiskDetail.action" method="post">
	<input type="hidden" name="itemSectionVO.polNo" value="${(p.polNo?if_exists)?html}"/>
	<input type="hidden" name="itemSectionVO.planNo" value="${(p.planNo?if_exists)?html}"/>
	<input type="hidden" name="itemSectionVO.IUWP2_SECT_NO" value="${(p.IUWP2_SECT_NO?if_exists)?html}"/>
	<input type="hidden" name="itemSectionVO.IUWP2_CL_SCR_CD" value="${(p.IUWP2_CL_SCR_CD?if_exists)?html}"/>
	<p>Open cover ${(p.polNo?if_exists)?html}, plan ${(p.planNo?if_exists)?html}, section ${(p.IUWP2_SECT_NO?if_exists)?html}</p>
	SI currency <input name="itemSectionVO.IUWP2_SI_CURR_PLAN" value="${(p.IUWP2_SI_CURR_PLAN?if_exists)?html}"/>
	rate <input name="itemSectionVO.IUWP2_SI_CURR_RATE_PLAN" value="${(p.IUWP2_SI_CURR_RATE_PLAN?c)?if_exists}"/>
	description <input name="itemSectionVO.IUWP2_SI_CURR_DESC_PLAN" value="${(p.IUWP2_SI_CURR_DESC_PLAN?if_exists)?html}"/>
	<table border="1">
		<tr><th>Delete</th><th>Seq</th><th>Coverage</th><th>Sum insured</th><th>Minimum</th></tr>
<#if coverageVOList?exists><#list coverageVOList as c>
		<tr><td><input type="checkbox" name="chkCoverage" value="${c_index}"/></td>
		<td><input name="coverageVOList[${c_index}].IUWP3_COVG_SEQ" value="${(c.IUWP3_COVG_SEQ?c)?if_exists}"/></td>
		<td><input name="coverageVOList[${c_index}].IUWP3_COVG_CD" value="${(c.IUWP3_COVG_CD?if_exists)?html}"/></td>
		<td><input name="coverageVOList[${c_index}].primeIUWP3_INCR_SI" value="${(c.primeIUWP3_INCR_SI?c)?if_exists}"/></td>
		<td><input name="coverageVOList[${c_index}].primeIUWP3_INCR_SI_MIN" value="${(c.primeIUWP3_INCR_SI_MIN?c)?if_exists}"/></td></tr>
</#list></#if>
	</table>
	<#list sectTermsVOList?default(p.sectionTermsVOList?default([])) as t><p><input type="checkbox" name="optTerm" value="${(t.clauseCode?if_exists)?html}"/> ${t.seqNo} ${(t.clauseCode?if_exists)?html} ${(t.detailDesc?if_exists)?html}</p>
	<input type="hidden" name="sectTermsVOList[${t_index}].seqNo" value="${t.seqNo?c}"/>
	<input type="hidden" name="sectTermsVOList[${t_index}].clauseCode" value="${(t.clauseCode?if_exists)?html}"/>
	<input type="hidden" name="sectTermsVOList[${t_index}].clauseDesc" value="${(t.clauseDesc?if_exists)?html}"/>
	<input type="hidden" name="sectTermsVOList[${t_index}].detailDesc" value="${(t.detailDesc?if_exists)?html}"/>
	<input type="hidden" name="sectTermsVOList[${t_index}].applied" value="${(t.applied?if_exists)?html}"/></#list>
	Clause <input name="hdnClauseCode"/> Clause group <input name="hdnClauseGrpCode"/>
	<select name="hdnActionType"><option>Save</option><option>Apply</option></select>
	<input type="submit" value="Save"/>
	<input type="submit" value="Add coverage" onclick="this.form.action='${base}/uwside/addItemCoverage.action'"/>
	<input type="submit" value="Delete coverages" onclick="this.form.action='${base}/uwside/deleteItemCoverage.action'"/>
	<input type="submit" value="Add clause" onclick="this.form.action='${base}/uwside/addSectTerms.action'"/>
	<input type="submit" value="Add clause group" onclick="this.form.action='${base}/uwside/addGrpSectTerms.action'"/>
	<input type="submit" value="Delete ticked clauses" onclick="this.form.action='${base}/uwside/deleteSectTerms.action'"/>
	<input type="submit" value="Delete plan section" onclick="this.form.action='${base}/uwside/deletePlanSection.action'"/>
</form>
</#if>
<form action="${base}/uwside/doOpenCoverEndt.action" method="post">
	Open cover <input name="polNo" value="${ocPol?html}"/> Endorsement type <input name="EndtType"/> <input type="submit" value="Endorse"/>
</form>
<form action="${base}/uwside/doOpenHeld.action" method="post">
	Open cover <input name="polNo" value="${ocPol?html}"/> Endorsement <input name="endtNo" value="${(openCoverVO.endtNo)?default((Parameters.endtNo)?default(""))?html}"/> <input type="submit" value="Open held"/>
</form>
<#if openCoverVO?exists>
<p>Endorsement ${(openCoverVO.endtNo?if_exists)?html}, last alteration ${(openCoverVO.IUWP1_POL_LAST_ALT_NO?if_exists)?html}:
<a href="${base}/uw/doOpenHeld.action?policyVO.polNo=${ocPol?url}&amp;policyVO.endtNo=${(openCoverVO.endtNo)?default("")?url}">its policy screen</a> (to post it)</p>
</#if>
</body>
</html>
