<html>
<head><title>Journals</title></head>
<body>
<h2>Journal</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><p style="color:red">${k?html}: ${fieldErrors[k]?first?html}</p></#list>
<#assign v = voucher>
<#if currentReceipt?exists><p>${(v.reference)?default("")?html} is allocated; left unallocated: ${(currentReceipt.closingBalance.formattedPrimeAmount)?default("")}
	<a href="${base}/acnt/findSettlements.action?voucherSearch.accountCode=${(v.accountCode)?default("")?url}&amp;voucherSearch.source=${(v.source)?default("")?url}&amp;voucherSearch.voucherNumber=${(v.reference)?default("")?url}&amp;voucherSearch.selectMaster=true">Its settlements</a></p></#if>
<form action="${base}/acnt/journalCreateJournalEntry.action" method="post">
	Account <input name="voucher.accountCode" value="${(v.accountCode)?default("")?html}"/>
	Source <input name="voucher.source" value="${(v.source)?default("")?html}"/>
	Currency <input name="voucher.currencyCode" value="${(v.currencyCode)?default("")?html}"/>
	Amount <input name="voucher.openingBalance.primeAmount" value="<#if (v.openingBalance.primeAmount)?exists>${v.openingBalance.primeAmount?c}</#if>"/>
	Base amount <input name="voucher.openingBalance.baseAmount" value="<#if (v.openingBalance.baseAmount)?exists>${v.openingBalance.baseAmount?c}</#if>"/>
	Slip no <input name="voucher.slipNo" value="${(v.slipNo)?default("")?html}"/>
	Branch <input name="voucher.searchBranchCode" value="${(v.searchBranchCode)?default("")?html}"/>
	Fund type <input name="voucher.fundTypeCode" value="${(v.fundTypeCode)?default("")?html}"/>
	Policy no <input name="voucher.policyNo" value="${(v.policyNo)?default("")?html}"/>
	<input type="hidden" name="voucher.action" value="create"/>
	<#include "_openItemSearch.ftl">
	<input type="submit" value="Create journal"/>
</form>
<#if (v.reference)?exists>
<form action="${base}/acnt/journalRefreshJournal.action" method="post">
	<#list ["accountCode", "source", "currencyCode", "slipNo", "searchBranchCode", "fundTypeCode", "policyNo", "claimNo", "reference", "lastMovementNo"] as f>
	<input type="hidden" name="voucher.${f}" value="${(v[f])?default("")?html}"/>
	</#list>
	<input type="hidden" name="voucher.action" value="create"/>
	<#list ["selectPremium", "selectClaims", "selectDirect"] as f><input type="hidden" name="voucher.${f}" value="${v[f]?string}"/></#list>
	<input type="submit" value="Find open items"/>
</form>
</#if>
<p>Journal ${(v.reference)?default("")?html}</p>
<form action="${base}/acnt/journalAllocate.action" method="post">
	<input type="hidden" name="voucher.accountCode" value="${(v.accountCode)?default("")?html}"/>
	<input type="hidden" name="voucher.source" value="${(v.source)?default("")?html}"/>
	<input type="hidden" name="voucher.reference" value="${(v.reference)?default("")?html}"/>
	<input type="hidden" name="voucher.lastMovementNo" value="${(v.lastMovementNo)?default("")?html}"/>
<table border="1">
	<tr><th>Account</th><th>Source</th><th>Reference</th><th>Outstanding</th><th>Settle</th><th>Closing</th></tr>
<#list settlementItems?default([]) as i>
	<tr><td>${(i.accountCode)?default("")?html}<input type="hidden" name="settlementItems[${i_index}].accountCode" value="${(i.accountCode)?default("")?html}"/></td>
	<td>${(i.source)?default("")?html}<input type="hidden" name="settlementItems[${i_index}].source" value="${(i.source)?default("")?html}"/></td>
	<td>${(i.referenceNo)?default("")?html}<input type="hidden" name="settlementItems[${i_index}].referenceNo" value="${(i.referenceNo)?default("")?html}"/>
		<input type="hidden" name="settlementItems[${i_index}].itemType" value="${(i.itemType)?default("")?html}"/>
		<input type="hidden" name="settlementItems[${i_index}].debit" value="${i.debit?string}"/></td>
	<td>${(i.outstandingBalanceAtBookedRate.formattedPrimeAmount)?default("")}
		<input type="hidden" name="settlementItems[${i_index}].outstandingBalanceAtBookedRate.primeAmount" value="<#if (i.outstandingBalanceAtBookedRate.primeAmount)?exists>${i.outstandingBalanceAtBookedRate.primeAmount?c}</#if>"/>
		<input type="hidden" name="settlementItems[${i_index}].outstandingBalanceAtBookedRate.baseAmount" value="<#if (i.outstandingBalanceAtBookedRate.baseAmount)?exists>${i.outstandingBalanceAtBookedRate.baseAmount?c}</#if>"/></td>
	<td><input name="settlementItems[${i_index}].settlementAmount.primeAmount" value="<#if (i.settlementAmount.primeAmount)?exists>${i.settlementAmount.primeAmount?c}</#if>"/></td>
	<td>${(i.closingBalance.formattedPrimeAmount)?default("")}</td></tr>
</#list>
</table>
	<input type="submit" value="Allocate"/>
</form>
</body>
</html>
