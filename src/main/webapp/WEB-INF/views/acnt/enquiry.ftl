<#macro keys>
	<#list ["accountCode", "source", "voucherNumber", "movementNumber", "accountName"] as f>
	<input type="hidden" name="voucherSearch.${f}" value="${(voucherSearch[f])?default("")?html}"/>
	</#list>
	<input type="hidden" name="voucherSearch.selectMaster" value="true"/>
	<input type="hidden" name="voucher.fundTypeCode" value="${(voucher.fundTypeCode)?default("")?html}"/>
</#macro>
<#macro docs>
	<#list (voucher.documentVOList)?default([]) as d>
	<#list ["documentId", "requestType", "dispatchType", "printer", "copyTypeCd"] as f>
	<#if d?exists && d[f]?exists><input type="hidden" name="voucher.documentVOList[${d_index}].${f}" value="${d[f]?html}"/></#if>
	</#list>
	</#list>
</#macro>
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
	Movement no <input name="voucherSearch.movementNumber" value="${(voucherSearch.movementNumber)?default("")?html}"/>
	Account name <input name="voucherSearch.accountName" value="${(voucherSearch.accountName)?default("")?html}"/>
	<input type="hidden" name="voucherSearch.selectMaster" value="true"/>
	<input type="submit" value="Settlements"/>
	<input type="submit" value="Pending?" onclick="this.form.action='${base}/acnt/checkPendingVoucherFromMVIX.action'"/>
</form>
<#if pendingVoucher?exists && pendingVoucher><p>The voucher has settlements pending.</p></#if>
<#if (voucher.fundTypeCdDesc)?exists><p>Fund type ${(voucher.fundTypeCode)?default("")?html} ${voucher.fundTypeCdDesc?html}</p></#if>
<table border="1">
	<tr><th>Item account</th><th>Source</th><th>Reference</th><th>Settled</th><th>Closing</th></tr>
<#list settlements?default([]) as s>
	<tr><td>${(s.targetAccountCode)?default("")?html}</td><td>${(s.targetSource)?default("")?html}</td><td>${(s.targetReference)?default("")?html}</td>
	<td>${(s.targetCurrentTransactionAmount.formattedPrimeAmount)?default("")}</td><td>${(s.targetClosingBalance.formattedPrimeAmount)?default("")}</td></tr>
</#list>
</table>
<h3>Documents</h3>
<form action="${base}/acnt/addDFTemplateEnquiry.action" method="post">
	<@keys/>
	<@docs/>
	Template <input name="documentVO.documentId"/> Request type <input name="documentVO.requestType" value="online"/>
	Copy type <input name="documentVO.copyTypeCd"/> Dispatch type <input name="documentVO.dispatchType"/> Printer <input name="documentVO.printer"/>
	<input type="submit" value="Add document"/>
</form>
<#list (documentVO.errorVOList)?default([]) as e><p style="color:red">${action.getText(e?split(": ")?last)?html}</p></#list>
<ul>
<#list (voucher.documentVOList)?default([]) as d><#if d?exists><li>${(d.documentId)?default("")?html} ${(d.requestType)?default("")?html}</li></#if></#list>
</ul>
<form action="${base}/acnt/executeDFEnquiry.action" method="post">
	<@keys/>
	<@docs/>
	Accounting date (dd/MM/yyyy) <input name="hdnAccountingDate"/>
	<input type="submit" value="Print documents"/>
</form>
<#if (voucher.DFJobID)?exists><p>Document job ${voucher.DFJobID?html} sent.</p></#if>
</body>
</html>
