<html>
<head><title>Accounts enquiry</title></head>
<body>
<h2>Accounts enquiry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><p style="color:red">${k?html}: ${fieldErrors[k]?first?html}</p></#list>
<form action="${base}/acnt/findSettlements.action" method="post">
	Account <input name="voucherSearch.accountCode" value="${(voucherSearch.accountCode)?default("")?html}"/>
	Source <input name="voucherSearch.source" value="${(voucherSearch.source)?default("")?html}"/>
	Voucher no <input name="voucherSearch.voucherNumber" value="${(voucherSearch.voucherNumber)?default("")?html}"/>
	<input type="hidden" name="voucherSearch.selectMaster" value="true"/>
	<input type="submit" value="Settlements"/>
</form>
<table border="1">
	<tr><th>Item account</th><th>Source</th><th>Reference</th><th>Settled</th><th>Closing</th></tr>
<#list settlements?default([]) as s>
	<tr><td>${(s.targetAccountCode)?default("")?html}</td><td>${(s.targetSource)?default("")?html}</td><td>${(s.targetReference)?default("")?html}</td>
	<td>${(s.targetCurrentTransactionAmount.formattedPrimeAmount)?default("")}</td><td>${(s.targetClosingBalance.formattedPrimeAmount)?default("")}</td></tr>
</#list>
</table>
<h3>Documents</h3>
<form action="${base}/acnt/addDFTemplateEnquiry.action" method="post">
	<input type="hidden" name="voucherSearch.accountCode" value="${(voucherSearch.accountCode)?default("")?html}"/>
	<input type="hidden" name="voucherSearch.source" value="${(voucherSearch.source)?default("")?html}"/>
	<input type="hidden" name="voucherSearch.voucherNumber" value="${(voucherSearch.voucherNumber)?default("")?html}"/>
	Template <input name="documentVO.documentId"/> Request type <input name="documentVO.requestType" value="online"/>
	<input type="submit" value="Add document"/>
</form>
<ul>
<#list (voucher.documentVOList)?default([]) as d><li>${(d.documentId)?default("")?html} ${(d.requestType)?default("")?html}</li></#list>
</ul>
<form action="${base}/acnt/executeDFEnquiry.action" method="post">
	<input type="hidden" name="voucherSearch.accountCode" value="${(voucherSearch.accountCode)?default("")?html}"/>
	<input type="hidden" name="voucherSearch.source" value="${(voucherSearch.source)?default("")?html}"/>
	<input type="hidden" name="voucherSearch.voucherNumber" value="${(voucherSearch.voucherNumber)?default("")?html}"/>
	Accounting date (dd/MM/yyyy) <input name="hdnAccountingDate"/>
	<input type="submit" value="Print documents"/>
</form>
</body>
</html>
