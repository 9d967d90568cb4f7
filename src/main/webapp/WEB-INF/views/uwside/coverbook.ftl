<html>
<head><title>Cover book</title></head>
<body>
<h2>Add cover book</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<form action="${base}/uwside/addSGCoverBook.action" method="post">
	Book number <input name="coverBookVO.ICVBK_NO" value="${(coverBookVO.ICVBK_NO?if_exists)?html}"/>
	Branch <input name="coverBookVO.ICVBK_BR_CD" value="${(coverBookVO.ICVBK_BR_CD?if_exists)?html}"/>
	Agent <input name="coverBookVO.ICVBK_AGENT_CD" value="${(coverBookVO.ICVBK_AGENT_CD?if_exists)?html}"/>
	Product <input name="coverBookVO.ICVBK_PRD_CD" value="${(coverBookVO.ICVBK_PRD_CD?if_exists)?html}"/>
	Prefix <input name="coverBookVO.ICVBK_NOTE_PRX" value="${(coverBookVO.ICVBK_NOTE_PRX?if_exists)?html}"/>
	From note <input name="coverBookVO.ICVBK_NOTE_STR" value="${(coverBookVO.ICVBK_NOTE_STR?if_exists)?html}"/>
	To note <input name="coverBookVO.ICVBK_NOTE_END" value="${(coverBookVO.ICVBK_NOTE_END?if_exists)?html}"/>
	Status <input name="coverBookVO.ICVBK_STATUS" value="${(coverBookVO.ICVBK_STATUS?if_exists)?html}"/>
	<input type="submit" value="Add"/>
</form>
</body>
</html>
