<#-- the claim's policy as the policy lookup finds it on the loss date: its holder, agent and period shown, the item typed -->
<#assign p = claimVo.claimPolicyVO>
	Item no <input name="claimVo.claimPolicyVO.itemNo" value="${p.itemNo?if_exists?html}"/>
	Holder ${p.clientCd?if_exists?html} Agent ${p.agentCd?if_exists?html} Period (yyyyMMdd) ${p.polFromDate_long?c} to ${p.polToDate_long?c}
	<input type="hidden" name="claimVo.claimPolicyVO.agentCd" value="${p.agentCd?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.clientCd" value="${p.clientCd?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.sectionNo" value="${p.sectionNo?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.polFromDate_long" value="${p.polFromDate_long?c}"/><input type="hidden" name="claimVo.claimPolicyVO.polToDate_long" value="${p.polToDate_long?c}"/>
