<html>
<head><title>Document dispatch</title></head>
<body>
<#include "_menu.ftl">
<h2>Document dispatch</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#assign f = sgFilterVO?default({})>
<form action="${base}/uwmailing/confirmNewDocDispatch.action" method="post">
	<p>Category <select name="sgFilterVO.category"><#list ["P", "Q", "CV", "CL", "V", "O"] as c><option value="${c}"<#if (f.category)?if_exists == c> selected</#if>>${c}</option></#list></select>
	(P policy, Q quotation, CV cover note, CL claim, V voucher, O other)</p>
	<p>Policy <input name="sgFilterVO.polNo" value="${(f.polNo)?if_exists?html}"/> Endt <input name="sgFilterVO.endtNo" value="${(f.endtNo)?if_exists?html}"/>
	Product <input name="sgFilterVO.prdCode" value="${(f.prdCode)?if_exists?html}"/> Item <input name="sgFilterVO.itemNo" value="${(f.itemNo)?if_exists?html}"/>
	Vehicle <input name="sgFilterVO.regdNo" value="${(f.regdNo)?if_exists?html}"/></p>
	<p>Quotation <input name="sgFilterVO.quotNo" value="${(f.quotNo)?if_exists?html}"/> Endt <input name="sgFilterVO.quotEndtNo" value="${(f.quotEndtNo)?if_exists?html}"/>
	Option <input name="sgFilterVO.quotOptNo" value="${(f.quotOptNo)?if_exists?html}"/></p>
	<p>Cover note <input name="sgFilterVO.covNoteNo" value="${(f.covNoteNo)?if_exists?html}"/> Product <input name="sgFilterVO.coverNoteProdCd" value="${(f.coverNoteProdCd)?if_exists?html}"/>
	Claim <input name="sgFilterVO.claimNo" value="${(f.claimNo)?if_exists?html}"/>
	Payee <select name="sgFilterVO.payee"><option value=""></option><#list payeeCodeCollection as p><option value="${p?html}"<#if (f.payee)?if_exists == p> selected</#if>>${p?html}</option></#list></select>
	Voucher <input name="sgFilterVO.vochNo" value="${(f.vochNo)?if_exists?html}"/> Other <input name="sgFilterVO.others" value="${(f.others)?if_exists?html}"/></p>
	<p>Dispatch mode <input name="sgFilterVO.dispatchMode" value="${(f.dispatchMode)?if_exists?html}"/> ${(f.dispatchModeDesc)?if_exists?html}
	Document <input name="sgFilterVO.dispatchDoc" value="${(f.dispatchDoc)?if_exists?html}"/> ${(f.dispatchDocDesc)?if_exists?html}
	Date (dd/mm/yyyy) <input name="sgFilterVO.dispatchDate" value="${(f.dispatchDate)?if_exists?html}"/>
	City <input name="sgFilterVO.cityCode" value="${(f.cityCode)?if_exists?html}"/>
	Postage <input name="sgFilterVO.postageAmt" value="<#if (f.postageAmt)?exists>${f.postageAmt?c}</#if>"/></p>
	<p>Agent ${(f.agentCode)?if_exists?html} ${(f.agentName)?if_exists?html} / client ${(f.clientCode)?if_exists?html} ${(f.clientName)?if_exists?html}
	<input type="hidden" name="sgFilterVO.agentCode" value="${(f.agentCode)?if_exists?html}"/><input type="hidden" name="sgFilterVO.clientCode" value="${(f.clientCode)?if_exists?html}"/></p>
	<#if (f.dispatchNo)?if_exists != ""><p>Dispatch no: ${f.dispatchNo?html}: <a href="${base}/uwmailing/defaultDispatchForAmend.action?sgFilterVO.dispatchNo=${f.dispatchNo?url('UTF-8')}">amend</a>
	| <a href="${base}/uwmailing/showDocumentDispathPostage.action">next dispatch by post</a></p></#if>
	<input type="submit" value="Confirm"/>
	<button type="submit" formaction="${base}/uwmailing/refreshDocDispatch.action">Refresh</button>
</form>
</body>
</html>
