<html>
<head><title>Outward RI enquiry</title></head>
<body>
<h2>Outward RI enquiry</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/ri/enqRIFeedBack.action" method="post">
	Policy <input name="enquiryFilterTO.inwardReferenceNo" value="${enquiryFilterTO.inwardReferenceNo?if_exists?html}"/>
	Endorsement <input name="enquiryFilterTO.inwardEndtNo" value="${enquiryFilterTO.inwardEndtNo?default("000")?html}"/>
	Risk block no. <input name="selectedIndex" value="${selectedIndex}"/>
	<input type="submit" value="Enquire"/>
</form>
<#list policyRIResultTOList.TOList as res>
<h3>Risk block ${res.riskBlock?if_exists?html} (RBG ${res.rbgNo?if_exists?html}), sum insured ${res.sumInsured?if_exists}</h3>
<table border="1">
	<tr><th>Type</th><th>Cession</th><th>Name</th><th>Cession type</th><th>Commission basis</th><th>Share %</th><th>Sum insured</th><th>Allocated</th></tr>
<#list res.allocationCessionTOList.TOList as r>
	<tr><td>${r.recordType?string}</td><td>${r.cessionNumber?if_exists?html}</td><td>${r.cessionName?if_exists?html}</td><td>${r.cessionType?if_exists?html}</td>
	<td>${r.commBasis?if_exists?html}</td><td>${r.sharePercent?if_exists}</td><td>${r.sumInsured?if_exists}</td><td><#if r.allocationDate?exists>${r.allocationDate?string("dd/MM/yyyy")}</#if></td></tr>
</#list>
</table>
<#if res.riDocumentTOList?exists>
<p>Documents: <#list res.riDocumentTOList.TOList as d>${d.documentId?if_exists?html} (${d.documentDesc?if_exists?html})<#if d_has_next>, </#if></#list></p>
</#if>
</#list>
</body>
</html>
