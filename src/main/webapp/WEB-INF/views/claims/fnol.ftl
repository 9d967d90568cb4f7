<html>
<head><title>First notice of loss</title></head>
<body>
<h2>First notice of loss</h2>
<#include "_errors.ftl">
<form action="${base}/claims/holdFNOL.action" method="post">
	Claim no <input name="claimVo.claimNo" value="${claimVo.claimNo?if_exists?html}"/>
	Movement <input name="claimVo.mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/>
	Policy <input name="claimVo.claimPolicyVO.policyNo" value="${claimVo.claimPolicyVO.policyNo?if_exists?html}"/>
	Endorsement <input name="claimVo.claimPolicyVO.endorsementNo" value="${claimVo.claimPolicyVO.endorsementNo?if_exists?html}"/>
	<#include "_policy.ftl"><input type="hidden" name="claimVo.claimPolicyVO.productCd" value="${p.productCd?if_exists?html}"/>
	Loss date <input name="claimVo.claimHeaderVO.lossDate" value="${claimVo.claimHeaderVO.lossDate?if_exists?html}"/>
	Notice date <input name="claimVo.claimHeaderVO.noticeDate" value="${claimVo.claimHeaderVO.noticeDate?if_exists?html}"/>
	Class (LOB) <input name="claimVo.claimHeaderVO.LOB" value="${claimVo.claimHeaderVO.LOB?if_exists?html}"/>
	<input type="submit" value="Hold"/>
	<input type="submit" value="Refresh policy" onclick="this.form.action='${base}/claims/refreshPolicyDetails.action'"/>
	<input type="submit" value="Post" onclick="this.form.action='${base}/claims/postFNOL.action'"/>
</form>
<#if claimVo.claimNo?exists && claimVo.claimNo != ""><p><a href="${base}/claims/validateMvmtDate.action?claimFilterVO.claimNo=${claimVo.claimNo?url}&amp;claimFilterVO.lastMvmt=${claimVo.mvmtNo?if_exists?url}">Movements of claim ${claimVo.claimNo?html}</a></p></#if>
</body>
</html>
