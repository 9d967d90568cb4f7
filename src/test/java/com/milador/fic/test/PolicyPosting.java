package com.milador.fic.test;

import com.milador.fic.quot.dao.QuotationDAO;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.quot.services.vo.SGQuotCoverageVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotVehicleVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A policy posted through the program's own steps, for the tests of the jobs that read what
 * posting writes: either a one-year quotation with one vehicle in a risk block, insured at a sum and
 * rate (percent) and paid by the instalments given (the quotation's plan, kept with it), converted
 * into a held policy of the agent (rated on conversion) and posted; or a motor policy of the agent
 * entered on the policy screens, calculated, summary-rated and posted.
 */
public class PolicyPosting {

	/**
	 * A new template over the FICUW context's data source on every call.
	 */
	public static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
	}

	/**
	 * Posts from the policy screens a private motor policy of the agent under the manual series (10 characters) in the
	 * Singapore Insurance Fund, its one vehicle in the risk block with own damage cover of the sum insured (rated at
	 * 2.5 %); it has no instalment plan. Returns its number.
	 */
	public static String rated(String series, String agentCode, String riskBlock, String sumInsured) throws Exception {
		// The client defaults to NBCLIENT01.
		return rated(series, "NBCLIENT01", agentCode, riskBlock, sumInsured);
	}

	/** The same, of the client given, with the policy-level coverages of the codes given. */
	public static String rated(String series, String clientCode, String agentCode, String riskBlock, String sumInsured,
			String... policyCoverages) throws Exception {
		return rated(1, series, clientCode, agentCode, riskBlock, sumInsured, policyCoverages);
	}

	/** The same, with the number of items given (each the same vehicle and cover). */
	public static String rated(int items, String series, String clientCode, String agentCode, String riskBlock, String sumInsured,
			String... policyCoverages) throws Exception {
		// With a 10-character series the number has 16 characters: "RPTPOL0001" gives
		// "RPTPOL0001000101".
		String polNo = series + "000101";
		// The policy's key pairs, passed first to every screen run after defaulting and whole to
		// doPosting.
		String[] policy = {"policyVO.polNo", polNo, "policyVO.endtNo", "000"};
		ActionRunner runner = new ActionRunner();
		// Each step reads what the one before stored, so the order is defaulting, header, items,
		// policy coverages, summary rating, posting. Only posting's result is checked: an earlier
		// step that fails shows as "was not posted".
		runner.run("/uw", "sgNBizDefaulting", "newBizDefaultVO.productCode", "PMO", "newBizDefaultVO.generationmethod", "M",
				"newBizDefaultVO.category", "D", "newBizDefaultVO.generationNo", series, "newBizDefaultVO.renewalno", "01",
				"newBizDefaultVO.clientCode", clientCode, "newBizDefaultVO.agentCode", agentCode);
		runner.run("/uw", "doSGUnderwriting", policy[0], policy[1], policy[2], policy[3], "hdnActionType", "V", "policyVO.IUWP1_DOM", "SIF",
				"policyVO.IUWP1_CAT_CD", "D");
		for (int item = 1; item <= items; item++) {
			runner.run("/uw", "addItemDetails", "PolicyNo", polNo, "EndtNo", "000", "sectClass", "1");
			// Item numbers are five digits: item 3 is "00003". Each item gets one own damage row
			// at the same sum insured.
			runner.run("/uw", "sgSaveRiskDetail", "screenCd", "1", "itemSectionVO.IUWP2_CL_SCR_CD", "1", "itemSectionVO.polNo", polNo,
					"itemSectionVO.endtNo", "000", "itemSectionVO.IUWP2_ITEM_NO", String.format("%05d", item), "itemSectionVO.IUWP2_SECT_NO", "01",
					"itemSectionVO.IUWP2_SECT_CL", "PMO", "itemSectionVO.IUWP2_ENDT_CD", "00", "itemSectionVO.IUWP2_RSK_BLK_CD", riskBlock,
					"vehicleVO.IUWP2_MR_MAKE", "TOY", "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", sumInsured);
		}
		for (String coverage : policyCoverages) {
			runner.run("/uw", "addSGPolicyCoverage", policy[0], policy[1], policy[2], policy[3], "hdnCovgCode", coverage);
		}
		runner.run("/uw", "doSummaryRating", policy[0], policy[1], policy[2], policy[3], "policyVO.IUWP1_TERM", "01");
		if (!"success".equals(runner.run("/uw", "doPosting", policy))) {
			throw new IllegalStateException(polNo + " was not posted");
		}
		return polNo;
	}

	/**
	 * Posts policy polNo (16 characters) from quotation quotNo (10 characters), effective from the
	 * date given (a month ago when null); returns the runner used.
	 */
	public static ActionRunner post(String quotNo, String polNo, String agentCode, String riskBlock, String sumInsured, String rate,
			java.util.Date fromDate, String... instalments) throws Exception {
		return post("MT", quotNo, polNo, agentCode, riskBlock, sumInsured, rate, fromDate, instalments);
	}

	/** The same, of the product given. */
	public static ActionRunner post(String product, String quotNo, String polNo, String agentCode, String riskBlock, String sumInsured,
			String rate, java.util.Date fromDate, String... instalments) throws Exception {
		// From a month ago unless a date is given; the quotation runs one year: from 15 March to
		// 15 March of the next year.
		Calendar from = Calendar.getInstance();
		from.add(Calendar.MONTH, -1);
		if (fromDate != null) {
			from.setTime(fromDate);
		}
		SGQuotationVO quotation = new SGQuotationVO();
		quotation.setQuotNo(quotNo);
		quotation.setQuotEndtNo("000");
		quotation.setQuotOptNo("001");
		quotation.setProduct(product);
		quotation.setInsured("CLI" + quotNo);
		quotation.setFromDate(from.getTime());
		from.add(Calendar.YEAR, 1);
		quotation.setToDate(from.getTime());
		QuotationDAO dao = ((QuotCommonFactory) FactoryProvider.getQuoteFactory()).getQuotationDAO();
		// Due dates count from today, not from the from date, 30 days apart: three instalments
		// fall today, in 30 and in 60 days.
		for (int i = 0; i < instalments.length; i++) {
			HashMap instalment = new HashMap();
			Calendar due = Calendar.getInstance();
			due.add(Calendar.DATE, 30 * i);
			instalment.put("dueDate", due.getTime());
			instalment.put("amount", new BigDecimal(instalments[i]));
			quotation.getQuotInstallmentVOList().add(instalment);
		}
		// The quotation goes in before its item section.
		dao.insertQuotation(quotation);
		SGQuotItemSectionVO item = new SGQuotItemSectionVO();
		item.setQuotNo(quotNo);
		item.setQuotEndtNo("000");
		item.setQuotOptNo("001");
		item.setItemNo("0001");
		item.setSectionNo("001");
		item.setScreenCd("1");
		item.setRiskBlockCd(riskBlock);
		SGQuotVehicleVO vehicle = new SGQuotVehicleVO();
		vehicle.setMake("TOY");
		item.setQuotRiskVO(vehicle);
		SGQuotCoverageVO coverage = new SGQuotCoverageVO();
		coverage.setCoverageCd("OD");
		coverage.setSumInsured(new BigDecimal(sumInsured));
		coverage.setRate(new BigDecimal(rate));
		item.getQuotCoveageVOList().add(coverage);
		dao.insertQuotItemSection(Collections.singletonList(item));
		ActionRunner runner = new ActionRunner();
		// One runner for both runs; posting is tried only when the conversion succeeded.
		if (!"success".equals(runner.run("/uw", "doConvertQuotToPolicy", "quotNo", quotNo, "newBizDefaultVO.policyNo", polNo,
				"newBizDefaultVO.agentCode", agentCode))
				|| !"success".equals(runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"))) {
			throw new IllegalStateException(polNo + " was not posted");
		}
		// Returned so the caller can read the posting action.
		return runner;
	}
}
