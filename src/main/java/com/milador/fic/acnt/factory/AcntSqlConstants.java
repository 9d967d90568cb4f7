/*
 * Names the accounts statements as public String fields, each holding a value prefixed "Acnt.".
 * CommonFactory.getSqlConstants builds a new instance on each call, so each caller gets its own
 * copy of these mutable fields. The fields fall into deletes, finds, settlement-item selects, SOA
 * open items, voucher updates and inserts, remittances, and GL activity rows. Values keep their
 * exact spelling and case, which is mostly lower case with some camelCase ids.
 */
package com.milador.fic.acnt.factory;

import com.milador.fic.utils.framework.SqlConstants;

/**
 * The statement ids of the accounts module (namespace Acnt). The fields are not final, so a
 * country layer can point some of them at its own statements.
 */
public class AcntSqlConstants implements SqlConstants {

	/**
	 * Delete statements: adapter IAMTRLH rows, voucher-based movements, SOA open items and work
	 * movements awaiting authorisation.
	 */
	public String DELETEIAMTRLHFORADAPTER = "Acnt.deleteiamtrlhforadapter";

	public String DELETEMVIXBASEDONVOUCHER = "Acnt.deletemvixbasedonvoucher";

	public String DELETESOAOPENITEM = "Acnt.deletesoaopenitem";

	public String DELETEWORKVOUCHERMOVEMENTFORAUTH = "Acnt.deleteworkvouchermovementforauth";

	public String FINDCBCLINKDETAILSFROMWORK = "Acnt.findcbclinkdetailsfromwork";

	public String FINDHELDSETTLEMENTITEMS = "Acnt.findheldsettlementitems";

	public String FINDSUSPENSEBRANCHANDPRODUCT = "Acnt.findsuspensebranchandproduct";

	public String FINDSUSPENSECODEFROMWORK = "Acnt.findsuspensecodefromwork";

	/**
	 * The two GETDF ids here, with the held and open-pending ones further down, are the DF
	 * document lookups.
	 */
	public String GETDFACNTBATCHPROCESSDETAILS = "Acnt.getdfacntbatchprocessdetails";

	public String GETDFACNTMASTERDETAILS = "Acnt.getdfacntmasterdetails";

	/**
	 * Most selects come in pairs: a general id, and one whose name adds the key it searches by
	 * (POLICYNO, CLAIMNO, SLIPNO or TRANSACTIONNO).
	 */
	public String SELECTBGSETTLEMENTITEMS = "Acnt.selectbgsettlementitems";

	public String SELECTCLAIMCOINSURENCE = "Acnt.selectclaimcoinsurence";

	public String SELECTCLAIMCOINSURENCECLAIMNO = "Acnt.selectclaimcoinsurenceclaimno";

	public String SELECTCLAIMDIRECT = "Acnt.selectclaimdirect";

	public String SELECTCLAIMDIRECTCLAIMNO = "Acnt.selectclaimdirectclaimno";

	public String SELECTCLAIMINWARD = "Acnt.selectclaiminward";

	public String SELECTCLAIMINWARDCLAIMNO = "Acnt.selectclaiminwardclaimno";

	public String SELECTCLAIMOUTWARD = "Acnt.selectclaimoutward";

	public String SELECTCLAIMOUTWARDCLAIMNO = "Acnt.selectclaimoutwardclaimno";

	public String SELECTCLAIMSCLAIMNO = "Acnt.selectclaimsclaimno";

	public String SELECTCOINSURENCEDIRECT = "Acnt.selectcoinsurencedirect";

	public String SELECTCOINSURENCEDIRECTPOLICYNO = "Acnt.selectcoinsurencedirectpolicyno";

	public String SELECTCOINSURENCEINWARD = "Acnt.selectcoinsurenceinward";

	public String SELECTCOINSURENCEINWARDPOLICYNO = "Acnt.selectcoinsurenceinwardpolicyno";

	public String SELECTCOINSURENCEPOLICYNO = "Acnt.selectcoinsurencepolicyno";

	public String SELECTCOMMISSIONDIRECT = "Acnt.selectcommissiondirect";

	public String SELECTCOMMISSIONDIRECTPOLICYNO = "Acnt.selectcommissiondirectpolicyno";

	public String SELECTCOMMISSIONOUTWARD = "Acnt.selectcommissionoutward";

	public String SELECTCOMMISSIONOUTWARDSLIPNO = "Acnt.selectcommissionoutwardslipno";

	public String SELECTJOURNAL = "Acnt.selectjournal";

	public String SELECTJOURNALTRANSACTIONNO = "Acnt.selectjournaltransactionno";

	public String SELECTPREMDIRECT = "Acnt.selectpremdirect";

	public String SELECTPREMDIRECTPOLICYNO = "Acnt.selectpremdirectpolicyno";

	public String SELECTPREMINWARD = "Acnt.selectpreminward";

	public String SELECTPREMINWARDPOLICYNO = "Acnt.selectpreminwardpolicyno";

	public String SELECTPREMPOLICYNO = "Acnt.selectprempolicyno";

	public String SELECTREINSURNCEOUTWARD = "Acnt.selectreinsurnceoutward";

	public String SELECTREINSURNCEOUTWARDSLIPNO = "Acnt.selectreinsurnceoutwardslipno";

	public String SELECTSETTLEMENTS = "Acnt.selectsettlements";

	/**
	 * Statement-of-account ids: the brought-forward balance, the open items, and their count.
	 */
	public String SELECTSOABALANCEBFPREVAMT = "Acnt.selectsoabalancebfprevamt";

	public String SELECTSOAOPENITEM = "Acnt.selectsoaopenitem";

	public String SELECTSOAOPENITEMCOUNT = "Acnt.selectsoaopenitemcount";

	public String SELECTUNALLOCATED = "Acnt.selectunallocated";

	public String SELECTUNALLOCATEDRECEIPT = "Acnt.selectunallocatedreceipt";

	public String SOAOPENITEM = "Acnt.soaopenitem";

	/**
	 * The only constants with underscores in their names, and their values are camelCase rather
	 * than lower case.
	 */
	public String UPDATE_MASTER_VOUC = "Acnt.updateMasterVouc";

	public String UPDATE_VOUCHER = "Acnt.updateVoucher";

	public String VOUCHERDETAILSFROMMASTER = "Acnt.voucherdetailsfrommaster";

	public String VOUCHERDETAILSFROMWORK = "Acnt.voucherdetailsfromwork";

	/**
	 * From here on, most values are camelCase. Any code matching them must keep that case exactly.
	 */
	public String FINDHELDVOUCHERDETAILS = "Acnt.findheldvoucherdetails";
	public String NEXTVOUCHERNO = "Acnt.nextVoucherNo";

	public String INSERTVOUCHER = "Acnt.insertVoucher";

	public String SELECTLASTMOVEMENTNO = "Acnt.selectLastMovementNo";

	public String INSERTSETTLEMENTMOVEMENT = "Acnt.insertSettlementMovement";

	public String UPDATEITEMBALANCE = "Acnt.updateItemBalance";

	/**
	 * TRANSFERVOUCHERTOMASTER and REVERSEDEBITNOTE act on whole vouchers and debit notes, not
	 * single items.
	 */
	public String TRANSFERVOUCHERTOMASTER = "Acnt.transferVoucherToMaster";

	public String REVERSEDEBITNOTE = "Acnt.reverseDebitNote";
	public String GETDFACNTHELDDETAILS = "Acnt.getDFAcntHeldDetails";

	public String GETDFACNTOPENPENDINGDETAILS = "Acnt.getDFAcntOpenPendingDetails";

	public String SELECTREMITTANCES = "Acnt.selectRemittances";
	/**
	 * The GL group: activity numbering, IAMTRLD detail inserts per purpose, the IAMTRLH settlement
	 * header and its reads, and the IAMBTCH batch update.
	 */
	public String NEXTGLACTIVITYNO = "Acnt.nextGLActivityNo";

	public String INSERTIAMTRLD = "Acnt.insertiamtrld";

	public String INSERTIAMTRLDFORREMT = "Acnt.insertiamtrldforremt";

	public String INSERTIAMTRLDFORREMTCHARGES = "Acnt.insertiamtrldforremtcharges";

	public String SELECTREMITTANCESWITHCHARGES = "Acnt.selectremittanceswithcharges";

	public String UPDATEMOVMWITHGLACTIVITYNO = "Acnt.updatemovmwithglactivityno";

	public String FINDENDTYPESUBTYPEFORSETTLEMENT = "Acnt.findendtypesubtypeforsettlement";

	public String INSERTIAMTRLDFORSETTLEMENTITEM = "Acnt.insertiamtrldforsettlementitem";

	public String INSERTIAMTRLDFORAUTOJRNLSETTLEMENTITEM = "Acnt.insertiamtrldforautojrnlsettlementitem";

	public String INSERTIAMTRLHFORSETTLEMENT = "Acnt.insertiamtrlhforsettlement";

	public String SELECTIAMTRLHFORACTIVITY = "Acnt.selectiamtrlhforactivity";

	public String SELECTIAMTRLDFORACTIVITY = "Acnt.selectiamtrldforactivity";

	public String UPDATEIAMBTCH = "Acnt.updateIAMBTCH";

	public String INSERTREMITTANCE = "Acnt.insertRemittance";
}
