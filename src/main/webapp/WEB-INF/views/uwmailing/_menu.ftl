<#-- The mailing system's menu. -->
<p>Mailing system: <a href="${base}/uwmailing/showMailingTopup.action">top-up</a> | <a href="${base}/uwmailing/showTopUpEnquiry.action">top-up enquiry</a>
| <a href="${base}/uwmailing/showDocumentDispath.action">new dispatch</a> | <a href="${base}/uwmailing/doAmend.action">amend a dispatch</a>
| <a href="${base}/uwmailing/showMailDispatchNoPickList.action">dispatch numbers</a> | <a href="${base}/uwmailing/dayPostageStater.action">day posting</a>
| <a href="${base}/uwmailing/showPostageUsageEnquiry.action">postage usage enquiry</a> | <a href="${base}/uwmailing/showPostalDocketMonthlyReport.action">monthly franking docket</a>
| reports: <#list [["111","REPORT_MSTopUpReport","Postage top-ups","MSTopUpReport"],["112","PostagesumRep","Postal usage summary","PostalUsageSummary"],["122","REPORT_MAILDAILYUSAGE","Daily postage usage","MailDailyUsage"]] as r><a href="${base}/uwreports/GIAQuarterlyStater.action?reportFilterVO.reportNo=${r[0]}&amp;reportFilterVO.reportType=${r[1]}&amp;reportFilterVO.reportTitle=${r[2]?url('UTF-8')}&amp;reportFilterVO.jasperFileName=${r[3]}.jrxml">${r[0]} ${r[2]?html}</a><#if r_has_next>, </#if></#list>
| <a href="${base}/">start page</a></p>
