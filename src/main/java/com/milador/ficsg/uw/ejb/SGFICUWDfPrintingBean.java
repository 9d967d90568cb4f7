/*
 * Builds the name-to-value map that document flow prints for one policy endorsement, identified by
 * a 19-character key. getHashMapData loads the policy from the master file or, failing that, the
 * work file, then refreshes it and wraps it in an SGDFPolicyVO. When an item section carries
 * screen code "3", it also attaches cover-code and occupation-class groupings. The four private
 * helpers do that attaching. Each pairs DAO lookup rows with the policy's own non-cancelled item
 * sections, querying the master file first and the work file only when the master returns nothing.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.fic.acnt.adapter.proxy.AccountsAdapter;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.PopulateSummaryBO;
import com.milador.fic.uw.dao.MasterFileDAO;
import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.ejb.FICUWDfPrintingBean;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.RefreshUWVisitor;
import com.milador.fic.uw.helper.DFHelper;
import com.milador.fic.uw.mc.EnquiryMC;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SettlementVO;
import com.milador.fic.uw.vo.SummaryVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.dao.SGWorkFileDAO;
import com.milador.ficsg.uw.factory.SGUWFactory;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;
import com.milador.ficsg.uw.vo.DFCoverCodeVO;
import com.milador.ficsg.uw.vo.DFOccClassCodeVO;
import com.milador.ficsg.uw.vo.SGDFPolicyVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPaVO;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class contains methods to get the Hash Map Data. Used by Docflow
 * Wrapper for printing the document.
 */

public class SGFICUWDfPrintingBean extends FICUWDfPrintingBean {

	/**
	 * Marked transient so the logger is left out when the bean instance is serialized.
	 */
	private transient FICLogger log = FICLogger.getLogger(SGFICUWDfPrintingBean.class.getName(), "UW");

	/**
	 * Returns null only for a malformed key. It returns an empty map when the policy is found in
	 * neither file or any exception is thrown, and otherwise the map produced by
	 * SGDFPolicyVO.getDocHashMapData for the given document setup.
	 */
	public Map getHashMapData(String aUniqueField, Map aDocSetupMap) throws RemoteException {
		log.debug("->getHashMapData()", "uniqueField" + aUniqueField);
		HashMap docValueMap = new HashMap();
		try {
			// The trim test rejects a key of 19 blanks, and the length test rejects a key such as
			// "ABC". Both paths return null rather than the empty map returned elsewhere.
			if (aUniqueField == null || aUniqueField.trim().equals("") || aUniqueField.length() != 19) {
				log.debug("DF Request", "ERROR :: The Unique Field is InValid");
				return null;
			}

			// For a key "AAAAAAAAAAAAAAAA001", characters 0–15 give the policy number
			// "AAAAAAAAAAAAAAAA" and characters 16–18 give the endorsement "001".
			String policyNo = aUniqueField.substring(0, 16);
			String endtNo = aUniqueField.substring(16, 19);
			PolicyVO policyVO = null;
			SecureAPEXCTXT secureAPEXCTXT = new SecureAPEXCTXT();
			FilterVO filterVO = new FilterVO();
			filterVO.setPolNo(policyNo);
			filterVO.setEndtNo(endtNo);
			
			Collection coverCodeList = null;
			Collection occClassCodeList = null;

			WorkFileDAO workFileDao = UnderWritingProxy.getWorkFileDao();
			// The same DAO is held twice, the second time cast to the SG subtype for the
			// cover-code and occupation-class queries. A failed cast is caught below, and the
			// method then returns the empty map.
			SGWorkFileDAO sgWorkFileDao = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();

			MasterFileDAO masterFileDAO = UnderWritingProxy.getMasterFileDao();
			SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();

			// The master file is consulted first; the work file is read only when this returns
			// null.
			policyVO = masterFileDAO.getMasterPolicyDetails(filterVO);

			String screenCode = "";
			// Screen code becomes "3" as soon as any item section has that code; the scan stops at
			// the first match.
			if (policyVO != null) {
				Iterator it = policyVO.getItemSectionVOList().iterator();
				SGItemSectionVO sectVO = null;
				while (it.hasNext()) {
					sectVO = (SGItemSectionVO) it.next();
					if ("3".equals(sectVO.getIUWP2_CL_SCR_CD())) {
						screenCode = "3";
						break;
					}
				}
			}

			// The grouping lists stay null unless screen code "3" was found. Here they come from
			// the master file because the policy came from there.
			if ("3".equals(screenCode)) {
				coverCodeList = sgMasterFileDAO.getMasterCoverCodes(filterVO);
				occClassCodeList = sgMasterFileDAO.getMasterOccClassCodes(filterVO);
			}

			// When the master had no policy, screenCode is still "", so the work-file policy is
			// scanned afresh and its grouping lists are read from the work-file DAO.
			if (policyVO == null) {
				policyVO = workFileDao.getWorkFile(filterVO);

				if (policyVO != null) {
					Iterator it = policyVO.getItemSectionVOList().iterator();
					SGItemSectionVO sectVO = null;
					while (it.hasNext()) {
						sectVO = (SGItemSectionVO) it.next();
						if ("3".equals(sectVO.getIUWP2_CL_SCR_CD())) {
							screenCode = "3";
							break;
						}
					}
				}

				if ("3".equals(screenCode)) {
					coverCodeList = sgWorkFileDao.getWorkCoverCodes(filterVO);
					occClassCodeList = sgWorkFileDao.getWorkOccClassCodes(filterVO);
				}
			}

			if (policyVO != null) {
				// A summary is built only when the policy has none, and a null result from the
				// builder leaves the policy without one.
				if (policyVO.getSummaryVO() == null) {

					CommonUWFactory mainfactory = (SGUWFactory) FactoryProvider.getUWFactory();
					PopulateSummaryBO objPopulateSummary = mainfactory.getPopulateSummary();

					SummaryVO summaryVO = null;
					summaryVO = objPopulateSummary.populateSummaryVO(policyVO);

					if (summaryVO != null) {
						policyVO.setSummaryVO(summaryVO);
					}
				}

				// Both flags are set before acceptVisitor, so they are already in place while the
				// refresh visitor walks the policy.
				UnderWritingMC mvmtController = new EnquiryMC(secureAPEXCTXT);
				RefreshUWVisitor visitor = new RefreshUWVisitor(mvmtController, false);
				policyVO.setInstallmentRederiveFlag(false);
				policyVO.setCurrencyChanFlag(true);
				log.debug("DF Request", Utils.getLogMessage("Refresh Called for Renewal", policyVO.toString()));
				policyVO.acceptVisitor(visitor);
				DFHelper dfHelper = new DFHelper();
				// Telephone formatting and the cumulative premium are applied to policyVO after
				// the refresh. The document wrapper holds the same object, so getDocHashMapData
				// sees these changes.
				dfHelper.formatTelephoneNumbers(policyVO);

				SGDFPolicyVO dfPolicyVO = new SGDFPolicyVO();
				dfPolicyVO.setPolicy(policyVO);

				// The cumulative premium is derived from the policy's premium items for this
				// policy number and endorsement.
				policyVO.setIUWP1_CUM_POL_PREMIUM(SGBusinessLogicUtil.cumulativePolicyPremium(
						policyVO.getPolicyPremiumVOItems(), policyVO.getIUWP1_POL_NO(), policyVO.getEndtNo()));

				// The set calls run before the sort calls. Each call repeats the coverage-list
				// assignment and overwrites the item-section reference on each code, so the last
				// of these calls that matches decides the final value.
				if ("3".equals(screenCode)) {
					setCoverageCodesForCoverCode(dfPolicyVO, coverCodeList);
					setCoverageCodesForOccClassCode(dfPolicyVO, occClassCodeList);
					sortCoverageCodesForCoverCode(dfPolicyVO, coverCodeList);
					sortCoverageCodesForOccClassCode(dfPolicyVO, occClassCodeList);
					dfPolicyVO.setCoverCodeList(coverCodeList);
					dfPolicyVO.setOccClassCodeList(occClassCodeList);
				}

				// A voucher is attached only when there is exactly one settlement and its type is
				// "NEWRECT". The voucher is filled from the accounts adapter using that
				// settlement's account code and reference.
				if ((policyVO.getSettlementVOCol() != null) && (policyVO.getSettlementVOCol().size() == 1)) {
					SettlementVO settlementVO;
					Iterator iter = policyVO.getSettlementVOCol().iterator();
					while (iter.hasNext()) {
						settlementVO = (SettlementVO) iter.next();
						if (settlementVO.getIUWP1_STL_TYPE().equals("NEWRECT")) {
							AccountsAdapter adapter = new AccountsAdapter("UW", secureAPEXCTXT);
							dfPolicyVO.setVoucher(
									adapter.populateDFVoucherVO(settlementVO.getIUWP1_ACC_CD(), settlementVO.getIUWP1_STL_REF()));
						}
					}
				}
				log.debug("From FICUW ---> getHashMapData() docValueMap::" + docValueMap);
				// Replaces the empty map created at the start, so the result is non-empty only if
				// execution reaches this line.
				docValueMap = (HashMap) dfPolicyVO.getDocHashMapData(aDocSetupMap);
				log.debug("getHashMapData() docValueMap::<---From FICUW" + docValueMap);
			} else {
				log.debug("DF Request",
						Utils.getLogMessage("The Policy is missing both in master and work files", policyNo, "/", endtNo));
				log.error("DF Request","E_UW_COM_0006");
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed, and the caller receives whatever docValueMap
			// holds at that point.
			log.error("ERROR:: while Populate the document for DF", "", e);
		}
		log.debug("->getHashMapData()", "uniqueField" + aUniqueField);
		return docValueMap;
	}

	/**
	 * Fills each DFCoverCodeVO with a coverage list, an item list and an item-section reference
	 * taken from the policy. Lookup rows are matched to policy item sections on item number plus
	 * section number.
	 */
	private void setCoverageCodesForCoverCode(SGDFPolicyVO dfPolicyVO, Collection coverCodeList) {

		SGWorkFileDAO sgWorkFileDao = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();

		// The policyNo and endtNo entries stay fixed. The coverCode entry is overwritten for each
		// code, so every DAO query in the loop uses the current code.
		HashMap map = new HashMap();
		map.put("policyNo", dfPolicyVO.getPolicy().getPolNo());
		map.put("endtNo", dfPolicyVO.getPolicy().getIUWP1_POL_ENDT_NO());

		if (coverCodeList != null && coverCodeList.size() > 0) {
			DFCoverCodeVO coverCodeVO = null;

			SGItemSectionVO itemSectionVO = null;
			Collection itemSectList = null;
			Collection itemsList = null;

			Collection itemList = dfPolicyVO.getPolicy().getItemSectionVOList();

			Iterator it = coverCodeList.iterator();

			while (it.hasNext()) {
				coverCodeVO = (DFCoverCodeVO) it.next();
				map.put("coverCode", coverCodeVO.getCoverCode());

				// The first non-cancelled item section whose cover code equals this code supplies
				// the coverage list; later matches are ignored.
				if (itemList != null) {
					Iterator itr = itemList.iterator();
					while (itr.hasNext()) {
						itemSectionVO = (SGItemSectionVO) itr.next();
						// Items with status "CN" are skipped in any letter case.
						if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
							continue;
						} else if (itemSectionVO.getIUWP2_COVER_CD().equals(coverCodeVO.getCoverCode())) {
							coverCodeVO.setCoverageList(itemSectionVO.getCoverageVOList());
							break;
						}
					}
				}
				
				// The work file is queried only when the master lookup gives null or no rows.
				itemsList = sgMasterFileDAO.getMasterItemsForCoverCode(map);
				if (itemsList == null || itemsList.size() == 0) {
					itemsList = sgWorkFileDao.getWorkItemsForCoverCode(map);
				}

				// A fresh list per code prevents items from one cover code leaking into the next.
				itemSectList = new ArrayList();

				if (itemsList != null && itemsList.size() > 0) {
					Iterator it1 = itemsList.iterator();
					SGItemSectionVO itmSectVO = null;
					while (it1.hasNext()) {
						itmSectVO = (SGItemSectionVO) it1.next();
						// Each lookup row is replaced by the policy's own matching item section,
						// so the list holds the refreshed objects rather than the rows returned by
						// the DAO. The item-section reference ends on the last matched row.
						Iterator itr = itemList.iterator();
						while (itr.hasNext()) {
							itemSectionVO = (SGItemSectionVO) itr.next();
							if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
								continue;
							} else if (itemSectionVO.getIUWP2_ITEM_NO().equals(itmSectVO.getIUWP2_ITEM_NO()) && itemSectionVO
									.getIUWP2_SECT_NO().equals(itmSectVO.getIUWP2_SECT_NO())) {
								itmSectVO = itemSectionVO;
								itemSectList.add(itemSectionVO);
								coverCodeVO.setItemSectionVO(itemSectionVO);
								break;
							}
						}
					}
					// When the lookup returned no rows, the code's item list is left as it was
					// rather than set to an empty list.
					coverCodeVO.setItemList(itemSectList);
				}
			}
		}
	}


	/**
	 * Occupation-class counterpart of setCoverageCodesForCoverCode. Only item sections with screen
	 * code "3" are considered, and their risk object is read as an SGPaVO to compare occupation
	 * classes and copy the class description.
	 */
	private void setCoverageCodesForOccClassCode(SGDFPolicyVO dfPolicyVO, Collection occClassCodeList) {

		SGWorkFileDAO sgWorkFileDao = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();

		HashMap map = new HashMap();
		map.put("policyNo", dfPolicyVO.getPolicy().getPolNo());
		map.put("endtNo", dfPolicyVO.getPolicy().getIUWP1_POL_ENDT_NO());

		if (occClassCodeList != null) {
			if (occClassCodeList.size() > 0) {
				DFOccClassCodeVO occClassCodeVO = null;

				SGItemSectionVO itemSectionVO = null;
				SGPaVO sgPaVo = null;
				Collection itemSectList = null;
				Collection itemsList = null;
				Collection itemList = dfPolicyVO.getPolicy().getItemSectionVOList();

				Iterator it = occClassCodeList.iterator();

				while (it.hasNext()) {
					occClassCodeVO = (DFOccClassCodeVO) it.next();
					// Replaced for each code, so each DAO query in this iteration uses only the
					// current occupation class.
					map.put("occClassCode", occClassCodeVO.getOccClassCode());

					if (itemList != null) {
						Iterator itr = itemList.iterator();
						while (itr.hasNext()) {
							itemSectionVO = (SGItemSectionVO) itr.next();
							if ("3".equals(itemSectionVO.getIUWP2_CL_SCR_CD())) {
								// The cast happens before the "CN" check, so even cancelled
								// screen-"3" items must carry an SGPaVO risk object.
								sgPaVo = (SGPaVO) itemSectionVO.getItemSectionRiskVO();
								if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
									continue;
								}
								else if (sgPaVo.getIUWP2_PA_OCCUP_CL().equals(occClassCodeVO.getOccClassCode())) {
									occClassCodeVO.setOccClassCodeDesc(sgPaVo.getIUWP2_PA_OCCUP_CL_DESC());
									occClassCodeVO.setCoverageList(itemSectionVO.getCoverageVOList());
									break;
								}
							}
						}
					}
					
					// Master-first lookup with work-file fallback, mirroring the cover-code path.
					itemsList = sgMasterFileDAO.getMasterItemsForOccClassCode(map);
					if (itemsList == null || itemsList.size() == 0) {
						itemsList = sgWorkFileDao.getWorkItemsForOccClassCode(map);
					}

					itemSectList = new ArrayList();

					if (itemsList != null && itemsList.size() > 0) {
						Iterator it1 = itemsList.iterator();
						SGItemSectionVO itmSectVO = null;
						while (it1.hasNext()) {
							itmSectVO = (SGItemSectionVO) it1.next();
							Iterator itr = itemList.iterator();
							while (itr.hasNext()) {
								itemSectionVO = (SGItemSectionVO) itr.next();
								if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
									continue;
								} else if (itemSectionVO.getIUWP2_ITEM_NO().equals(itmSectVO.getIUWP2_ITEM_NO())
										&& itemSectionVO.getIUWP2_SECT_NO().equals(itmSectVO.getIUWP2_SECT_NO())) {
									itmSectVO = itemSectionVO;
									itemSectList.add(itemSectionVO);
									occClassCodeVO.setItemSectionVO(itemSectionVO);
									break;
								}
							}
						}
						// Set only when the lookup found rows; an empty result keeps the previous
						// item list.
						occClassCodeVO.setItemList(itemSectList);
					}
				}
			}
		}
	}


	/**
	 * Repeats the occupation-class description and coverage assignment, then builds two ordered
	 * lists. Items from the sort lookup go to setSortSGNmitemList, and items from the
	 * registration-number lookup go to setSortRegNoItemList. Both lists preserve the DAO's row
	 * order while substituting the policy's own item sections.
	 */
	private void sortCoverageCodesForOccClassCode(SGDFPolicyVO dfPolicyVO, Collection occClassCodeList) {

		SGWorkFileDAO sgWorkFileDao = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();

		HashMap map = new HashMap();
		map.put("policyNo", dfPolicyVO.getPolicy().getPolNo());
		map.put("endtNo", dfPolicyVO.getPolicy().getIUWP1_POL_ENDT_NO());

		if (occClassCodeList != null) {
			if (occClassCodeList.size() > 0) {
				DFOccClassCodeVO occClassCodeVO = null;

				SGItemSectionVO itemSectionVO = null;
				SGPaVO sgPaVo = null;
				Collection itemSectList = null;
				Collection itemsList = null;
				Collection itemSectnList = null;
				Collection sortRegNoItemList = null;

				Collection itemList = dfPolicyVO.getPolicy().getItemSectionVOList();

				Iterator it = occClassCodeList.iterator();

				while (it.hasNext()) {
					occClassCodeVO = (DFOccClassCodeVO) it.next();
					map.put("occClassCode", occClassCodeVO.getOccClassCode());

					if (itemList != null) {
						Iterator itr = itemList.iterator();
						while (itr.hasNext()) {
							itemSectionVO = (SGItemSectionVO) itr.next();
							if ("3".equals(itemSectionVO.getIUWP2_CL_SCR_CD())) {
								sgPaVo = (SGPaVO) itemSectionVO.getItemSectionRiskVO();
								if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
									continue;
								}
								else if (sgPaVo.getIUWP2_PA_OCCUP_CL().equals(occClassCodeVO.getOccClassCode())) {
									occClassCodeVO.setOccClassCodeDesc(sgPaVo.getIUWP2_PA_OCCUP_CL_DESC());
									occClassCodeVO.setCoverageList(itemSectionVO.getCoverageVOList());
									break;
								}
							}
						}
					}

					// The ordering of the sort list comes from the DAO result; the matching loop
					// below keeps it.
					itemsList = sgMasterFileDAO.getMasterSortItemsForOccClassCode(map);
					if (itemsList == null || itemsList.size() == 0) {
						itemsList = sgWorkFileDao.getWorkSortItemsForOccClassCode(map);
					}

					itemSectList = new ArrayList();

					if (itemsList != null && itemsList.size() > 0) {
						Iterator it1 = itemsList.iterator();
						SGItemSectionVO itmSectVO = null;
						while (it1.hasNext()) {
							itmSectVO = (SGItemSectionVO) it1.next();
							Iterator itr = itemList.iterator();
							while (itr.hasNext()) {
								itemSectionVO = (SGItemSectionVO) itr.next();
								if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
									continue;
								} else if (itemSectionVO.getIUWP2_ITEM_NO().equals(itmSectVO.getIUWP2_ITEM_NO())
										&& itemSectionVO.getIUWP2_SECT_NO().equals(itmSectVO.getIUWP2_SECT_NO())) {
									itmSectVO = itemSectionVO;
									itemSectList.add(itemSectionVO);
									occClassCodeVO.setItemSectionVO(itemSectionVO);
									break;
								}
							}
						}
						occClassCodeVO.setSortSGNmitemList(itemSectList);
					}

					// A second, independent master-then-work lookup. Its final match also
					// overwrites the item-section reference set by the first list.
					sortRegNoItemList = sgMasterFileDAO.getMasterSortRegNoItemsForOccClassCode(map);
					if (sortRegNoItemList == null || sortRegNoItemList.size() == 0) {
						sortRegNoItemList = sgWorkFileDao.getWorkSortRegNoItemsForOccClassCode(map);
					}

					// A separate list keeps registration-number ordering apart from the other sort
					// list.
					itemSectnList = new ArrayList();

					if (sortRegNoItemList != null && sortRegNoItemList.size() > 0) {
						Iterator it1 = sortRegNoItemList.iterator();
						SGItemSectionVO itmSectVO = null;
						while (it1.hasNext()) {
							itmSectVO = (SGItemSectionVO) it1.next();
							Iterator itr = itemList.iterator();
							while (itr.hasNext()) {
								itemSectionVO = (SGItemSectionVO) itr.next();
								if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
									continue;
								} else if (itemSectionVO.getIUWP2_ITEM_NO().equals(itmSectVO.getIUWP2_ITEM_NO())
										&& itemSectionVO.getIUWP2_SECT_NO().equals(itmSectVO.getIUWP2_SECT_NO())) {
									itmSectVO = itemSectionVO;
									itemSectnList.add(itemSectionVO);
									occClassCodeVO.setItemSectionVO(itemSectionVO);
									break;
								}
							}
						}
						occClassCodeVO.setSortRegNoItemList(itemSectnList);
					}
				}
			}
		}
	}

	/**
	 * Cover-code counterpart of sortCoverageCodesForOccClassCode. It re-applies the coverage list
	 * and then fills both sorted item lists for each cover code, using the same master-first,
	 * work-fallback lookups.
	 */
	private void sortCoverageCodesForCoverCode(SGDFPolicyVO dfPolicyVO, Collection coverCodeList) {

		SGWorkFileDAO sgWorkFileDao = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();

		HashMap map = new HashMap();
		map.put("policyNo", dfPolicyVO.getPolicy().getPolNo());
		map.put("endtNo", dfPolicyVO.getPolicy().getIUWP1_POL_ENDT_NO());

		if (coverCodeList != null && coverCodeList.size() > 0) {
			DFCoverCodeVO coverCodeVO = null;

			SGItemSectionVO itemSectionVO = null;
			Collection itemSectList = null;
			Collection sortSGNmItemsList = null;
			Collection sortRegNoItemList = null;
			Collection itemSectnList = null;

			Collection itemList = dfPolicyVO.getPolicy().getItemSectionVOList();

			Iterator it = coverCodeList.iterator();

			while (it.hasNext()) {
				coverCodeVO = (DFCoverCodeVO) it.next();
				map.put("coverCode", coverCodeVO.getCoverCode());

				if (itemList != null) {
					Iterator itr = itemList.iterator();
					while (itr.hasNext()) {
						itemSectionVO = (SGItemSectionVO) itr.next();
						if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
							continue;
						} else if (itemSectionVO.getIUWP2_COVER_CD().equals(coverCodeVO.getCoverCode())) {
							coverCodeVO.setCoverageList(itemSectionVO.getCoverageVOList());
							break;
						}
					}
				}
				
				// Uses the master result unless it is null or empty, in which case the work file
				// is queried.
				sortSGNmItemsList = sgMasterFileDAO.getMasterSortItemsForCoverCode(map);
				if (sortSGNmItemsList == null || sortSGNmItemsList.size() == 0) {
					sortSGNmItemsList = sgWorkFileDao.getWorkSortItemsForCoverCode(map);
				}

				itemSectList = new ArrayList();

				if (sortSGNmItemsList != null && sortSGNmItemsList.size() > 0) {
					Iterator it1 = sortSGNmItemsList.iterator();
					SGItemSectionVO itmSectVO = null;
					while (it1.hasNext()) {
						itmSectVO = (SGItemSectionVO) it1.next();
						Iterator itr = itemList.iterator();
						while (itr.hasNext()) {
							itemSectionVO = (SGItemSectionVO) itr.next();
							if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
								continue;
							} else if (itemSectionVO.getIUWP2_ITEM_NO().equals(itmSectVO.getIUWP2_ITEM_NO())
									&& itemSectionVO.getIUWP2_SECT_NO().equals(itmSectVO.getIUWP2_SECT_NO())) {
								itmSectVO = itemSectionVO;
								itemSectList.add(itemSectionVO);
								coverCodeVO.setItemSectionVO(itemSectionVO);
								break;
							}
						}
					}
					// Left unset when neither file returned sort rows for this cover code.
					coverCodeVO.setSortSGNmitemList(itemSectList);
				}

				// The registration-number ordering comes from its own pair of DAO queries, so the
				// two sorted lists can differ in order and content.
				sortRegNoItemList = sgMasterFileDAO.getMasterSortRegNoItemsForCoverCode(map);
				if (sortRegNoItemList == null || sortRegNoItemList.size() == 0) {
					sortRegNoItemList = sgWorkFileDao.getWorkSortRegNoItemsForCoverCode(map);
				}

				itemSectnList = new ArrayList();

				if (sortRegNoItemList != null && sortRegNoItemList.size() > 0) {
					Iterator it1 = sortRegNoItemList.iterator();
					SGItemSectionVO itmSectVO = null;
					while (it1.hasNext()) {
						itmSectVO = (SGItemSectionVO) it1.next();
						Iterator itr = itemList.iterator();
						while (itr.hasNext()) {
							itemSectionVO = (SGItemSectionVO) itr.next();
							if ("CN".equalsIgnoreCase(itemSectionVO.getIUWP2_ITEM_ST())) {
								continue;
							} else if (itemSectionVO.getIUWP2_ITEM_NO().equals(itmSectVO.getIUWP2_ITEM_NO())
									&& itemSectionVO.getIUWP2_SECT_NO().equals(itmSectVO.getIUWP2_SECT_NO())) {
								itmSectVO = itemSectionVO;
								itemSectnList.add(itemSectionVO);
								coverCodeVO.setItemSectionVO(itemSectionVO);
								break;
							}
						}
					}
					// Because this list is built last, the item-section reference on the code ends
					// as its last matched item whenever this lookup finds one.
					coverCodeVO.setSortRegNoItemList(itemSectnList);
				}
			}
		}
	}

}
