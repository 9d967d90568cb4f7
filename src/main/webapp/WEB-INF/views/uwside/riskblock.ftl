<html>
<head><title>Risk block item-wise enquiry</title></head>
<body>
<h2>Risk block item-wise enquiry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/uwside/getRskBlkItemWiseData.action" method="post">
	Risk block <input name="ORiskBlockVO.riskBlockCode" value="${(ORiskBlockVO.riskBlockCode?if_exists)?html}"/>
	As at (dd/MM/yyyy) <input name="ORiskBlockVO.fromDate" value="${(ORiskBlockVO.fromDate?string("dd/MM/yyyy"))?if_exists}"/>
	<input type="submit" value="Enquire"/>
</form>
<form action="${base}/uwside/printRskBlkItemwiseData.action" method="post">
	<input type="hidden" name="ORiskBlockVO.riskBlockCode" value="${(ORiskBlockVO.riskBlockCode?if_exists)?html}"/>
	<input type="hidden" name="ORiskBlockVO.fromDate" value="${(ORiskBlockVO.fromDate?string("dd/MM/yyyy"))?if_exists}"/>
	<input type="submit" value="Print"/>
</form>
<#if fileName?exists><p>Document: ${fileName?html}</p></#if>
<p>${(ORiskBlockVO.riskBlockDesc?if_exists)?html}</p>
<table border="1">
	<tr><th>Policy</th><th>Endt</th><th>Item</th><th>Section</th><th>Client</th><th>Sum insured</th><th>Retention</th><th>Gross premium</th><th>Retained premium</th><th>Held cover</th></tr>
<#list rikBlockList as r>
	<tr><td>${r.polNo?html}</td><td>${r.endtNo?html}</td><td>${r.itemNo?html}</td><td>${r.sectNo?html}</td><td>${(r.clientDesc?if_exists)?html}</td>
	<td>${r.sgISI}</td><td>${r.sgIRetention}</td><td>${r.grossPremium}</td><td>${r.sgIPremium}</td><td>${r.heldCover?html}</td></tr>
</#list>
	<tr><td colspan="5">Total</td><td>${ORiskBlockVO.sgISI}</td><td>${ORiskBlockVO.sgIRetention}</td><td>${ORiskBlockVO.grossPremium}</td><td>${ORiskBlockVO.sgIPremium}</td><td></td></tr>
</table>
</body>
</html>
