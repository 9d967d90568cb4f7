<html>
<head><title>Risk details</title></head>
<body>
<h2>Risk details</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#if (itemSectionVO.IUWP2_ITEM_NO)?exists><p>Item ${itemSectionVO.IUWP2_ITEM_NO?html}</p></#if>
<form action="${base}/uw/getSGRiskDetails.action" method="post">
	Policy <input name="polNo"/> Endorsement <input name="endtNo"/> Item <input name="itemNo"/> Product <input name="prodtCode"/>
	<input type="submit" value="Show"/>
</form>
<h3>Trips</h3>
<#list (cTripDetails)?default([]) as tr><p>${(tr.tripNo)?if_exists?html}: ${(tr.destFrom)?if_exists?html} - ${(tr.destTo)?if_exists?html}</p></#list>
<form action="${base}/uw/showTripDetails.action" method="post">
	Policy <input name="polNo"/> Endorsement <input name="endtNo"/> Item <input name="itemNo"/> Section <input name="sectionNo"/>
	<input type="submit" value="Show trips"/>
</form>
<h3>Travellers</h3>
<#list (travellerVOList)?default([]) as tv><p>${(tv.travellerNo)?if_exists?html} ${(tv.travellerFirstName)?if_exists?html} ${(tv.travellerLastName)?if_exists?html}</p></#list>
<form action="${base}/uw/sgSaveRiskDetail.action" method="post"><input type="submit" value="Save"/></form>
</body>
</html>
