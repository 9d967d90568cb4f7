<html>
<head><title>LTA batches</title></head>
<body>
<h2>LTA batches</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/uw/getLTABatchPickList.action" method="post">
	Batch id <input name="batchHeaderVO.batchId" value="${((batchHeaderVO.batchId)!)?html}"/>
	Status <input name="batchHeaderVO.batchStatus" value="${((batchHeaderVO.batchStatus)!)?html}"/>
	From <input name="batchHeaderVO.filter1" value="${((batchHeaderVO.filter1)!)?html}"/>
	Page <input name="batchHeaderVO.startRow" value="${(batchHeaderVO.startRow)!0}"/>
	<input type="submit" value="Search"/>
</form>
<table border="1">
	<tr><th>Batch id</th><th>Status</th><th>From</th><th>To</th></tr>
<#list colBatchID![] as b>
	<tr><td>${((b.batchId)!)?html}</td><td>${((b.batchStatus)!)?html}</td><td>${((b.filter1)!)?html}</td><td>${((b.filter2)!)?html}</td></tr>
</#list>
</table>
</body>
</html>
