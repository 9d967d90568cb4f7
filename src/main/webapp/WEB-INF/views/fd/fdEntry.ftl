<html>
<head><title>Fixed deposit entry</title></head>
<body>
<h2>Fixed deposit entry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign vo = fdEntryVO>
<form action="${base}/fd/confirmFDEntry.action" method="post">
	<input type="hidden" name="ifHeldExists" value="${ifHeldExists}"/>
	Reference no. <input name="fdEntryVO.refNo" value="${(vo.refNo?if_exists)?html}"/>
	Location <input name="fdEntryVO.location" value="${(vo.location?if_exists)?html}"/> ${(vo.locDesc?if_exists)?html}
	Bank code <input name="fdEntryVO.bankCode" value="${(vo.bankCode?if_exists)?html}"/>
	Currency <input name="fdEntryVO.currency" value="${(vo.currency?if_exists)?html}"/><br/>
	Accounting month (MM/YYYY) <input name="fdEntryVO.accYrMnth" value="${(vo.accYrMnth?if_exists)?html}"/>
	Deposit date (dd/MM/yyyy) <input name="fdEntryVO.DOD" value="<#if vo.DOD?exists>${vo.DOD?string("dd/MM/yyyy")}</#if>"/>
	Maturity date (dd/MM/yyyy) <input name="fdEntryVO.DOM" value="<#if vo.DOM?exists>${vo.DOM?string("dd/MM/yyyy")}</#if>"/><br/>
	Interest rate % <input name="fdEntryVO.interestRt" value="${vo.interestRt?c}"/>
	Principal <input name="fdEntryVO.principalPrimeAmt.primeAmount" value="${vo.primePrincipalPrimeAmt?c}"/>
	Accrued interest <input name="fdEntryVO.accInterest.primeAmount" value="${vo.primeAccInterest?c}"/><br/>
	Remark <input name="fdEntryVO.remark" value="${(vo.remark?if_exists)?html}"/>
<#if displayDetailPart gt 0>
	<p>Days: ${vo.noOfDays} &nbsp; Interest: ${vo.primeAccInterest} &nbsp; Accrued to month end: ${vo.primeAccInterestEOM}
	&nbsp; Maturity amount: ${vo.primeTotMaturity}</p>
</#if>
	<p>
	<button type="submit" formaction="${base}/fd/refreshFDEntry.action">Refresh</button>
	<button type="submit" formaction="${base}/fd/calculateFD.action">Calculate</button>
	<button type="submit">Confirm</button>
	<a href="${base}/fd/fixedDepositEntry.action">New</a>
	</p>
</form>
</body>
</html>
