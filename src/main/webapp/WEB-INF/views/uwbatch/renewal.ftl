<html>
<head><title>Renewal</title></head>
<body>
<#include "_menu.ftl">
<h2>On-line renewal extraction</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if (batchHeaderVO.filter30)?exists><p>New policy no: ${batchHeaderVO.filter30?html} (batch ${(batchHeaderVO.batchId)?default("")?html})
	<a href="${base}/uw/doOpenHeld.action?policyVO.polNo=${batchHeaderVO.filter30?url('UTF-8')}&amp;policyVO.endtNo=000">open the renewal</a></p>
<#elseif (batchHeaderVO.batchId)?exists><p>Renewal batch ${batchHeaderVO.batchId?html} started.</p></#if>
<form action="${base}/uw/doRenOnlineExtraction.action" method="post">
	Policy no <input name="batchHeaderVO.filter1" value="${(batchHeaderVO.filter1)?default("")?html}"/>
	<input type="submit" value="Renew"/>
</form>
<h2>Renewal batch</h2>
<form action="${base}/uw/doRenExtraction.action" method="post">
	Expiring from (dd/MM/yyyy) <input name="batchHeaderVO.filter3" value="${(batchHeaderVO.filter3)?default("")?html}"/>
	to <input name="batchHeaderVO.filter4" value="${(batchHeaderVO.filter4)?default("")?html}"/>
	<input type="submit" value="Start"/>
</form>
<h2>Month-end GL posting of the unearned premium reserve</h2>
<#list actionMessages as m><p>${m?html}</p></#list>
<form action="${base}/uw/doGLUPRPosting.action" method="post">
	Month (MMYYYY) <input name="batchHeaderVO.filter1"/>
	<input type="submit" value="Post UPR"/>
</form>
</body>
</html>
