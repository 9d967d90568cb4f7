package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.ejb.FICUWReportBean;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.service.SGReportService;
import com.milador.ficsg.uw.vo.ISOSReportVO;
import com.milador.ficsg.uw.vo.LTAReportVO;
import com.milador.ficsg.uw.vo.MOMReportVO;
import com.milador.ficsg.uw.vo.SGISOSLogVO;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * SG UW Report Module bean.
 */
public class SGReportBean extends FICUWReportBean implements SGReportService {

	/**
	 * Holds the row last handled by findMOMReport; it is instance state, so it is shared by every
	 * call made on this bean.
	 */
	MOMReportVO oMOMReportVO = null;

	List MOMList;

	private List reportData;

	ISOSReportVO oISOSReportVO = null;

	ISOSReportVO iISOSReportVO = null;

	Collection ISOSGroupSetup;

	Collection ISOSList;

	LTAReportVO oLTAReportVO = null;

	private List ColSGReportRegisterVO;

	/**
	 * Method to fetch LTAReport details (reads the MOM list).
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 * @throws Exception
	 */
	@Override
	public Collection findLTAReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		MOMList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.momlist", oReportFilterVO, start,
				recordSize);
		return MOMList;
	}

	/**
	 * Method to fetch MOMReport details.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 * @throws Exception
	 */
	@Override
	public Collection findMOMReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {

		String tempempCpfNo = null;
		String temp = null;
		String empCpfNo = null;
		String tempWorkPno = null;
		String wrkPno = null;

		// Only when no status flag is given is it taken from the batch log for the filter's batch
		// id. Every returned row overwrites the flag and state, so the last row decides them. A
		// status of "P" selects MOM_POST and any other status selects MOM_EXT. An empty result
		// leaves the flag empty and the state unchanged.
		if (oReportFilterVO.getStatusflag().length() == 0) {

			BatchHeaderVO myBatchHeaderVO = new BatchHeaderVO();

			myBatchHeaderVO.setBatchId(oReportFilterVO.getBatchId());

			Collection cbatchHeaderVO = UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectIuwmomlog_sg_options", myBatchHeaderVO);

			Iterator iter = cbatchHeaderVO.iterator();

			while (iter.hasNext()) {

				BatchHeaderVO batchHeaderVO = (BatchHeaderVO) iter.next();
				oReportFilterVO.setStatusflag(batchHeaderVO.getBatchStatus());
				if (((batchHeaderVO.getBatchStatus()).equals("P"))) {
					oReportFilterVO.setState("MOM_POST");
				} else
					oReportFilterVO.setState("MOM_EXT");

			}
		}
		reportData = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectIuwmomlog_sg_report",
				oReportFilterVO, start, recordSize);

		Iterator it = reportData.iterator();

		while (it.hasNext()) {
			oMOMReportVO = (MOMReportVO) it.next();

			// Only "E" becomes "Extracted". Every other status, including unknown codes, is shown
			// as "Posted".
			if (oMOMReportVO.getStatus().equals("E"))
				oMOMReportVO.setStatus("Extracted");
			else
				oMOMReportVO.setStatus("Posted");

			// The CPF number is forced to exactly 7 characters. Shorter values are right-padded
			// with spaces, so "12345" becomes "12345  ". Longer values are cut to their first 7
			// characters. A null value is left as null.
			if (oMOMReportVO.getEmpcpfno() != null) {

				empCpfNo = oMOMReportVO.getEmpcpfno();
				temp = empCpfNo;

				if (empCpfNo.length() == 0) {

					// An empty value becomes 7 spaces, which is the same result as the padding
					// branch below.
					tempempCpfNo = empCpfNo + "       ";

				} else if (empCpfNo.length() < 7) {

					int tLen = empCpfNo.length();
					int tLenDiff = 7 - tLen;

					for (int i = 0; i < tLenDiff; i++) {

						temp = temp + " ";
					}
					tempempCpfNo = temp;
				} else if (empCpfNo.length() > 7) {

					tempempCpfNo = empCpfNo.substring(0, 7);
				} else if (empCpfNo.length() == 7) {

					tempempCpfNo = empCpfNo;
				}
				oMOMReportVO.setEmpcpfno(tempempCpfNo);
			}
			// The work permit number is forced to exactly 10 characters in the same way. "AB123"
			// becomes "AB123" followed by 5 spaces, and longer values keep their first 10
			// characters. A null value is left as null.
			if (oMOMReportVO.getWrkperno() != null) {

				wrkPno = oMOMReportVO.getWrkperno();
				temp = wrkPno;

				if (wrkPno.length() == 0) {

					tempWorkPno = wrkPno + "          ";

				} else if (wrkPno.length() < 10) {

					int tLen = wrkPno.length();
					int tLenDiff = 10 - tLen;

					for (int i = 0; i < tLenDiff; i++) {
						temp = temp + " ";
					}
					tempWorkPno = temp;

				} else if (wrkPno.length() > 10) {

					tempWorkPno = wrkPno.substring(0, 10);
				} else if (wrkPno.length() == 10) {

					tempWorkPno = wrkPno;
				}
				oMOMReportVO.setWrkperno(tempWorkPno);
			}
		}
		return reportData;
	}

	/**
	 * Method to fetch ISOS Monthly list.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 */
	@Override
	public Collection getISOSMonthlyReports(ReportFilterVO oReportFilterVO, int start, int recordSize,
			APXCTXT apxCtxt) {

		log.debug("--> getISOSMonthlyReports()");

		String coverageA = "";
		String coverageB = "";
		String coverageC = "";
		String coverageD = "";
		String coverageE = "";
		String coverageF = "";
		String coverageG = "";
		String coverageH = "";
		String coverageI = "";
		String coverageJ = "";
		SGISOSLogVO oISOSLogVO = new SGISOSLogVO();
		ArrayList coverageCodeList = new ArrayList();

		try {
			// The list is fetched before the coverage lookups. If a RefreshException is thrown
			// later, this same list is returned without the descriptions.
			ISOSList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectisoslist", oReportFilterVO,
					start, recordSize);

			// Each coverage group from COVA to COVJ takes only the first code row returned. An
			// empty result throws IndexOutOfBoundsException, which the RefreshException handler
			// does not catch.
			oISOSLogVO.setCoaveageGroupCode("COVA");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			// The returned row replaces the probe object. The next group code is set on that row
			// before it is passed to the next query, so the order of these steps matters.
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageA = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVB");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageB = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVC");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageC = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVD");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			// Only the COVD description lookup falls back to an empty string on any failure.
			// Failures in the other lookups leave this method.
			try {
				coverageD = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			} catch (Exception ex) {
				coverageD = "";
			}
			oISOSLogVO.setCoaveageGroupCode("COVE");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageE = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);

			oISOSLogVO.setCoaveageGroupCode("COVF");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageF = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVG");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageG = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVH");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageH = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVI");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageI = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVJ");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageJ = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);

			Iterator it = ISOSList.iterator();

			// The descriptions do not depend on the row, so every row gets the same ten
			// descriptions and the product type "OTA".
			while (it.hasNext()) {
				oISOSReportVO = (ISOSReportVO) it.next();

				oISOSReportVO.setProdType("OTA");
				oISOSReportVO.setCoaveageADesc(coverageA);
				oISOSReportVO.setCoaveageBDesc(coverageB);
				oISOSReportVO.setCoaveageCDesc(coverageC);
				oISOSReportVO.setCoaveageDDesc(coverageD);
				oISOSReportVO.setCoaveageEDesc(coverageE);
				oISOSReportVO.setCoaveageFDesc(coverageF);
				oISOSReportVO.setCoaveageGDesc(coverageG);
				oISOSReportVO.setCoaveageHDesc(coverageH);
				oISOSReportVO.setCoaveageIDesc(coverageI);
				oISOSReportVO.setCoaveageJDesc(coverageJ);

			}
			log.debug("<-- getISOSMonthlyReports()");
		} catch (RefreshException e) {

			log.debug("10", "InValid Code");
		}

		return ISOSList;
	}

	/**
	 * Method to fetch Annual Reports annual list.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 */
	@Override
	public Collection getISOSAnnualReports(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

		log.debug("--> getISOSAnnualReports()");
		ISOSList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectannualisoslist", oReportFilterVO,
				start, recordSize);

		// Both queries are paged with the same start and recordSize.
		ISOSGroupSetup = UnderWritingProxy.getMasterFileDao()
				.findAll("FICUW_SG_Master.selectisosgroupsetupcodes", oReportFilterVO, start, recordSize);
		Iterator it = ISOSGroupSetup.iterator();

		// Each product description from the group setup is copied onto every report row with the
		// same product code. If more than one setup row matches, the later one wins. Rows with no
		// match keep the description they came with.
		while (it.hasNext()) {
			oISOSReportVO = (ISOSReportVO) it.next();

			Iterator it1 = ISOSList.iterator();

			while (it1.hasNext()) {

				iISOSReportVO = (ISOSReportVO) it1.next();

				if (oISOSReportVO.getProdCode().equals(iISOSReportVO.getProdCode())) {
					iISOSReportVO.setProdCodeDesc(oISOSReportVO.getProdCodeDesc());
				}
			}

		}

		log.debug("<-- getISOSAnnualReports()");
		return ISOSList;
	}

	/**
	 * Method to fetch LTAReport details.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection of LTAReportVO
	 */
	@Override
	public Collection getLTAReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
		log.debug("--> getLTAReports()");

		Collection LTAList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectltalist",
				oReportFilterVO, start, recordSize);

		// The numbering continues from the page offset, so it keeps running across pages. With
		// start 20, the first row is numbered 21 and is written "000021".
		int seq = start;

		Iterator it = LTAList.iterator();

		while (it.hasNext()) {
			seq = seq + 1;

			oLTAReportVO = (LTAReportVO) it.next();
			oLTAReportVO.setRecordType("D");
			// zero-pad the sequence number to six digits
			String transSequenceNo = String.valueOf(seq);
			int s = transSequenceNo.length();
			int d = 6 - s;
			// Numbers shorter than six digits are left-padded with zeros. A number with six or
			// more digits is used as it is, without being cut.
			for (int j = 0; j < d; j++)
				transSequenceNo = "0" + transSequenceNo;

			oLTAReportVO.setTransactionSequenceNo(transSequenceNo);
			// A non-blank cover note number replaces the policy number. A null or all-blank cover
			// note keeps the policy number.
			if (oLTAReportVO.getCoverNoteNo() != null && !oLTAReportVO.getCoverNoteNo().trim().equals("")) {
				oLTAReportVO.setPolNo(oLTAReportVO.getCoverNoteNo());
			}
			log.debug("<-- LTA Report Field  " + oLTAReportVO);
		}
		log.debug("<-- getLTAReports()");
		return LTAList;
	}

	/**
	 * Returns the COI rows unchanged. The result is also kept in reportData.
	 */
	@Override
	public Collection findCOIList(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

		reportData = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectFic_coi_sg_report",
				reportFilterVO, start, recordSize);
		return reportData;
	}


	/**
	 * Method to fetch LTA Appendix C details.
	 * 
	 * @param ReportFilterVO,
	 *            int,int,APXCTXT
	 * @return Collection of LTAReportVO
	 * @throws Exception
	 */
	@Override
	public Collection findLTAppendixCReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findLTAppendixCReport()");

		Collection appendixReportData = new ArrayList();

		int errorRecords = 0;
		int nonErrorRecords = 0;

		// Category "E", in any letter case, uses its own query, and every other category uses the
		// general one.
		if (!(oReportFilterVO.getCategory().equalsIgnoreCase("E"))) {

			log.debug("Report Filter Category:" + oReportFilterVO.getCategory());
			log.debug("START VALUE:" + start);
			appendixReportData = UnderWritingProxy.getMasterFileDao().findAll(
					"FICUW_SG_Master.select_appclogimport_sg", oReportFilterVO, start, recordSize);

		} else if (oReportFilterVO.getCategory().equalsIgnoreCase("E")) {
			log.debug("Report Filter Category is E:" + oReportFilterVO.getCategory());
			log.debug("START VALUE:" + start);
			appendixReportData = UnderWritingProxy.getMasterFileDao().findAll(
					"FICUW_SG_Master.select_appclogimport_sg_E", oReportFilterVO, start, recordSize);

		}

		Iterator iterator = appendixReportData.iterator();
		while (iterator.hasNext()) {
			LTAReportVO oLTAReportVO = (LTAReportVO) iterator.next();

			// The counts are queried again for each row using the unchanged filter. Every row
			// therefore gets the same error and non-error totals. Each query must return a numeric
			// string.
			nonErrorRecords = Integer.parseInt((String) UnderWritingProxy.getMasterFileDao()
					.findRow("FICUW_SG_Master.countNonErrorRecordsForLTA", oReportFilterVO));
			log.debug("nonErrorRecords ::" + nonErrorRecords);
			oLTAReportVO.setNonErrorRec(nonErrorRecords);

			errorRecords = Integer.parseInt((String) UnderWritingProxy.getMasterFileDao()
					.findRow("FICUW_SG_Master.countErrorRecordsForLTA", oReportFilterVO));

			oLTAReportVO.setErrorRec(errorRecords);
			log.debug("errorRecords ::" + errorRecords);

			// The total is the sum of the two counts. For example, 3 error records and 17
			// non-error records give 20.
			oLTAReportVO.setTotalENRec(oLTAReportVO.getErrorRec() + oLTAReportVO.getNonErrorRec());
			log.debug("Total Records ::" + (oLTAReportVO.getErrorRec() + oLTAReportVO.getNonErrorRec()));
		}

		return appendixReportData;
	}

	/**
	 * Method to fetch top up enquiry details.
	 * 
	 * @param ReportFilterVO,
	 *            int,int,APXCTXT
	 * @return Collection
	 * @throws Exception
	 */
	@Override
	public Collection topUpEnquiry(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> topUpEnquiry()");

		// The result is kept in a field and returned as it is.
		ColSGReportRegisterVO = UnderWritingProxy.getMasterFileDao()
				.findAll("FICUW_SG_Master.select_iuw_mail_topup_sg", oReportFilterVO, start, recordSize);
		log.debug("<- topUpEnquiry()");
		return ColSGReportRegisterVO;
	}

}
