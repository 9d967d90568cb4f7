<html>
<head><title>Quotation deductible codes</title></head>
<body>
<h2>Quotation deductible codes</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/quot/saveDeductibleCd.action" method="post">
	<input type="hidden" name="quotationVO.quotNo" value="${(quotationVO.quotNo)?if_exists?html}"/>
	<input type="hidden" name="quotationVO.quotEndtNo" value="${(quotationVO.quotEndtNo)?if_exists?html}"/>
	<input type="hidden" name="quotationVO.quotOptNo" value="${(quotationVO.quotOptNo)?if_exists?html}"/>
	<#list (sgQuotDeductibleList)?default([]) as d>
		<input type="checkbox" name="optTerm" value="${d.dedCode?html}"/>
		<input type="hidden" name="sgQuotDeductibleList[${d_index}].quotNo" value="${(d.quotNo)?if_exists?html}"/>
		<input type="hidden" name="sgQuotDeductibleList[${d_index}].quotEndtNo" value="${(d.quotEndtNo)?if_exists?html}"/>
		<input type="hidden" name="sgQuotDeductibleList[${d_index}].quotOptNo" value="${(d.quotOptNo)?if_exists?html}"/>
		<input type="hidden" name="sgQuotDeductibleList[${d_index}].seqNo" value="${d.seqNo}"/>
		<input name="sgQuotDeductibleList[${d_index}].dedCode" value="${d.dedCode?html}" size="6"/>
		<textarea name="sgQuotDeductibleList[${d_index}].dedCodeDesc" rows="2" cols="80">${(d.dedCodeDesc)?if_exists?html}</textarea><br/>
	</#list>
	Code <input name="hdnDedCode" size="6"/> Description <input name="hdnDedCodeDesc" value=" "/>
	<button type="submit" formaction="${base}/quot/addDeductibleCd.action">Add</button>
	<button type="submit" formaction="${base}/quot/deleteDeductibleCd.action">Delete checked</button>
	<button type="submit">Save</button>
</form>
</body>
</html>
