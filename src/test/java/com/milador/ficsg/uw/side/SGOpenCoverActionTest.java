/*
 * Drives the open cover screens by passing a namespace, an action name and request name/value
 * pairs to ActionRunner.run, then checks the result string, the action's getters and, through a
 * JdbcTemplate on the configured dataSource, the tables themselves. The first test builds a held
 * open cover and takes one plan section through show, save, apply, delete, coverage add and
 * delete, endorsement routing and clause adding. The second posts two sections to the master,
 * endorses the cover, drops one section and posts again. The third defaults an open cover through
 * the underwriting service directly. Each test uses its own policy numbers, and its later steps
 * rely on rows written by its earlier ones.
 */
package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.NewBizDefaultVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.ficsg.uw.action.SGOpenCoverAction;
import com.milador.ficsg.uw.vo.SGItemSectionVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Open cover plan section: made for a held open cover, shown in the plan SI currency, saved back
 * in base amounts with the plan SI currency, and deleted; coverage rows added and deleted are renumbered; endorsement types 01 and 09
 * go to the sum insured or premium change.
 */
public class SGOpenCoverActionTest {

	@Test
	public void showsAndSavesPlanSectionInPlanCurrency() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		// Defaulting a new business open cover for product MOC, master number ZOC0000000000100,
		// leaves the held cover that every later step of this test works on.
		assertEquals("success", runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "MOC", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", "ZOC0000000", "newBizDefaultVO.renewalno", "00",
				"newBizDefaultVO.clientCode", "CLZOC", "newBizDefaultVO.masterPolicyNo", "ZOC0000000000100"));
		// a new plan section of the held open cover: shown empty, made by its save
		String[] section = {"hdnPolicyStatus", "PN", "polNo", "ZOC0000000000100", "planNo", "00001", "sectNo", "001", "sectClass", "2"};
		assertEquals("success", runner.run("/uwside", "showPlanSection", section));
		// The class is taken from the sectClass request value, so a section that has never been
		// saved still shows class 2.
		assertEquals("2", ((SGOpenCoverAction) runner.getAction()).getItemSectionVO().getIUWP2_CL_SCR_CD());
		// Pairs of name and value, so the values sit at odd indices: 9 is the plan SI currency, 11
		// its rate, 13 its description, 19 the coverage's prime sum insured, 21 its minimum, and
		// the last element the action type.
		String[] form = {"itemSectionVO.polNo", "ZOC0000000000100", "itemSectionVO.planNo", "00001", "itemSectionVO.IUWP2_SECT_NO", "001",
				"itemSectionVO.IUWP2_CL_SCR_CD", "2", "itemSectionVO.IUWP2_SI_CURR_PLAN", "USD", "itemSectionVO.IUWP2_SI_CURR_RATE_PLAN", "1.5",
				"itemSectionVO.IUWP2_SI_CURR_DESC_PLAN", "US dollar", "coverageVOList[0].IUWP3_COVG_SEQ", "1", "coverageVOList[0].IUWP3_COVG_CD", "MC1",
				"coverageVOList[0].primeIUWP3_INCR_SI", "1000", "coverageVOList[0].primeIUWP3_INCR_SI_MIN", "200", "hdnActionType", "Save"};
		// A Save answers Close rather than success, and writes the section with its coverage.
		assertEquals("Close", runner.run("/uwside", "saveRiskDetail", form));
		// Without sectNo the show is refused; its result isn't checked, only the first action
		// error.
		runner.run("/uwside", "showPlanSection", "hdnPolicyStatus", "PN", "polNo", "ZOC0000000000100", "planNo", "00001");
		assertEquals("Enter the plan and section numbers.", ((SGOpenCoverAction) runner.getAction()).getActionErrors().iterator().next());
		assertEquals("success", runner.run("/uwside", "showPlanSection", section));
		SGOpenCoverAction action = (SGOpenCoverAction) runner.getAction();
		SGItemSectionVO plan = (SGItemSectionVO) action.getItemSectionVO();
		assertEquals("USD", plan.getIUWP2_SI_CURR_PLAN());
		CoverageVO coverage = (CoverageVO) plan.getCoverageVOList().iterator().next();
		// The coverage comes back as the 1000 entered in the plan currency, not converted by the
		// 1.5 rate.
		assertEquals(0, new BigDecimal("1000").compareTo(coverage.getIUWP3_INCR_SI().getPrimeAmount()));

		// The form is changed in place for a second save of the same section, and the apply,
		// delete and coverage steps below reuse these EUR values.
		form[9] = "EUR";
		form[11] = "2";
		form[13] = "Euro";
		form[19] = "800";
		form[21] = "100";
		assertEquals("Close", runner.run("/uwside", "saveRiskDetail", form));
		// The table holds base amounts, prime times the plan rate: 800 × 2 = 1600 and 100 × 2 =
		// 200, with the plan currency saved beside them.
		Map row = jdbc.queryForMap("SELECT IOWP3_INCR_SI, IOWP3_INCR_SI_MIN, IOWP3_SI_CURR_PLAN FROM IOWPL3 WHERE IOWP3_POL_NO = 'ZOC0000000000100'");
		assertEquals(0, new BigDecimal("1600").compareTo((BigDecimal) row.get("IOWP3_INCR_SI")));
		assertEquals(0, new BigDecimal("200").compareTo((BigDecimal) row.get("IOWP3_INCR_SI_MIN")));
		assertEquals("EUR", row.get("IOWP3_SI_CURR_PLAN"));
		// Apply in place of Save keeps the screen open (input) yet still writes; the four extra
		// pairs append section term CL003 at sequence 1, making 28 elements against the form's 24.
		form[form.length - 1] = "Apply";
		String[] withTerm = new String[form.length + 4];
		System.arraycopy(form, 0, withTerm, 0, form.length);
		withTerm[form.length] = "sectTermsVOList[0].clauseCode";
		withTerm[form.length + 1] = "CL003";
		withTerm[form.length + 2] = "sectTermsVOList[0].seqNo";
		withTerm[form.length + 3] = "1";
		assertEquals("input", runner.run("/uwside", "saveRiskDetail", withTerm));
		assertEquals("CL003", jdbc.queryForObject("SELECT IOWST_CLS_CD FROM IOWSECTTRM WHERE IOWST_POL_NO = 'ZOC0000000000100' AND IOWST_PLAN_NO = '00001'", String.class));
		// Deleting the plan section takes its term rows with it, so the summed count over both
		// tables must be 0.
		assertEquals("success", runner.run("/uwside", "deletePlanSection", form));
		assertEquals(0, jdbc.queryForInt("SELECT (SELECT COUNT(*) FROM IOWPLAD WHERE IOWP2_POL_NO = 'ZOC0000000000100')"
				+ " + (SELECT COUNT(*) FROM IOWSECTTRM WHERE IOWST_POL_NO = 'ZOC0000000000100')"));

		// Adding to the single coverage in the form gives a second row numbered 2, one past the
		// last sequence.
		assertEquals("input", runner.run("/uwside", "addItemCoverage", form));
		List coverages = (List) ((SGOpenCoverAction) runner.getAction()).getCoverageVOList();
		assertEquals(2, coverages.size());
		assertEquals(0, new BigDecimal(2).compareTo(((CoverageVO) coverages.get(1)).getIUWP3_COVG_SEQ()));
		// chkCoverage 0 marks the first row for deletion; MC2 moves to the front and is renumbered
		// to sequence 1.
		String[] two = {"coverageVOList[0].IUWP3_COVG_CD", "MC1", "coverageVOList[1].IUWP3_COVG_CD", "MC2", "chkCoverage", "0"};
		assertEquals("input", runner.run("/uwside", "deleteItemCoverage", two));
		coverages = (List) ((SGOpenCoverAction) runner.getAction()).getCoverageVOList();
		assertEquals("MC2", ((CoverageVO) coverages.get(0)).getIUWP3_COVG_CD());
		assertEquals(0, BigDecimal.ONE.compareTo(((CoverageVO) coverages.get(0)).getIUWP3_COVG_SEQ()));

		// Endorsement type 09 routes to the sum insured or premium change result with no policy
		// number in the request.
		assertEquals("CHANGESIORPREM", runner.run("/uwside", "doOpenCoverEndt", "EndtType", "09"));

		// A single clause is added with its detail wording filled from the clause code; an unknown
		// code is refused with a message while the result stays input.
		assertEquals("input", runner.run("/uwside", "addSectTerms", "hdnClauseCode", "CL002", "itemSectionVO.polNo", "ZOC0000000000100"));
		List terms = (List) ((SGOpenCoverAction) runner.getAction()).getSectTermsVOList();
		assertEquals("The policy may be cancelled by seven days notice.", ((SectionTermsVO) terms.get(0)).getDetailDesc());
		assertEquals("input", runner.run("/uwside", "addSectTerms", "hdnClauseCode", "ZZ999"));
		assertEquals("The clause code does not exist.", ((SGOpenCoverAction) runner.getAction()).getActionErrors().iterator().next());
		// A group adds its clauses together, the second from GMOT being the territorial limits
		// clause; when the list already holds CL003 the group add is refused.
		assertEquals("input", runner.run("/uwside", "addGrpSectTerms", "hdnClauseGrpCode", "GMOT"));
		terms = (List) ((SGOpenCoverAction) runner.getAction()).getSectTermsVOList();
		assertEquals("Territorial limits clause", ((SectionTermsVO) terms.get(1)).getClauseDesc());
		assertEquals("input", runner.run("/uwside", "addGrpSectTerms", "hdnClauseGrpCode", "GMOT", "sectTermsVOList[0].clauseCode", "CL003"));
		assertEquals("A clause of the group is already in the list.", ((SGOpenCoverAction) runner.getAction()).getActionErrors().iterator().next());
	}

	/**
	 * Posts sections 001 and 002, reads them back, endorses the cover, deletes 001 in the
	 * endorsement and posts again, so only 002 is left with its currency, rate and clause.
	 */
	@Test
	public void postsPlanSectionsToMasterAndEndorsesThem() throws Exception {
		ActionRunner runner = new ActionRunner();
		// The policy number that defaulted returns is used by every later request of this test.
		String polNo = PostedPolicies.defaulted(runner, "MOC", "ZOC0000003", "CLZOC", "newBizDefaultVO.masterPolicyNo", "ZOC0000003000101");
		// section 001 in US dollars at 2, section 002 in euros at 1.45 with a clause of its own
		String[][] sections = {{"001", "USD", "2", "900", "hdnActionType", "Save", "hdnActionType", "Save"},
				{"002", "EUR", "1.45", "5000", "sectTermsVOList[0].clauseCode", "CL003", "sectTermsVOList[0].seqNo", "1"}};
		// Each row gives section number, plan currency, rate and prime sum insured, then two more
		// pairs: 001 repeats the Save action type only so both rows have the same length, while
		// 002 adds clause CL003.
		for (String[] section : sections) {
			assertEquals("Close", runner.run("/uwside", "saveRiskDetail", "itemSectionVO.polNo", polNo, "itemSectionVO.planNo", "00001",
					"itemSectionVO.IUWP2_SECT_NO", section[0], "itemSectionVO.IUWP2_CL_SCR_CD", "2", "itemSectionVO.IUWP2_SI_CURR_PLAN", section[1],
					"itemSectionVO.IUWP2_SI_CURR_RATE_PLAN", section[2], "coverageVOList[0].IUWP3_COVG_SEQ", "1", "coverageVOList[0].IUWP3_COVG_CD", "MC" + section[0],
					"coverageVOList[0].primeIUWP3_INCR_SI", section[3], "coverageVOList[0].primeIUWP3_INCR_SI_MIN", "100", section[4], section[5],
					section[6], section[7], "hdnActionType", "Save"));
		}
		// After posting, section 001 shows no terms, since only 002 was given one.
		PostedPolicies.postItems(runner, polNo);
		assertEquals("success", runner.run("/uwside", "showPlanSection", "polNo", polNo, "planNo", "00001", "sectNo", "001"));
		assertEquals(0, ((SGOpenCoverAction) runner.getAction()).getItemSectionVO().getSectionTermsVOList().size());
		// the posted plan section read back through the master enquiry, in its plan SI currency
		assertEquals("success", runner.run("/uwside", "showPlanSection", "polNo", polNo, "planNo", "00001", "sectNo", "002"));
		SGItemSectionVO plan = (SGItemSectionVO) ((SGOpenCoverAction) runner.getAction()).getItemSectionVO();
		CoverageVO coverage = (CoverageVO) plan.getCoverageVOList().iterator().next();
		assertEquals("MC002", coverage.getIUWP3_COVG_CD());
		assertEquals(0, new BigDecimal("5000").compareTo(coverage.getIUWP3_INCR_SI().getPrimeAmount()));
		assertEquals("EUR", plan.getIUWP2_SI_CURR_PLAN());
		assertEquals("CL003", ((SectionTermsVO) plan.getSectionTermsVOList().iterator().next()).getClauseCode());

		// Endorsement type 02 opens endorsement 001 in the work file; asking again while it is
		// held fails, and so does a policy number with no posted cover.
		assertEquals("success", runner.run("/uwside", "doOpenCoverEndt", "EndtType", "02", "polNo", polNo));
		assertEquals("001", ((SGOpenCoverAction) runner.getAction()).getOpenCoverVO().getEndtNo());
		assertEquals("error", runner.run("/uwside", "doOpenCoverEndt", "EndtType", "02", "polNo", polNo));
		assertEquals("The open cover is already held in the work file.", ((SGOpenCoverAction) runner.getAction()).getActionErrors().iterator().next());
		assertEquals("error", runner.run("/uwside", "doOpenCoverEndt", "EndtType", "02", "polNo", "ZOC0000000000399"));
		// doOpenHeld reopens the held endorsement by its number for the alteration.
		assertEquals("success", runner.run("/uwside", "doOpenHeld", "polNo", polNo, "endtNo", "001"));
		assertEquals("001", ((SGOpenCoverAction) runner.getAction()).getOpenCoverVO().getEndtNo());
		// the alteration drops section 001 and posts the one left
		assertEquals("success", runner.run("/uwside", "deletePlanSection", "itemSectionVO.polNo", polNo, "itemSectionVO.planNo", "00001",
				"itemSectionVO.IUWP2_SECT_NO", "001"));
		// Posting endorsement 001 removes section 001 from the posted cover, so showing it gives
		// the message instead.
		assertEquals("success", runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "001"));
		runner.run("/uwside", "showPlanSection", "polNo", polNo, "planNo", "00001", "sectNo", "001");
		assertEquals("The posted open cover has no such plan section.", ((SGOpenCoverAction) runner.getAction()).getActionErrors().iterator().next());
		// section 002, copied into the alteration and posted again, keeps its currency, rate and clause
		assertEquals("success", runner.run("/uwside", "showPlanSection", "polNo", polNo, "planNo", "00001", "sectNo", "002"));
		plan = (SGItemSectionVO) ((SGOpenCoverAction) runner.getAction()).getItemSectionVO();
		// stripTrailingZeros and toPlainString make the rate read 1.45 whatever its stored scale;
		// the prime sum insured prints with two decimals, as 5000.00.
		assertEquals("EUR 1.45 5000.00 CL003", plan.getIUWP2_SI_CURR_PLAN() + " " + plan.getIUWP2_SI_CURR_RATE_PLAN().stripTrailingZeros().toPlainString() + " "
				+ ((CoverageVO) plan.getCoverageVOList().iterator().next()).getPrimeIUWP3_INCR_SI() + " "
				+ ((SectionTermsVO) plan.getSectionTermsVOList().iterator().next()).getClauseCode());
	}

	/**
	 * Calls doDefaulting on the underwriting service directly with an operator context; the new
	 * open cover has no item sections, and its header row in IUWPL1A holds product MOC.
	 */
	@Test
	public void defaultsNewOpenCoverIntoWorkFile() {
		NewBizDefaultVO starter = new NewBizDefaultVO();
		starter.setBuilderIndicator((byte) 4);
		starter.setPolicyNo("ZOC0000000000201");
		starter.setProductCode("MOC");
		starter.setClientCode("CLZOC");
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");
		PolicyVO openCover = UnderWritingProxy.getUnderWritingService().doDefaulting(starter, ctx);
		assertEquals(0, openCover.getItemSectionVOList().size());
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
		assertEquals("MOC", jdbc.queryForObject("SELECT IUWP1_PRD_CD FROM IUWPL1A WHERE IUWP1_POL_NO = 'ZOC0000000000201'", String.class));
	}
}
