<#-- The batch screens' menu, and a link to an underwriting report's form (its number, type, title, template and batch id filled in). -->
<#macro report no type title template id=""><a href="${base}/uwreports/GIAQuarterlyStater.action?reportFilterVO.reportNo=${no}&amp;reportFilterVO.reportType=${type}&amp;reportFilterVO.reportTitle=${title?url('UTF-8')}&amp;reportFilterVO.jasperFileName=${template}.jrxml&amp;batchHeaderVO.batchId=${id?url('UTF-8')}">report ${no} ${title?html}</a></#macro>
<p>Batches: <a href="${base}/uw/showBatchActivity.action">MOM</a> | <a href="${base}/uw/showISOSBatchActivity.action">ISOS</a> | <a href="${base}/uw/LTAStater.action">LTA</a>
| <a href="${base}/uw/showRenewal.action">renewal and GL UPR</a> | <a href="${base}/">start page</a></p>
