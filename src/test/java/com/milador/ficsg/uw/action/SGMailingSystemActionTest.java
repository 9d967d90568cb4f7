/*
 * Drives the postal mailing actions in the "/uwmailing" namespace through one working day and
 * checks each result against the mailing tables through JDBC. The five steps share the database
 * and the static dispatchNo, so they run in name order and each one builds on the state the
 * earlier ones leave. Step 1 sets the postage balance with two top-ups. Step 2 spends part of it
 * on dispatches in several categories and amends one dispatch. Step 3 closes the day, step 4 runs
 * the enquiries over that day, and step 5 prints a monthly docket that holds the same figures.
 */
package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milador.fic.df.server.DFServer;
import com.milador.fic.acnt.client.Receipts;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.test.PolicyPosting;
import com.milador.ficsg.acnt.AcntTestData;
import com.milador.ficsg.claims.SGPaymentTest;
import com.milador.ficsg.quot.action.SGQuotProcessAction;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.uw.vo.SGFilterVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The mailing system through its actions, in the order of a working day: two postage top-ups,
 * dispatches in two categories (new and amend), the day posting to the next working day past the
 * National Day holiday, the enquiries and the monthly franking docket. The mailing account date
 * starts at Thursday 08/08/2030 (data.sql).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SGMailingSystemActionTest {

	/**
	 * Action namespace passed to every runner.run call on the mailing action; step 2 also calls
	 * the /quot and /uwside namespaces to set up its data.
	 */
	private static final String NS = "/uwmailing";

	/**
	 * Holds the first postal dispatch of step 2, which is amended later in step 2 and must be
	 * refused in step 3. It is filled only when step 2 runs first, which the NAME_ASCENDING order
	 * ensures; if step 3 runs alone, it is null.
	 */
	private static String dispatchNo;

	@BeforeClass
	public static void startDocFlow() throws Exception {
		// Starts the document server once for the class; step 5 later reads the docket it writes
		// under target/work/df.
		DFServer.start();
	}

	/**
	 * Builds a new JdbcTemplate on each call over the dataSource bean of the SG underwriting
	 * context; nothing is cached between queries.
	 */
	private static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
	}

	private static BigDecimal amount(String sql) {
		// queryForObject needs exactly one row, so each STATUS = 'A' query depends on a single
		// active row. setScale(2) makes values such as 160 compare equal to BigDecimal("160.00"),
		// because BigDecimal.equals also compares scale; it throws if a value has more than two
		// non-zero decimals.
		return jdbc().queryForObject(sql, BigDecimal.class).setScale(2);
	}

	private static SGMailingSystemAction action(ActionRunner runner) {
		// Casts the action from the runner's most recent run, so it must be called after the run
		// whose state is being checked.
		return (SGMailingSystemAction) runner.getAction();
	}

	@Test
	public void step1TopUpsMakeEarlierOnesInactive() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run(NS, "showMailingTopup"));
		// GregorianCalendar months start at zero, so (2030, 7, 8) is 8 August 2030, the starting
		// account date.
		assertEquals(new GregorianCalendar(2030, 7, 8).getTime(), action(runner).getSgFilterVO().getEffDate());

		assertEquals("success", runner.run(NS, "creditTopUp", "sgFilterVO.creditAmount", "100", "sgFilterVO.shortDesc", "First"));
		assertEquals("success", runner.run(NS, "creditTopUp", "sgFilterVO.creditAmount", "60", "sgFilterVO.shortDesc", "Second"));
		// A top-up without a credit amount is refused, and no third row is written for it.
		assertEquals("error", runner.run(NS, "creditTopUp", "sgFilterVO.shortDesc", "No amount"));
		assertTrue(action(runner).getActionErrors().contains("The postage top-up could not be done."));

		// Rows in top-up order: the first top-up became inactive (I) when the second one became
		// the active (A) row.
		assertEquals("I,A", jdbc().queryForObject("SELECT GROUP_CONCAT(STATUS ORDER BY TOPUP_ID) FROM IUM_MAIL_TOPUP_SG", String.class));
		// 100 from the first top-up plus 60 from the second is carried forward as 160.
		assertEquals(new BigDecimal("160.00"), amount("SELECT BAL_AFT_CF FROM IUM_MAIL_TOPUP_SG WHERE STATUS = 'A'"));
		assertEquals(new BigDecimal("160.00"), amount("SELECT OPEN_AMT FROM IUW_MAIL_DAY_TRAN_SG WHERE STATUS = 'A'"));

		// Both top-ups fall on 08/08/2030, so a one-day enquiry range returns the two of them.
		assertEquals("success", runner.run(NS, "topUpEnquiry", "sgFilterVO.topUpFromDate", "08/08/2030", "sgFilterVO.topUpToDate", "08/08/2030"));
		assertEquals(2, action(runner).getEnquiryList().size());
		SGFilterVO last = action(runner).getSgFilterVO();
		// After the enquiry, the filter holds the figures of the last top-up: 60 added to a
		// balance of 100, giving 160.
		assertEquals("60.00", last.getTopUpEnqAmount());
		assertEquals("100.00", last.getBeforeBalanceCFAmount());
		assertEquals("160.00", last.getAfterBalanceCFAmount());
	}

	@Test
	public void step2DispatchNewAndAmend() throws Exception {
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run(NS, "showDocumentDispathPostage"));
		assertEquals("Postage", action(runner).getSgFilterVO().getDispatchModeDesc());

		// Shared parameters for an "O" (others) postal dispatch; with() adds the postage amount to
		// each call.
		String[] other = {"sgFilterVO.category", "O", "sgFilterVO.others", "LETTER-0001", "sgFilterVO.dispatchMode", "POST",
				"sgFilterVO.dispatchDoc", "LETR", "sgFilterVO.cityCode", "SG"};
		assertEquals("success", runner.run(NS, "confirmNewDocDispatch", with(other, "sgFilterVO.postageAmt", "10")));
		dispatchNo = action(runner).getSgFilterVO().getDispatchNo();
		assertTrue(dispatchNo.startsWith("POST"));
		// The same dispatch for 1000 is refused, because only 150 is left (160 less the 10 just
		// spent).
		assertEquals("error", runner.run(NS, "confirmNewDocDispatch", with(other, "sgFilterVO.postageAmt", "1000")));
		assertTrue(action(runner).getActionErrors().contains("The postage amount exceeds the postage balance."));

		assertEquals("error", runner.run(NS, "confirmNewDocDispatch", "sgFilterVO.category", "P", "sgFilterVO.polNo", "MAILNOSUCHPOL001",
				"sgFilterVO.endtNo", "000", "sgFilterVO.dispatchMode", "POST", "sgFilterVO.postageAmt", "5"));
		assertTrue(action(runner).getActionErrors().contains("The policy does not exist."));

		// Posts a rated policy, so that a category-P dispatch has a real policy to point to.
		String polNo = PolicyPosting.rated("MAILPOL000", "MAILAGT03", "SNG0001", "1000");
		assertEquals("success", runner.run(NS, "confirmNewDocDispatch", "sgFilterVO.category", "P", "sgFilterVO.polNo", polNo,
				"sgFilterVO.endtNo", "000", "sgFilterVO.dispatchMode", "COUR", "sgFilterVO.dispatchDoc", "ENDT", "sgFilterVO.postageAmt", "0"));
		// Reads back the courier dispatch just saved. Its product, agent and document description
		// are filled in from the posted policy, not from the request.
		assertEquals("success", runner.run(NS, "defaultDispatchForAmend", "sgFilterVO.dispatchNo", action(runner).getSgFilterVO().getDispatchNo()));
		assertEquals("P," + polNo + ",000,PMO,MAILAGT03,Endorsement", action(runner).getSgFilterVO().getCategory() + "," + action(runner).getSgFilterVO().getPolNo()
				+ "," + action(runner).getSgFilterVO().getEndtNo() + "," + action(runner).getSgFilterVO().getPrdCode() + "," + action(runner).getSgFilterVO().getAgentCode()
				+ "," + action(runner).getSgFilterVO().getDispatchDocDesc());

		// Creates a receipt through the accounting test data and takes its voucher reference for a
		// category-V dispatch.
		String voucherNo = ((Receipts) AcntTestData.receipt("MAILAGT01", "4", "4", "").getAction()).getVoucher().getReference();
		String[] voucher = {"sgFilterVO.category", "V", "sgFilterVO.dispatchMode", "COUR", "sgFilterVO.dispatchDoc", "DNCN",
				"sgFilterVO.postageAmt", "4"};
		assertEquals("error", runner.run(NS, "confirmNewDocDispatch", with(voucher, "sgFilterVO.vochNo", "NOSUCHVOUCH")));
		assertTrue(action(runner).getActionErrors().contains("The voucher does not exist."));
		assertEquals("success", runner.run(NS, "confirmNewDocDispatch", with(voucher, "sgFilterVO.vochNo", voucherNo)));
		// A voucher dispatch is stored under module ACNT, with the agent taken from the receipt.
		assertEquals("ACNT," + voucherNo + ",MAILAGT01", jdbc().queryForObject("SELECT MODULE_ID || ',' || TRANSACTION_NO || ',' || AGENT_CODE"
				+ " FROM IUW_MAIL_POST_TRAN_SG WHERE DISPATCH_NO = ?", String.class, action(runner).getSgFilterVO().getDispatchNo()));

		// Creates and saves a quotation through the /quot actions, so that a category-Q dispatch
		// can refer to it.
		assertEquals("success", runner.run("/quot", "doDefaulting", "quotationVO.product", "MT", "quotationVO.fromDate", "01/03/2026", "quotationVO.term", "04"));
		String quotNo = ((SGQuotProcessAction) runner.getAction()).getQuotationVO().getQuotNo();
		assertEquals("success", runner.run("/quot", "doProcess", "quotationVO.quotNo", quotNo, "quotationVO.quotEndtNo", "000", "quotationVO.quotOptNo", "001",
				"quotationVO.product", "MT", "quotationVO.quotStatus", "PN", "quotationVO.term", "04", "quotationVO.fromDate", "01/03/2026",
				"quotationVO.toDate", "28/08/2026", "quotationVO.enqReceivedDate", "02/03/2026", "quotationVO.insured", "MAILCLI01", "hdnActionType", "S"));
		assertEquals("success", runner.run(NS, "confirmNewDocDispatch", "sgFilterVO.category", "Q", "sgFilterVO.quotNo", quotNo,
				"sgFilterVO.quotEndtNo", "000", "sgFilterVO.quotOptNo", "001", "sgFilterVO.dispatchMode", "HAND", "sgFilterVO.postageAmt", "0"));
		// For a quotation, TRANSACTION_NO is the quotation number followed by its endorsement
		// number 000 and option number 001, and the client is the quotation's insured.
		assertEquals("QUOT," + quotNo + "000001,MAILCLI01", jdbc().queryForObject("SELECT MODULE_ID || ',' || TRANSACTION_NO || ',' || CLIENT_CODE"
				+ " FROM IUW_MAIL_POST_TRAN_SG WHERE DISPATCH_NO = ?", String.class, action(runner).getSgFilterVO().getDispatchNo()));
		// Creates a cover book for agent MAILAGT02, with one note numbered from 1 to 1 under
		// prefix MAILCN. The category-CV dispatch below uses that note, MAILCN000001.
		assertEquals("success", runner.run("/uwside", "addSGCoverBook", "coverBookVO.ICVBK_NO", "MAILBK01", "coverBookVO.ICVBK_AGENT_CD", "MAILAGT02",
				"coverBookVO.ICVBK_NOTE_PRX", "MAILCN", "coverBookVO.ICVBK_NOTE_STR", "1", "coverBookVO.ICVBK_NOTE_END", "1"));
		assertEquals("success", runner.run(NS, "confirmNewDocDispatch", "sgFilterVO.category", "CV", "sgFilterVO.covNoteNo", "MAILCN000001",
				"sgFilterVO.dispatchMode", "EMAI", "sgFilterVO.postageAmt", "0"));
		assertEquals("CVNT,MAILAGT02", jdbc().queryForObject("SELECT MODULE_ID || ',' || AGENT_CODE FROM IUW_MAIL_POST_TRAN_SG WHERE DISPATCH_NO = ?",
				String.class, action(runner).getSgFilterVO().getDispatchNo()));
		assertEquals("error", runner.run(NS, "confirmNewDocDispatch", "sgFilterVO.category", "CL", "sgFilterVO.claimNo", "MAILNOSUCHCLM",
				"sgFilterVO.dispatchMode", "POST", "sgFilterVO.postageAmt", "5"));
		assertTrue(action(runner).getActionErrors().contains("The claim does not exist."));
		// a claim on policy WC26000001 of client CL001, paid to CL001
		SGPaymentTest.paid(runner, "MAILCLM0001");
		assertEquals("success", runner.run(NS, "confirmNewDocDispatch", "sgFilterVO.category", "CL", "sgFilterVO.claimNo", "MAILCLM0001",
				"sgFilterVO.payee", "CL001", "sgFilterVO.dispatchMode", "HAND", "sgFilterVO.postageAmt", "0"));
		// The payee list offered for the claim has one entry, written as code-name.
		assertEquals("[CL001-Tan Siew Ling]", action(runner).getPayeeCodeCollection().toString());
		assertEquals("CLM,MAILCLM0001,CL001,CL001", jdbc().queryForObject("SELECT MODULE_ID || ',' || TRANSACTION_NO || ',' || CLIENT_CODE"
				+ " || ',' || PAYEE FROM IUW_MAIL_POST_TRAN_SG WHERE DISPATCH_NO = ?", String.class, action(runner).getSgFilterVO().getDispatchNo()));

		// 160 less the 10 of the first postal dispatch gives 150. The 4 on the courier voucher
		// dispatch does not appear in either this balance or the day's spent total of 10.
		assertEquals(new BigDecimal("150.00"), amount("SELECT BAL_AFT_CF FROM IUM_MAIL_TOPUP_SG WHERE STATUS = 'A'"));
		assertEquals(new BigDecimal("10.00"), amount("SELECT ASOF_CURR_DAY_BAL FROM IUW_MAIL_DAY_TRAN_SG WHERE STATUS = 'A'"));

		// Only the first dispatch of this step was sent by POST and saved; the other POST attempts
		// were refused.
		assertEquals("success", runner.run(NS, "getDocumentNoList", "sgFilterVO.dispatchMode", "POST"));
		assertEquals(1, action(runner).getColDocumentNoList().size());

		// Loads the first dispatch for amendment. Its original category, reference, date and
		// postage come back, and its postage is the balance amount.
		assertEquals("success", runner.run(NS, "defaultDispatchForAmend", "sgFilterVO.dispatchNo", dispatchNo));
		SGFilterVO amend = action(runner).getSgFilterVO();
		assertEquals("O", amend.getCategory());
		assertEquals("LETTER-0001", amend.getOthers());
		assertEquals("08/08/2030", amend.getDispatchDate());
		assertEquals(new BigDecimal("10.00"), amend.getBalanceAmount().setScale(2));
		// Amends the postage from 10 to 12. The balance amount posted is the old postage, and the
		// extra 2 comes out of the balance: 150 - 2 = 148.
		assertEquals("success", runner.run(NS, "confirmAmendDocDispatch", with(other, "sgFilterVO.dispatchNo", dispatchNo,
				"sgFilterVO.balanceAmount", "10", "sgFilterVO.postageAmt", "12")));
		assertEquals(new BigDecimal("12.00"), amount("SELECT POSTAGE_AMT FROM IUW_MAIL_POST_TRAN_SG WHERE DISPATCH_NO = '" + dispatchNo + "'"));
		assertEquals(new BigDecimal("148.00"), amount("SELECT BAL_AFT_CF FROM IUM_MAIL_TOPUP_SG WHERE STATUS = 'A'"));
		// the day's postage spent has the amended amount in place of the old one
		assertEquals(new BigDecimal("12.00"), amount("SELECT ASOF_CURR_DAY_BAL FROM IUW_MAIL_DAY_TRAN_SG WHERE STATUS = 'A'"));
	}

	@Test
	public void step3DayPostingToNextWorkingDay() throws Exception {
		ActionRunner runner = new ActionRunner();
		// Proposes the posting range, from the current account date to the next working day.
		assertEquals("success", runner.run(NS, "dayPostageStater"));
		SGFilterVO day = action(runner).getSgFilterVO();
		assertEquals(new GregorianCalendar(2030, 7, 8).getTime(), day.getFromDate());
		assertEquals(new GregorianCalendar(2030, 7, 12).getTime(), day.getToDate()); // Friday 9th is a holiday

		// Keeps the open amount of the active day before posting, to check that it moves to the
		// new day unchanged.
		BigDecimal open = amount("SELECT OPEN_AMT FROM IUW_MAIL_DAY_TRAN_SG WHERE STATUS = 'A'");
		// The to date is passed as a Date object, not as a dd/MM/yyyy string.
		runner.withParameter("sgFilterVO.toDate", day.getToDate());
		assertEquals("success", runner.run(NS, "startDayPostingAccount"));
		// After posting, the active account date is Monday 12/08/2030.
		assertEquals("12/08/2030", jdbc().queryForObject("SELECT TO_CHAR(ACNT_DATE, 'DD/MM/YYYY') FROM IUM_MAIL_ACNT_POST_SG WHERE STATUS = 'A'", String.class));
		assertEquals(open, amount("SELECT OPEN_AMT FROM IUW_MAIL_DAY_TRAN_SG WHERE STATUS = 'A' AND TRAN_DATE = DATE '2030-08-12'"));
		// The spent total of the new active day starts again at zero.
		assertEquals(new BigDecimal("0.00"), amount("SELECT ASOF_CURR_DAY_BAL FROM IUW_MAIL_DAY_TRAN_SG WHERE STATUS = 'A'"));

		// Dispatches of a posted day are closed. The exact message is checked on the first error
		// the action holds.
		assertEquals("error", runner.run(NS, "defaultDispatchForAmend", "sgFilterVO.dispatchNo", dispatchNo));
		assertEquals("The dispatch " + dispatchNo + " is closed and can no longer be amended.", action(runner).getActionErrors().iterator().next());
	}

	@Test
	public void step4Enquiries() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The range covers both account days, 08/08 and 12/08, so the summary has one row for each
		// day.
		runner.withParameter("sgFilterVO.fromDate", new GregorianCalendar(2030, 7, 8).getTime());
		runner.withParameter("sgFilterVO.toDate", new GregorianCalendar(2030, 7, 12).getTime());
		assertEquals("success", runner.run(NS, "summaryEnquiry"));
		List rows = new ArrayList(action(runner).getSummaryEnqList());
		assertEquals(2, rows.size());
		SGFilterVO first = (SGFilterVO) rows.get(0);
		assertEquals("08/08/2030", first.getPostagDate());
		// The first day's local postage is 12, the amended amount and not the original 10.
		assertEquals("12.00", first.getLocalPostageAmount());
		assertEquals("12/08/2030", ((SGFilterVO) rows.get(1)).getPostagDate());

		// A from date that cannot be read as dd/MM/yyyy makes the top-up enquiry fail with a
		// general error.
		assertEquals("error", runner.run(NS, "topUpEnquiry", "sgFilterVO.topUpFromDate", "8 August"));
		assertTrue(action(runner).getActionErrors().contains("The top-up enquiry could not be done."));
	}

	@Test
	public void step5MonthlyFrankingDocket() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The period is given as month/year; month 13 is refused before anything is printed.
		assertEquals("error", runner.run(NS, "generatedFrasgingDocket", "sgFilterVO.fromdaterange", "13/2030"));
		assertTrue(action(runner).getActionErrors().contains("The month must be between 1 and 12."));

		assertEquals("success", runner.run(NS, "generatedFrasgingDocket", "sgFilterVO.fromdaterange", "8/2030"));
		String fileName = action(runner).getFileName();
		assertNotNull(fileName);
		// Reads the docket the document server wrote, under the file name the action returned.
		String document = new String(Files.readAllBytes(new File("target/work/df/" + fileName).toPath()), "UTF-8");
		assertTrue(document, document.contains("month=August"));
		// The carried-forward balance is the 148 left after the amendment in step 2, and the
		// month's postage is 12.
		assertTrue(document, document.contains("balCarriedForward=148"));
		assertTrue(document, document.contains("totalPostage=12"));
	}

	/**
	 * Returns a new array with base first and then more; base itself is not changed, so one base
	 * can be reused with different tails.
	 */
	private static String[] with(String[] base, String... more) {
		String[] all = new String[base.length + more.length];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(more, 0, all, base.length, more.length);
		return all;
	}
}
