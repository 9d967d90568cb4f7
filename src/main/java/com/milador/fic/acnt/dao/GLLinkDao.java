/*
 * Data access contract for GL link postings. generateGLActivityNumber supplies an activity number,
 * and the insert and update methods take it to write detail and header rows and to stamp
 * movements. The select methods read an activity's header and details back by that number.
 */
package com.milador.fic.acnt.dao;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dto.gl.Iamtrlh;
import com.milador.fic.acnt.dto.vo.DrCrVO;
import com.milador.fic.utils.dao.ApexBaseDAO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The GL link: the GL detail rows (IAMTRLD) and header (IAMTRLH) of an activity, and the movements
 * stamped with it.
 */
public interface GLLinkDao extends ApexBaseDAO {

	public String generateGLActivityNumber();

	public int insertIamtrld(Map row);

	public int insertIamtrldForRemt(String activityNo, String hoa, String accountCode, String source, String referenceNo);

	/**
	 * In the implementation shown, count becomes the detail row's sequence number, and remtNo is
	 * passed on as the payment sequence number.
	 */
	public int insertIamtrldForRemtCharges(String activityNo, String hoa, String accountCode, String source,
			String referenceNo, String remtNo, int count);

	public List getRemittancesWithCharges(String accountCode, String source, String referenceNo);

	public int updateMovmWithGLActivityNo(String accountCode, String source, String referenceNo, String movementNo,
			String activityNo);

	public DrCrVO findEndTypeSubTypeForSettlement(Map criteria);

	public int insertIamtrldForSettlementItem(String activityNo, String hoa, String accountCode, String source,
			String referenceNo, String movementNo, int count);

	public int insertIamtrldForAutoJrnlSettlementItem(String activityNo, String hoa, String accountCode, String source,
			String referenceNo, String movementNo, int count);

	/**
	 * The accounting date is stored truncated to the day, and the operator id comes from the
	 * context, null when there is none.
	 */
	public int insertIamtrlhForSettlement(String activityNo, String accountCode, String source, String referenceNo,
			APXCTXT apxctxt, Date accountingDate);

	public Iamtrlh selectIamtrlhForActivity(String activityNo);

	public List selectIamtrldForActivity(String activityNo);

	public int updateIAMBTCH(String runNo);
}
