<html>
<head><title>MOM batch</title></head>
<body>
<h2>MOM batch</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list ["logExtraction", "Down Load Error(FNF)", "Down Load Error"] as k><#list (fieldErrors[k])?default([]) as e><p style="color:red">${e?html}</p></#list></#list>
<#if batchId?exists><p>Batch id: ${batchId?html}</p></#if>
<form action="${base}/uw/startMOMExtraction.action" method="post">
	<h3>Extraction</h3>
	From date <input name="batchHeaderVO.filter3" value="${(batchHeaderVO.filter3)?default("")?html}"/>
	To date <input name="batchHeaderVO.filter4" value="${(batchHeaderVO.filter4)?default("")?html}"/>
	<input type="submit" value="Start extraction"/>
</form>
<form action="${base}/uw/postMOMBatch.action" method="post">
	<h3>Posting / abandon</h3>
	Batch id <input name="batchHeaderVO.batchId" value="${(batchHeaderVO.batchId)?default("")?html}"/>
	<input type="submit" value="Post"/>
	<button type="submit" formaction="${base}/uw/abandonMOMBatch.action">Abandon</button>
	<button type="submit" formaction="${base}/uw/momBatchFileDownload.action">Download output file</button>
</form>
<form action="${base}/uw/momKeepAlive.action" method="post">
	Batch id <input name="txtBatchId"/> <input type="submit" value="Download MOM log"/>
</form>
<p><a href="${base}/uw/getMOMBatchPickList.action">Batch pick list</a></p>
</body>
</html>
