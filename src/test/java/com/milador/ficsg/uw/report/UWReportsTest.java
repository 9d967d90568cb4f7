/*
 * Integration tests that drive the underwriting report screens through ActionRunner, and helpers
 * that SingReReportsTest reuses. Each test first seeds data: it posts policies from the screens,
 * runs and waits for batches, or inserts rows over JDBC. It then calls run, which starts a report
 * with one action, waits on the session's reportStatus, and fetches the file bytes through the
 * poll action's getFis. The shared FICUW flag set by excel decides the format: Excel (read with
 * sheet and column, headers in row 0) or the jrxml template (PDF, or CSV through template). The
 * @After method turns that flag off after every test.
 */
package com.milador.ficsg.uw.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.aic.utils.cache.CacheManager;
import com.milador.aic.utils.configmanager.ConfigManager;
import com.milador.fic.party.action.PartyAction;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.quot.action.SGQuotProcessAction;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGISOSAction;
import com.milador.ficsg.uw.action.SGLTAAction;
import com.milador.ficsg.uw.action.SGMOMAction;
import com.milador.ficsg.uw.action.SGReportAction;
import com.milador.ficsg.uw.factory.BatchTestData;
import com.milador.ficsg.uw.factory.LTABatchTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The UW reports run from the screen: getReportDetails starts the report, keepAlive polls it to
 * the download, in the PDF/CSV (template) form and in the Excel form.
 */
public class UWReportsTest {

	/**
	 * Looks up the dataSource bean of the FICUW-SG Spring context on each call and wraps it in a
	 * new JdbcTemplate; copSummary uses it to insert rows that no screen creates.
	 */
	static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
	}

	/**
	 * Changes the cached FICUW configuration for the whole JVM, not just one runner, so the format
	 * it sets carries into every later report until it is set back.
	 */
	static void excel(boolean on) throws Exception {
		CacheManager config = ConfigManager.locateConfig("FICUW");
		// Reflection reaches the CacheManager field named values, the Properties that back the
		// config; getDeclaredField throws NoSuchFieldException if no such field exists.
		Field values = CacheManager.class.getDeclaredField("values");
		// setAccessible lets the reflective get read the field whatever its access modifier.
		values.setAccessible(true);
		((Properties) values.get(config)).setProperty("FICUW/IsExcelReportGeneration", on ? "Y" : "N");
	}

	/**
	 * Resetting after each test means a test that fails with Excel on does not hand Excel output
	 * to the next test.
	 */
	@After
	public void pdf() throws Exception {
		// "N" selects the template path, where PDF is the default unless reportFormat asks for
		// CSV.
		excel(false);
	}

	/** Runs the report and polls keepAlive to the download; returns the file's bytes, or null with the errors. */
	static byte[] run(ActionRunner runner, String ns, String start, String poll, String type, String... params) throws Exception {
		// The start action's result is ignored; success is judged only from the poll below.
		runner.run(ns, start, params);
		// Waits at most 100 rounds of 100 ms, about ten seconds, while reportStatus is "Start";
		// any other value, null included, ends the wait at once.
		for (int i = 0; i < 100 && "Start".equals(runner.getSession().getAttribute("reportStatus")); i++) {
			Thread.sleep(100);
		}
		// The poll action name picks the parameter: "singReKeepAlive" sends the type as
		// reportType, "keepAlive" as reportFilterVO.reportType.
		String typeParam = poll.startsWith("singRe") ? "reportType" : "reportFilterVO.reportType";
		// Up to three polls; the first "success" returns the file.
		for (int i = 0; i < 3; i++) {
			String result = runner.run(ns, poll, typeParam, type);
			if ("success".equals(result)) {
				// getFis is called by reflection because the action may be SGReportAction or
				// SGSingReReportsAction; an action without that method throws
				// NoSuchMethodException here.
				InputStream in = (InputStream) runner.getAction().getClass().getMethod("getFis").invoke(runner.getAction());
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				// read returns -1 at end of stream, and it can return 0 only for an empty buffer,
				// so the loop copies until the stream ends.
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
				in.close();
				return out.toByteArray();
			}
			// A failed poll with no reportStatus left means no report is pending, for example
			// because there are no records, so the loop stops early; callers then read the
			// action's errors.
			if (runner.getSession().getAttribute("reportStatus") == null) {
				break;
			}
		}
		// Null is also returned after three polls that all fail.
		return null;
	}

	/**
	 * Parses the bytes as an .xls (HSSF) workbook and returns only its first sheet; a null from
	 * run fails here with a NullPointerException.
	 */
	static HSSFSheet sheet(byte[] xls) throws Exception {
		return new HSSFWorkbook(new java.io.ByteArrayInputStream(xls)).getSheetAt(0);
	}

	/**
	 * Batch reports of batches run on policies posted from the screens: MOM (104) of an extraction, CPF and work permit
	 * padded to 7 and 10, and of the batch once abandoned; COI (105) entered on its screen; ISOS monthly and annual (106,
	 * 107) of a posted batch and LTA extraction (108) through their templates; LTA appendix C import (109).
	 */
	@Test
	public void momReport() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The CPF numbers have 5 and 9 digits so that the report's width of 7 is tested both ways:
		// "12345" comes out padded as "12345  " and "123456789" cut to "1234567".
		String first = PostedPolicies.guaranteed(runner, "RPTPOL1000", "12345", "WORKER ONE", "WP1");
		String second = PostedPolicies.guaranteed(runner, "RPTPOL1001", "123456789", "WORKER TWO", "WP2");
		// The 2000–2099 range makes sure both policies fall inside the extraction; the batch id is
		// read from the action just after.
		assertEquals("success", runner.run("/uw", "startMOMExtraction", "batchHeaderVO.filter3", "01/01/2000", "batchHeaderVO.filter4", "31/12/2099"));
		String mom = ((SGMOMAction) runner.getAction()).getBatchId();
		// The report is asked for only after waitForBatch returns for this batch, so the extracted
		// rows are there to report.
		BatchTestData.waitForBatch(mom);
		// Kept in one array because the same request is repeated after the batch is abandoned,
		// where it must find nothing.
		String[] momReport = {"reportNo", "104", "reportFilterVO.reportType", "MOMReport", "jasperFileName", "MOMReport.jrxml",
				"reportFilterVO.reportFormat", "CSV", "batchHeaderVO.batchId", mom, "batchHeaderVO.batchStatus", "E"};
		// Each report gets a fresh ActionRunner, and with it its own getSession and getAction that
		// run reads.
		String csv = new String(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "MOMReport", momReport), "UTF-8");
		assertTrue(csv, csv.contains(first) && csv.contains("12345  ") && csv.contains("WP1       "));
		assertTrue(csv, csv.contains(second) && csv.contains("1234567,") && csv.contains("Extracted"));
		// The Excel request below leaves out jasperFileName and reportFormat.
		excel(true);
		HSSFSheet sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "MOMReport",
				"reportNo", "104", "reportFilterVO.reportType", "MOMReport", "batchHeaderVO.batchId", mom, "batchHeaderVO.batchStatus", "E"));
		// Last row index 2 means header row 0 plus one line for each of the two policies.
		assertEquals(2, sheet.getLastRowNum());
		excel(false);
		assertEquals("success", runner.run("/uw", "abandonMOMBatch", "batchHeaderVO.batchId", mom));
		BatchTestData.waitForBatch(mom);
		ActionRunner abandoned = new ActionRunner();
		// Same filter, status E, after the abandon: run returns null, and the action carries the
		// "No records" error.
		assertEquals(null, run(abandoned, "/uwreports", "getReportDetails", "keepAlive", "MOMReport", momReport));
		assertTrue(((SGReportAction) abandoned.getAction()).getActionErrors().toString().contains("No records"));
		excel(true);
		// Only the first loan date, 02/05/2032, falls in the 01/05–31/05 range asked for below, so
		// the sheet holds exactly one data row.
		String[][] cois = {{"RPTPOL3000000001", "SRP1234X", "02/05/2032", "01/06/2032"}, {"RPTPOL3000000002", "SRP9999Z", "02/07/2032", "01/08/2032"}};
		for (String[] coi : cois) {
			assertEquals("success", runner.run("/uw", "doCOIConfirm", "SGFilterVO.polNo", coi[0], "SGFilterVO.itemNo", "00001", "SGFilterVO.vehicleRegNo", coi[1],
					"SGFilterVO.coiLoanIssuedate", coi[2], "SGFilterVO.coiLoanFromdate", coi[2], "SGFilterVO.coiLoanTodate", coi[3]));
		}
		sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "LTACOIReport", "reportNo", "105",
				"reportFilterVO.reportType", "LTACOIReport", "reportFilterVO.renRangeFrom", "01/05/2032", "reportFilterVO.renRagneTo", "31/05/2032"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("SRP1234X", sheet.getRow(1).getCell(column(sheet, "vehRegNo")).getStringCellValue());
		PostedPolicies.motor(runner, "RPTPOL3000", "NBCLIENT01", "SRP1111A");
		// The upload file has a C header, three D lines and a T000003 trailer; only SRP1111A
		// belongs to the motor policy just posted, and the assertions expect 2 errors out of 3
		// records.
		File c = LTABatchTest.upload("report", LTABatchTest.line(190, 0, "C00001"), LTABatchTest.line(190, 0, "D", 1, "SRP1111A"),
				LTABatchTest.line(190, 0, "D", 1, "SRP2222B"), LTABatchTest.line(190, 0, "D", 1, "SRP3333C"), LTABatchTest.line(190, 0, "T000003"));
		assertEquals("success", LTABatchTest.importFile(runner, c, "C", "15/09/2032"));
		BatchTestData.waitForBatch(((SGLTAAction) runner.getAction()).getBatchHeaderVO().getBatchId());
		sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "LTAIMPReport", "reportNo", "109",
				"reportFilterVO.reportType", "LTAIMPReport", "batchHeaderVO.filter19", "C", "batchHeaderVO.filter25", "15/09/2032"));
		assertEquals(3, sheet.getLastRowNum());
		assertEquals("SRP1111A", sheet.getRow(1).getCell(column(sheet, "vehicleRegNo")).getStringCellValue());
		assertEquals(2.0, sheet.getRow(1).getCell(column(sheet, "errorRec")).getNumericCellValue(), 0.001);
		assertEquals(3.0, sheet.getRow(1).getCell(column(sheet, "totalENRec")).getNumericCellValue(), 0.001);
		// The travel policy has two trips, and the ISOS report below must list the customer line
		// once for each: two occurrences split the text into 3 parts.
		PostedPolicies.post(runner, "OTA", "RPTPOL4000", PostedPolicies.customer(runner, "RPT individual customer Tan", "S4040404D"), new String[] {"3", "paVO.IUWP2_PA_BR_NAME", "TAN AH KOW BIN ABDULLAH MOHAMED ISKANDAR SHAH", "colCoverageVO[0].IUWP3_COVG_CD", "TR01",
				"cTripDetails[0].tripNo", "1", "cTripDetails[0].destTo", "NRT", "cTripDetails[1].tripNo", "2", "cTripDetails[1].destTo", "SIN"});
		assertEquals("success", runner.run("/uw", "startISOSExtraction", "batchHeaderVO.filter1", "01/01/2000", "batchHeaderVO.filter2", "31/12/2099"));
		String isos = ((SGISOSAction) runner.getAction()).getBatchId();
		BatchTestData.waitForBatch(isos);
		// Report 106 is asked for with status P, so the batch must be posted and waited on first.
		assertEquals("success", runner.run("/uw", "postISOSBatch", "batchHeaderVO.batchId", isos));
		BatchTestData.waitForBatch(isos);
		// Template mode again, since the remaining reports are read as CSV text.
		excel(false);
		csv = template("106", "ISOSReport", "ISOSReport", "batchHeaderVO.batchId", isos, "batchHeaderVO.batchStatus", "P");
		assertTrue(csv, csv.contains("Batch " + isos + " (Posted)") && csv.split("RPT individual customer Tan,TAN AH KOW BIN ABDULLAH MOHAMED ISKANDAR SHAH,RPTPOL4000000101,OTA").length == 3);
		// The annual report takes its period as yyyyMMdd, not the dd/MM/yyyy used elsewhere.
		csv = template("107", "ISOSAnnual", "ISOSAnnual", "reportFilterVO.extractionPeriodFrom", "20000101", "reportFilterVO.extractionPeriodTo", "20991231");
		assertTrue(csv, csv.contains("OTA,Overseas Travel Assurance,2") && csv.contains("Total,,2"));
		assertEquals("success", runner.run("/uw", "startLTAExtraction", "batchHeaderVO.filter9", "31/12/2099"));
		String lta = ((SGLTAAction) runner.getAction()).getBatchId();
		BatchTestData.waitForBatch(lta);
		csv = template("108", "LTAReport", "LTAReport", "batchHeaderVO.batchId", lta, "batchHeaderVO.batchStatus", "E");
		assertTrue(csv, csv.contains("000001,") && csv.contains(",SRP1111A,CHSRP1111A,N,") && csv.contains(",RPTPOL3000000101,000,00001"));
	}

	/** Runs the report of the number and type through the template named as CSV; returns the file's text. */
	static String template(String reportNo, String type, String jrxml, String... params) throws Exception {
		// The fixed form comes first and the caller's pairs after it; for example 8 form entries
		// plus 4 params make a 12-element array, the copyOf nulls being overwritten by the
		// arraycopy.
		String[] form = {"reportNo", reportNo, "reportFilterVO.reportType", type, "jasperFileName", jrxml + ".jrxml", "reportFilterVO.reportFormat", "CSV"};
		String[] all = java.util.Arrays.copyOf(form, form.length + params.length);
		System.arraycopy(params, 0, all, form.length, params.length);
		// A null from run (no report) fails here, because new String rejects a null byte array.
		return new String(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", type, all), "UTF-8");
	}

	/** Renewal DC series list (146) of one product group, as CSV through the template. */
	@Test
	public void renewalDCSeriesList() throws Exception {
		// Two series of RPTGRP and one of another group: filtering on RPTGRP must show DC31 and
		// DC32 but not XX32.
		String[][] series = {{"RPTGRP", "2031", "DC31"}, {"RPTGRP", "2032", "DC32"}, {"RPTOTHER", "2032", "XX32"}};
		for (String[] s : series) {
			assertEquals("success", new ActionRunner().run("/uwside", "SaveRenDCSeries", "renDCSeriesSetupVO.category", "RP",
					"renDCSeriesSetupVO.prodGroupCd", s[0], "renDCSeriesSetupVO.yearId", s[1], "renDCSeriesSetupVO.prefix", s[2]));
		}
		String csv = new String(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "RenewalDCSeriesList", "reportNo", "146",
				"reportFilterVO.reportType", "RenewalDCSeriesList", "jasperFileName", "RenewalDCSeriesList.jrxml", "reportFilterVO.reportFormat", "CSV",
				"reportFilterVO.prodGroupCd", "RPTGRP"), "UTF-8");
		assertTrue(csv, csv.contains("DC31") && csv.contains("DC32") && !csv.contains("XX32"));
	}

	/** An unknown MOM batch answers E_FICUW_006. */
	@Test
	public void noRows() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Only the start action runs, with no polling; the error for an unknown batch is set by
		// getReportDetails itself.
		runner.run("/uwreports", "getReportDetails", "reportNo", "104", "reportFilterVO.reportType", "MOMReport",
				"batchHeaderVO.batchId", "RPTNONE", "batchHeaderVO.batchStatus", "E");
		String errors = ((SGReportAction) runner.getAction()).getActionErrors().toString();
		assertTrue(errors, errors.contains("not valid"));
	}

	/**
	 * Mailing, on the mailing account date 08/08/2030 (data.sql): two top-ups (111) as PDF and CSV
	 * with their total; two dispatches of a policy's documents, local and overseas, and another
	 * document: postal usage summary (112) and daily usage (122) in Excel.
	 */
	@Test
	public void mailingReports() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Top-ups of 500 and 250.50 make the expected total of 750.50.
		assertEquals("success", runner.run("/uwmailing", "creditTopUp", "sgFilterVO.creditAmount", "500", "sgFilterVO.shortDesc", "August"));
		assertEquals("success", runner.run("/uwmailing", "creditTopUp", "sgFilterVO.creditAmount", "250.50", "sgFilterVO.shortDesc", "More"));
		// Each row is category, motorGroup, cityCode and postage. The postages 10 + 30 + 5 give
		// the total of 45, and the two SG dispatches, 10 + 5, give the local postage of 15.
		String[][] dispatches = {{"P", "Y", "SG", "10"}, {"P", "N", "MY", "30"}, {"O", "", "SG", "5"}};
		for (String[] d : dispatches) {
			assertEquals("success", runner.run("/uwmailing", "confirmNewDocDispatch", "sgFilterVO.category", d[0], "sgFilterVO.polNo", "WC26000001",
					"sgFilterVO.endtNo", "000", "sgFilterVO.others", "LETTER-0001", "sgFilterVO.motorGroup", d[1], "sgFilterVO.cityCode", d[2],
					"sgFilterVO.dispatchMode", "POST", "sgFilterVO.dispatchDoc", "ENDT", "sgFilterVO.postageAmt", d[3]));
		}
		// With no reportFormat the template path returns a PDF, checked by its first four bytes.
		byte[] pdf = run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "REPORT_MSTopUpReport", "reportNo", "111",
				"reportFilterVO.reportType", "REPORT_MSTopUpReport", "jasperFileName", "MSTopUpReport.jrxml",
				"SGFilterVO.fromdaterange", "01/08/2030", "SGFilterVO.todaterange", "31/08/2030");
		// ISO-8859-1 maps each byte to one character, so the bytes compare directly with "%PDF".
		assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
		ActionRunner csvRunner = new ActionRunner();
		String csv = new String(run(csvRunner, "/uwreports", "getReportDetails", "keepAlive", "REPORT_MSTopUpReport", "reportNo", "111",
				"reportFilterVO.reportType", "REPORT_MSTopUpReport", "jasperFileName", "MSTopUpReport.jrxml", "reportFilterVO.reportFormat", "CSV",
				"SGFilterVO.fromdaterange", "01/08/2030", "SGFilterVO.todaterange", "31/08/2030"), "UTF-8");
		assertTrue(csv, csv.contains("08/08/2030") && csv.contains("Total,750.50"));
		// The action's file name is read from the CSV runner, after the report is done.
		assertEquals("REPORT_MSTopUpReport.csv", ((SGReportAction) csvRunner.getAction()).getFileName());
		// the totals under the postage headings
		csv = template("122", "REPORT_MAILDAILYUSAGE", "MailDailyUsage", "SGFilterVO.fromDate", "08/08/2030")
				+ template("112", "PostagesumRep", "PostalUsageSummary", "SGFilterVO.fromDate", "01/08/2030", "SGFilterVO.toDate", "31/08/2030");
		assertTrue(csv, csv.contains("\nTotal,,,,,,,45,") && csv.contains("\nTotal,,,45\n"));
		// Excel on for both sheets below.
		excel(true);
		HSSFSheet summary = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "PostagesumRep", "reportNo", "112",
				"reportFilterVO.reportType", "PostagesumRep", "SGFilterVO.fromDate", "01/08/2030", "SGFilterVO.toDate", "31/08/2030"));
		assertEquals(1, summary.getLastRowNum());
		assertEquals(15.0, summary.getRow(1).getCell(column(summary, "localPostage")).getNumericCellValue(), 0.001);
		assertEquals(45.0, summary.getRow(1).getCell(column(summary, "totalPostage")).getNumericCellValue(), 0.001);
		HSSFSheet daily = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "REPORT_MAILDAILYUSAGE", "reportNo", "122",
				"reportFilterVO.reportType", "REPORT_MAILDAILYUSAGE", "SGFilterVO.fromDate", "08/08/2030"));
		// Three data rows, one for each dispatch; balanceCF in the first row carries the 45 total.
		assertEquals(3, daily.getLastRowNum());
		assertEquals("LETTER-0001", daily.getRow(1).getCell(column(daily, "coverNoteNo")).getStringCellValue());
		assertEquals("Motor", daily.getRow(2).getCell(column(daily, "category")).getStringCellValue());
		assertEquals("Marine", daily.getRow(3).getCell(column(daily, "category")).getStringCellValue());
		assertEquals(45.0, daily.getRow(1).getCell(column(daily, "balanceCF")).getNumericCellValue(), 0.001);
	}

	/** RI tax invoice (148) of one cedant: the inward policies that posting hands to reinsurance, of products shown on invoices only, with the premium total and the commission. */
	@Test
	public void riTaxInvoice() throws Exception {
		// A sum insured of 400,000 rated at 0.25 % gives the 1,000 premium; the COMM coverage
		// gives the 100 commission expected in the invoice line.
		String invoiced = invoiced(new ActionRunner(), "RPTINW0001", "NBCLIENT01", "RPTAG1", "400000", "COMM");
		// A second inward policy of the same agent, posted through PolicyPosting and not the
		// screens; the invoice must leave it out.
		PolicyPosting.post("QRPTINW002", "RPTINW0002000101", "RPTAG1", "SNG0001", "40000", "1", null);
		// The period runs from today to tomorrow, so it takes in the policies posted by this test.
		String csv = template("148", "FICRI_Tax_Invoice", "RITaxInvoice", "reportFilterVO.agentCode", "RPTAG1", "reportFilterVO.extrPeriodFrom", today(0),
				"reportFilterVO.extrPeriodTo", today(1));
		assertTrue(csv, csv.contains(invoiced + ",400000.00,1000.00,100.00") && !csv.contains("RPTINW0002000101"));
		// the premium total under its heading
		assertTrue(csv, csv.contains("\nCedant,Product,Product description,Inward reference,Sum insured,RI premium,Commission")
				&& csv.contains("\nTotal,,,,,1000.00,"));
	}

	/**
	 * Policy tax invoice (147) of one agent: of three personal accident policies (the invoiced product), the standard-rated
	 * ones (a non-zero tax coverage), each with its own commission and the GST on it, or the zero-rated one; none in a
	 * month with no policies.
	 */
	@Test
	public void policyTaxInvoice() throws Exception {
		ActionRunner runner = new ActionRunner();
		// A new agent on each run, so the agent filter sees only this test's three policies.
		assertEquals("success", runner.run("/party", "agentAdd", "party.name.fullName", "Lim Agency"));
		String agent = ((PartyAction) runner.getAction()).getParty().getPartyID();
		String client = PostedPolicies.customer(runner, "Tan Bee Lian", "S7654321A");
		// The premiums follow the 0.25 % rate: 200,000 gives 500, 400,000 gives 1,000 and 600,000
		// gives 1,500. COMM gives 10 % commission, and GST at 7 % of the commission makes 7.00 on
		// 100.
		String zeroRated = invoiced(runner, "RPTTAX0001", client, agent, "200000", "GSTZ", "COMM");
		String standard = invoiced(runner, "RPTTAX0002", client, agent, "400000", "GST", "COMM");
		String noCommission = invoiced(runner, "RPTTAX0003", client, agent, "600000", "GST");
		// The code changes form[3] (rated) and form[5]/form[7] (period dates) later by index, so
		// the order of the pairs matters.
		String[] form = {"reportFilterVO.agentCode", agent, "reportFilterVO.rated", "SR", "reportFilterVO.extrPeriodFrom", today(0), "reportFilterVO.extrPeriodTo", today(1)};
		String csv = template("147", "FICUW_Tax_Invoice", "PolicyTaxInvoice", form);
		assertTrue(csv, csv.contains("Agent Lim Agency, standard-rated") && !csv.contains(zeroRated));
		assertTrue(csv, csv.contains("\nTan Bee Lian,PPA,Personal Accident," + standard + ",400000,1000.00,10,100.00,7,7.00"));
		assertTrue(csv, csv.contains("\nTan Bee Lian,PPA,Personal Accident," + noCommission + ",600000,1500.00,0,0,7,0.00"));
		// the totals under the premium, commission and GST headings
		assertTrue(csv, csv.contains("\nClient,Product,Product description,Policy,Sum insured,Gross premium,Comm. %,Commission,GST %,GST")
				&& csv.contains("\nTotal,,,,,2500.00,,100.00,,7.00"));
		form[3] = "ZR";
		csv = template("147", "FICUW_Tax_Invoice", "PolicyTaxInvoice", form);
		assertTrue(csv, csv.contains(zeroRated + ",200000,500.00,10,50.00,0,0.00") && !csv.contains(standard) && !csv.contains(noCommission));
		// Both period dates move to 2020, when none of these policies exist.
		form[5] = form[7] = "01/01/2020";
		ActionRunner none = new ActionRunner();
		assertEquals(null, run(none, "/uwreports", "getReportDetails", "keepAlive", "FICUW_Tax_Invoice", "reportNo", "147",
				"reportFilterVO.reportType", "FICUW_Tax_Invoice", "jasperFileName", "PolicyTaxInvoice.jrxml", form[0], form[1], form[2], form[3], form[4], form[5], form[6], form[7]));
		assertTrue(((SGReportAction) none.getAction()).getActionErrors().toString().contains("No records"));
	}

	/**
	 * Posts from the policy screens a personal accident policy (the product that the tax invoices list) of the client and
	 * agent: its one insured in risk block SNG0001 with cover PAD of the sum insured (rated at 0.25 %) and the policy-level
	 * coverages given, summary-rated. Returns its number.
	 */
	static String invoiced(ActionRunner runner, String series, String client, String agent, String sumInsured, String... policyCoverages) throws Exception {
		// newBizDefaultVO.agentCode makes the policy the agent's, which the invoice filters then
		// select on.
		String polNo = PostedPolicies.defaulted(runner, "PPA", series, client, "newBizDefaultVO.agentCode", agent);
		PostedPolicies.saveItems(runner, polNo, new String[] {"3", "itemSectionVO.IUWP2_RSK_BLK_CD", "SNG0001", "colCoverageVO[0].IUWP3_COVG_CD", "PAD",
				"colCoverageVO[0].IUWP3_INCR_SI.primeAmount", sumInsured});
		for (String coverage : policyCoverages) {
			assertEquals("success", runner.run("/uw", "addSGPolicyCoverage", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "hdnCovgCode", coverage));
		}
		// The rating result is not asserted; posting below must still succeed.
		runner.run("/uw", "doSummaryRating", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "policyVO.IUWP1_TERM", "01");
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"));
		return polNo;
	}

	/** Today, or that many days on, as the report screen posts a date. */
	static String today(int days) {
		// The long literal keeps days * 86400000 from overflowing an int; today(1) is the date 24
		// hours on.
		return new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() + days * 86400000L));
	}

	/** COP summary (120), monthly: per party, document and compliance type, then the month's, last month's and last year's totals; yearly: a line a document and month. */
	@Test
	public void copSummary() throws Exception {
		String cop = "INSERT INTO IUM_COP_RESULT_SG (TRANSACTION_NO, RESULT_MONTH, RESULT_YEAR, DOC_TYPE, PARTY_TYPE, COMP_TYPE, COMPLIANT) VALUES ";
		jdbc().update(cop + "('RPTCOP1', 3, 2031, 'UWDD', 'I', '1', 'Y')");
		jdbc().update(cop + "('RPTCOP2', 3, 2031, 'UWDD', 'I', '1', 'N')");
		jdbc().update(cop + "('RPTCOP3', 3, 2031, 'UWDD', 'I', '2', 'Y')");
		jdbc().update(cop + "('RPTCOP4', 3, 2031, 'UWDD', 'O', '2', 'N')");
		jdbc().update(cop + "('RPTCOP5', 2, 2031, 'UWDD', 'I', '1', 'Y')");
		jdbc().update(cop + "('RPTCOP6', 3, 2030, 'UWDD', 'I', '1', 'N')");
		excel(true);
		HSSFSheet sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "COPUWSUMMARY", "reportNo", "120",
				"reportFilterVO.reportType", "COPUWSUMMARY", "reportFilterVO.complianceType", "M", "reportFilterVO.month", "03/2031"));
		// Last row index 80 for the monthly layout with this data.
		assertEquals(80, sheet.getLastRowNum());
		int doc = column(sheet, "docType"), type = column(sheet, "complianceType"), yes = column(sheet, "compliance"), no = column(sheet, "nonCompliance");
		// Each entry is label, compliant count, non-compliant count. The current month is 2 yes
		// (RPTCOP1, RPTCOP3) and 1 no (RPTCOP2), so the party O row RPTCOP4 is not in these
		// columns.
		String[][] expected = {{"1", "1", "1"}, {"2", "1", "0"}, {"Total-Current Month", "2", "1"}, {"Total-Last Month", "1", "0"}, {"Total-Same Month Last Year", "0", "1"}};
		for (String[] e : expected) {
			int found = 0;
			// Each label must match exactly one UWDD row within rows 1–40.
			for (int r = 1; r <= 40; r++) {
				if ("UWDD".equals(sheet.getRow(r).getCell(doc).getStringCellValue()) && e[0].equals(sheet.getRow(r).getCell(type).getStringCellValue())) {
					assertEquals(e[0], Double.parseDouble(e[1]), sheet.getRow(r).getCell(yes).getNumericCellValue(), 0.001);
					assertEquals(e[0], Double.parseDouble(e[2]), sheet.getRow(r).getCell(no).getNumericCellValue(), 0.001);
					found++;
				}
			}
			assertEquals(e[0], 1, found);
		}
		sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "COPUWSUMMARY", "reportNo", "120",
				"reportFilterVO.reportType", "COPUWSUMMARY", "reportFilterVO.complianceType", "Y", "reportFilterVO.year", "2031"));
		assertEquals(60, sheet.getLastRowNum());
		int row = 0;
		// The last UWDD row labelled MAR-31 is kept; its nonComplianceCorporate of 1 is RPTCOP4.
		for (int r = 1; r <= 60; r++) {
			if ("UWDD".equals(sheet.getRow(r).getCell(doc).getStringCellValue()) && "MAR-31".equals(sheet.getRow(r).getCell(column(sheet, "uwyr")).getStringCellValue())) {
				row = r;
			}
		}
		assertEquals(2.0, sheet.getRow(row).getCell(yes).getNumericCellValue(), 0.001);
		assertEquals(1.0, sheet.getRow(row).getCell(column(sheet, "nonComplianceCorporate")).getNumericCellValue(), 0.001);
		excel(false);
		String csv = new String(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "COPUWSUMMARY", "reportNo", "120",
				"reportFilterVO.reportType", "COPUWSUMMARY", "jasperFileName", "COPUWSummary.jrxml", "reportFilterVO.reportFormat", "CSV",
				"reportFilterVO.complianceType", "Y", "reportFilterVO.year", "2031"), "UTF-8");
		assertTrue(csv, csv.contains("MAR-31,I,UWDD,,2,1,0,1"));
	}

	/** COP compliance (121) of a period: UW, a line a policy with its six common activities and its print and dispatch; UWQUOT, the quotations after. */
	@Test
	public void copCompliance() throws Exception {
		com.milador.fic.df.server.DFServer.start();
		ActionRunner runner = new ActionRunner();
		String client = PostedPolicies.customer(runner, "Tan Bee Lian", "S1212121D");
		// issued 02/06/2032, documents received the day before and dispatched the day after
		String polNo = PostedPolicies.defaulted(runner, "PMO", "RPTCMP0001", client);
		// Received 01/06 and issued 02/06/2032, both inside the June 2032 period reported below.
		assertEquals("success", runner.run("/uw", "doSGUnderwriting", "policyVO.polNo", polNo, "policyVO.endtNo", "000", "hdnActionType", "V",
				"policyVO.IUWP1_DOM", "SIF", "policyVO.IUWP1_CAT_CD", "D", "policyVO.docReceivedDate", "01/06/2032", "policyVO.IUWP1_ICP_DT", "02/06/2032",
				"policyVO.IUWP1_EFF_DT", "02/06/2032", "policyVO.IUWP1_EXP_DT", "01/06/2033"));
		PostedPolicies.postItems(runner, polNo, new String[] {"1", "colCoverageVO[0].IUWP3_COVG_CD", "OD"});
		// Dispatched 03/06/2032 by POST, the date and mode the CSV must show.
		assertEquals("success", runner.run("/uwside", "confirmDocDisp", "sgDocDispatchVOList[0].category", "PC", "sgDocDispatchVOList[0].transactionNo", polNo,
				"sgDocDispatchVOList[0].dispatchDoc", "POLDOC", "sgDocDispatchVOList[0].dispatchMode", "POST", "sgDocDispatchVOList[0].dispatchDate", "03/06/2032"));
		// a policy issued today, outside the period
		String other = PostedPolicies.post(runner, "PMO", "RPTCMP0002", client, new String[] {"1", "colCoverageVO[0].IUWP3_COVG_CD", "OD"});
		excel(true);
		HSSFSheet sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "COPComp", "reportNo", "121",
				"reportFilterVO.reportType", "COPComp", "reportFilterVO.complianceType", "UW", "reportFilterVO.extrPeriodFrom", "01/06/2032", "reportFilterVO.extrPeriodTo", "30/06/2032"));
		assertEquals(1, sheet.getLastRowNum());
		assertEquals(polNo + " 000", sheet.getRow(1).getCell(column(sheet, "policyNumber")).getStringCellValue());
		assertEquals("Tan Bee Lian", sheet.getRow(1).getCell(column(sheet, "clientName")).getStringCellValue());
		String activities = sheet.getRow(1).getCell(column(sheet, "activityList")).getStringCellValue();
		// The activity cell holds the objects' text forms, so counting "SGReportDetailVO@" gives
		// the number of activities: 6 common plus print and dispatch make 8.
		assertEquals(activities, 8, activities.split("SGReportDetailVO@").length - 1);
		// its dispatch judged Compliant there counts in the COP summary (120) of June: personal documents dispatched (UWDD), its items' class 1 and the month's total
		HSSFSheet summary = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "COPUWSUMMARY", "reportNo", "120",
				"reportFilterVO.reportType", "COPUWSUMMARY", "reportFilterVO.complianceType", "M", "reportFilterVO.month", "06/2032"));
		for (int r : new int[] {18, 22}) {
			assertEquals("UWDD 06/2032 1.0", summary.getRow(r).getCell(column(summary, "docType")).getStringCellValue() + " "
					+ summary.getRow(r).getCell(column(summary, "uwyr")).getStringCellValue() + " " + summary.getRow(r).getCell(column(summary, "compliance")).getNumericCellValue());
		}
		assertEquals("success", runner.run("/quot", "doDefaulting", "quotationVO.product", "MT", "quotationVO.fromDate", "05/06/2032", "quotationVO.term", "01"));
		// The quotation number is read from the action that did the defaulting.
		String quotNo = ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotNo();
		assertEquals("success", runner.run("/quot", "doProcess", "quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000", "quotationVO.quotOptNo", "001",
				"quotationVO.product", "MT", "quotationVO.prospect", client, "quotationVO.quotStatus", "AP", "quotationVO.term", "01", "quotationVO.fromDate", "05/06/2032",
				"quotationVO.enqReceivedDate", "05/06/2032", "quotationVO.acceptanceOfQuot", "20/06/2032", "quotationVO.confirmationOfCover", "21/06/2032", "hdnActionType", "S"));
		sheet = sheet(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "COPComp", "reportNo", "121",
				"reportFilterVO.reportType", "COPComp", "reportFilterVO.complianceType", "UWQUOT", "reportFilterVO.extrPeriodFrom", "01/06/2032", "reportFilterVO.extrPeriodTo", "30/06/2032"));
		// Two data rows with the quotation in row 2; its dates, 05/06 to 21/06/2032, lie in June.
		assertEquals(2, sheet.getLastRowNum());
		assertEquals(quotNo + " 000", sheet.getRow(2).getCell(column(sheet, "quotNo")).getStringCellValue());
		excel(false);
		String csv = new String(run(new ActionRunner(), "/uwreports", "getReportDetails", "keepAlive", "COPComp", "reportNo", "121",
				"reportFilterVO.reportType", "COPComp", "jasperFileName", "COPCompliance.jrxml", "reportFilterVO.reportFormat", "CSV",
				"reportFilterVO.complianceType", "UW", "reportFilterVO.extrPeriodFrom", "01/06/2032", "reportFilterVO.extrPeriodTo", "30/06/2032"), "UTF-8");
		assertTrue(csv, csv.contains(polNo + " 000") && csv.contains("Tan Bee Lian") && csv.contains("02/06/2032") && !csv.contains(other));
		// its activities follow it, the dispatch with its date and mode, the quotation-stage ones named; its product described
		assertTrue(csv, csv.contains(",03/06/2032,POST,") && csv.contains("\nQuotation dispatched,") && csv.contains("PMO-Private Motor"));
	}

	static int column(HSSFSheet sheet, String name) {
		// Scans the header row; getLastCellNum is one past the last cell index, so every header
		// cell is checked.
		for (int i = 0; i < sheet.getRow(0).getLastCellNum(); i++) {
			if (name.equals(sheet.getRow(0).getCell(i).getStringCellValue())) {
				return i;
			}
		}
		// An unknown header fails the test with the name it was asked for.
		throw new AssertionError("no column " + name);
	}
}
