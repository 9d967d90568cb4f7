<html>
<head><title>Risk details</title></head>
<body>
<h2>Risk details</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#if (itemSectionVO.IUWP2_ITEM_NO)??><p>Item ${itemSectionVO.IUWP2_ITEM_NO?html}</p></#if>
<form action="${base}/uw/getSGRiskDetails.action" method="post">
	Policy <input name="polNo"/> Endorsement <input name="endtNo"/> Item <input name="itemNo"/> Product <input name="prodtCode"/>
	<input type="submit" value="Show"/>
</form>
<form action="${base}/uw/sgSaveRiskDetail.action" method="post"><input type="submit" value="Save"/></form>
</body>
</html>
