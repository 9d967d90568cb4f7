<html>
<head><title>Journals</title></head>
<body>
<h2>Journal</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><p style="color:red">${k?html}: ${fieldErrors[k]?first?html}</p></#list>
<#assign v = voucher>
<form action="${base}/acnt/journalCreateJournalEntry.action" method="post">
	Account <input name="voucher.accountCode" value="${(v.accountCode)?default("")?html}"/>
	Source <input name="voucher.source" value="${(v.source)?default("")?html}"/>
	Currency <input name="voucher.currencyCode" value="${(v.currencyCode)?default("")?html}"/>
	Amount <input name="voucher.openingBalance.primeAmount" value="<#if (v.openingBalance.primeAmount)?exists>${v.openingBalance.primeAmount?c}</#if>"/>
	Slip no <input name="voucher.slipNo" value="${(v.slipNo)?default("")?html}"/>
	Branch <input name="voucher.searchBranchCode" value="${(v.searchBranchCode)?default("")?html}"/>
	<input type="submit" value="Create journal"/>
</form>
<p>Journal ${(v.reference)?default("")?html}</p>
<table border="1">
	<tr><th>Account</th><th>Source</th><th>Reference</th><th>Outstanding</th></tr>
<#list settlementItems as i>
	<tr><td>${(i.accountCode)?default("")?html}</td><td>${(i.source)?default("")?html}</td><td>${(i.referenceNo)?default("")?html}</td>
	<td>${(i.outstandingBalanceAtBookedRate.formattedPrimeAmount)?default("")}</td></tr>
</#list>
</table>
</body>
</html>
