<#assign poll = "${base}/fd/keepAlive.action?fdReportVO.reportType=${(fdReportVO.reportType?if_exists)?url('UTF-8')}&fdReportVO.reportFileName=${(fdReportVO.reportFileName?if_exists)?url('UTF-8')}">
<html>
<head><title>FD report</title>
<#if !(actionErrors?size gt 0) && (strReportStatus?default("")) != "Error" && (strReportStatus?default("")) != "NoRecord">
<meta http-equiv="refresh" content="<#if (strReportStatus?default("")) == "Generated">0<#else>2</#if>;url=${poll}"/>
</#if>
</head>
<body>
<h2>${(fdReportVO.reportType?if_exists)?html}</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if (strReportStatus?default("")) == "Error"><p style="color:red">The report could not be generated.</p>
<#elseif (strReportStatus?default("")) == "Generated"><p>The report is ready: <a href="${poll}">download</a>.</p>
<#elseif !(actionErrors?size gt 0)><p>The report is being generated...</p></#if>
<p><a href="${base}/fd/showFDReportDetails.action">Back to the reports</a></p>
</body>
</html>
