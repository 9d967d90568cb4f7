<html>
<head><title>ISOS batch</title></head>
<body>
<#include "_menu.ftl">
<h2>ISOS batch</h2>
<#assign id = batchId?default((batchHeaderVO.batchId)?default(""))>
<p><a href="${base}/uw/showISOSStartExtraction.action">Start extraction</a> | <a href="${base}/uw/showISOSBatchActivity.action">Batch activity</a>
| <a href="${base}/uw/showISOSBatchPickList.action">Batch pick list</a> | <a href="${base}/uw/showISOSAnnual.action">Annual</a>
| <@report "106", "ISOSReport", "ISOS monthly", "ISOSReport", id/> | <@report "107", "ISOSAnnual", "ISOS annual", "ISOSAnnual"/></p>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list ["logExtraction"] as k><#list (fieldErrors[k])?default([]) as e><p style="color:red">${e?html}</p></#list></#list>
<#if batchId?exists><p>Batch id: ${batchId?html}</p></#if>
<form action="${base}/uw/startISOSExtraction.action" method="post">
	<h3>Extraction</h3>
	From date <input name="batchHeaderVO.filter1" value="${(batchHeaderVO.filter1)?default("")?html}"/>
	To date <input name="batchHeaderVO.filter2" value="${(batchHeaderVO.filter2)?default("")?html}"/>
	<input type="submit" value="Start extraction"/>
</form>
<form action="${base}/uw/postISOSBatch.action" method="post">
	<h3>Posting / abandon / refresh</h3>
	Batch id <input name="batchHeaderVO.batchId" value="${id?html}"/>
	Description ${(batchHeaderVO.batchDesc)?default("")?html}
	<input type="submit" value="Post"/>
	<button type="submit" formaction="${base}/uw/abandonISOSBatch.action">Abandon</button>
	<button type="submit" formaction="${base}/uw/refreshISOSBatch.action">Refresh</button>
	<button type="submit" formaction="${base}/uw/momBatchFileDownload.action">Download output file</button>
</form>
</body>
</html>
