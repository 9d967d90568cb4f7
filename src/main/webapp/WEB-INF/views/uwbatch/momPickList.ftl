<html>
<head><title>MOM batches</title></head>
<body>
<#include "_menu.ftl">
<h2>MOM batches</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/uw/getMOMBatchPickList.action" method="post">
	Batch id <input name="batchHeaderVO.batchId" value="${(batchHeaderVO.batchId)?default("")?html}"/>
	Status <input name="batchHeaderVO.batchStatus" value="${(batchHeaderVO.batchStatus)?default("")?html}"/>
	From <input name="batchHeaderVO.filter3" value="${(batchHeaderVO.filter3)?default("")?html}"/>
	Page <input name="batchHeaderVO.startRow" value="${(batchHeaderVO.startRow)?default(0)}"/>
	<input type="submit" value="Search"/>
</form>
<table border="1">
	<tr><th>Batch id</th><th>Status</th><th>From</th><th>To</th></tr>
<#list colBatchID?default([]) as b>
	<tr><td><a href="${base}/uw/showBatchActivity.action?batchHeaderVO.batchId=${(b.batchId)?default("")?url('UTF-8')}">${(b.batchId)?default("")?html}</a></td><td>${(b.batchStatus)?default("")?html}</td><td>${(b.filter3)?default("")?html}</td><td>${(b.filter4)?default("")?html}</td></tr>
</#list>
</table>
<p><a href="${base}/uw/mom_closeA.action">Close</a> | <a href="${base}/uw/mom_showPolicyBack.action">Back</a></p>
</body>
</html>
