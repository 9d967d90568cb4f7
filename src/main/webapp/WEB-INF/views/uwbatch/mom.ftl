<html>
<head><title>MOM batch</title></head>
<body>
<#include "_menu.ftl">
<h2>MOM batch</h2>
<#assign id = batchId?default((batchHeaderVO.batchId)?default(""))>
<p><a href="${base}/uw/showStartExtraction.action">Start extraction</a> | <a href="${base}/uw/mom_StartA.action">Start</a> | <a href="${base}/uw/mom_StartABatch.action">Start a batch</a>
| <a href="${base}/uw/doMOMBatchPosting.action?batchHeaderVO.batchId=${id?url('UTF-8')}">Posting</a> | <a href="${base}/uw/mom_abandon.action?batchHeaderVO.batchId=${id?url('UTF-8')}">Abandon</a>
| <a href="${base}/uw/showMOMActionMaintenance.action">Maintenance</a> | <a href="${base}/uw/mom_policyMaintenance.action">Policy maintenance</a>
| <a href="${base}/uw/getMOMBatchPickList.action">Batch pick list</a> | <@report "104", "MOMReport", "MOM", "MOMReport", id/></p>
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
	Batch id <input name="batchHeaderVO.batchId" value="${id?html}"/>
	<input type="submit" value="Post"/>
	<button type="submit" formaction="${base}/uw/abandonMOMBatch.action">Abandon</button>
	<button type="submit" formaction="${base}/uw/momBatchFileDownload.action">Download output file</button>
</form>
<form action="${base}/uw/momKeepAlive.action" method="post">
	Batch id <input name="txtBatchId" value="${id?html}"/> <input type="submit" value="Download MOM log"/>
</form>
</body>
</html>
