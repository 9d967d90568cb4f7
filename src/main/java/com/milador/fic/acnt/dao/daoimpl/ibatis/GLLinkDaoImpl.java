/*
 * Implements the GL link contract by running named statements from the accounts SQL constants.
 * Most methods build their parameter map through key, so each of those statements sees the same
 * seven keys. The insert methods routed through update return the affected row count, while
 * insertIamtrld and insertIamtrlhForSettlement call insert and report 1 whatever it did. Activity
 * numbers are the text GL followed by the next value read by a statement.
 */
package com.milador.fic.acnt.dao.daoimpl.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.GLLinkDao;
import com.milador.fic.acnt.dto.gl.Iamtrlh;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.acnt.factory.AcntSqlConstants;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GL link on the GL tables: detail rows IAMTRLD, header IAMTRLH, batches IAMBTCH; and the
 * movements (ACMV) stamped with their GL activity.
 */
public class GLLinkDaoImpl extends ApexBaseDAOImpl implements GLLinkDao {

	private transient FICLogger log = FICLogger.getLogger(GLLinkDaoImpl.class, "Accounts");

	/**
	 * Looked up once per instance from the accounts factory; every statement name used below comes
	 * from it.
	 */
	protected AcntSqlConstants sqlConstants = (AcntSqlConstants) ((CommonFactory) FactoryProvider
			.getAccountsFactory()).getSqlConstants();

	public String generateGLActivityNumber() {
		// No padding is added, so a next value of 42 gives GL42.
		return "GL" + findRow(sqlConstants.NEXTGLACTIVITYNO, null);
	}

	/**
	 * Writes one GL detail row (keys ACTIVITY_NO, SEQ_NO, ACC_CD, SOURCE, REFERENCE, MOV_NO, HOA,
	 * DRCR, CURRENCY, EXCH_RATE, AMT_PRIME, AMT_BASE).
	 */
	public int insertIamtrld(Map row) {
		// The insert result is not read; the count returned is fixed at 1.
		insert(sqlConstants.INSERTIAMTRLD, row);
		return 1;
	}

	public int insertIamtrldForRemt(String activityNo, String hoa, String accountCode, String source, String referenceNo) {
		// Remittance detail rows carry no movement number and a sequence number of 0.
		return update(sqlConstants.INSERTIAMTRLDFORREMT, key(activityNo, hoa, accountCode, source, referenceNo, null, 0));
	}

	public int insertIamtrldForRemtCharges(String activityNo, String hoa, String accountCode, String source,
			String referenceNo, String remtNo, int count) {
		Map map = key(activityNo, hoa, accountCode, source, referenceNo, null, count);
		// The remittance number travels under its own key, beside the SEQ_NO built from count.
		map.put("PAYMENT_SEQ_NO", remtNo);
		return update(sqlConstants.INSERTIAMTRLDFORREMTCHARGES, map);
	}

	public List getRemittancesWithCharges(String accountCode, String source, String referenceNo) {
		// Only account, source and reference are set; the activity and HOA keys are present but
		// null.
		return findAll(sqlConstants.SELECTREMITTANCESWITHCHARGES, key(null, null, accountCode, source, referenceNo, null, 0));
	}

	public int updateMovmWithGLActivityNo(String accountCode, String source, String referenceNo, String movementNo,
			String activityNo) {
		return update(sqlConstants.UPDATEMOVMWITHGLACTIVITYNO, key(activityNo, null, accountCode, source, referenceNo, movementNo, 0));
	}

	public DrCrVO findEndTypeSubTypeForSettlement(Map criteria) {
		return (DrCrVO) findRow(sqlConstants.FINDENDTYPESUBTYPEFORSETTLEMENT, criteria);
	}

	public int insertIamtrldForSettlementItem(String activityNo, String hoa, String accountCode, String source,
			String referenceNo, String movementNo, int count) {
		return update(sqlConstants.INSERTIAMTRLDFORSETTLEMENTITEM, key(activityNo, hoa, accountCode, source, referenceNo, movementNo, count));
	}

	public int insertIamtrldForAutoJrnlSettlementItem(String activityNo, String hoa, String accountCode, String source,
			String referenceNo, String movementNo, int count) {
		return update(sqlConstants.INSERTIAMTRLDFORAUTOJRNLSETTLEMENTITEM, key(activityNo, hoa, accountCode, source, referenceNo, movementNo, count));
	}

	public int insertIamtrlhForSettlement(String activityNo, String accountCode, String source, String referenceNo,
			APXCTXT apxctxt, Date accountingDate) {
		log.debug("-> insertIamtrlhForSettlement() " + activityNo);
		Map map = key(activityNo, null, accountCode, source, referenceNo, null, 0);
		// the account date is a day: GL posting takes the entries of the days of its run
		map.put("ACC_DATE", accountingDate == null ? null : org.apache.commons.lang.time.DateUtils.truncate(accountingDate, java.util.Calendar.DATE));
		// With no context the operator id is stored as null rather than failing.
		map.put("OPR_ID", apxctxt == null ? null : apxctxt.getWebOprId());
		insert(sqlConstants.INSERTIAMTRLHFORSETTLEMENT, map);
		log.debug("<- insertIamtrlhForSettlement()");
		return 1;
	}

	public Iamtrlh selectIamtrlhForActivity(String activityNo) {
		// Looked up by activity number alone; the detail rows come from selectIamtrldForActivity.
		return (Iamtrlh) findRow(sqlConstants.SELECTIAMTRLHFORACTIVITY, activityNo);
	}

	public List selectIamtrldForActivity(String activityNo) {
		return findAll(sqlConstants.SELECTIAMTRLDFORACTIVITY, activityNo);
	}

	/**
	 * Marks the GL batch of the run as extracted.
	 */
	public int updateIAMBTCH(String runNo) {
		// The run number is the statement's only parameter.
		return update(sqlConstants.UPDATEIAMBTCH, runNo);
	}

	private Map key(String activityNo, String hoa, String accountCode, String source, String referenceNo,
			String movementNo, int count) {
		// A fresh map on each call; null arguments still create their keys, with null values.
		HashMap map = new HashMap();
		map.put("ACTIVITY_NO", activityNo);
		map.put("HOA", hoa);
		map.put("ACC_CD", accountCode);
		map.put("SOURCE", source);
		map.put("REFERENCE", referenceNo);
		map.put("MOV_NO", movementNo);
		// The sequence is passed as text, so a count of 3 becomes "3", and methods without a count
		// pass "0".
		map.put("SEQ_NO", String.valueOf(count));
		return map;
	}
}
