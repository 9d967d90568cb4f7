<html>
<head><title>Claim payment</title></head>
<body>
<h2>Claim payment ${claimVo.claimNo?if_exists?html} / ${claimVo.mvmtNo?if_exists?html} (${claimVo.mvmtType?if_exists?html})</h2>
<#include "_errors.ftl">
<form action="${base}/claims/holdPayment.action" method="post">
	<input type="hidden" name="claimVo.claimNo" value="${claimVo.claimNo?if_exists?html}"/>
	<input type="hidden" name="claimVo.mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/>
	<input type="hidden" name="claimVo.mvmtType" value="${claimVo.mvmtType?if_exists?html}"/>
	<#assign h = claimVo.claimHeaderVO><#assign p = claimVo.claimPolicyVO>
	Policy ${p.policyNo?if_exists?html} / ${p.endorsementNo?if_exists?html}, loss ${h.lossDate_long?c}, notice ${h.noticeDate_long?c}, registered ${h.registrationDate_long?c}
	<input type="hidden" name="claimVo.claimHeaderVO.lossDate_long" value="${h.lossDate_long?c}"/><input type="hidden" name="claimVo.claimHeaderVO.noticeDate_long" value="${h.noticeDate_long?c}"/><input type="hidden" name="claimVo.claimHeaderVO.registrationDate_long" value="${h.registrationDate_long?c}"/>
	<input type="hidden" name="claimVo.claimHeaderVO.orphanClaims" value="${h.orphanClaims?if_exists?html}"/><input type="hidden" name="claimVo.claimHeaderVO.conversionFlag" value="${h.conversionFlag?if_exists?html}"/><input type="hidden" name="claimVo.claimHeaderVO.estimateAmt" value="<#if h.estimateAmt?exists>${h.estimateAmt?c}</#if>"/><input type="hidden" name="claimVo.claimHeaderVO.attention" value="${h.attention?if_exists?html}"/>
	<input type="hidden" name="claimVo.claimPolicyVO.policyNo" value="${p.policyNo?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.endorsementNo" value="${p.endorsementNo?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.productCd" value="${p.productCd?if_exists?html}"/>
	<input type="hidden" name="claimVo.claimPolicyVO.agentCd" value="${p.agentCd?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.clientCd" value="${p.clientCd?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.itemNo" value="${p.itemNo?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.sectionNo" value="${p.sectionNo?if_exists?html}"/><input type="hidden" name="claimVo.claimPolicyVO.polFromDate_long" value="${p.polFromDate_long?c}"/><input type="hidden" name="claimVo.claimPolicyVO.polToDate_long" value="${p.polToDate_long?c}"/>
	Movement date (yyyyMMdd) <input name="claimVo.movementDate_long" value="${claimVo.movementDate_long?c}"/>
	Receipt of all documents <input name="claimVo.claimHeaderVO.receiptOfAllDocDate" value="${claimVo.claimHeaderVO.receiptOfAllDocDate?if_exists?html}"/>
	Class (LOB) <input name="claimVo.claimHeaderVO.LOB" value="${claimVo.claimHeaderVO.LOB?if_exists?html}"/>
	Payee <input name="claimantPaymentHdrVO.payeeCode" value="${claimantPaymentHdrVO.payeeCode?if_exists?html}"/>
	Payee type <input name="claimantPaymentHdrVO.payeeType" value="${claimantPaymentHdrVO.payeeType?if_exists?html}"/>
	Bank <input name="claimantPaymentHdrVO.bankCode" value="${claimantPaymentHdrVO.bankCode?if_exists?html}"/>
	Claim currency <input name="claimCurrencyCd" value="SGD"/> rate <input name="claimCurrencyRate" value="1"/>
	Premium currency <input name="premCurr" value="SGD"/> rate <input name="premCurrRate" value="1"/>
	<input type="hidden" name="txtClaimCurrency" value="SGD"/><input type="hidden" name="rateHdr" value="1"/>
	<table border="1"><tr><th>Claim code</th><th>Type</th><th>Amount</th></tr>
	<#assign lines = claimantPaymentHdrVO.listClaimantPaymentDtlList?default([])><#assign n = lines?size><#if n < 3><#assign n = 3></#if>
	<#list 0..n-1 as i><#if i < lines?size><#assign l = lines[i]><#else><#assign l = {}></#if>
	<tr><td><input name="claimantPaymentHdrVO.listClaimantPaymentDtlList[${i}].claimCode" value="${(l.claimCode)?default("")?html}"/></td>
	<td><input name="claimantPaymentHdrVO.listClaimantPaymentDtlList[${i}].claimCodeType" value="${(l.claimCodeType)?default("")?html}"/></td>
	<td><input name="claimantPaymentHdrVO.listClaimantPaymentDtlList[${i}].transactionAmtPay" value="<#if (l.transactionAmtPay)?exists>${l.transactionAmtPay?c}</#if>"/></td></tr>
	</#list>
	</table>
	<table border="1"><tr><th>Reserve code</th><th>Opening</th><th>Closing</th></tr>
	<#assign reserves = claimVo.claimCodeReserveList?default([])>
	<#list reserves as r>
	<tr><td><input name="claimVo.claimCodeReserveList[${r_index}].claimCode" value="${r.claimCode?if_exists?html}"/></td>
	<td><input name="claimVo.claimCodeReserveList[${r_index}].OBOrg" value="<#if r.OBOrg?exists>${r.OBOrg?c}</#if>"/></td>
	<td><input name="claimVo.claimCodeReserveList[${r_index}].CBOrg" value="<#if r.CBOrg?exists>${r.CBOrg?c}</#if>"/></td></tr>
	</#list>
	<tr><td><input name="claimVo.claimCodeReserveList[${reserves?size}].claimCode"/></td><td><input name="claimVo.claimCodeReserveList[${reserves?size}].OBOrg"/></td><td><input name="claimVo.claimCodeReserveList[${reserves?size}].CBOrg"/></td></tr>
	</table>
	<#include "_documents.ftl">
	<input type="submit" value="Hold"/>
</form>
<form action="${base}/claims/postClaim.action" method="post">
	<input type="hidden" name="claimVo.claimNo" value="${claimVo.claimNo?if_exists?html}"/><input type="hidden" name="claimVo.mvmtNo" value="${claimVo.mvmtNo?if_exists?html}"/>
	<input type="submit" value="Post"/>
	<input type="submit" value="Abandon" onclick="this.form.action='${base}/claims/abandonClaim.action'"/>
	<input type="submit" value="Print documents" onclick="this.form.action='${base}/claims/dfRequest.action'"/>
</form>
<#if claimVo.claimNo?exists><p><a href="${base}/claims/validateMvmtDate.action?claimFilterVO.claimNo=${claimVo.claimNo?url}&amp;claimFilterVO.lastMvmt=${claimVo.mvmtNo?if_exists?url}">Movements of claim ${claimVo.claimNo?html}</a></p></#if>
</body>
</html>
