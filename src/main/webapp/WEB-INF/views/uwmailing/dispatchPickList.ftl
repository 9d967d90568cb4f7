<html>
<head><title>Dispatch numbers</title></head>
<body>
<#include "_menu.ftl">
<h2>Dispatch numbers</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign f = sgFilterVO?default({})>
<form action="${base}/uwmailing/getDocumentNoList.action" method="post">
	Mode <input name="sgFilterVO.dispatchMode" value="${(f.dispatchMode)?if_exists?html}"/>
	Document <input name="sgFilterVO.dispatchDoc" value="${(f.dispatchDoc)?if_exists?html}"/>
	Dispatch no <input name="sgFilterVO.dispatchNo" value="${(f.dispatchNo)?if_exists?html}"/>
	Date (dd/mm/yyyy) <input name="sgFilterVO.dispatchDate" value="${(f.dispatchDate)?if_exists?html}"/>
	Agent <input name="sgFilterVO.agentCode" value="${(f.agentCode)?if_exists?html}"/>
	Client <input name="sgFilterVO.clientCode" value="${(f.clientCode)?if_exists?html}"/>
	Page <input name="sgFilterVO.startRow" value="${(f.startRow)?default(0)}"/>
	<input type="submit" value="Search"/>
</form>
<#if display && colDocumentNoList?exists>
<table border="1">
	<tr><th>Dispatch no</th><th>Mode</th><th>Document</th><th>Date</th><th>Module</th><th>Transaction</th><th>Postage</th></tr>
	<#list colDocumentNoList as r>
	<tr><td><a href="${base}/uwmailing/defaultDispatchForAmend.action?sgFilterVO.dispatchNo=${r.dispatchNo?url('UTF-8')}">${r.dispatchNo?html}</a></td><td>${r.dispatchMode?if_exists}</td><td>${r.dispatchDoc?if_exists}</td>
		<td>${r.dispatchDate?if_exists}</td><td>${r.moduleId?if_exists}</td><td>${r.transactionNo?if_exists?html}</td><td>${r.postageAmt?if_exists}</td></tr>
	</#list>
</table>
</#if>
</body>
</html>
