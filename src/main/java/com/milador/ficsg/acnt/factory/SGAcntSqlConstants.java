/*
 * Collects the statement ids used by SG accounting code as strings of the form SGAcnt.name, not
 * SQL text. The constructor points four names inherited from AcntSqlConstants at SG ids. The
 * public fields add more ids for SOA reports, GL extraction and posting, vouchers, and
 * per-business-line policy, claim, commission and coinsurance lookups. Fields are public and not
 * final, so a caller can overwrite them on one instance; SGAcntFactory.getSqlConstants builds a
 * new instance on each call.
 */
package com.milador.ficsg.acnt.factory;

import com.milador.fic.acnt.factory.AcntSqlConstants;

public class SGAcntSqlConstants extends AcntSqlConstants{
	/**
	 * The superclass constructor and the field initializers below both run before this body, so
	 * these four assignments replace whatever the superclass set for voucher details from master
	 * and work, held voucher details and held settlement items.
	 */
	public SGAcntSqlConstants() {
		VOUCHERDETAILSFROMMASTER ="SGAcnt.VoucherDetailsFromMaster_SG";
		FINDHELDVOUCHERDETAILS="SGAcnt.findHeldVoucherDetails_SG";
		VOUCHERDETAILSFROMWORK="SGAcnt.VoucherDetailsFromWork_SG";
		FINDHELDSETTLEMENTITEMS="SGAcnt.findHeldSettlementItems_SG";

    }

	/**
	 * SOA agent list, report interval, history and detail ids; the _COUNT id sits beside the list
	 * select under the same base name with a _count suffix.
	 */
	public String INTSET_SOA_AGENTLIST = "SGAcnt.insertSOAAgentList";
	public String SELECT_SOA_AGENTLIST = "SGAcnt.selectSOAAgentList";
	public String SELECT_SOA_AGENTLIST_COUNT = "SGAcnt.selectSOAAgentList_count";
	public String RETRIEVE_REPORT_INTERVAL = "SGAcnt.retrieveReportInterval";
	public String INSERT_SOA_REPORT_HIST = "SGAcnt.insertSOAReportHIST";
	public String RETRIEVE_SOA_REPORT_DETAILS = "SGAcnt.retrieveSOAAgentReportDetailList";
	public String RETRIEVE_SETTLED_AMOUNT = "SGAcnt.retrieveSettledAmountForSOA";
	public String GET_SOA_REPORTVO = "SGAcnt.getSOAReportVO";
	public String UPDATE_SOASETUP = "SGAcnt.updateSOASetup";
	public String RETRIEVE_GLEXTRACTIONHEADERINFO="SGAcnt.retrieveGLExtractionHeaderInfo";
	public String RETRIEVE_CURRENCYANDRATE="SGAcnt.retrieveCurrencyandRate";
	public String RETRIEVE_PAYMENTTYPE="SGAcnt.retrievePaymentType";
	public String RETRIEVE_CHEQUENO="SGAcnt.retrieveChequeNo";
	public String RETRIEVE_BANKDEBITNO="SGAcnt.retrieveBankDebitNo";
	public String RETRIEVE_POLICYCOVERCODEPREMIUM="SGAcnt.retrievepolicyCoverCodePremium";
	public String RETRIEVE_POLICYCOVERCODETYPE="SGAcnt.retrievepolicyCoverCodeType";

	/**
	 * Detail-level GL extraction id, the counterpart of the header id above; the header also has a
	 * count id further down.
	 */
	public String RETRIEVE_GLEXTRACTIONDETAILINFO="SGAcnt.retrieveGLExtractionDetailInfo";
	public String RETRIEVE_GL_ACT_NOTRANDETAILS="SGAcnt.retrieveGLAccountNoTransDetails";
	public String SELECTSOAOPENITEM ="SGAcnt.selectSOAOpenItem_SG";
	
	public String RETRIEVE_GLSUMMARYCUSTOMIZED ="SGAcnt.retrieveGLSummaryCustomized";
	
	public String INSERTIAMTRLDFORREMTSG="SGAcnt.insertIamtrldForRemtSG";
	
	public String INSERTIAMTRLDFORREMTCHARGESSG ="SGAcnt.insertIamtrldForRemtChargesSG";
	public String CALL_GLPOSTINGTTOFLATTABLE ="SGAcnt.callGLPostingToFlatTable";

	public String RETRIEVE_GLEXTRACTIONHEADERINFOCOUNT="SGAcnt.retrieveGLExtractionHeaderInfoCount";

	/**
	 * INSERTWORKPAYMENTVOUCHER_SG below holds this same id, so both names resolve to one
	 * statement.
	 */
	public String INSERTVOUCHER_SG="SGAcnt.insertVoucherSG";	
	public String UPDATE_VOUCHERSG="SGAcnt.Update_VoucherSG";	
  	/**
  	 * Number lookups by business line; ids for the same business lines without a number in the
  	 * name follow further down.
  	 */
  	public String SELECTPREMDIRECTPOLICYNO_SG = "SGAcnt.selectPremDirectPolicyNoSG";
  	public String SELECTPREMINWARDPOLICYNO_SG = "SGAcnt.selectPremInwardPolicyNoSG";
  	public String SELECTPREMPOLICYNO_SG = "SGAcnt.selectPremPolicyNoSG";
  	public String SELECTCLAIMDIRECTCLAIMNO_SG = "SGAcnt.selectClaimDirectClaimNoSG";
  	public String SELECTCLAIMINWARDCLAIMNO_SG = "SGAcnt.selectClaimInwardClaimNoSG";
  	public String SELECTCLAIMOUTWARDCLAIMNO_SG = "SGAcnt.selectClaimOutwardClaimNoSG";
  	public String INSERTWORKPAYMENTVOUCHER_SG = "SGAcnt.insertVoucherSG";
  	public String SELECTREINSURNCEOUTWARDSLIPNO_SG = "SGAcnt.selectReInsurnceOutwardSlipNoSG";
  	public String SELECTCOMMISSIONDIRECTPOLICYNO_SG= "SGAcnt.selectCommissionDirectPolicyNoSG";
  	public String SELECTCOINSURENCEDIRECTPOLICYNO_SG= "SGAcnt.selectCoinsurenceDirectPolicyNoSG";
  	public String SELECTCOINSURENCEINWARDPOLICYNO_SG= "SGAcnt.selectCoinsurenceInwardPolicyNoSG";
  	public String SELECTCLAIMCOINSURENCECLAIMNO_SG= "SGAcnt.selectClaimCoinsurenceClaimNoSG";
  	public String SELECTPREMDIRECT_SG= "SGAcnt.selectPremDirectSG";
  	public String SELECTPREMINWARD_SG= "SGAcnt.selectPremInwardSG";
  	public String SELECTCLAIMDIRECT_SG = "SGAcnt.selectClaimDirectSG";
  	public String SELECTCLAIMINWARD_SG = "SGAcnt.selectClaimInwardSG";
  	public String SELECTCLAIMOUTWARD_SG = "SGAcnt.selectClaimOutwardSG";
  	public String SELECTCLAIMSCLAIMNO_SG = "SGAcnt.selectClaimsClaimNoSG";
  	public String UPDATE_MASTER_VOUC_SG="SGAcnt.Update_Master_Vouc_SG";
    public String INSERTMASTERVOUCHER_SG = "SGAcnt.InsertMasterVoucher_SG";
    public String SELECTHELDVOUCHERDETAILS_SG = "SGAcnt.selectHeldVoucherDetailsSG";
    public String SELECTREINSURNCEOUTWARD_SG = "SGAcnt.selectReInsurnceOutwardSG";
    public String SELECTCOMMISSIONDIRECT_SG = "SGAcnt.selectCommissionDirectSG";
    public String SELECTCOMMISSIONOUTWARD_SG = "SGAcnt.selectCommissionOutwardSG";
    public String SELECTJOURNAL_SG = "SGAcnt.selectJournalSG";
	/**
	 * Coinsurance ids without the number, alongside SELECTCLAIMCOINSURENCECLAIMNO_SG and
	 * SELECTCOINSURENCEDIRECTPOLICYNO_SG above.
	 */
	public String SELECTCLAIMCOINSURENCE_SG= "SGAcnt.selectClaimCoinsurenceSG";
	public String SELECTCOINSURENCEDIRECT_SG= "SGAcnt.selectCoinsurenceDirectSG";

}
