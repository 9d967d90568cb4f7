/*
 * Extends the base policy refresh with extra derivations and party checks, working throughout on
 * the inherited policyVO viewed as an SGPolicyVO. refreshPolicy first re-derives the accounting
 * date, then runs the base refresh, then fills the cedant domicile and broker flag from the
 * account party and records errors for terminated or blacklisted account and client parties. The
 * overridden client-code, item-section and book-date refreshes add the client domicile and GST
 * flag, copy the policy expiry date into every item's to-date, and check the accounting date
 * against the open "UW" accounting period. Several steps run only when the portal id is 1.
 */
package com.milador.ficsg.uw.bo;

import com.milador.fic.auxiliary.proxy.FICAuxilliaryProxy;
import com.milador.fic.party.vo.CustomerVO;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.PolicyRefreshBO;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ClientVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.utils.Utils;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;
import com.milador.ficsg.uw.vo.SGPolicyVO;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * SGPolicyRefreshBO BO.
 */
public class SGPolicyRefreshBO extends PolicyRefreshBO {

	private static final long serialVersionUID = -1350629233816391634L;

	private transient FICLogger log = FICLogger.getLogger(SGPolicyRefreshBO.class,"UW");
	
	/**
	 * Holds the same object as policyVO, already cast to SGPolicyVO.
	 */
	SGPolicyVO sgPolicyVO=null;

	/**
	 * @param pUwMC
	 *            UwMC
	 * @param pPolicyVO
	 *            PolicyVO
	 * @param isEnqRefresh
	 *            Boolean
	 */
	public SGPolicyRefreshBO(UnderWritingMC pUwMC, PolicyVO pPolicyVO,
			boolean isEnqRefresh) {

		super(pUwMC, pPolicyVO, isEnqRefresh);
		// The cast throws ClassCastException unless policyVO holds an SGPolicyVO, so this class
		// only works with that policy type.
		sgPolicyVO = (SGPolicyVO) policyVO;
		
	}

	/**
	 * Refreshes the policy and flags terminated or blacklisted agent and client parties.
	 */
	@Override
	public void refreshPolicy() {

		log.debug("--->refreshPolicy()");
		// Runs before super.refreshPolicy(), so the accounting date is already re-derived when the
		// base refresh runs.
		refreshIUWP1_ACC_DT();
		super.refreshPolicy();
		PartyVO partyVO = null;
		((SGPolicyVO) policyVO).setDefaultItemEffDate("N");
		String code = policyVO.getIUWP1_ACC_CD();
		try {
			// Any exception from the party lookup or the broker flag is only printed. If the
			// lookup throws, the broker flag is not set either. A null party leaves the cedant
			// domicile fields as they were.
			partyVO = Utils.getPartyVO(code);
			if (partyVO != null) {
				((SGPolicyVO) policyVO).setCedantDomicleCode(partyVO.getDomicile());
				log.debug("->CedantDomicileCode"
						+ ((SGPolicyVO) policyVO).getCedantDomicleCode());
				((SGPolicyVO) policyVO).setCedantDomicleDesc(refreshAuxMiscCode("1013::",partyVO.getDomicile(), "Domicile"));
				log.debug("->CedantDomicileDesc"
						+ ((SGPolicyVO) policyVO).getCedantDomicleDesc());
			}
			((SGPolicyVO) policyVO).setAgentBrokerFlag(Utils.getBrokerFlag(code));
			log.debug("->Broker Flag"
					+ ((SGPolicyVO) policyVO).getAgentBrokerFlag());

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The agent (account) code gets both checks. A failed blacklist lookup is logged and
		// raises the blocking error, so the refresh does not abort.
		if (Utils.isNotEmpty(policyVO.getIUWP1_ACC_CD())){
			if(SGBusinessLogicUtil.isPartyTerminated(policyVO.getIUWP1_ACC_CD(),apexContext)){
				log.debug("Party is terminated for"+policyVO.getIUWP1_ACC_CD());
				HashMap hmvalue = new HashMap();
				hmvalue.put("Agent Code",policyVO.getIUWP1_ACC_CD());
				policyVO.addErrors("E_FICUW_SG_0049", true, hmvalue);
			}
			try {
				if(BusinessLogicUtil.isBackListParty(policyVO.getIUWP1_ACC_CD())){
					log.debug("Party is Blacklisted for"+policyVO.getIUWP1_ACC_CD());
					HashMap hmvalue = new HashMap();
					hmvalue.put("Agent Code",policyVO.getIUWP1_ACC_CD());
					policyVO.addErrors("E_FICUW_354", true, hmvalue);
				}
			} catch (RefreshException e) {
				e.printStackTrace();
				HashMap hmvalue = new HashMap();
				hmvalue.put("Agent Code",policyVO.getIUWP1_ACC_CD());
				policyVO.addErrors("E_FICUW_354", true, hmvalue);
			}
		}
		// The client code gets the same terminated and blacklist checks as the agent code. A
		// blacklist hit or a RefreshException during that lookup adds E_FICUW_237 keyed by "Client
		// Code".
		if (Utils.isNotEmpty(policyVO.getIUWP1_CLI_CD())) {
			if (SGBusinessLogicUtil.isPartyTerminated(policyVO.getIUWP1_CLI_CD(), apexContext)) {
			    log.debug("Party is terminated for"+policyVO.getIUWP1_CLI_CD());
			    HashMap hmvalue = new HashMap();
			    hmvalue.put("Agent Code",policyVO.getIUWP1_CLI_CD());
			    policyVO.addErrors("E_FICUW_SG_0049", true, hmvalue);
			}
			try {
				if(BusinessLogicUtil.isBackListParty(policyVO.getIUWP1_CLI_CD())){
					log.debug("Party is Blacklisted for"+policyVO.getIUWP1_CLI_CD());
					HashMap hmvalue = new HashMap();
					hmvalue.put("Client Code",policyVO.getIUWP1_CLI_CD());
					policyVO.addErrors("E_FICUW_237", true, hmvalue);
				}
			} catch (RefreshException e) {
				e.printStackTrace();
				HashMap hmvalue = new HashMap();
				hmvalue.put("Client Code",policyVO.getIUWP1_CLI_CD());
				policyVO.addErrors("E_FICUW_237", true, hmvalue);
			}
		}
		// The item section visitor refresh runs only for portal id 1.
		if (apexContext.getPortalid() == 1) {
			refreshItemSectionVisitor();
		}
		log.debug("<---refreshPolicy()");
	}

	@Override
	protected void refreshIUWP1_CLI_CD() throws RefreshException {
		log.debug("--->refreshIUWP1_CLI_CD()");
		// The base client-code refresh runs first. The extra fields are then filled from the
		// party's domicile and its free text 22, which becomes the GST registered flag.
		super.refreshIUWP1_CLI_CD();
		PartyVO partyVO = null;
		String code = policyVO.getIUWP1_CLI_CD();
		try {
			// Exceptions here are only printed, and a null party leaves the client domicile and
			// GST fields unchanged.
			partyVO = Utils.getPartyVO(code);
			if (partyVO != null) {
				((SGPolicyVO) policyVO).setClientDomicleCode(partyVO.getDomicile());
				log.debug("->DomicileCode"
						+ ((SGPolicyVO) policyVO).getClientDomicleCode());
				((SGPolicyVO) policyVO).setClientDomicleDesc(refreshAuxMiscCode(
						"1013::", partyVO.getDomicile(), "Domicile"));
				log.debug("->DomicileDesc"
						+ ((SGPolicyVO) policyVO).getClientDomicleDesc());
				((SGPolicyVO) policyVO).setClientGSTRegisteredFlag(partyVO.getFreeText22());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.debug("<---refreshIUWP1_CLI_CD()");
	}

	/**
	 * Re-derives the accounting date from the product's default type and, on portal 1,
	 * moves it forward to the open accounting period if it falls before it.
	 */
	protected void refreshIUWP1_ACC_DT(){
		log.debug("--->refreshIUWP1_ACC_DT()");
		Calendar cal = Calendar.getInstance();
		// Time parts are stripped so that the equality checks below compare calendar dates only.
		Date today = Utils.removeTimePart(cal.getTime());
		Date accDate = Utils.removeTimePart(policyVO.getIUWP1_ACC_DT());
		Date fromDate = Utils.removeTimePart(policyVO.getIUWP1_ICP_DT());
		Date effDate = Utils.removeTimePart(policyVO.getIUWP1_EFF_DT());
		SGUWSqlConstants sqlConstants=(SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
		// Looks up the product's default type for the accounting date: "I" means the inception
		// date, "E" the effective date and "S" today.
		String accDateDefaultType=(String)UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTDEFAULTACCDATE,policyVO.getIUWP1_PRD_CD());
		((SGPolicyVO)policyVO).setAccDateDefaultType(accDateDefaultType);
		// The rederive flag is decided only once, while it is still empty. Later refreshes reuse
		// the stored YES or NO. Example: with type "E" and an accounting date equal to the
		// effective date, the flag becomes YES, and each later refresh copies the current
		// effective date again. If the dates differ, the flag becomes NO and the stored date is
		// kept.
		if(((SGPolicyVO)policyVO).getAccDateRederiveFlag().isEmpty()){
			((SGPolicyVO)policyVO).setAccDateRederiveFlag("YES");
			if("I".equals(accDateDefaultType)){
				if(!accDate.equals(fromDate)){
					((SGPolicyVO)policyVO).setAccDateRederiveFlag("NO");
				}
			}
			else if("E".equals(accDateDefaultType)){
				if(!accDate.equals(effDate)){
					((SGPolicyVO)policyVO).setAccDateRederiveFlag("NO");
				}
			}
			else if("S".equals(accDateDefaultType)){
				if(!accDate.equals(today)){
					((SGPolicyVO)policyVO).setAccDateRederiveFlag("NO");
				}
			}
		}
		// Only the default type "I", "E" or "S" overwrites the date; any other type leaves it
		// untouched. A null default type from the product lookup is treated like any other type.
		if(((SGPolicyVO)policyVO).getAccDateRederiveFlag().equals("YES")){
			if("I".equals(accDateDefaultType)){
				policyVO.setIUWP1_ACC_DT(policyVO.getIUWP1_ICP_DT());
			}
			else if("E".equals(accDateDefaultType)){
				policyVO.setIUWP1_ACC_DT(policyVO.getIUWP1_EFF_DT());
			}
			else if("S".equals(accDateDefaultType)){
				policyVO.setIUWP1_ACC_DT(today);
			}
		}
		log.debug("Portal Id in refreshIUWP1_ACC_DT:"+apexContext.getPortalid());
		if(apexContext.getPortalid() == 1){
			// Portal 1 only: an accounting date earlier than the open "UW" accounting period is
			// moved forward to that period. A null date or a null period skips the move, and a
			// lookup exception is printed and leaves the date as it was.
			Date bookDate = policyVO.getIUWP1_ACC_DT();
			try {
				Date accOpenPeriod = FICAuxilliaryProxy.getFICAuxilliaryService().getAccountingPeriod("UW");
				log.debug("Accounting Period :"+accOpenPeriod);
				log.debug("Book Date before :"+bookDate);
				if(bookDate != null && accOpenPeriod != null && bookDate.compareTo(accOpenPeriod) < 0){
					policyVO.setIUWP1_ACC_DT(accOpenPeriod);
				}
				log.debug("Book Date after :"+policyVO.getIUWP1_ACC_DT());
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		log.debug("<---refreshIUWP1_ACC_DT()");
	}

	/*
	 * refreshClientVO
	 */
	protected void refreshClientVO() {
		String desc;
		// These values only label the debug log lines at entry and exit.
		String strPolicyNo = policyVO.getPolNo();
		String strEndtNo = policyVO.getEndtNo();
		String strEntryOpr = policyVO.getIUWP1_ENTRY_OPR();
		desc = null;
		log.debug(strEntryOpr, "Refresh", com.milador.fic.uw.utils.Utils.getLogMessage(
				"->refreshClientVO", strPolicyNo, strEndtNo));

		ClientVO clientVO = policyVO.getClientVO();

		// Each code is resolved to its description through the auxiliary table named by the
		// prefix. Only the trade lookup is wrapped, so a failure there logs the trade code and the
		// remaining lookups still run.
		desc = refreshAuxMiscCode("CTRY::", clientVO.getIUWPC_CON_CD(),
				"Country Code");
		clientVO.setIUWPC_CON_CD_DESC(desc);

		desc = refreshAuxMiscCode("CAMP::", clientVO.getIUWPC_CAMPAIGN(),
				"Campaign Code");
		clientVO.setIUWPC_CAMPAIGN_DESC(desc);
		try {
			desc = refreshAuxMiscCode("IND::", clientVO.getIUWPC_TRADE(),
					"Trade Code");
			clientVO.setIUWPC_TRADE_DESC(desc);
		} catch (Exception ex) {
			log.error("ClientRefresh", clientVO.getIUWPC_TRADE());
		}
		desc = refreshAuxMiscCode("DEPT::", clientVO.getIUWPC_DEPT_ID(),
				"Department Code");
		clientVO.setIUWPC_DEPT_NM(desc);

		// Household and employer codes both resolve through auxiliary code "3".
		desc = refreshAuxCode("3",
				clientVO.getIUWPC_HOUSEHOLD(), "HouseHold Code");
		clientVO.setIUWPC_HOUSEHOLD_DESC(desc);

		desc = refreshAuxCode("3",
				clientVO.getIUWPC_EMPLOYER_CD(), "Employee Code");
		clientVO.setIUWPC_EMPLOYER_CD_DESC(desc);
		
		desc=refreshAuxMiscCode("CIT::", clientVO.getCityCode(),"City Code");
		clientVO.setCityCodeDesc(desc);
		
		String clientCd=policyVO.getIUWP1_CLI_CD();
		// Only for a non-enquiry refresh of a client of type "I" with a client code: the client
		// movement number is taken from the customer's scn value.
		if(!enqRefresh && clientVO.getIUWPC_CLI_TP().equals("I") && Utils.isNotEmpty(clientCd)){
			CustomerVO custVO=null;
			try {
				custVO=BusinessLogicUtil.getCustomerVO(clientCd);
				policyVO.setIUWP1_CLI_MVMT_NO(Integer.toString(custVO.getScn()));
			} catch (RefreshException e) {
				// If the customer fetch fails, E_FICUW_338 is added with flag false and the
				// movement number keeps its previous value.
				addError("E_FICUW_338", false);
				log.error(userId,"UW","Refresh","E_FICUW_338");
				e.printStackTrace();
			}
		}
		log.debug(strEntryOpr, "Refresh", com.milador.fic.uw.utils.Utils.getLogMessage(
				"<-refreshClientVO", strPolicyNo, strEndtNo));
	}
	
	/**
	 * Refreshes item sections and sets each item's to-date to the policy expiry date.
	 */
	@Override
	protected void refreshItemSection() {
		// The base item-section refresh runs first, and then every item's to-date is overwritten
		// with the policy expiry date. A null or empty list skips the loop.
		super.refreshItemSection();
		Collection itemSectionVOList = policyVO.getItemSectionVOList();
		ItemSectionVO oItemSectionVO = null;
		Date dtExpDate = policyVO.getIUWP1_EXP_DT();
		if (itemSectionVOList != null && itemSectionVOList.size() > 0) {
			Iterator it = itemSectionVOList.iterator();
			while (it.hasNext()) {

				oItemSectionVO = (ItemSectionVO) it.next();
				oItemSectionVO.setIUWP2_ITEM_TO_DT(dtExpDate);
			}
		}
	}
	@Override
	protected void refreshBookDate() {
		
		// Only the exact value "N" keeps the base book-date behaviour. Any other value, including
		// an absent one, runs the open-period check instead.
		String accPeriodValidationAgaintsBookDt = FICConfigUtils.getConfigProp("FICUW","/FICUW/ValidateAccPeriodAgainstBookDt");
		if("N".equals(accPeriodValidationAgaintsBookDt)){
			super.refreshBookDate();
		}
		else{
			Date accOpenPeriod;
			try {
				accOpenPeriod = FICAuxilliaryProxy.getFICAuxilliaryService().getAccountingPeriod("UW");
			    // Unlike refreshIUWP1_ACC_DT, this check does not move the date. An accounting
			    // date earlier than the open period adds E_FICUW_SG_0050, with the period
			    // formatted as yyyy/MM in the message.
			    if(policyVO.getIUWP1_ACC_DT() != null && accOpenPeriod != null && policyVO.getIUWP1_ACC_DT().compareTo(accOpenPeriod) < 0){
					addDynamicMessage("Accounting Period",DateUtils.convertDateToPattern(accOpenPeriod,"yyyy/MM"));
					addError("E_FICUW_SG_0050", true);
					
				}
			} catch (Exception e) {
				// A failed period lookup raises the same error, so the check cannot be skipped by
				// a lookup failure.
				addError("E_FICUW_SG_0050", true);
				log.error(userId,"UW","Refresh",e);
			}
		}
	}

}
