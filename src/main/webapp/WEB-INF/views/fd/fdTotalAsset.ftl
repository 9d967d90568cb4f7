<html>
<head><title>Total assets</title></head>
<body>
<h2>Total assets per month</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><#list fieldErrors[k] as e><p style="color:red">${e?html}</p></#list></#list>
<#if updateSuccess><p>Saved.</p></#if>
<form action="${base}/fd/showTotalAssetStarter.action" method="post">
	Year <input name="fdEntryVO.assetYear" value="${(fdEntryVO.assetYear?if_exists)?html}"/>
	<input type="submit" value="Show"/>
</form>
<#if assetMaintainList?exists && assetMaintainList?size gt 0>
<form action="${base}/fd/updateAssetDetails.action" method="post">
<table border="1">
	<tr><th>Year</th><th>Month</th><th>Singapore insurance fund</th><th>Offshore insurance fund</th></tr>
<#list assetMaintainList as a>
	<#if a_index == 0><input type="hidden" name="fdEntryVO.assetYear" value="${a.assetYear?html}"/></#if>
	<tr><td>${a.assetYear?html}<input type="hidden" name="assetMaintainList[${a_index}].assetYear" value="${a.assetYear?html}"/></td>
	<td>${(a.monthName?if_exists)?html}<input type="hidden" name="assetMaintainList[${a_index}].assetMonth" value="${a.assetMonth?c}"/></td>
	<td><input name="assetMaintainList[${a_index}].assetSingaporeFund" value="${a.assetSingaporeFund?c}"/></td>
	<td><input name="assetMaintainList[${a_index}].assetOffShoreFund" value="${a.assetOffShoreFund?c}"/></td></tr>
</#list>
</table>
	<input type="submit" value="Save"/>
</form>
</#if>
</body>
</html>
