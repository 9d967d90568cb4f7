<#if sgDocDispatchVOList?exists><#list sgDocDispatchVOList as d>
	<input type="hidden" name="sgDocDispatchVOList[${d_index}].category" value="${d.category?if_exists}"/>
	<input type="hidden" name="sgDocDispatchVOList[${d_index}].transactionNo" value="${(d.transactionNo?if_exists)?html}"/>
	<input type="hidden" name="sgDocDispatchVOList[${d_index}].transactionEndtNo" value="${d.transactionEndtNo?if_exists}"/>
	<input type="hidden" name="sgDocDispatchVOList[${d_index}].transactionOptNo" value="${d.transactionOptNo?if_exists}"/>
	<input type="hidden" name="sgDocDispatchVOList[${d_index}].dispatchDoc" value="${d.dispatchDoc?if_exists}"/>
	<input type="hidden" name="sgDocDispatchVOList[${d_index}].dispatchMode" value="${d.dispatchMode?if_exists}"/>
	<input type="hidden" name="sgDocDispatchVOList[${d_index}].dispatchDate" value="${(d.dispatchDate?string("dd/MM/yyyy"))?if_exists}"/>
</#list></#if>
