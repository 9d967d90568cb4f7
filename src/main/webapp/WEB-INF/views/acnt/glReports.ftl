<html>
<head><title>GL link reports</title></head>
<body>
<h2>GL link reports</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><p style="color:red">${k?html}: ${fieldErrors[k]?first?html}</p></#list>
<form action="${base}/acnt/doGLPosting.action" method="post">
	GL posting: module <input name="moduleId"/> description <input name="desc"/>
	accounting date from (dd/MM/yyyy) <input name="fromDate"/> to <input name="toDate"/>
	<input type="submit" value="Post to GL"/>
</form>
<form action="${base}/acnt/refreshGLLinkReportData.action" method="post">
	Run no <input name="runNo" value="${(runNo)?default("")?html}"/>
	<input type="submit" value="Show run"/>
	<input type="submit" value="Show run (GL summary)" onclick="this.form.action='${base}/acnt/refreshGLLinkReportDataCustomized.action'"/>
</form>
<p>Module ${(moduleId)?default("")?html} ${(desc)?default("")?html} from <#if (fromDate)?exists>${fromDate?string("dd/MM/yyyy")}</#if> to <#if (toDate)?exists>${toDate?string("dd/MM/yyyy")}</#if> status ${(batchStatus)?default("")?html}</p>
<form action="${base}/acnt/generateGLLinkReport.action" method="post">
	<input type="hidden" name="runNo" value="${(runNo)?default("")?html}"/>
	Report <select name="reportName">
		<option>GLActivityListing</option><option>GLActivitySummaryListing</option><option>GLLinkBatchSummary</option>
	</select>
	Title <input name="reportTitle" value="${(reportTitle)?default("")?html}"/>
	Sort <input name="sortOrders" value="${(sortOrders)?default("")?html}"/>
	With errors <input type="checkbox" name="withError" value="true"/>
	Activity no from <input name="activityNoFrom"/> to <input name="activityNoTo"/>
	Reference from <input name="referenceNoFrom"/> to <input name="referenceNoTo"/> (activity listing)
	<input type="hidden" name="pdfReport" value="true"/>
	<input type="submit" value="Generate"/>
</form>
<form action="${base}/acnt/generateGLLinkHOAListReport.action" method="post">
	Module <input name="hoaMappingVO.moduleId"/> <input type="hidden" name="reportName" value="GLLinkHOAList"/>
	<input type="submit" value="HOA list"/>
</form>
<form action="${base}/acnt/generateGLsummaryCustomized.action" method="post">
	<input type="hidden" name="runNo" value="${(runNo)?default("")?html}"/><input type="submit" value="GL summary (Excel)"/>
</form>
<form action="${base}/acnt/regenerateFlatFile.action" method="post">
	<input type="hidden" name="runNo" value="${(runNo)?default("")?html}"/><input type="submit" value="GL interface files (zip)"/>
</form>
<#if reportStatus?exists><p>${reportStatus?html}: <a href="${base}/acnt/downLoadAccountReport.action?generatedReportFileNameToInputStream=${(generatedReportFileNameToInputStream)?default("")?url}&amp;reportName=${(reportName)?default("")?url}">${(generatedReportFileNameToInputStream)?default("")?html}</a></p></#if>
</body>
</html>
