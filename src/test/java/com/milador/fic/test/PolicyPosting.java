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

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A policy posted through the program's own steps, for the tests of the jobs that read what
 * posting writes: a one-year quotation with one vehicle in a risk block, insured at a sum and rate
 * (percent) and paid by the instalments given (the quotation's plan, which no screen writes yet), is
 * converted into a held policy of the agent (rated on conversion) and posted.
 */
public class PolicyPosting {

	public static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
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
		for (int i = 0; i < instalments.length; i++) {
			jdbc().update("INSERT INTO FICQ_M_INSTALLMENT VALUES (?, '000', '001', ?, CURRENT_DATE + CAST(? AS INT), ?)",
					new Object[] {quotNo, Integer.valueOf(i + 1), Integer.valueOf(30 * i), new BigDecimal(instalments[i])});
		}
		ActionRunner runner = new ActionRunner();
		if (!"success".equals(runner.run("/uw", "doConvertQuotToPolicy", "quotNo", quotNo, "newBizDefaultVO.policyNo", polNo,
				"newBizDefaultVO.agentCode", agentCode))
				|| !"success".equals(runner.run("/uw", "doPosting", "policyVO.polNo", polNo, "policyVO.endtNo", "000"))) {
			throw new IllegalStateException(polNo + " was not posted");
		}
		return runner;
	}
}
