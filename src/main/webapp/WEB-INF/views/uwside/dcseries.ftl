<html>
<head><title>Renewal DC series setup</title></head>
<body>
<h2>Renewal DC series setup</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#if insertSuccess><p>Saved.</p></#if>
<form action="${base}/uwside/SaveRenDCSeries.action" method="post">
	Category <input name="renDCSeriesSetupVO.category" value="${(renDCSeriesSetupVO.category?if_exists)?html}"/>
	Product group <input name="renDCSeriesSetupVO.prodGroupCd" value="${(renDCSeriesSetupVO.prodGroupCd?if_exists)?html}"/>
	Year <input name="renDCSeriesSetupVO.yearId" value="${renDCSeriesSetupVO.yearId?c}"/>
	Prefix <input name="renDCSeriesSetupVO.prefix" value="${(renDCSeriesSetupVO.prefix?if_exists)?html}"/>
	<input type="submit" value="Save"/>
</form>
<form action="${base}/uwside/SearchRenewalDCSeries.action" method="post">
	Category <input name="filterVO.category" value="${(filterVO.category?if_exists)?html}"/>
	Page <input name="filterVO.startRow" value="${filterVO.startRow?c}"/>
	<input type="submit" value="Search"/>
</form>
<#if CRenDCSeriesSetupVO?exists>
<table border="1">
	<tr><th>Category</th><th>Product group</th><th>Year</th><th>Prefix</th></tr>
<#list CRenDCSeriesSetupVO as s>
	<tr><td>${(s.category?if_exists)?html}</td><td>${(s.prodGroupCd?if_exists)?html}</td><td>${s.yearId?c}</td><td>${(s.prefix?if_exists)?html}</td></tr>
</#list>
</table>
</#if>
</body>
</html>
