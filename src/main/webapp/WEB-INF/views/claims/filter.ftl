<html>
<head><title>Claim movements</title></head>
<body>
<h2>Claim movements</h2>
<#include "_errors.ftl">
<#assign c = (claimFilterVO.claimNo)?default("")><#assign m = (claimFilterVO.lastMvmt)?default("")><#assign d = (claimFilterVO.mvmtdate)?default("")>
<#assign authId = (claimFilterVO.authId)?default("")><#assign authStatus = (claimFilterVO.authStatus)?default("")>
<form action="${base}/claims/validateMvmtDate.action" method="post">
	Claim no <input name="claimFilterVO.claimNo" value="${c?html}"/> Last movement <input name="claimFilterVO.lastMvmt" value="${m?html}"/>
	Last movement date (dd/MM/yyyy) <input name="claimFilterVO.mvmtdate" value="${d?html}"/>
	<input type="submit" value="Show"/>
</form>
<#if c?trim != "">
<h3>Movement ${m?html} of claim ${c?html}</h3>
<#if authStatus?trim != ""><p>Authorisation ${authId?html} ${authStatus?html} (a pending request is withdrawn when the movement is opened)</p></#if>
<form action="${base}/claims/validateMvmtDate.action" method="post">
	<input type="hidden" name="claimNo" value="${c?html}"/><input type="hidden" name="mvmtNo" value="${m?html}"/><input type="hidden" name="claimVo.mvmtNo" value="${m?html}"/>
	<input type="hidden" name="claimFilterVO.claimNo" value="${c?html}"/><input type="hidden" name="claimFilterVO.lastMvmt" value="${m?html}"/><input type="hidden" name="claimFilterVO.mvmtdate" value="${d?html}"/>
	<input type="hidden" name="claimFilterVO.authId" value="${authId?html}"/><input type="hidden" name="claimFilterVO.authStatus" value="${authStatus?html}"/>
	Notification <select name="claimFilterVO.subMvmtType"><option value="">as notified</option><option value="AMND">amended</option></select>
	Open held:
	<#list [["NC", "registration"], ["FT", "fast track"], ["OC", "one claim conversion"], ["NT", "notification"], ["GC", "general change"], ["CC", "closure"], ["RC", "revise"], ["RO", "reopen"], ["PY", "payment"], ["CR", "CR payment"], ["RV", "payment (RV)"], ["AD", "adjustment"], ["AMAD", "adjustment amendment"], ["SL", "salvage"], ["SLCR", "salvage CR"], ["SR", "subrogation"], ["LT", "litigation"], ["RR", "revise RI"]] as i><button type="submit" name="actionOpenItem" value="${i[0]}">${i[1]}</button> </#list>
	<button type="submit" name="actionItem" value="PM">Payment enquiry</button>
</form>
<form action="${base}/claims/validateMvmtDate.action" method="post">
	<input type="hidden" name="claimNo" value="${c?html}"/><input type="hidden" name="claimFilterVO.claimNo" value="${c?html}"/>
	<input type="hidden" name="claimFilterVO.lastMvmt" value="${m?html}"/><input type="hidden" name="claimFilterVO.mvmtdate" value="${d?html}"/><input type="hidden" name="claimFilterVO.subMvmtType" value=""/>
	New movement no <input name="mvmtNo" value="<#if m?matches("[0-9]+")>${(m?number + 1)?string("0000")}</#if>"/>
	<#list [["NC", "registration"], ["OC", "one claim conversion"], ["NT", "amend notification"], ["GC", "general change"], ["CC", "closure"], ["RC", "revise"], ["RO", "reopen"], ["PY", "payment"], ["CR", "CR payment"], ["RV", "payment (RV)"], ["AD", "adjustment"], ["AMAD", "adjustment amendment"], ["SL", "salvage"], ["SLCR", "salvage CR"], ["SR", "subrogation"], ["LT", "litigation"], ["RR", "revise RI"]] as i><button type="submit" name="actionAddItem" value="${i[0]}">${i[1]}</button> </#list>
</form>
<p><a href="${base}/claims/sgGetClaimMovements.action?claimNo=${c?url}">Enquiry</a> <a href="${base}/claims/getComplianceList.action?claimNo=${c?url}">Compliance</a></p>
</#if>
</body>
</html>
