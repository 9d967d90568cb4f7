<html>
<head><title>Claim movement</title></head>
<body>
<h2>Claim movement ${claimVo.claimNo?if_exists?html} / ${claimVo.mvmtNo?if_exists?html} (${claimVo.mvmtType?if_exists?html})</h2>
<#include "_errors.ftl">
<#assign h = claimVo.claimHeaderVO><#assign p = claimVo.claimPolicyVO>
<form action="${base}/claims/holdClaim.action" method="post">
	Claim no <input name="claimVo.claimNo" value="${claimVo.claimNo?if_exists?html}"/>
	Movement <input name="claimVo.mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/>
	Type <input name="claimVo.mvmtType" value="${claimVo.mvmtType?if_exists?html}"/>
	Sub-type <input name="claimVo.subMvmtType" value="${claimVo.subMvmtType?if_exists?html}"/>
	<#if claimVo.authId?exists && claimVo.authId?trim != "">Authorisation ${claimVo.authId?html} ${claimVo.authStatus?if_exists?html}</#if>
	<input type="hidden" name="claimVo.authId" value="${claimVo.authId?if_exists?html}"/><input type="hidden" name="claimVo.authStatus" value="${claimVo.authStatus?if_exists?html}"/>
	Movement date (yyyyMMdd) <input name="claimVo.movementDate_long" value="${claimVo.movementDate_long?c}"/>
	<h3>Header</h3>
	Class (LOB) <input name="claimVo.claimHeaderVO.LOB" value="${h.LOB?if_exists?html}"/>
	Orphan <input name="claimVo.claimHeaderVO.orphanClaims" value="${h.orphanClaims?if_exists?html}"/>
	Loss date (yyyyMMdd) <input name="claimVo.claimHeaderVO.lossDate_long" value="${h.lossDate_long?c}"/>
	Notice date (yyyyMMdd) <input name="claimVo.claimHeaderVO.noticeDate_long" value="${h.noticeDate_long?c}"/>
	Registration date (yyyyMMdd) <input name="claimVo.claimHeaderVO.registrationDate_long" value="${h.registrationDate_long?c}"/>
	Estimate <input name="claimVo.claimHeaderVO.estimateAmt" value="<#if h.estimateAmt?exists>${h.estimateAmt?c}</#if>"/>
	Receipt of all documents <input name="claimVo.claimHeaderVO.receiptOfAllDocDate" value="${h.receiptOfAllDocDate?if_exists?html}"/>
	Attention <input name="claimVo.claimHeaderVO.attention" value="${h.attention?if_exists?html}"/>
	<h3>Policy</h3>
	Policy <input name="claimVo.claimPolicyVO.policyNo" value="${claimVo.claimPolicyVO.policyNo?if_exists?html}"/>
	Endorsement <input name="claimVo.claimPolicyVO.endorsementNo" value="${claimVo.claimPolicyVO.endorsementNo?if_exists?html}"/>
	Product <input name="claimVo.claimPolicyVO.productCd" value="${claimVo.claimPolicyVO.productCd?if_exists?html}"/>
	<input type="hidden" name="claimVo.claimHeaderVO.conversionFlag" value="${h.conversionFlag?if_exists?html}"/>
	<#include "_policy.ftl">
	<h3>Reserves</h3>
	<table border="1"><tr><th>Claim code</th><th>Opening</th><th>Closing</th></tr>
	<#list claimVo.claimCodeReserveList?if_exists as r>
	<tr><td><input name="claimVo.claimCodeReserveList[${r_index}].claimCode" value="${r.claimCode?if_exists?html}"/> ${r.claimCodeDesc?if_exists?html}</td>
	<td><input name="claimVo.claimCodeReserveList[${r_index}].OBOrg" value="<#if r.OBOrg?exists>${r.OBOrg?c}</#if>"/></td>
	<td><input name="claimVo.claimCodeReserveList[${r_index}].CBOrg" value="<#if r.CBOrg?exists>${r.CBOrg?c}</#if>"/></td></tr>
	</#list>
	<#assign n = claimVo.claimCodeReserveList?if_exists?size>
	<tr><td><input name="claimVo.claimCodeReserveList[${n}].claimCode"/></td><td><input name="claimVo.claimCodeReserveList[${n}].OBOrg"/></td><td><input name="claimVo.claimCodeReserveList[${n}].CBOrg"/></td></tr>
	</table>
	<h3>Injured parties (work injury, class 4)</h3>
	<#list claimVo.wcList?if_exists as w><input name="claimVo.wcList[${w_index}].injPartyID" value="${w.injPartyID?if_exists?html}"/> </#list>
	<input name="claimVo.wcList[${claimVo.wcList?if_exists?size}].injPartyID"/>
	<#include "_documents.ftl">
	<input type="submit" value="Hold"/>
</form>
<form action="${base}/claims/postClaim.action" method="post">
	<input type="hidden" name="claimVo.claimNo" value="${claimVo.claimNo?if_exists?html}"/><input type="hidden" name="claimVo.mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/>
	<input type="submit" value="Post"/>
</form>
<form action="${base}/claims/abandonClaim.action" method="post">
	<input type="hidden" name="claimVo.claimNo" value="${claimVo.claimNo?if_exists?html}"/><input type="hidden" name="claimVo.mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/>
	<input type="submit" value="Abandon"/>
</form>
<form action="${base}/claims/dfRequest.action" method="post">
	<input type="hidden" name="claimVo.claimNo" value="${claimVo.claimNo?if_exists?html}"/><input type="hidden" name="claimVo.mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/>
	<input type="submit" value="Print documents"/>
</form>
<#if dfJobId?exists><p>Document job ${dfJobId?html} sent.</p></#if>
<#if claimVo.authStatus?exists && claimVo.authStatus?trim != ""><p><a href="${base}/auth/showAuthRequests.action">Authorisation requests</a></p></#if>
<#if claimVo.claimNo?exists><p><a href="${base}/claims/validateMvmtDate.action?claimFilterVO.claimNo=${claimVo.claimNo?url}&amp;claimFilterVO.lastMvmt=${claimVo.mvmtNo?if_exists?url}&amp;claimFilterVO.authId=${claimVo.authId?if_exists?url}&amp;claimFilterVO.authStatus=${claimVo.authStatus?if_exists?url}&amp;claimFilterVO.mvmtdate=${claimVo.movementDate?if_exists?url}">Movements of claim ${claimVo.claimNo?html}</a></p>
<h3>Injured party</h3>
<#assign l = h.lossDate_long?c>
<form action="${base}/claims/openWicCalculationDetails.action" method="post">
	<input type="hidden" name="claimNo" value="${claimVo.claimNo?html}"/><input type="hidden" name="mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/><input type="hidden" name="mvmtType" value="${claimVo.mvmtType?if_exists?html}"/>
	<input type="hidden" name="policyNo" value="${p.policyNo?if_exists?html}"/><input type="hidden" name="view" value="Y"/>
	<input type="hidden" name="lossDate" value="<#if l?length == 8>${l[6..7]}/${l[4..5]}/${l[0..3]}</#if>"/>
	Party <input name="injPartyId"/> Name <input name="injPartyDesc"/>
	<input type="submit" value="Work injury compensation"/>
	<input type="submit" value="Diagnosis" onclick="this.form.action='${base}/claims/claimStater.action'"/>
	<input type="submit" value="Additional information" onclick="this.form.action='${base}/claims/openWCAdditionalInfo.action'"/>
</form></#if>
</body>
</html>
