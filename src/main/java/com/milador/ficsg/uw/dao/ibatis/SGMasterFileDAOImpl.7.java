package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singapore report queries for the marine and accident loss registers. Each method loads cedent
 * details into the filter, runs one or more summary queries, then fetches a page of rows. The page
 * is set by start and recordSize. The method then stamps the report header and quarter label onto
 * every row.
 */
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {

	private transient FICLogger log = FICLogger
			.getLogger(SGMasterFileDAOImpl.class.getName(), "UW");

	/**
	 * Returns Marine Cargo Outstanding Losses for the given params provided in
	 * VO
	 * 
	 * @param reportFilterVO,
	 *            start, recordSize
	 */
	@Override
	public List findMarineCargoOLB(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		log.debug("->findMarineCargoOLB()");
		// This must run first, since the address, company and recipient fields copied onto each
		// row are read back from the filter afterwards.
		cedentDetails(reportFilterVO);
		List marineList = new ArrayList();
		BigDecimal valueA;
		BigDecimal valueShareAuwYear1;
		BigDecimal valueShareAuwYear2;
		BigDecimal valueShareAuwYear3;
		BigDecimal valueShareAuwYear4;
		SGSingReReportRegisterVO singReVO;
		int uwYear1;
		int uwYear2;
		int uwYear3;
		int uwYear4;

		// This total is read before the extraction period is changed, so it uses the period the
		// caller supplied. Null means no rows were found and is reported as zero.
		valueA = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a",
				reportFilterVO);
		if (valueA == null) {
			valueA = Utils.ZERO_DECIMAL;
		}
		// The filter must be an SGReportFilterVO. Any other ReportFilterVO fails here with a
		// ClassCastException. For example, with uwYear 2010 the four prior years are 2009, 2008,
		// 2007 and 2006, each taken at the same quarter.
		uwYear1 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 1;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear1,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		// Each of the four prior-year queries reuses this same filter, so the extraction period is
		// overwritten in place before each call. The caller's reportFilterVO is left holding the
		// range for uwYear - 4 when the method returns.
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear1, ((SGReportFilterVO) reportFilterVO).getQuarter())));
		valueShareAuwYear1 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb", reportFilterVO);
		if (valueShareAuwYear1 == null) {
			valueShareAuwYear1 = Utils.ZERO_DECIMAL;
		}
		uwYear2 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 2;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear2,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear2, ((SGReportFilterVO) reportFilterVO).getQuarter())));

		valueShareAuwYear2 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb", reportFilterVO);
		if (valueShareAuwYear2 == null) {
			valueShareAuwYear2 = Utils.ZERO_DECIMAL;
		}
		uwYear3 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 3;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear3,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear3, ((SGReportFilterVO) reportFilterVO).getQuarter())));
		valueShareAuwYear3 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb", reportFilterVO);
		if (valueShareAuwYear3 == null) {
			valueShareAuwYear3 = Utils.ZERO_DECIMAL;
		}
		uwYear4 = ((SGReportFilterVO) reportFilterVO).getUwYear() - 4;
		reportFilterVO.setExtractionPeriodFrom(DateUtils
				.javaToPro(getQuarterStartDate(uwYear4,
						((SGReportFilterVO) reportFilterVO).getQuarter())));
		reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(getQuarterEndDate(
				uwYear4, ((SGReportFilterVO) reportFilterVO).getQuarter())));
		valueShareAuwYear4 = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb", reportFilterVO);
		if (valueShareAuwYear4 == null) {
			valueShareAuwYear4 = Utils.ZERO_DECIMAL;
		}
		// This listing runs with the filter still set to the quarter of uwYear - 4, not the
		// requested year, because the preceding steps moved the extraction period. Moving this
		// call above them would change which period the rows are drawn from.
		marineList = findAll("FICUW_SG_Master.select_marinecargo_plb",
				reportFilterVO, start, recordSize);
		Iterator iter = marineList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();
			// Any quarter value other than Q1, Q2 or Q3 is labelled "4th". A null quarter throws a
			// NullPointerException, but only when at least one row was returned.
			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {

				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}
			// Every row receives the same header values taken from the filter, so the list is a
			// single report for one cedent and one period.
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
			singReVO.setValueShareA(valueA);
			singReVO.setValueShareAuwYear1(valueShareAuwYear1);
			singReVO.setValueShareAuwYear2(valueShareAuwYear2);
			singReVO.setValueShareAuwYear3(valueShareAuwYear3);
			singReVO.setValueShareAuwYear4(valueShareAuwYear4);
			singReVO.setUwYear1(String.valueOf(uwYear1));
			singReVO.setUwYear2(String.valueOf(uwYear2));
			singReVO.setUwYear3(String.valueOf(uwYear3));
			singReVO.setUwYear4(String.valueOf(uwYear4));
			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}
		log.debug("<- findMarineCargoOLB()");	
		return marineList;
	}

	
	/**
	 * Returns Marine Cargo Paid Losses for the given params provided in VO
	 * 
	 * @param reportFilterVO,start,
	 *            recordSize
	 */
	@Override
	public List findMarineCargoPLB(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		log.debug("-> findMarineCargoPLB()");

		cedentDetails(reportFilterVO);
		List marineCargoPlbList = new ArrayList();
		Iterator lt;

		// This instance is replaced by the first listed row and is otherwise unused.
		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();

		// Find Class of Business Code for Marine Cargo
		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singRe_businesscode", reportFilterVO));

		marineCargoPlbList = findAll("FICUW_SG_Master.select_singRe_paidlb",
				reportFilterVO, start, recordSize);

		// Format UW PERIOD to 1st, 2nd, 3rd & 4th
		if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
			((SGReportFilterVO) reportFilterVO).setQuarter("1st");
		} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
			((SGReportFilterVO) reportFilterVO).setQuarter("2nd");
		} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
			((SGReportFilterVO) reportFilterVO).setQuarter("3rd");
		} else {
			((SGReportFilterVO) reportFilterVO).setQuarter("4th");
		}

		lt = marineCargoPlbList.iterator();
		while (lt.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) lt.next();

			// Assign Business Code to marineCargoplb List
			singReVO.setBusinessCode(businessCode);

			// UW PERIOD
			singReVO.setQuarter(((SGReportFilterVO) reportFilterVO).getQuarter());
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));

			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}
		log.debug("<- findMarineCargoPLB()");
		return marineCargoPlbList;

	}
	
	
	
	/**
	 * Returns Marine Hull Paid Losses for the given params provided in VO
	 * 
	 * @param reportFilterVO,start,
	 *            recordSize
	 */
	@Override
	public List getPaidLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		log.debug("-> getPaidLosses()");
		cedentDetails(reportFilterVO);
		List marineHullList = new ArrayList();

		Iterator iter;

		SGSingReReportRegisterVO singReVO;

		// The business code is looked up once and shared by every row. It may be null if the query
		// finds nothing, and no zero-style default is applied.
		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singRe_businesscode", reportFilterVO));
		marineHullList = findAll("FICUW_SG_Master.select_singRe_paidlb",
				reportFilterVO, start, recordSize);

		iter = marineHullList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();
			singReVO.setBusinessCode(businessCode);
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));
			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {

				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}

			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());

		}
		log.debug("<- getPaidLosses()");
		return marineHullList;
	}

	/**
	 * Returns Marine Hull Outstanding Losses for the given params provided in
	 * VO
	 * 
	 * @param reportFilterVO,
	 *            start, recordSize
	 */
	@Override
	public List getOutLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		log.debug("-> getOutLosses()");
		cedentDetails(reportFilterVO);
		List marineCargoList = new ArrayList();

		Iterator iter;

		SGSingReReportRegisterVO singReVO;

		BigDecimal ValueC;

		// Find Business Code for Marine Hull
		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singRe_businesscode", reportFilterVO));

		// Find total outstanding losses (C) for Marine Hull
		ValueC = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singRe_outstandinglb_a", reportFilterVO);
		if (ValueC == null) {
			ValueC = Utils.ZERO_DECIMAL;
		}
		// Rows are fetched with the extraction period supplied by the caller, since this method
		// does not shift it.
		marineCargoList = findAll("FICUW_SG_Master.select_singRe_outstandinglb",
				reportFilterVO, start, recordSize);

		iter = marineCargoList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();

			singReVO.setBusinessCode(businessCode);
			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));

			singReVO.setTotal(ValueC);

			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {

				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}
			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}
		log.debug("<- getOutLosses()");
		return marineCargoList;

	}

	/**
	 * Returns Miscellaneous Accident Losses for the given params provided in VO
	 * 
	 * @param reportFilterVO,start,
	 *            recordSize
	 */
	@Override
	public List getAccdLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) {

		log.debug("-> getAccdLosses()");

		cedentDetails(reportFilterVO);

		List miscAccdList = new ArrayList();
		List classificatiosgeyList = new ArrayList();

		Iterator iter;

		SGSingReReportRegisterVO singReVO;

		BigDecimal ValueA;

		// Find Class of Business Code for miscellaneous- Accident
		String businessCode = ((String) findRow(
				"FICUW_SG_Master.select_singre_businesscode_misc",
				reportFilterVO));

		// Find Accident Paid Losses

		ValueA = (BigDecimal) findRow(
				"FICUW_SG_Master.select_singre_paidlb_a_misc", reportFilterVO);

		if (ValueA == null) {
			ValueA = Utils.ZERO_DECIMAL;
		}
		// Find miscellaneous accident paid losses
		miscAccdList = findAll("FICUW_SG_Master.select_singre_paidlb_misc",
				reportFilterVO, start, recordSize);

		iter = miscAccdList.iterator();
		while (iter.hasNext()) {
			singReVO = (SGSingReReportRegisterVO) iter.next();
			singReVO.setBusinessCode(businessCode);
			singReVO.setPaidAmountBase(ValueA);

			singReVO.setUwyear(String.valueOf(((SGReportFilterVO) reportFilterVO).getUwYear()));

			if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q1")) {
				singReVO.setQuarter("1st");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q2")) {
				singReVO.setQuarter("2nd");
			} else if (((SGReportFilterVO) reportFilterVO).getQuarter().equals("Q3")) {
				singReVO.setQuarter("3rd");
			} else {
				singReVO.setQuarter("4th");
			}

			// A query is run once per row, keyed by that row. Only the first result is used. An
			// empty result makes get(0) throw IndexOutOfBoundsException, and the whole method
			// fails.
			classificatiosgeyList = findAll(
					"FICUW_SG_Master.select_classificatiosgey", singReVO);
			String classificatiosgey = (String)classificatiosgeyList.get(0);
			singReVO.setClassificatiosgey(classificatiosgey);
			singReVO.setAddressLine1(((SGReportFilterVO) reportFilterVO).getAddressLine1());
			singReVO.setAddressLine2(((SGReportFilterVO) reportFilterVO).getAddressLine2());
			singReVO.setAddressLine3(((SGReportFilterVO) reportFilterVO).getAddressLine3());
			singReVO.setAddressLine4(((SGReportFilterVO) reportFilterVO).getAddressLine4());
			singReVO.setAddressCity(((SGReportFilterVO) reportFilterVO).getAddressCity());
			singReVO.setAddressCountry(((SGReportFilterVO) reportFilterVO).getAddressCountry());
			singReVO.setAddressZip(((SGReportFilterVO) reportFilterVO).getAddressZip());
			singReVO.setPhone(((SGReportFilterVO) reportFilterVO).getPhone());
			singReVO.setFax(((SGReportFilterVO) reportFilterVO).getFax());
			singReVO.setCompanyName(((SGReportFilterVO) reportFilterVO).getCompanyName());
			singReVO.setToName(((SGReportFilterVO) reportFilterVO).getName());
		}

		log.debug("<- getAccdLosses()");
		return miscAccdList;
	}
	
}
