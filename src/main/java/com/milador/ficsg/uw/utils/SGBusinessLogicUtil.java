/*
 * Underwriting helpers: date arithmetic, label loading, client description lookups, premium totals
 * over a policy's endorsements, renewal numbering, party status checks and policy contact details.
 * getEndorsements and cumulativePolicyPremium share the static policies map. getEndorsements
 * clears the map and reloads one policy's endorsements from the master file.
 * cumulativePolicyPremium calls it first, so each total sees only that policy's rows. Both the
 * static initialiser and every constructor call assign the shared sqlConstants whose query names
 * getEndorsements uses.
 */
package com.milador.ficsg.uw.utils;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.PartyException;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ClientVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.PolicyPremiumVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.factory.SGUWFactory;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class SGBusinessLogicUtil extends BusinessLogicUtil {
	private static FICLogger log = FICLogger.getLogger(SGBusinessLogicUtil.class, "UW");

	/**
	 * Endorsement number to PolicyVO for the policy read last; a later endorsement with the same
	 * number replaces an earlier one, and the map is shared by all callers of the static methods.
	 */
	private static HashMap policies = new HashMap();
	public static UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();	

	public SGBusinessLogicUtil() {
		// Each construction replaces the shared static sqlConstants used by getEndorsements.
		sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
	}
	/**
	 * Returns the labels from QuotRiskTextLabel.properties whose key
	 * (from index 7 on) equals the given product code
	 * @param prdCode
	 * @return
	 */
	public HashMap ProductLabelMap(String prdCode){
		
		// If the file cannot be read, the IOException is printed and the map comes back empty;
		// try-with-resources closes the stream either way.
		HashMap labelMap = new HashMap();
	    try (FileInputStream in = new FileInputStream(FICConfigUtils.getConfigProp("FICUW", "FICUW/FilePath")+"QuotRiskTextLabel.properties")) {
			Properties properties =new Properties();
			properties.load(in);
			String pcode = null;
			Enumeration enumration = properties.keys();
			while(enumration.hasMoreElements()){
				String strKey= (String)enumration.nextElement();
				String strValue = properties.getProperty(strKey);
				// The key keeps its full form in the result; only the tail from index 7 is
				// compared, so a key such as "LABEL01MOT" matches product code "MOT".
				pcode = strKey.substring(7);
				if(pcode.equals(prdCode)){
					labelMap.put(strKey, strValue);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return labelMap;
		
	}

	
    /*
	    WeekEndCount()
	    This function returns week end (saturday/sunday) count between 
	    given dates
     */
    public static long weekEndsCount(Date date1, Date date2) {
    	long count = 0;
    	if (date1 == null || date2 == null) {
			return 0;
		}

    	SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
    	// Rebuilding each date from year, month and day drops the time of day, so two timestamps
    	// on the same day compare as equal.
    	Date d1 = new Date(date1.getYear(), date1.getMonth(), date1.getDate());
    	Date d2 = new Date(date2.getYear(), date2.getMonth(), date2.getDate());
    	                   
    	// Both ends count, so a Friday to the following Monday gives 2, and a single Saturday
    	// gives 1.
    	while (d1.compareTo(d2) <= 0) {
    		// The test compares English day names produced in the default locale by the "EEEE"
    		// pattern.
    		if (sdf.format(d1).equalsIgnoreCase("SATURDAY") ||
    		   	sdf.format(d1).equalsIgnoreCase("SUNDAY")) {
        		count ++;
    		}

    		// Steps one day of milliseconds at a time, so the loop runs once per calendar day in
    		// the range.
    		d1.setTime(d1.getTime() + (24 * 60 * 60 * 1000l));
    	}

	  return count;
    }


    /*
	   DateDiff()
	   This function returns the difference between 2 dates
     */
    public static long dateDiff(Date date1, Date date2) {
		if (date1 != null && date2 != null) {
			// Whole days by truncating division plus one, so the count includes both ends: the
			// same day gives 1, the 1st to the 3rd gives 3, and date2 before date1 gives zero or
			// less.
			return ((date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000l)) + 1;
		}
		return 0;
    }
    
    /*
	   expDateDiff()
	   This function returns the date noOfDays before the given expiry date
     */
    public static Date expDateDiff(Date expDate, int noOfDays) {
        Calendar c = Calendar.getInstance();
        c.setTime(expDate);
        // Calendar is lenient by default, so a day below 1 rolls into the previous month: 3 March
        // minus 5 gives 26 February in a non-leap year; the time of day is kept.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)-noOfDays);
        
        return c.getTime();
    }    

  public static void refreshClientVO(ClientVO clientVO, APXCTXT apxCTXT) {
		log.debug("->refreshClientVO");

		String desc = null;
		try {
			// Every lookup writes its description straight into the VO, so if one throws, those
			// already set stay and the rest are left unchanged.
			desc = AuxillaryDC.getAuxMiscDesc("CTRY::",clientVO.getIUWPC_CON_CD(), apxCTXT);
			clientVO.setIUWPC_CON_CD_DESC(desc);

			desc = AuxillaryDC.getAuxMiscDesc("CAMP::",clientVO.getIUWPC_CAMPAIGN(), apxCTXT);
			clientVO.setIUWPC_CAMPAIGN_DESC(desc);
			
			// Client type "O" takes trade descriptions from the "1025::" table, and any other type
			// from "1016::".
			if (clientVO.getIUWPC_CLI_TP().equals("O")) {
				desc = AuxillaryDC.getAuxMiscDesc("1025::",clientVO.getIUWPC_TRADE(), apxCTXT);
				clientVO.setIUWPC_TRADE_DESC(desc);
			} else {
				desc = AuxillaryDC.getAuxMiscDesc("1016::",clientVO.getIUWPC_TRADE(), apxCTXT);
				clientVO.setIUWPC_TRADE_DESC(desc);
			}
			
			desc = AuxillaryDC.getAuxMiscDesc("DEPT::",clientVO.getIUWPC_DEPT_ID(), apxCTXT);
			clientVO.setIUWPC_DEPT_NM(desc);
			
			// Household and employer codes both resolve through auxiliary table "3" using
			// getAuxDesc, not the misc-description form.
			desc = AuxillaryDC.getAuxDesc("3",clientVO.getIUWPC_HOUSEHOLD(), apxCTXT);
			clientVO.setIUWPC_HOUSEHOLD_DESC(desc);

			desc = AuxillaryDC.getAuxDesc("3",clientVO.getIUWPC_EMPLOYER_CD(), apxCTXT);
			clientVO.setIUWPC_EMPLOYER_CD_DESC(desc);

			desc = AuxillaryDC.getAuxMiscDesc("CIT::",clientVO.getCityCode(), apxCTXT);
			clientVO.setCityCodeDesc(desc);
			
        } catch (RefreshException re) {
			log.error("Error while refreshing Client details", "", re);
        } catch (Exception e) {
			log.error("Error while refreshing Client details", "", e);
		}

		log.debug("<-refreshClientVO");
	}

	/**
	 * Sums the incremental premium components of the policy's endorsements
	 * up to the given endorsement number
	 * @return
	 */
	public static BigDecimal cumulativePolicyPremium(Collection PolicyPremiumVOIList,
			String policyNo, String endtNo) {
		log.debug("->cumulativePolicyPremium()");

		// Reloads the policies map for this policy before anything is read from it.
		getEndorsements(policyNo);
		// The held endorsement goes in under endtNo exactly as given, so the loop below finds it
		// only if that text matches its zero-padded key.
		if (endtNo != null && !policies.containsKey(endtNo) && PolicyPremiumVOIList != null) {
			// an endorsement printed while it is held is not in the master file yet: its own premium rows count
			PolicyVO heldVO = new PolicyVO();
			heldVO.setPolicyPremiumVOItems(PolicyPremiumVOIList);
			policies.put(endtNo, heldVO);
		}

		BigDecimal totalPremium = UWConstants.BIGDECIMAL_ZERO;
		PolicyPremiumVO policyPremiumVO;
		PolicyVO policyVO = null;
		// if endtNo exists read from HashMap
		if (endtNo != null && !endtNo.equals("")) {
			// Integer.parseInt needs a numeric endtNo and throws NumberFormatException otherwise;
			// endorsements 0 through endtNo inclusive are summed.
			for (int i = 0; i <= Integer.parseInt(endtNo); i++) {

				String keyVal = null;
				// Builds the three-digit key used by the map: 7 becomes "007", 42 becomes "042",
				// and 123 stays "123".
				if (i >= 0 && i < 10) {
					keyVal = "00" + i;
				} else if (i >= 10 && i < 100) {
					keyVal = "0" + i;
				} else
					keyVal = String.valueOf(i);
				keyVal = keyVal.trim();

				policyVO = (PolicyVO) policies.get(keyVal);

				// Endorsement numbers with no entry in the map add nothing.
				if (policyVO != null) {
					Collection policyPremiumList = policyVO
							.getPolicyPremiumVOItems();
					Iterator premiumIt = policyPremiumList.iterator();
					while (premiumIt.hasNext()) {
						policyPremiumVO = (PolicyPremiumVO) premiumIt.next();

						log.debug("Policy Gross Prem"
								+ policyPremiumVO.getPrimeIUWP5_P_INCR_GPREM());
						log.debug("Item Gross Prem"
								+ policyPremiumVO.getPrimeIUWP5_I_INCR_GPREM());
						log.debug("Item Incr Disc"
								+ policyPremiumVO.getPrimeIUWP5_I_INCR_DISC());
						log.debug("Policy Incr Disc"
								+ policyPremiumVO.getPrimeIUWP5_P_INCR_DISC());
						log.debug("Policy Incr Stam Dty"
								+ policyPremiumVO.getPrimeIUWP5_P_INCR_STDT());
						log.debug("Item Incr Stam Dty"
								+ policyPremiumVO.getPrimeIUWP5_I_INCR_STDT());
						log.debug("Policy Incr Tax"
								+ policyPremiumVO.getPrimeIUWP5_P_INCR_TAX());
						log.debug("Item Incr Tax"
								+ policyPremiumVO.getPrimeIUWP5_I_INCR_TAX());
						log.debug("Policy Incr Charges"
								+ policyPremiumVO.getPrimeIUWP5_P_INCR_CHRGS());
						log.debug("Item Incr Charges"
								+ policyPremiumVO.getPrimeIUWP5_I_INCR_CHRGS());
						log.debug("Item Incr Admin Exp"
								+ policyPremiumVO.getPrimeIUWP5_I_INCR_ADMINEXP());
						// Adds eleven incremental components of each premium row: policy and item
						// gross premium, discount, stamp duty, tax and charges, plus item admin
						// expense.
						totalPremium = totalPremium.add(policyPremiumVO
								.getPrimeIUWP5_P_INCR_GPREM().add(
										policyPremiumVO
												.getPrimeIUWP5_I_INCR_GPREM()
												.add(
														policyPremiumVO
																.getPrimeIUWP5_I_INCR_DISC()
																.add(
																		policyPremiumVO
																				.getPrimeIUWP5_P_INCR_DISC()
																				.add(
																						policyPremiumVO
																								.getPrimeIUWP5_P_INCR_STDT()
																								.add(
																										policyPremiumVO
																												.getPrimeIUWP5_I_INCR_STDT()
																												.add(
																														policyPremiumVO
																																.getPrimeIUWP5_P_INCR_TAX()
																																.add(
																																		policyPremiumVO
																																				.getPrimeIUWP5_I_INCR_TAX()
																																				.add(
																																						policyPremiumVO
																																								.getPrimeIUWP5_P_INCR_CHRGS()
																																								.add(
																																										policyPremiumVO
																																												.getPrimeIUWP5_I_INCR_CHRGS()
																																												.add(policyPremiumVO
																																														.getPrimeIUWP5_I_INCR_ADMINEXP())))))))))));

						log.debug("The Total Premium is .. " + totalPremium);
					}
				}
			}
		} else {
			Collection endorsements1 = policies.values();
			Iterator policyIt = endorsements1.iterator();
			while (policyIt.hasNext()) {
				policyVO = (PolicyVO) policyIt.next();
				Iterator premiumIt = PolicyPremiumVOIList.iterator();
				while (premiumIt.hasNext()) {
					policyPremiumVO = (PolicyPremiumVO) premiumIt.next();
					// This branch sums the "own" incremental components of the passed list and
					// leaves out admin expense.
					totalPremium = totalPremium
							.add(policyPremiumVO
									.getPrimeIUWP5_P_INCR_GPREM().add(
											policyPremiumVO
													.getPrimeIUWP5_I_OWN_INCR_GPREM()
													.add(
															policyPremiumVO
																	.getPrimeIUWP5_I_OWN_INCR_DISC()
																	.add(
																			policyPremiumVO
																					.getPrimeIUWP5_P_OWN_INCR_DISC()
																					.add(
																							policyPremiumVO
																									.getPrimeIUWP5_P_OWN_INCR_STDT()
																									.add(
																											policyPremiumVO
																													.getPrimeIUWP5_I_OWN_INCR_STDT()
																													.add(
																															policyPremiumVO
																																	.getPrimeIUWP5_P_OWN_INCR_TAX()
																																	.add(
																																			policyPremiumVO
																																					.getPrimeIUWP5_I_OWN_INCR_TAX()
																																					.add(
																																							policyPremiumVO
																																									.getPrimeIUWP5_P_OWN_INCR_CHRGS()
																																									.add(policyPremiumVO
																																											.getPrimeIUWP5_I_OWN_INCR_CHRGS()))))))))));

				}
			}

		}
		log.debug("Total Premium" + totalPremium);

		log.debug("<-setCumulativeDetails()" + "Endt No" + endtNo);

		return totalPremium;

	}

	/**
	 * Loads the endorsements of the policy with their premium details into
	 * the policies map, keyed by endorsement number; the returned list is empty
	 * @param policyNo
	 * @return
	 */
	public static ArrayList getEndorsements(String policyNo) {
		log.debug("->getEndorsements()" + policyNo);

		// Casting to SGUWFactory throws ClassCastException if the provider supplies another
		// factory type.
		CommonUWFactory ctryFactory = (SGUWFactory) FactoryProvider
				.getUWFactory();

		ArrayList endorsements = new ArrayList();
		// the map holds this policy's endorsements only (another policy's read before must not count)
		policies.clear();

		FilterVO oFilter = new FilterVO();
		oFilter.setPolNo(policyNo);

		PolicyVO oPolicyVO = null;
		// query with the policy no
		Collection colPolicyVo = (Collection) UnderWritingProxy
				.getMasterFileDao().findAll(
						((UWSqlConstants) sqlConstants).SELECTIUMPL1A_POLNO,
						oFilter);

		// One query lists the policy's endorsement rows, then one premium query runs per
		// endorsement, reusing the same filter with only its endorsement number changed.
		Iterator it = colPolicyVo.iterator();
		while (it.hasNext()) {
			oPolicyVO = (PolicyVO) it.next();
			oFilter.setEndtNo(oPolicyVO.getEndtNo());
			log.debug("Pol No" + oFilter.getPolNo() + "Endt No"
					+ oFilter.getEndtNo());
			Collection polPremColl = (Collection) UnderWritingProxy
					.getMasterFileDao().findAll(
							((UWSqlConstants) sqlConstants).SELECTIUMPL5P_POLNO,
							oFilter);

			// Premium rows go in through setPolicyPremiumVOList, while cumulativePolicyPremium
			// reads them with getPolicyPremiumVOItems.
			oPolicyVO.setPolicyPremiumVOList(polPremColl);
			policies.put(oPolicyVO.getEndtNo(), oPolicyVO);
		}

		log.debug("<-getEndorsements()");

		return endorsements;
	}

	public static String getRenewalPolicyNo(String polNo) {
		log.debug("->getRenewalPolicyNo()" + polNo);
		String sNewPolNo = null;
		// Characters from index 14 on hold the renewal counter: "...03" becomes "...04" and
		// "...09" becomes "...10". A number shorter than 14 characters or a non-numeric tail
		// throws.
		String sNewRenNo = Integer.toString((Integer.parseInt(polNo
				.substring(14)) + 1));
		// Pads only to two digits, so a counter of 99 becomes "100" and the number grows by one
		// character.
		if (sNewRenNo.length() < 2) {
			sNewRenNo = "0" + sNewRenNo;
		}
		sNewPolNo = polNo.substring(0, 14) + sNewRenNo;
		log.debug("<-getRenewalPolicyNo()., Renewal Policy No::" + sNewPolNo);
		return sNewPolNo;
	}
	/**
	 * Checks whether the Party is Terminated
	 * @param code
	 * @return
	 */
	public static boolean isPartyTerminated(String code, APXCTXT apxCTXT) {
		boolean isPartyTerminated=false;
		try {
			PartyProxy partyProxy = new PartyProxy();
			String status=partyProxy.getPartyRoleStatus(code, apxCTXT);
			// Only status "T" marks the party terminated; a null, empty or other status returns
			// false.
			if(Utils.isNotEmpty(status)&&status.equals("T"))
			{
				isPartyTerminated=true;
			}
		} catch (PartyException e) {
			// A failed party lookup is treated as terminated.
			isPartyTerminated=true;
		}
		return isPartyTerminated;
	}
	/**
	 * Gets Book Date from Work Table
	 * @param polNo
	 * @return
	 */
	public static Date getBookDate(String polNo){
		log.debug("->getBookDate()");
		Date bookDate=null;
		// The work table holds the book date as a numeric string.
		String bookDateStr=(String)UnderWritingProxy.getWorkFileDao().findRow("FICUW_SG_Work.selectBookDate", polNo);
		if(FICStringUtils.isNotEmpty(bookDateStr)){
			// The string is parsed as a long and passed through proToJava before becoming a Date;
			// a non-numeric value throws NumberFormatException.
			bookDate=FICDateUtils.getJavaUtilDate(FICDateUtils.proToJava(Long.parseLong(bookDateStr)));
		}
		log.debug("<-getBookDate()");
		return bookDate;
	}
	/**
	 *  Gets the policy Details with the specified filter map
	 * @param map
	 * @return
	 */
	public static HashMap getPolicySpecificDetails(HashMap map){
		log.debug("--> getPolicySpecificDetails() : "+map);
		// Column names from the row (POLNO, ENDTNO, CLIENTCD, AGENTCD) are copied below under
		// camel-case keys.
		HashMap selectMap = (HashMap) SGUnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectPolSpecificDetails", map);
		HashMap resultMap=new HashMap();
		// An empty row yields an empty result map.
		if(selectMap.size()>0){
			resultMap.put("polNo", selectMap.get("POLNO"));
			resultMap.put("endtNo", selectMap.get("ENDTNO"));
			resultMap.put("clientCd", selectMap.get("CLIENTCD"));
			resultMap.put("agentCd", selectMap.get("AGENTCD"));
			
			// If the client lookup throws RefreshException, the agent lookup is skipped, and the
			// map keeps only the four codes plus any client fields already added.
			try {
				PartyVO clientVo=BusinessLogicUtil.getPartyVO((String) selectMap.get("CLIENTCD"));
				// A party that is not found adds no contact keys, so callers must allow those keys
				// to be absent.
				if(clientVo!=null){
					resultMap.put("clientEmail", clientVo.getEmail());
					resultMap.put("clientMobile", clientVo.getMailingPhone());
					resultMap.put("clientName", clientVo.getName());
				}
				PartyVO agentVo=BusinessLogicUtil.getPartyVO((String) selectMap.get("AGENTCD"));
				if(agentVo!=null){
					resultMap.put("agentEmail", agentVo.getEmail());
					resultMap.put("agentMobile", agentVo.getMailingPhone());
					resultMap.put("agentName", agentVo.getName());
				}
				log.debug("<-- getPolicySpecificDetails() : "+resultMap);
			} catch (RefreshException e) {
				e.printStackTrace();
			}
		}
		return resultMap;
	}
}
