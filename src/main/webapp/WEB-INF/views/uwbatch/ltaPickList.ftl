<html>
<head><title>LTA batches</title></head>
<body>
<#include "_menu.ftl">
<h2>LTA batches</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/uw/getLTABatchPickList.action" method="post">
	Batch id <input name="batchHeaderVO.batchId" value="${(batchHeaderVO.batchId)?default("")?html}"/>
	Status <input name="batchHeaderVO.batchStatus" value="${(batchHeaderVO.batchStatus)?default("")?html}"/>
	From <input name="batchHeaderVO.filter1" value="${(batchHeaderVO.filter1)?default("")?html}"/>
	Page <input name="batchHeaderVO.startRow" value="${(batchHeaderVO.startRow)?default(0)}"/>
	<input type="submit" value="Search"/>
</form>
<table border="1">
	<tr><th>Batch id</th><th>Status</th><th>From</th><th>To</th></tr>
<#list colBatchID?default([]) as b>
	<tr><td><a href="${base}/uw/showLTABatchActivity.action?batchHeaderVO.batchId=${(b.batchId)?default("")?url('UTF-8')}">${(b.batchId)?default("")?html}</a></td><td>${(b.batchStatus)?default("")?html}</td><td>${(b.filter1)?default("")?html}</td><td>${(b.filter2)?default("")?html}</td></tr>
</#list>
</table>
</body>
</html>
