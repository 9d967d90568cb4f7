<html>
<head><title>Accounts reports</title></head>
<body>
<h2>Accounts reports</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><p style="color:red">${k?html}: ${fieldErrors[k]?first?html}</p></#list>
<#if (reportsVO.errorVOList)?exists><#list reportsVO.errorVOList as e><p style="color:red">${action.getText(e)?html}</p></#list></#if>
<form action="${base}/acnt/generateAccountReport.action" method="post">
	Report <select name="reportsVO.reportName"><#list [["OutstandingItems", "Outstanding items"], ["SOAOpenItem", "Statement of account, open items"],
	["SOABalanceBF", "Statement of account, balance b/f"], ["CreditNoteExtrReport", "Credit note extraction"], ["CreditNoteForecastReport", "Credit note forecast"],
	["ACNT_CHQPRINT_AUDIT", "Cheque printing audit"]] as r><option value="${r[0]}"<#if r[0] == (reportsVO.reportName)?default("")> selected="selected"</#if>>${r[1]}</option></#list></select>
	Period (MMYYYY) <input name="reportsVO.period" value="${(reportsVO.period)?default("")?html}"/>
	Batch no <input name="reportsVO.batchNo" value="${(reportsVO.batchNo)?default("")?html}"/>
	Account from <input name="reportsVO.accountFrom" value="${(reportsVO.accountFrom)?default("")?html}"/>
	Account to <input name="reportsVO.accountTo" value="${(reportsVO.accountTo)?default("")?html}"/>
	Currency <input name="reportsVO.currency" value="${(reportsVO.currency)?default("")?html}"/>
	Detail <input type="checkbox" name="reportsVO.detailReport" value="true"<#if (reportsVO.detailReport)?default(false)> checked="checked"</#if>/>
	Cheque batch run <input name="chqPrintingHeaderVO.runNo" value="${(chqPrintingHeaderVO.runNo)?default("")?html}"/>
	<input type="submit" value="Generate"/>
</form>
<form action="${base}/acnt/generateComplianceReport.action" method="post">
	Premium compliance list <select name="sgAcntReportsVO.navigate"><option value="refundPremiumList">Refund premium</option>
	<option value="cashReceiptList">Cash receipts</option><option value="outStandingPremiumList">Outstanding premium</option></select>
	Policies issued from (dd/MM/yyyy) <input name="sgAcntReportsVO.policyIssueDateFrom"/> to <input name="sgAcntReportsVO.policyIssueDateTo"/>
	Agent <input name="sgAcntReportsVO.agentCode"/>
	<input type="submit" value="Generate"/>
</form>
<#if reportStatus?exists>
<p>${reportStatus?html}: <a href="${base}/acnt/downLoadAccountReport.action?generatedReportFileNameToInputStream=${(generatedReportFileNameToInputStream)?default("")?url}&amp;reportName=${(reportsVO.reportName)?default("")?url}">download</a></p>
</#if>
</body>
</html>
