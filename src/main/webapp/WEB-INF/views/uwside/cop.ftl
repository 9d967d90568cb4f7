<html>
<head><title>Document dispatch and compliance</title></head>
<body>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list actionMessages as m><p>${m?html}</p></#list>
<#list fieldErrors?keys as k><#list fieldErrors[k] as e><p style="color:red">${e?html}</p></#list></#list>
<h2>Document dispatch</h2>
<p><a href="${base}/uwside/backToSearch.action">New search</a></p>
<form action="${base}/uwside/addDocDispatch.action" method="post">
	Category <select name="sgDocDispatchVO.category"><option>QA</option><option>PC</option><option>CL</option><option>VO</option></select>
	Quotation <input name="quotNo"/> endt <input name="quotEndtNo"/> option <input name="quotOptNo"/>
	Policy <input name="policyNo"/> Claim <input name="claimNo"/> Voucher <input name="txtVoucherNo"/>
	Mode <input name="dispatchMode"/> Document <input name="dispatchDoc"/> Date (dd/MM/yyyy) <input name="sgDocDispatchVO.dispatchDate"/>
	<#include "copRows.ftl"/>
	<input type="submit" value="Add"/>
</form>
<#if sgDocDispatchVOList?exists && sgDocDispatchVOList?size gt 0>
<table border="1">
	<tr><th>No</th><th>Category</th><th>Transaction</th><th>Insured</th><th>Document</th><th>Mode</th><th>Date</th></tr>
<#list sgDocDispatchVOList as d>
	<tr><td>${d.seqNo?if_exists}</td><td>${d.category?if_exists}</td><td>${(d.transactionNo?if_exists)?html}</td><td>${(d.insuredDesc?if_exists)?html}</td>
	<td>${d.dispatchDoc?if_exists}</td><td>${d.dispatchMode?if_exists}</td><td>${(d.dispatchDate?string("dd/MM/yyyy"))?if_exists}</td></tr>
</#list>
</table>
<form action="${base}/uwside/deleteDocDispatch.action" method="post">
	Rows to delete (e.g. 0/2) <input name="delSeqNos"/>
	<#include "copRows.ftl"/>
	<input type="submit" value="Delete"/>
</form>
<form action="${base}/uwside/confirmDocDisp.action" method="post">
	<#include "copRows.ftl"/>
	<input type="submit" value="Confirm"/>
</form>
</#if>
<h2>UW compliance enquiry</h2>
<form action="${base}/uwside/getUWComplianceEnquiry.action" method="post">
	Policy <input name="hdnpolicy"/> Endorsement <input name="hdnendtNumber"/> <input type="submit" value="Enquire"/>
</form>
<#if sgComplianceDetailList?exists && sgComplianceDetailList?size gt 0>
<table border="1">
	<tr><th>Activity</th><th>Date</th><th>Days</th><th>Allowed</th><th>Remarks</th><th>Mode</th><th>Product</th><th>Client</th></tr>
<#list sgComplianceDetailList as c>
	<tr><td>${(c.activity?if_exists)?html}</td><td>${(c.activityDate?string("dd/MM/yyyy"))?if_exists}</td><td>${c.noOfDays?if_exists}</td><td>${c.noOfEventDaysallows?if_exists}</td>
	<td>${c.remarks?if_exists}</td><td>${c.dispatchMode?if_exists}</td><td>${(c.prodCodeDesc?if_exists)?html}</td><td>${(c.clientCodeDesc?if_exists)?html}</td></tr>
</#list>
</table>
</#if>
<h2>Policy movement enquiry</h2>
<form action="${base}/uwside/showPolicyEnquiryMovt.action" method="post">
	Mode <select name="workFileVO.mode"><option>M</option><option>W</option><option>B</option><option>A</option></select>
	Policy <input name="workFileVO.policyNo" value="${(workFileVO.policyNo?if_exists)?html}"/> Client <input name="workFileVO.clientCode" value="${(workFileVO.clientCode?if_exists)?html}"/>
	Page <input name="workFileVO.startRow" value="${workFileVO.startRow?c}"/> <input type="submit" value="Search"/>
</form>
<#if CWorkFileVO?exists>
<table border="1">
	<tr><th>Policy</th><th>Client</th><th>Name</th></tr>
<#list CWorkFileVO as w><tr><td>${(w.policyNo?if_exists)?html}</td><td>${(w.clientCode?if_exists)?html}</td><td>${(w.clientName?if_exists)?html}</td></tr></#list>
</table>
</#if>
</body>
</html>
