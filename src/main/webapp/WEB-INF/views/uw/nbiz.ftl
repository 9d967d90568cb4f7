<html>
<head><title>New business</title></head>
<body>
<h2>New business</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#if (policyVO.IUWP1_POL_NO)??><p>Policy: ${policyVO.IUWP1_POL_NO?html} / ${(policyVO.IUWP1_ENDT_NO!)?html} product ${(policyVO.IUWP1_PRD_CD!)?html}</p></#if>
<form action="${base}/uw/sgNBizDefaulting.action" method="post">
	Product <input name="newBizDefaultVO.productCode" value="${((newBizDefaultVO.productCode)!)?html}"/>
	Generation method <input name="newBizDefaultVO.generationmethod" value="${((newBizDefaultVO.generationmethod)!)?html}"/>
	Generation no <input name="newBizDefaultVO.generationNo" value="${((newBizDefaultVO.generationNo)!)?html}"/>
	Renewal no <input name="newBizDefaultVO.renewalno" value="${((newBizDefaultVO.renewalno)!)?html}"/>
	Agent <input name="newBizDefaultVO.agentCode" value="${((newBizDefaultVO.agentCode)!)?html}"/>
	Client <input name="newBizDefaultVO.clientCode" value="${((newBizDefaultVO.clientCode)!)?html}"/>
	Category <input name="newBizDefaultVO.category" value="${((newBizDefaultVO.category)!)?html}"/>
	<input type="submit" value="Default"/>
	<button type="submit" formaction="${base}/uw/NBizDefaulting.action">Check parties</button>
</form>
<form action="${base}/uw/doSGUnderwriting.action" method="post"><input type="hidden" name="hdnActionType" value="V"/><input type="submit" value="Underwrite"/></form>
<form action="${base}/uw/doPosting.action" method="post"><input type="submit" value="Post"/></form>
</body>
</html>
