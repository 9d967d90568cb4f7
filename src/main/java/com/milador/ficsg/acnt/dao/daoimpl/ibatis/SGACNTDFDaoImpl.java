/*
 * Builds the Direct Frontend view of a master voucher: getMasterHeaderVO reads the master row,
 * loads remittances and settlement items, attaches each item's Dr/Cr cover notes through the
 * shared Enquiry service field, validates, and then copies batch balances onto the result.
 * settlementItemsForMasterVoucher merges the source and target sides of settlement rows into one
 * item per key, drops the voucher's own entry and makes negative settlement amounts positive.
 * settlementItemsForVoucher performs the same Dr/Cr lookup for held settlements. The SQL statement
 * ids come from the inherited sqlConstants.
 */
package com.milador.ficsg.acnt.dao.daoimpl.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.acnt.dao.daoimpl.ibatis.ACNTDFDaoImpl;
import com.milador.fic.acnt.dto.search.SettlementItemsSearch;
import com.milador.fic.acnt.dto.search.VoucherSearch;
import com.milador.fic.acnt.dto.vo.DFVoucherVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.service.facade.Enquiry;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.ficsg.acnt.dao.SGACNTDFDao;
import com.milador.ficsg.acnt.dto.vo.SGSettlementItem;
import com.milador.ficsg.acnt.factory.SGAcntFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 
 * Represents SG Direct Frontend Dao.
 * 
 */
public class SGACNTDFDaoImpl extends ACNTDFDaoImpl
		implements SGACNTDFDao {

	/**
	 * Looked up once for each DAO instance, when it is constructed. The accounts factory must be
	 * an SGAcntFactory, or the cast throws ClassCastException and the DAO cannot be created.
	 */
	private Enquiry accountsEnquiryService = ((SGAcntFactory) FactoryProvider
			.getAccountsFactory()).getAcntEnquiryService();

    /**
     * This method retrieves the master details for a voucher through Direct Frontend. It populates the
     * voucher remittances, settlement details and batch balances. In addition, the Dr/Cr note details for
     * each settlement item are fetched.
     * @param voucher represents the voucher number
     * @param apxctxt represents the Apex context
     * @returns DFVoucherVO
     */
	public DFVoucherVO getMasterHeaderVO(VoucherVO voucher, APXCTXT apxctxt) {
		// Returns null when no master row matches; the enrichment block below is then skipped and
		// null is returned.
		DFVoucherVO dfVoucherVO = (DFVoucherVO) findRow(
				sqlConstants.GETDFACNTMASTERDETAILS, voucher);

		if (dfVoucherVO != null) {
			voucherRemittances("master", voucher, dfVoucherVO, apxctxt);
			// The items arrive already merged per key, with the voucher's own entry removed, so
			// the Dr/Cr loop below sees each item once.
			dfVoucherVO.setSettlementItems(settlementItemsForMasterVoucher(voucher));
            // Set the DR CR Note details for each of the settlement item.
            try
            {
               // The try wraps the whole loop, so the first failing lookup stops Dr/Cr loading for
               // that item and for every later one. Items already processed keep their lists, and
               // the method still goes on to validation.
               Iterator iterator = dfVoucherVO.getSettlementItems().iterator();
               SGSettlementItem item = null;
               while(iterator.hasNext())
               {
                  // The cast relies on the list from settlementItemsForMasterVoucher, which holds
                  // only SGSettlementItem objects.
                  item = (SGSettlementItem)iterator.next();
                  // The search asks for master records only, with archived ones excluded, matched
                  // on the item's account code, source and reference number.
                  HashMap drCrSearch = new HashMap();
                  drCrSearch.put("selectMaster", true);
                  drCrSearch.put("selectArchived", false);
                  drCrSearch.put("accountCode", item.getAccountCode());
                  drCrSearch.put("source", item.getSource());
                  drCrSearch.put("reference", item.getReferenceNo());
                  List drCrList = accountsEnquiryService.findDrCrCoverNote(drCrSearch);

                  item.setDrCrVoList(drCrList);
               }
            }
            catch(Exception e)
            {
               e.printStackTrace();
            }
			// Validation runs after the Dr/Cr lists are attached, whether or not their lookup
			// succeeded.
			validateSettlementItems(dfVoucherVO);
            
		}
		// When the master row or the batch row is missing, the batch balances are not set.
		DFVoucherVO batchVO = (DFVoucherVO) findRow(
				sqlConstants.GETDFACNTBATCHPROCESSDETAILS, voucher);
		if (dfVoucherVO == null || batchVO == null) {
			return dfVoucherVO;
		}
		dfVoucherVO.setBatchOpeningBalance(batchVO.getBatchOpeningBalance());
		dfVoucherVO.setBatchCurrentBalance(batchVO.getBatchCurrentBalance());
		// The batch balances take their prime currency and exchange rate from the master's opening
		// balance rather than from the batch row, so all four amounts share one currency basis.
		dfVoucherVO.getBatchOpeningBalance().setPrimeCurrency(
				dfVoucherVO.getOpeningBalance().getPrimeCurrency());
		dfVoucherVO.getBatchCurrentBalance().setPrimeCurrency(
				dfVoucherVO.getOpeningBalance().getPrimeCurrency());
		dfVoucherVO.getBatchOpeningBalance().setExchangeRate(
				dfVoucherVO.getOpeningBalance().getExchangeRate());
		dfVoucherVO.getBatchCurrentBalance().setExchangeRate(
				dfVoucherVO.getOpeningBalance().getExchangeRate());

		return dfVoucherVO;
	}

    /**
     * This method retrieves the settlement items/settlement details for a master voucher,
     * including Write Off and Exchange Gain/Loss.
     * @param voucher represents the VoucherVO
     * @returns List
     */
    protected List settlementItemsForMasterVoucher(VoucherVO voucher) {

		List settlementList = new ArrayList();
		// The search is limited to the voucher's account, source, reference and last movement
		// number, master records only.
		VoucherSearch settlementItemSearch = new VoucherSearch();
		settlementItemSearch.setAccountCode(voucher.getAccountCode());
		settlementItemSearch.setSource(voucher.getSource());
		settlementItemSearch.setVoucherNumber(voucher.getReference());
		settlementItemSearch.setMovementNumber(voucher.getLastMovementNo());
		settlementItemSearch.setSelectMaster(true);

		List settlementItemSearchList = findAll(sqlConstants.SELECTSETTLEMENTS,
				settlementItemSearch);

		// A LinkedHashMap keeps items in the order their keys first appear, and that becomes the
		// order of the returned list. New items are stored under their toString(), so a later row
		// merges into an item only when its source or target unique key equals that string.
		HashMap settlementItemList = new LinkedHashMap();
		if (settlementItemSearchList != null
				&& settlementItemSearchList.size() > 0) {
			// Each row describes both sides of a settlement; the source side and the target side
			// are each merged into the map or added to it independently.
			for (int i = 0; i < settlementItemSearchList.size(); i++) {
				SettlementItemsSearch settlementItemTempSearch = (SettlementItemsSearch) settlementItemSearchList
						.get(i);
				// The merge checks come before the create checks, so a row that creates an item is
				// not also added onto it. Example: two rows with the same source key and current
				// transaction amounts 100 and 50 give one item with a settlement amount of 150.
				// Write-off and exchange gain/loss are summed the same way.
				if (settlementItemList.containsKey(settlementItemTempSearch
						.getSourceUniqueKey())) {
					SGSettlementItem settlementItemUnique = (SGSettlementItem) settlementItemList
							.get(settlementItemTempSearch.getSourceUniqueKey());
					settlementItemUnique.getSettlementAmount().add(
							settlementItemTempSearch
									.getCurrentTransactionAmount());
					settlementItemUnique.getWriteOff().add(
							settlementItemTempSearch.getWriteOff());
					settlementItemUnique.getExchangeGainLoss().add(
							settlementItemTempSearch.getExchangeGainLoss());
					// The closing balance is replaced, not summed, so the last matching row in
					// query order wins.
					settlementItemUnique.setClosingBalance((FinanceAmount) settlementItemTempSearch.getClosingBalance().clone());
				}

				if (settlementItemList.containsKey(settlementItemTempSearch
						.getTargetUniqueKey())) {
					SGSettlementItem settlementItemUnique1 = (SGSettlementItem) settlementItemList
							.get(settlementItemTempSearch
									.getTargetUniqueKey());
					settlementItemUnique1.getSettlementAmount().add(
							settlementItemTempSearch
									.getTargetCurrentTransactionAmount());
					settlementItemUnique1.getWriteOff().add(
							settlementItemTempSearch.getTargetWriteOff());
					settlementItemUnique1
							.getExchangeGainLoss()
							.add(settlementItemTempSearch
									.getTargetExchangeGainLoss());
					settlementItemUnique1.setClosingBalance((FinanceAmount) settlementItemTempSearch.getTargetClosingBalance().clone());
				}

				if (!settlementItemList.containsKey(settlementItemTempSearch
						.getSourceUniqueKey())) {
					SGSettlementItem settlementItem = new SGSettlementItem();
					settlementItem.setAccountCode(settlementItemTempSearch
							.getAccountCode());
					settlementItem.setSource(settlementItemTempSearch
							.getSource());
					settlementItem.setReferenceNo(settlementItemTempSearch
							.getReference());
					// Amounts are cloned so that the new item does not share FinanceAmount objects
					// with the row it came from.
					settlementItem
							.setOutstandingBalanceAtBookedRate((FinanceAmount) settlementItemTempSearch
									.getOpeningBalance().clone());
					settlementItem
							.setSettlementAmount((FinanceAmount) settlementItemTempSearch
									.getCurrentTransactionAmount().clone());
					settlementItem
							.setWriteOff((FinanceAmount) settlementItemTempSearch
									.getWriteOff().clone());
					settlementItem
							.setExchangeGainLoss((FinanceAmount) settlementItemTempSearch
									.getExchangeGainLoss().clone());
					settlementItem
							.setClosingBalance((FinanceAmount) settlementItemTempSearch
									.getClosingBalance().clone());
					settlementItemList.put(settlementItem.toString(),
							settlementItem);
				}

				if (!settlementItemList.containsKey(settlementItemTempSearch
						.getTargetUniqueKey())) {
					SGSettlementItem settlementItem1 = new SGSettlementItem();
					settlementItem1.setAccountCode(settlementItemTempSearch
							.getTargetAccountCode());
					settlementItem1.setSource(settlementItemTempSearch
							.getTargetSource());
					settlementItem1.setReferenceNo(settlementItemTempSearch
							.getTargetReference());
					settlementItem1
							.setOutstandingBalanceAtBookedRate((FinanceAmount) settlementItemTempSearch
									.getTargetOpeningBalance().clone());
					settlementItem1
							.setSettlementAmount((FinanceAmount) settlementItemTempSearch
									.getTargetCurrentTransactionAmount()
									.clone());
					settlementItem1
							.setWriteOff((FinanceAmount) settlementItemTempSearch
									.getTargetWriteOff().clone());
					settlementItem1
							.setExchangeGainLoss((FinanceAmount) settlementItemTempSearch
									.getTargetExchangeGainLoss().clone());
                    settlementItem1
                            .setClosingBalance((FinanceAmount) settlementItemTempSearch
                                    .getTargetClosingBalance().clone());
                    settlementItemList.put(settlementItem1.toString(),
                            settlementItem1);
				}
			}
		}
		
		
        // check for self reference
        Collection settlementItems = settlementItemList.values();
        // A null or empty query result reaches this point with an empty map, and an empty list is
        // returned.
        Iterator iter = settlementItems.iterator();
        while(iter.hasNext())
        {
            SGSettlementItem settlementItem = (SGSettlementItem)iter.next();
            // Matching is done by toString(), so the voucher and the item must render the same key
            // format for the self entry to be dropped.
            if (voucher.toString().equals(settlementItem.toString()))
            {
                // we don't want to add self-reference to the list
                continue;
            }
            // settlement amounts are listed as positive values
            if(settlementItem.getSettlementAmount().isNegative())
            {
                settlementItem.getSettlementAmount().negate();
            }
            settlementList.add(settlementItem);
        }
        
		return settlementList;
	}

    /**
     * This method retrieves the settlements details for a specified VoucherVO object. This function
     * is executed when the settlements are Held. It populates the Dr/Cr note details in addition to the
     * super class functionality. 
     * @param voucher represents the VoucherVO
     * @returns List
     */
    protected List settlementItemsForVoucher(VoucherVO voucher)
    {
        // Each held settlement row is cast to SGSettlementItem below.
        List settlementItemList = findAll(sqlConstants
                .FINDHELDSETTLEMENTITEMS, voucher);
        
        Iterator iterator = settlementItemList.iterator();
        SGSettlementItem item = null;
        while(iterator.hasNext())
        {
           item = (SGSettlementItem)iterator.next();
           
           HashMap drCrSearch = new HashMap();
           drCrSearch.put("selectMaster", true);
           drCrSearch.put("selectArchived", false);
           drCrSearch.put("accountCode", item.getAccountCode());
           drCrSearch.put("source", item.getSource());
           drCrSearch.put("reference", item.getReferenceNo());
           
           // Here each lookup has its own try, unlike in getMasterHeaderVO, so a failing item is
           // left without a list and the loop moves on to the next one.
           try
           {
              List drCrList = accountsEnquiryService.findDrCrCoverNote(drCrSearch);
              item.setDrCrVoList(drCrList);
           }
           catch(Exception e)
           {
              e.printStackTrace();
           }
           
        }
        return settlementItemList;
    }
}
