<html>
<head><title>FD bank accounts</title></head>
<body>
<h2>FD bank accounts</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/fd/searchbankAccRecord.action" method="post">
	Bank code <input name="bankAccSearchVO.bankCode" value="${bankAccSearchVO.bankCode?html}"/>
	Bank name <input name="bankAccSearchVO.bankName" value="${bankAccSearchVO.bankName?html}"/>
	Location <input name="bankAccSearchVO.location" value="${bankAccSearchVO.location?html}"/>
	Currency <input name="bankAccSearchVO.currencyCode" value="${bankAccSearchVO.currencyCode?html}"/>
	<input type="submit" value="Search"/>
	<a href="${base}/fd/createNewbankAC.action">New bank</a>
</form>
<#assign vo = bankAccResultVO>
<form action="${base}/fd/confirmBkAC.action" method="post">
<h3>Bank</h3>
	Bank code <input name="bkCode" value="${(vo.bankCode?if_exists)?html}"/>
	<input type="hidden" name="bankAccResultVO.bankCode" value="${(vo.bankCode?if_exists)?html}"/>
	Bank name code <input name="bankAccResultVO.bankNameCode" value="${(vo.bankNameCode?if_exists)?html}"/>
	Bank name <input name="bankAccResultVO.bankNameDesc" value="${(vo.bankNameDesc?if_exists)?html}"/>
	Status <input name="bankAccResultVO.statusResult" value="${(vo.statusResult?if_exists)?html}"/>
	Rating <input name="bankAccResultVO.rating" value="${(vo.rating?if_exists)?html}"/>
	H.O. FD placement limit <input name="bankAccResultVO.hoFDPlmntLmt" value="<#if vo.hoFDPlmntLmt?exists>${vo.hoFDPlmntLmt?c}</#if>"/>
<h3>Accounts</h3>
<table border="1">
	<tr><th>Select</th><th>Bank</th><th>Location</th><th>Currency</th><th>FD account</th><th>FD interest account</th><th>Current account</th><th>Current balance</th></tr>
<#list bankAccResult as l>
	<tr><td><input type="checkbox" name="bankAccResult[${l_index}].selected" value="true"/></td>
	<td>${(l.bankCode?if_exists)?html}<input type="hidden" name="bankAccResult[${l_index}].bankCode" value="${(l.bankCode?if_exists)?html}"/></td>
	<td><input name="bankAccResult[${l_index}].location" value="${(l.location?if_exists)?html}"/> ${(l.locDesc?if_exists)?html}</td>
	<td><input name="bankAccResult[${l_index}].currCode" value="${(l.currCode?if_exists)?html}"/> ${(l.currDesc?if_exists)?html}</td>
	<td><input name="bankAccResult[${l_index}].fdAccCode" value="${(l.fdAccCode?if_exists)?html}"/></td>
	<td><input name="bankAccResult[${l_index}].fdiAccCode" value="${(l.fdiAccCode?if_exists)?html}"/></td>
	<td><input name="bankAccResult[${l_index}].fdCurrentCode" value="${(l.fdCurrentCode?if_exists)?html}"/></td>
	<td><input name="bankAccResult[${l_index}].primeCurrentBal" value="<#if l.primeCurrentBal?exists>${l.primeCurrentBal?c}</#if>"/></td></tr>
</#list>
	<tr><td>New</td><td></td>
	<td><input name="bankAccResultVO.location"/></td><td><input name="bankAccResultVO.currCode"/></td>
	<td><input name="bankAccResultVO.fdAccCode"/></td><td><input name="bankAccResultVO.fdiAccCode"/></td>
	<td><input name="bankAccResultVO.fdCurrentCode"/></td><td><input name="bankAccResultVO.primeCurrentBal"/></td></tr>
</table>
	<button type="submit" formaction="${base}/fd/addbankAccDetails.action">Add line</button>
	<button type="submit" formaction="${base}/fd/deleteFDDetails.action">Remove selected lines</button>
	<button type="submit" formaction="${base}/fd/deletebankDetails.action">Delete selected lines</button>
	<button type="submit">Confirm</button>
	<button type="submit" formaction="${base}/fd/backToSearchScreen.action">Back to search</button>
</form>
<#if bankAccResult?size gt 0>
<p><#list bankAccResult as l><#if l_index == 0 || l.bankCode != bankAccResult[l_index - 1].bankCode><a href="${base}/fd/editbankAC.action?bkCode=${l.bankCode?url('UTF-8')}">Edit ${l.bankCode?html}</a> </#if></#list></p>
</#if>
</body>
</html>
