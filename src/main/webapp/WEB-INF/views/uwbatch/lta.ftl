<html>
<head><title>LTA batch</title></head>
<body>
<#include "_menu.ftl">
<h2>LTA batch</h2>
<#assign id = batchId?default((batchHeaderVO.batchId)?default(""))>
<p><a href="${base}/uw/LTAStater.action">Import</a> | <a href="${base}/uw/showLTAStartExtraction.action">Start extraction</a>
| <a href="${base}/uw/showLTABatchActivity.action">Batch activity</a> | <a href="${base}/uw/showLTABatchPickList.action">Batch pick list</a>
| <a href="${base}/uw/showCertificateOfInsurance.action">Certificate of insurance</a> | <a href="${base}/uw/showCOILoanReport.action">COI loan report</a>
| <a href="${base}/uwmailing/showDocumentDispathPostage.action">Document dispatch by post</a>
| <@report "108", "LTAReport", "LTA extraction", "LTAReport", id/> | <@report "109", "LTAIMPReport", "LTA import", "LTAIMPReport", id/></p>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list ["logExtraction", "LTAAppendixFileContentErrorMsg", "LTAImportAndLogErrorMsg"] as k><#list (fieldErrors[k])?default([]) as e><p style="color:red">${e?html}</p></#list></#list>
<#if id != ""><p>Batch id: ${id?html}<#if (batchHeaderVO.filter19)?exists> (appendix ${batchHeaderVO.filter19?html} imported: <a href="${base}/uw/lTAImportAndLogDone.action">done</a>)</#if></p></#if>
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
	Batch id <input name="batchHeaderVO.batchId" value="${id?html}"/>
	<input type="submit" value="Post"/>
	<button type="submit" formaction="${base}/uw/abandonLTABatch.action">Abandon</button>
	<button type="submit" formaction="${base}/uw/momBatchFileDownload.action">Download output file</button>
</form>
</body>
</html>
