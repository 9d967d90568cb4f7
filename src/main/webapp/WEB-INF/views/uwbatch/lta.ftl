<html>
<head><title>LTA batch</title></head>
<body>
<h2>LTA batch</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list ["logExtraction", "LTAAppendixFileContentErrorMsg", "LTAImportAndLogErrorMsg"] as k><#list (fieldErrors[k])?default([]) as e><p style="color:red">${e?html}</p></#list></#list>
<#if batchId?exists><p>Batch id: ${batchId?html}</p><#elseif (batchHeaderVO.batchId)?exists><p>Batch id: ${batchHeaderVO.batchId?html}</p></#if>
<form action="${base}/uw/startLTAImport.action" method="post" enctype="multipart/form-data">
	<h3>Import</h3>
	File <input type="file" name="batchHeaderVO.uploadFile"/>
	Appendix (C, D, E, F) <input name="batchHeaderVO.filter19" value="${(batchHeaderVO.filter19)?default("")?html}"/>
	Import date <input name="batchHeaderVO.filter25" value="${(batchHeaderVO.filter25)?default("")?html}"/>
	<input type="submit" value="Import"/>
</form>
<form action="${base}/uw/startLTAExtraction.action" method="post">
	<h3>Extraction</h3>
	Items effective up to (dd/MM/yyyy) <input name="batchHeaderVO.filter9" value="${(batchHeaderVO.filter9)?default("")?html}"/>
	<input type="submit" value="Start extraction"/>
</form>
<form action="${base}/uw/postLTABatch.action" method="post">
	<h3>Posting / abandon</h3>
	Batch id <input name="batchHeaderVO.batchId" value="${(batchHeaderVO.batchId)?default("")?html}"/>
	<input type="submit" value="Post"/>
	<button type="submit" formaction="${base}/uw/abandonLTABatch.action">Abandon</button>
</form>
<p><a href="${base}/uw/getLTABatchPickList.action">Batch pick list</a> <a href="${base}/uw/showCertificateOfInsurance.action">Certificate of insurance</a></p>
</body>
</html>
