<html>
<head><title>Outward RI feedback</title></head>
<body>
<h2>Outward RI feedback</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if owProcessTO?exists>
<h3>Policy ${owProcessTO.inwardNo?if_exists?html} / ${owProcessTO.inwardEndtNo?if_exists?html} confirmed</h3>
<table border="1">
	<tr><th>Risk block</th><th>Sum insured</th><th>Placed %</th><th>Outward</th><th>Balance</th><th>Status</th></tr>
<#list owProcessTO.OWProcessStructTOList.TOList as s>
	<tr><td>${s.riskBlock?if_exists?html}</td><td>${s.sumInsured?if_exists}</td><td>${s.totalPercent?if_exists}</td>
	<td>${s.totalOutward?if_exists}</td><td>${s.balance?if_exists}</td><td>${s.transactionStatus?string}</td></tr>
</#list>
</table>
<#assign s = owProcessTO.OWProcessStructTOList.TOList[allocationIndex]>
<h3>Documents</h3>
<table border="1">
	<tr><th>Document</th><th>Description</th><th>Dispatch</th><th>Printer</th></tr>
<#list s.riDocumentList.TOList as d>
	<tr><td>${d.documentId?if_exists?html}</td><td>${d.documentDesc?if_exists?html}</td><td>${d.dispatchType?if_exists?html}</td><td>${d.printer?if_exists?html}</td></tr>
</#list>
</table>
<p>Printers: <#list printers as pr>${pr.printerId?if_exists?html} ${pr.printerName?if_exists?html}<#if pr_has_next>, </#if></#list></p>
<form action="${base}/ri/printRIDocuments.action" method="post">
	<input type="hidden" name="allocationIndex" value="${allocationIndex}"/>
	<input type="submit" value="Print documents"/>
</form>
<#if dfJobId?exists><p>Document job ${dfJobId?html} sent.</p></#if>
<form action="${base}/ri/confirmOWProcess.action" method="post">
	<input type="hidden" name="allocationIndex" value="${allocationIndex}"/>
	<input type="submit" value="Confirm again"/>
</form>
<p><a href="${base}/ri/enqRIFeedBack.action?enquiryFilterTO.inwardReferenceNo=${owProcessTO.inwardNo?if_exists?url('UTF-8')}&amp;enquiryFilterTO.inwardEndtNo=${owProcessTO.inwardEndtNo?if_exists?url('UTF-8')}&amp;selectedIndex=${allocationIndex}">Enquiry of this policy</a></p>
</#if>
<p><a href="${base}/ri/owProcessEntry.action">Outward RI processing</a></p>
</body>
</html>
