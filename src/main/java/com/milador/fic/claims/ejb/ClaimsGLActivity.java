/*
 * Runs the monthly claims GL extractions and posts their activity. createExtraction fills the
 * detail tables for a month and writes the month's extraction row last. The two activity methods
 * then take the last extraction row of their type and post it through Claims.postExtraction with a
 * time-stamped run number. For outstanding reserves, they first group the extracted lines into
 * headers and hand them to the GL helper for postings and reversals. All database work goes
 * through the factory's DAO helper.
 */
package com.milador.fic.claims.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.auxmaster.utils.DateUtil;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.utils.ClaimsGLHelper;
import com.milador.fic.claims.vo.ClaimsNetReservesHeaderVO;
import com.milador.fic.claims.vo.ClaimsOSResrvExtractionVO;
import com.milador.fic.claims.vo.ClaimsReservesDetailVO;
import com.milador.fic.claims.vo.ClaimsReservesHeaderVO;
import com.milador.fic.claims.vo.ClaimsTreatyPaidVO;
import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.logger.FICLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The claims GL extractions of a month and their activities: marking the treaty claims paid extraction as posted, and posting the
 * extracted outstanding reserves (gross and RI) with their reversals to the GL. An extraction row
 * (FICC_GL_EXTRACTION, type "TCP" or "OSR") has status "E" when extracted and "P" once posted.
 */
public class ClaimsGLActivity {

	private transient FICLogger log = FICLogger.getLogger(ClaimsGLActivity.class, "CLMS");

	private final CommonClaimFactory factory;

	public ClaimsGLActivity(CommonClaimFactory factory) {
		this.factory = factory;
	}

	private ApexBaseDAO dao() {
		return factory.getClaimsDAOHelper();
	}

	/**
	 * Extracts a month for its GL activity: "OSR" the outstanding reserves of the claims at the
	 * month's end, gross and the reinsurers' shares; "TCP" the treaty reinsurers' shares of the
	 * month's claim payments. An extraction not yet posted is replaced; a posted one is refused.
	 * Returns the number of rows extracted.
	 */
	public int createExtraction(APXCTXT ctx, String extrType, String month, String year) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> createExtraction()", extrType, month + "/" + year);
		// Any type other than TCP is handled as OSR, both in the stored EXTRTYPE and in the
		// statements run.
		boolean treatyPaid = "TCP".equals(extrType);
		Map extraction = new HashMap();
		extraction.put("EXTRTYPE", treatyPaid ? "TCP" : "OSR");
		extraction.put("EXTRMONTH", month);
		extraction.put("EXTRYEAR", year);
		// The range is two yyyyMMdd numbers built by joining strings, so month must be two digits:
		// month 07 of year Y gives Y0701 to Y0731. Day 31 is used for every month.
		extraction.put("monthFrom", Long.valueOf(year + month + "01"));
		extraction.put("monthTo", Long.valueOf(year + month + "31"));
		// The statement gives the status of the month's extraction row. P refuses, with a message
		// key that depends on the type; E or no row lets the month be extracted again.
		if ("P".equals(dao().findRow("Claims.getExtractionOfMonth", extraction))) {
			throw new ClaimsException(treatyPaid ? "FICC_CLGL_GLActivityCreatedAlready2.msg" : "FICC_CLGL_GLExtractionPostedalready2.msg");
		}
		// The old extraction row and its detail rows are deleted first, so rerunning an unposted
		// month replaces its rows instead of adding to them.
		dao().delete("Claims.deleteExtraction", extraction);
		int rows;
		if (treatyPaid) {
			dao().delete("Claims.deleteTreatyPaidExtraction", extraction);
			rows = dao().update("Claims.extractTreatyClaimsPaid", extraction);
		} else {
			dao().delete("Claims.deleteReserveExtraction", extraction);
			// The OSR count is gross rows plus RI rows, e.g. 40 gross and 25 RI rows return 65.
			rows = dao().update("Claims.extractGrossReserves", extraction) + dao().update("Claims.extractNetReserves", extraction);
		}
		// The extraction row is written only after its detail rows.
		dao().insert("Claims.insertExtraction", extraction);
		log.debug(ctx.getWebOprId(), "<- createExtraction()", rows);
		return rows;
	}

	public String createActivityForTreatyClmPaid(APXCTXT ctx, ClaimsTreatyPaidVO treatyPaidVO) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> createActivityForTreatyClmPaid()", treatyPaidVO.getPaymentUptoDate());
		Map extraction = (Map) dao().findRow("Claims.getLastExtraction", "TCP");
		if (extraction == null) {
			throw new ClaimsException("E_FICC_CLMGL_0003", "No treaty claims paid extraction", null);
		}
		// The run number is the type plus the current time to the second: TCP followed by 14
		// digits.
		String runNo = "TCP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		extraction.put("RUNNO", runNo);
		// The payment-up-to date is stored as the long that DateUtil.javaToPro makes; EnquiryBean
		// turns it back with proToJava.
		extraction.put("PAYMENTUPTODATE_LONG", Long.valueOf(DateUtil.javaToPro(treatyPaidVO.getPaymentUptoDate())));
		// A treaty paid run records one activity and no detail count.
		extraction.put("NOOFACTS", Integer.valueOf(1));
		extraction.put("NOOFDETS", Integer.valueOf(0));
		dao().update("Claims.postExtraction", extraction);
		treatyPaidVO.setRunNo(runNo);
		log.debug(ctx.getWebOprId(), "<- createActivityForTreatyClmPaid()", runNo);
		return runNo;
	}

	/**
	 * Posts the reserves of the last outstanding-reserve extraction and their reversals; returns
	 * the run number.
	 */
	public String createActivityForOSReserve(APXCTXT ctx, ClaimsOSResrvExtractionVO extractionVO) throws ClaimsException {
		log.debug(ctx.getWebOprId(), "-> createActivityForOSReserve()");
		Map extraction = (Map) dao().findRow("Claims.getLastExtraction", "OSR");
		if (extraction == null) {
			throw new ClaimsException("E_FICC_CLMGL_0103", "No outstanding reserve extraction", null);
		}
		// A null VO is allowed; a new one then collects the month and the counts.
		ClaimsOSResrvExtractionVO vo = extractionVO == null ? new ClaimsOSResrvExtractionVO() : extractionVO;
		vo.setLastExtrMonth((String) extraction.get("EXTRMONTH"));
		vo.setLastExtrYear((String) extraction.get("EXTRYEAR"));
		List gross = headers(dao().findAll("Claims.getGrossReserves", extraction), false);
		List net = headers(dao().findAll("Claims.getNetReserves", extraction), true);
		ClaimsGLHelper helper = factory.getClaimsGLHelper();
		// Postings come before their reversals, gross before RI each time. The activity and detail
		// counts stored below are read from the VO after all four calls, so the helper must leave
		// them there.
		helper.createDrCrNotForOSReserve(ctx, gross, vo);
		helper.createDrCrNotForOSNetReserve(ctx, net, vo);
		helper.createDrCrNotForOSReserveReversal(ctx, gross, vo);
		helper.createDrCrNotForOSNetReserveReversal(ctx, net, vo);
		String runNo = "OSR" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		extraction.put("RUNNO", runNo);
		extraction.put("NOOFACTS", Integer.valueOf(vo.getNoOfActs()));
		extraction.put("NOOFDETS", Integer.valueOf(vo.getNoOfDets()));
		dao().update("Claims.postExtraction", extraction);
		log.debug(ctx.getWebOprId(), "<- createActivityForOSReserve()", runNo);
		return runNo;
	}

	/**
	 * Groups the reserve lines into one header per GL category, branch, product and currency (and,
	 * for RI reserves, RI company and treaty).
	 */
	private List headers(List lines, boolean net) {
		// LinkedHashMap keeps the groups in the order their first line arrives. Each group has two
		// entries: its key maps to the detail list, and the key plus #header maps to the header VO
		// holding that same list. Later lines therefore reach the header through the shared list.
		Map headers = new LinkedHashMap();
		for (Iterator it = lines.iterator(); it.hasNext();) {
			Map line = (Map) it.next();
			// The gross key is category|branch|product|claim currency, e.g. G1|B1|P1|USD. The RI
			// key uses the RI currency instead of the claim currency, then adds RI company and
			// treaty, e.g. G1|B1|P1|USD|R1|T1. A null column shows as null in the key.
			String key = line.get("GLCATCODE") + "|" + line.get("BRANCHCODE") + "|" + line.get("PRODUCTCODE") + "|"
					+ (net ? line.get("RICURRENCY") + "|" + line.get("RICOMP") + "|" + line.get("TREATYCODE") : line.get("CLAIMCURRENCY"));
			List details = (List) headers.get(key);
			if (details == null) {
				details = new ArrayList();
				headers.put(key, details);
				if (net) {
					ClaimsNetReservesHeaderVO header = new ClaimsNetReservesHeaderVO();
					header.setGlCatCode((String) line.get("GLCATCODE"));
					header.setBranchCode((String) line.get("BRANCHCODE"));
					header.setProductCode((String) line.get("PRODUCTCODE"));
					header.setRiCurrency((String) line.get("RICURRENCY"));
					header.setRiComp((String) line.get("RICOMP"));
					header.setTreatyCode((String) line.get("TREATYCODE"));
					header.setReservesDetailVOList(details);
					headers.put(key + "#header", header);
				} else {
					ClaimsReservesHeaderVO header = new ClaimsReservesHeaderVO();
					header.setGlCatCode((String) line.get("GLCATCODE"));
					header.setBranchCode((String) line.get("BRANCHCODE"));
					header.setProductCode((String) line.get("PRODUCTCODE"));
					header.setClaimCurrency((String) line.get("CLAIMCURRENCY"));
					header.setReservesDetailVOList(details);
					headers.put(key + "#header", header);
				}
			}
			// Each line becomes one detail. The amount columns must come back as BigDecimal and
			// the others as String, or the casts throw ClassCastException.
			ClaimsReservesDetailVO detail = new ClaimsReservesDetailVO();
			detail.setClmToHome((java.math.BigDecimal) line.get("CLMTOHOME"));
			detail.setResvAmtInOrgCur((java.math.BigDecimal) line.get("RESVAMTINORGCUR"));
			detail.setResvAmtInBase((java.math.BigDecimal) line.get("RESVAMTINBASE"));
			detail.setRiType((String) line.get("RITYPE"));
			detail.setBusType((String) line.get("BUSTYPE"));
			detail.setDomicileCode((String) line.get("DOMICILECODE"));
			detail.setUwYear((String) line.get("UWYEAR"));
			detail.setCoverageCode((String) line.get("COVERAGECODE"));
			detail.setLossYear((String) line.get("LOSSYEAR"));
			detail.setClientType((String) line.get("CLIENTTYPE"));
			detail.setConcatKey((String) line.get("CONCATKEY"));
			details.add(detail);
		}
		List result = new ArrayList();
		for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Only the header entries are returned, skipping the detail lists that share the map.
			if (((String) entry.getKey()).endsWith("#header")) {
				result.add(entry.getValue());
			}
		}
		return result;
	}
}
