<html>
<head><title>On-line renewal</title></head>
<body>
<h2>On-line renewal extraction</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if (batchHeaderVO.filter30)?exists><p>New policy no: ${batchHeaderVO.filter30?html} (batch ${(batchHeaderVO.batchId)?default("")?html})</p></#if>
<form action="${base}/uw/doRenOnlineExtraction.action" method="post">
	Policy no <input name="batchHeaderVO.filter1" value="${(batchHeaderVO.filter1)?default("")?html}"/>
	<input type="submit" value="Renew"/>
</form>
</body>
</html>
