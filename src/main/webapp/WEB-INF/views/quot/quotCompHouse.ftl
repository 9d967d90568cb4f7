<html>
<head><title>Companies House information</title></head>
<body>
<h2>Companies House information</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/quot/saveCompHouseInfo.action" method="post">
	<input type="hidden" name="quotationVO.quotNo" value="${(quotationVO.quotNo)?if_exists?html}"/>
	<input type="hidden" name="quotationVO.quotEndtNo" value="${(quotationVO.quotEndtNo)?if_exists?html}"/>
	<input type="hidden" name="quotationVO.quotOptNo" value="${(quotationVO.quotOptNo)?if_exists?html}"/>
	Quotation ${(quotationVO.quotNo)?if_exists?html} / ${(quotationVO.quotEndtNo)?if_exists?html} / ${(quotationVO.quotOptNo)?if_exists?html}<br/>
	<textarea name="quotationVO.companyHouseInfo" rows="8" cols="80">${(companyHouseInfo)?if_exists?html}</textarea><br/>
	<button type="submit">Save</button>
</form>
</body>
</html>
