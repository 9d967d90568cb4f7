<html>
<head><title>RI GL link report</title></head>
<body>
<h2>RI GL link report (UPR / treaty premium)</h2>
<#list actionErrors as e><p style="color:red">${e?html}</p></#list>
<#list fieldErrors?keys as k><p style="color:red">${k?html}: ${fieldErrors[k]?first?html}</p></#list>
<#assign to = riGLReportTO>
<form action="${base}/ri/generateUPRReport.action" method="post">
	Category <select name="riGLReportTO.reportCategory"><option value="U">UPR</option><option value="T">Treaty premium</option></select>
	Type <select name="riGLReportTO.reportType"><option value="D">Detail</option><option value="S">Summary</option></select><br/>
	Date basis <input name="riGLReportTO.dateBasis" value="${to.dateBasis?if_exists?html}"/>
	From date (dd/MM/yyyy) <input name="riGLReportTO.startDate"/> To date <input name="riGLReportTO.endDate"/><br/>
	From policy <input name="riGLReportTO.startPolicy" value="${to.startPolicy?if_exists?html}"/>
	To policy <input name="riGLReportTO.endPolicy" value="${to.endPolicy?if_exists?html}"/><br/>
	Currency <input name="riGLReportTO.currCode" value="${to.currCode?if_exists?html}"/>
	Branch <input name="riGLReportTO.branchCode" value="${to.branchCode?if_exists?html}"/>
	GL category <input name="riGLReportTO.glCategory" value="${to.glCategory?if_exists?html}"/>
	Product <input name="riGLReportTO.productCode" value="${to.productCode?if_exists?html}"/><br/>
	Account <input name="riGLReportTO.accountCode" value="${to.accountCode?if_exists?html}"/>
	Reinsurer <input name="riGLReportTO.riCompany" value="${to.riCompany?if_exists?html}"/>
	Treaty <input name="riGLReportTO.treatyCode" value="${to.treatyCode?if_exists?html}"/>
	<input type="submit" value="Generate"/>
</form>
</body>
</html>
