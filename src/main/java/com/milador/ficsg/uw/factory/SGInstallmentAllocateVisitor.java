/*
 * Splits each installment miscellaneous amount across the policy's installment schedule and builds
 * two kinds of record from the slices. For each misc row, the amount is divided by the installment
 * percentages, or given 100% in a single installment when the coverage is not marked for
 * installments. Each slice is formatted in the premium currency, and the last installment takes
 * the remainder. Each slice is added into one InstItemVO per policy, endorsement, account code and
 * installment number, in a bucket chosen by coverage category. The slice is also recorded as an
 * InstCoverageVO on the matching item section. The method relies on the inherited objPolicyVO,
 * alInstMiscVO and log being set before it runs.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.InstallmentAllocateVisitor;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.InstCoverageVO;
import com.milador.fic.uw.vo.InstItemVO;
import com.milador.fic.uw.vo.InstallMiscVO;
import com.milador.fic.uw.vo.InstallmentVO;
import com.milador.fic.uw.vo.ItemSectionVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * Implementation of allocation of Installments for Primary and Associated
 * Insured Coverage
 * 
 */
public class SGInstallmentAllocateVisitor extends InstallmentAllocateVisitor {

	/**
	 * Hands the controller to the base visitor, which supplies the policy and misc data that
	 * allocateInstallments reads.
	 */
	public SGInstallmentAllocateVisitor(UnderWritingMC movtController) {
		super(movtController);
	}

	/*
	 * Installment items are accumulated per policy, endorsement, account code
	 * and installment number
	 */

	protected void allocateInstallments() {
		String strPolicyNo = objPolicyVO.getPolNo();
		String strEndtNo = objPolicyVO.getEndtNo();
		log.debug("Installment Allocation",Utils.getLogMessage("->allocateInstallments() "+ strPolicyNo, strEndtNo));

		// These working variables are reassigned for every misc row and installment, so nothing in
		// them carries over between rows except through hmInstItemVo.
		String sPolicyNo = null;
		String sEndtNo = null;
		String sItemNo = null;
		String sSectNo = null;
		String sAccCode = null;
		String sCovgCode = null;
		String sCovgCat = null;
		String sCovgSubcat = null;
		String sCovgCurr = null;
		String sSource = null;
		String sInstind = null;
		String sLevel = null;
		String sGnInd = null;
		String sInstNo = null;

		BigDecimal bdGprem = null;
		BigDecimal bdDisc = null;
		BigDecimal bdChrgs = null;
		BigDecimal bdStdt = null;
		BigDecimal bdTax = null;
		BigDecimal bdComm = null;
		BigDecimal bdOrcomm = null;
		BigDecimal bdCurrRt = null;
		BigDecimal bdCommtax = null;
		BigDecimal bdOrcommtax = null;

		BigDecimal bdTotOrgAmt = null;
		BigDecimal bdTotBaseAmt = null;
		BigDecimal orgAmt = null;
		BigDecimal baseAmt = null;
		Date dInstDate = null;

		int noInst = 0;

		int iInstVoCount = 0;
		int iInstMiscCount = 0;

		List alInstallmentVo = null;

		InstallmentVO objInstVo = null;
		InstallMiscVO objInstMisc = null;
		InstItemVO objInstItemVo = null;
		InstCoverageVO objInstCvgVo = null;

		ArrayList alInstPer = null;
		ArrayList alInstDate = null;

		// The premium currency and its rate are used for every FinanceAmount built below, so all
		// prime and base figures share one currency and rate.
		String strPRMCurrencyCode = objPolicyVO.getIUWP1_PRM_CUR();
		BigDecimal bdPRMCurrencyRate = objPolicyVO.getIUWP1_PRM_CUR_RT_HM();
		FinanceAmount tempFA = null;

		// The schedule must hold at least one InstallmentVO, because even a non-installment
		// coverage reads the first entry's date.
		alInstallmentVo = (List) objPolicyVO.getInstallmentVOItems();
		iInstVoCount = alInstallmentVo.size();

		// Clearing the item list and every section's coverage list first keeps a repeated run from
		// appending duplicates to earlier results.
		objPolicyVO.setInstItemVOList(new ArrayList());
		List itemSectionVOList=(List) objPolicyVO.getItemSectionVOItems();
		for (int i=0;i<itemSectionVOList.size();i++){
			((ItemSectionVO)itemSectionVOList.get(i)).setInstCoverageVOList(new ArrayList());
		}
		iInstMiscCount = alInstMiscVO.size();
		// load installment miscelleneous items
		HashMap hmInstItemVo = new HashMap();
		// Keyed as item number + "/" + section number, matching the lookup used when each coverage
		// record is attached.
		HashMap hmItemSections=objPolicyVO.getItemSectionVOMap();
		for (int i = 0; i < iInstMiscCount; i++) {

			objInstMisc = (InstallMiscVO) alInstMiscVO.get(i);
			sItemNo = objInstMisc.getItemNo();
			sSectNo = objInstMisc.getSecNo();
			sAccCode = objInstMisc.getAccCode();
			sCovgCode = objInstMisc.getCovgCode();
			sCovgCat = objInstMisc.getCovgCat();
			sCovgSubcat = objInstMisc.getCovgSubCat();
			sCovgCurr = objInstMisc.getCovgCurr();
			bdCurrRt = objInstMisc.getCurrRate();
			sLevel = objInstMisc.getLevel();
			sGnInd = objInstMisc.getCovgGnInd();
			orgAmt = objInstMisc.getOrgAmt();
			baseAmt = objInstMisc.getBaseAmt();
			sSource = objInstMisc.getSource();
			sInstind = objInstMisc.getCovgInstInd();
			// sInstind must not be null. "Y" spreads the amount over every scheduled installment;
			// any other value puts it all into installment 01.
			if (sInstind.equalsIgnoreCase("Y")) {
				noInst = iInstVoCount;
			} else {
				noInst = 1;
			}
			// Running totals restart for each misc row, so the remainder taken by the last
			// installment relates only to this row's amount.
			bdTotOrgAmt = new BigDecimal(0);
			bdTotBaseAmt = new BigDecimal(0);

			alInstPer = new ArrayList();
			alInstDate = new ArrayList();
			for (int k = 0; k < noInst; k++) {
				objInstVo = (InstallmentVO) alInstallmentVo.get(k);
				// With a single installment the share is forced to 100, whatever that
				// installment's own percentage says.
				if (noInst == 1) {
					alInstPer.add(k, new BigDecimal(100));
				} else {
					alInstPer.add(k, objInstVo.getIUWP1_INST_PER());
				}
				alInstDate.add(k, objInstVo.getIUWP1_INST_DT());
			}
			// calculate instalment allocation base on percentage
			BigDecimal[] orgAmts = BusinessLogicUtil.allocate(orgAmt, alInstPer);
			BigDecimal[] baseAmts = BusinessLogicUtil.allocate(orgAmt, alInstPer);
			// The loop relies on orgAmts and baseAmts having one entry per installment, in
			// schedule order.
			for (int j = 0; j < noInst; j++) {

				// Pads to two digits, so j = 0 gives "01" and j = 9 gives "10". The number becomes
				// part of the accumulation key.
				if (j + 1 <= 9) {
					sInstNo = "0".concat(String.valueOf(j + 1));
				} else {
					sInstNo = String.valueOf(j + 1);
				}
				dInstDate = (Date) alInstDate.get(j);

				if (j + 1 != noInst) {

					// format original amount and base amount
					orgAmts[j] = Utils.createFinanceAmount(strPRMCurrencyCode,
							bdPRMCurrencyRate, orgAmts[j]).getPrimeAmount();
					// The running totals are kept from formatted values, so the last slice absorbs
					// whatever the formatting dropped.
					baseAmts[j] = Utils.createFinanceAmount(strPRMCurrencyCode,
							bdPRMCurrencyRate, baseAmts[j]).getBaseAmount();
					// keep running total to the level of formated numbers
					bdTotOrgAmt = bdTotOrgAmt.add(orgAmts[j]);
					bdTotBaseAmt = bdTotBaseAmt.add(baseAmts[j]);
				} else {

					// last installment takes the remainder to absorb rounding
					orgAmts[j] = orgAmt.subtract(bdTotOrgAmt);
					// Worked case: if orgAmt is 100.00 and the first two formatted slices are
					// 33.33 each, the last gets 100.00 - 66.66 = 33.34, so the slices sum exactly
					// to the row amount.
					baseAmts[j] = baseAmt.subtract(bdTotBaseAmt);
					// reset the running total
					bdTotOrgAmt = new BigDecimal(0);
					bdTotBaseAmt = new BigDecimal(0);
				}

				// Create InstItemVO objects based on item from InstMisc
				InstItemVO objInstItemVoTemp = null;
				sPolicyNo = objPolicyVO.getPolNo();
				sEndtNo = objPolicyVO.getEndtNo();

				// Rows with the same policy, endorsement, account code and installment number
				// share one key, so their amounts merge into a single installment item.
				String sKey = sPolicyNo + sEndtNo + sAccCode + sInstNo;

				// Only the prime amounts are read back. The base amounts are rebuilt from these
				// accumulated prime totals each time the item is recreated below.
				if (hmInstItemVo.containsKey(sKey)) {
					objInstItemVoTemp = (InstItemVO) hmInstItemVo.get(sKey);
					bdGprem = objInstItemVoTemp.getPrimeIUWPI_GPREM();
					bdDisc = objInstItemVoTemp.getPrimeIUWPI_DISC();
					bdChrgs = objInstItemVoTemp.getPrimeIUWPI_CHRGS();
					bdStdt = objInstItemVoTemp.getPrimeIUWPI_STDT();
					bdCommtax = objInstItemVoTemp.getPrimeIUWPI_COMMTAX();
					bdOrcommtax = objInstItemVoTemp.getPrimeIUWPI_ORCOMMTAX();
					bdTax = objInstItemVoTemp.getPrimeIUWPI_TAX();
					bdComm = objInstItemVoTemp.getPrimeIUWPI_COMM();
					bdOrcomm = objInstItemVoTemp.getPrimeIUWPI_ORCOMM();

				} else {
					bdGprem = new BigDecimal(0);
					bdDisc = new BigDecimal(0);
					bdChrgs = new BigDecimal(0);
					bdStdt = new BigDecimal(0);
					bdCommtax = new BigDecimal(0);
					bdOrcommtax = new BigDecimal(0);
					bdTax = new BigDecimal(0);
					bdComm = new BigDecimal(0);
					bdOrcomm = new BigDecimal(0);

				}

                // Category and subcategory pick the bucket. A PR row not at level "I" and any
                // category not listed here add nothing, though the item is still rebuilt with its
                // previous totals.
                if (sCovgCat.equalsIgnoreCase("PR")) {
                    if (sLevel.equalsIgnoreCase("I")) {
                        bdGprem = bdGprem.add(orgAmts[j]);
                    }
                }
                else if (sCovgCat.equalsIgnoreCase("DC")) {
                    if (sLevel.equalsIgnoreCase("I")) {
                        bdGprem = bdGprem.add(orgAmts[j]);
                    }
                    else {
                        bdDisc = bdDisc.add(orgAmts[j]);
                    }
                }
                else if (sCovgCat.equalsIgnoreCase("SP")) {
                    bdChrgs = bdChrgs.add(orgAmts[j]);
                }
                else if (sCovgCat.equalsIgnoreCase("ST")) {
                    bdStdt = bdStdt.add(orgAmts[j]);
                }
                else if (sCovgCat.equalsIgnoreCase("TX")) {
                    if (sCovgSubcat.equalsIgnoreCase("CM")) {
                        bdCommtax = bdCommtax.add(orgAmts[j]);
                    }
                    else if(sCovgSubcat.equalsIgnoreCase("OR")){
                    	bdOrcommtax=bdOrcommtax.add(orgAmts[j]);
                    }
                    else {
                        bdTax = bdTax.add(orgAmts[j]);
                    }
                }
                else if (sCovgCat.equalsIgnoreCase("CM")) {
                    if (sCovgSubcat.equalsIgnoreCase("OR")) {
                        bdOrcomm = bdOrcomm.add(orgAmts[j]);
                    } else {
                        bdComm = bdComm.add(orgAmts[j]);
                    }
                }
                // With a null or blank account code no installment item is stored, but the
                // coverage record below is still built for this slice.
                if(sAccCode != null && !sAccCode.trim().equals("")){
	                objInstItemVo =((CommonUWFactory) FactoryProvider.getUWFactory()).getInstItemVO();
					// set primary fields
	                objInstItemVo.setPolNo(objPolicyVO.getPolNo());
					objInstItemVo.setEndtNo(objPolicyVO.getEndtNo());
					objInstItemVo.setIUWPI_PREM_CURR(objPolicyVO.getIUWP1_PRM_CUR());
					objInstItemVo.setIUWPI_PREM_CURR_RATE(objPolicyVO.getIUWP1_PRM_CUR_RT_HM());
					objInstItemVo.setIUWPI_SI_CURR(objPolicyVO.getIUWP1_SI_CUR());
					objInstItemVo.setIUWPI_SI_CURR_RATE(objPolicyVO.getIUWP1_SI_CUR_RT_HM());
					
					// set other fields
					objInstItemVo.setIUWPI_ACC_CD(sAccCode);
					objInstItemVo.setIUWPI_INST_NO(sInstNo);
					objInstItemVo.setIUWPI_INST_DT(dInstDate);
					objInstItemVo.setIUWPI_SOURCE_TYPE(sSource);
	
					FinanceAmount faGprem = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdGprem);
					objInstItemVo.setPrimeIUWPI_GPREM(faGprem.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_GPREM(faGprem.getBaseAmount());
					
					FinanceAmount faDisc = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdDisc);
					objInstItemVo.setPrimeIUWPI_DISC(faDisc.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_DISC(faDisc.getBaseAmount());
					
					FinanceAmount faCharges = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdChrgs);
					objInstItemVo.setPrimeIUWPI_CHRGS(faCharges.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_CHRGS(faCharges.getBaseAmount());
					
					FinanceAmount faStDuty = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdStdt);
					objInstItemVo.setPrimeIUWPI_STDT(faStDuty.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_STDT(faStDuty.getBaseAmount());
					
					FinanceAmount faTax = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdTax);
					objInstItemVo.setPrimeIUWPI_TAX(faTax.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_TAX(faTax.getBaseAmount());
					
					FinanceAmount faComm = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdComm);
					objInstItemVo.setPrimeIUWPI_COMM(faComm.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_COMM(faComm.getBaseAmount());
					
					FinanceAmount faCommTax = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdCommtax);
					objInstItemVo.setPrimeIUWPI_COMMTAX(faCommTax.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_COMMTAX(faCommTax.getBaseAmount());
					
					FinanceAmount faORComm = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdOrcomm);
					objInstItemVo.setPrimeIUWPI_ORCOMM(faORComm.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_ORCOMM(faORComm.getBaseAmount());
					
					FinanceAmount faORCommTax = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdOrcommtax);
					objInstItemVo.setPrimeIUWPI_ORCOMMTAX(faORCommTax.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_ORCOMMTAX(faORCommTax.getBaseAmount());
					
					// The agent figure is built from the same commission total as the commission
					// fields.
					FinanceAmount faAgtVos = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdComm);
					objInstItemVo.setPrimeIUWPI_AGT_VOS(faAgtVos.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_AGT_VOS(faAgtVos.getBaseAmount());

					// Net premium is the sum of all nine buckets, so discounts and commissions
					// reduce it only if they are stored as negative amounts.
					BigDecimal bdNetPrm = bdGprem.add(bdDisc).add(bdComm)
					     								  .add(bdChrgs).add(bdCommtax)
					     								  .add(bdTax).add(bdStdt).add(bdOrcomm)
					     								  .add(bdOrcommtax);
					
					FinanceAmount faNetPrem = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdNetPrm);
					objInstItemVo.setPrimeIUWPI_NETPREM(faNetPrem.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_NETPREM(faNetPrem.getBaseAmount());
					
					// The client figure combines only gross premium and discount.
					BigDecimal bdCliVos = bdGprem.add(bdDisc);
					FinanceAmount faCliVos = Utils.createFinanceAmount(strPRMCurrencyCode,bdPRMCurrencyRate, bdCliVos);
					objInstItemVo.setPrimeIUWPI_CLI_VOS(faCliVos.getPrimeAmount());
					objInstItemVo.setBaseIUWPI_CLI_VOS(faCliVos.getBaseAmount());
					
					// Replaces any earlier item for this key with the new one, which carries the
					// updated totals.
					hmInstItemVo.put(sKey, objInstItemVo);
                }	
				
				// Construct InstCoverageVO
				objInstCvgVo = ((CommonUWFactory) FactoryProvider.getUWFactory()).getInstCoverageVO();
				objInstCvgVo.setPolNo(objPolicyVO.getPolNo());
				objInstCvgVo.setEndtNo(objPolicyVO.getEndtNo());
				objInstCvgVo.setIUWPI_ITEM_NO(sItemNo);
				objInstCvgVo.setIUWPI_SECT_NO(sSectNo);
				objInstCvgVo.setIUWPI_ACC_CD(sAccCode);
				objInstCvgVo.setIUWPI_INST_NO(sInstNo);
				objInstCvgVo.setIUWPI_COVG_CD(sCovgCode);
				objInstCvgVo.setIUWPI_COVG_CUR(sCovgCurr);
				objInstCvgVo.setIUWPI_CURR_RT(bdCurrRt);
				objInstCvgVo.setIUWPI_LEVEL(sLevel);
				objInstCvgVo.setIUWPI_GN_IND(sGnInd);
				objInstCvgVo.setIUWPI_COVG_BASE_AMT(orgAmts[j]);
				objInstCvgVo.setILTOT_COVG_HM_AMT(baseAmts[j]);

				// Every misc row's item/section pair must exist in the policy's item section map,
				// otherwise itemSectionVO is null here.
				ItemSectionVO itemSectionVO=(ItemSectionVO)hmItemSections.get(sItemNo+"/"+sSectNo);
				itemSectionVO.addInstCovgVOItems(objInstCvgVo);

			} // for
		} // for 2
		// The merged items are added only once all rows are done, so each key contributes a single
		// item carrying its final totals.
		objPolicyVO.getInstItemVOItems().addAll(hmInstItemVo.values());
		log.debug("Installment Allocation",Utils.getLogMessage("<-allocateInstallments()" + strPolicyNo, strEndtNo));
	}

}
