/*
 * Builds the field map used to print an account voucher document from a comma separated voucher
 * key. The key is parsed into a voucher, which is looked up first in the work tables (held header,
 * then open pending header) and otherwise in the master table. The resulting voucher object is
 * validated, given party names and details, and turned by its own getDocHashMapData into the
 * returned map. All lookups run under a locally built context with product name "FG"; the caller's
 * context supplies only the operator id.
 */
package com.milador.ficsg.acnt.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.fic.acnt.common.ficinterface.PartyProxy;
import com.milador.fic.acnt.dao.ACNTDFDao;
import com.milador.fic.acnt.dao.ValidationDao;
import com.milador.fic.acnt.dto.settlement.SettlementItem;
import com.milador.fic.acnt.dto.vo.DFVoucherVO;
import com.milador.fic.acnt.dto.vo.VoucherVO;
import com.milador.fic.acnt.ejb.ACNTDFPrintingBean;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.service.AccountsAuxValidator;
import com.milador.fic.acnt.service.AllocationEngine;
import com.milador.fic.acnt.util.AccountsCacheManager;
import com.milador.fic.acnt.util.ObjectUtil;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inherits the base printing bean and supplies its own assembly of the value map.
 */
public class SGACNTDFPrintingBean extends ACNTDFPrintingBean 
{
	
	private FICLogger log = FICLogger.getLogger(SGACNTDFPrintingBean.class, "Accounts");
	
	/**
	 * Builds the document value map for the voucher identified by a comma separated key
	 * (account code, source, reference and optionally the last movement number).
	 */
    public Map getHashMapData(String uniqueField, Map docSetupMap, APXCTXT execApxctxt) throws RemoteException
    {
    	log.debug("->getHashMapData()", "uniqueField::"+uniqueField);
    	// The DAO factory and validator are obtained with this local context, not with
    	// execApxctxt, so product-specific lookups depend on the "FG" product name set here.
    	SecureAPEXCTXT secureApxCtxt = new SecureAPEXCTXT();
    	secureApxCtxt.setProductName("FG");
    	// String.split drops trailing empty parts, so "AC01,SRC,REF1," yields three parts and is
    	// read as a key without a movement number.
    	String[] uniqueId = uniqueField.split(",");
    	HashMap docValueMap= new HashMap();
    	DFVoucherVO dfVoucherVO = null;
    	String productName = "FG";
    	List summaryDataList = new ArrayList();
    	AllocationEngine allocationEngine= new AllocationEngine();
    	String settlementType = null;
        List settlementItems =new ArrayList();
    	List tmpSettlementItemsList =new ArrayList();
    	secureApxCtxt.setProductName(productName);
        
        VoucherVO voucher = ((CommonFactory)
                FactoryProvider.getAccountsFactory()).getVoucherVO();
         ValidationDao validationDao = ((CommonFactory)
                FactoryProvider.getAccountsFactory()).getValidationDaoInstance();
        ACNTDFDao acntdfDao = ((CommonFactory)
                FactoryProvider.getAccountsFactory(secureApxCtxt.getProductName())).getACNTDFDaoInstance();
        
        // For a three part key such as "AC01,SRC,REF1", AC01 becomes the account code, SRC the
        // source and REF1 both the reference and the voucher number prefix. A fourth part also
        // sets the last movement number, and any other count returns null before any lookup is
        // made.
        if(uniqueId.length==3){            
              voucher.setAccountCode(uniqueId[0]);
              voucher.setSource(uniqueId[1]);
              voucher.setReference(uniqueId[2]);
              voucher.setVoucherNoPrefix(uniqueId[2]);
        }else if(uniqueId.length==4){
              voucher.setAccountCode(uniqueId[0]);
              voucher.setSource(uniqueId[1]);
              voucher.setReference(uniqueId[2]);
              voucher.setVoucherNoPrefix(uniqueId[2]);
              voucher.setLastMovementNo(uniqueId[3]);
        }
        else{
             log.error(uniqueField, "Unexpected values, hence returnig empty String");
           return null;
        }
        
      try{
       // A reference found in the work tables takes precedence; the master table is consulted only
       // when the work check fails.
       if(validationDao.validateReferenceNoFromWork(voucher))
        {
          	dfVoucherVO= acntdfDao.getHeldHeaderVO(voucher,secureApxCtxt);
          	// When a held header exists it is used as is; the settlement filtering and work
          	// balance steps below run only for the open pending header.
          	if(dfVoucherVO == null){
       		 dfVoucherVO = acntdfDao.getOpenPendingHeaderVO(voucher,secureApxCtxt);
       	     // The open pending lookup is not null-checked, so a missing header throws and falls
       	     // to the catch below, returning null.
       	     settlementItems= dfVoucherVO.getSettlementItems();
       	     if(settlementItems!=null && settlementItems.size()>0 )
              {
                  for(int i=0;i<settlementItems.size();i++)

                  {
                    SettlementItem item = (SettlementItem)settlementItems.get(i);
                    // Items are matched by comparing their string form with the voucher's; if
                    // several match, the settlement type of the last one is kept.
                    if(voucher.toString().equals(item.toString())){
                      settlementType=item.getSettlementType();
                    }
                   }
              }

              // keep every settlement item except the one for this voucher
              tmpSettlementItemsList=new ArrayList();
              if(settlementItems!=null && settlementItems.size()>0 ){
                 for(int i=0;i<settlementItems.size();i++){
                      SettlementItem item = (SettlementItem)settlementItems.get(i);
                      if(voucher.toString().equals(item.toString())){
                        if(!voucher.toString().equals(item.toString())){
                          tmpSettlementItemsList.add(item);
                        }
                      }else{
                          tmpSettlementItemsList.add(item);
                      }
                 }
               }
              // The filtered list replaces the header's own list, so the document data no longer
              // carries the voucher's own settlement entry.
              dfVoucherVO.setSettlementItems(tmpSettlementItemsList);
                      DFVoucherVO dfVoucherVO1=new DFVoucherVO();
                      dfVoucherVO1=acntdfDao.getCurrentBalanceFromWork(voucher,secureApxCtxt);
                      // The work balance replaces the header balance only when it is non-zero and
                      // the settlement is partial; if no item matched, settlementType is null and
                      // the header balance is kept.
                      if((dfVoucherVO1.getCurrentBalance().getBaseAmount()).signum()!=0 && "PARTIAL".equalsIgnoreCase(settlementType)){
                          dfVoucherVO.setCurrentBalance(dfVoucherVO1.getCurrentBalance());
                          dfVoucherVO.setBatchCurrentBalance(dfVoucherVO1.getCurrentBalance());
                      }
                   }
       	}
       else if(validationDao.validateReferenceNoFromMaster(voucher))
        {
          dfVoucherVO = acntdfDao.getMasterHeaderVO(voucher,secureApxCtxt);
        }
        else
        {
          //Log the error, validation in both work and memo tables
          log.error("Voucher doesnot exists", voucher.toString());
        }
      // Reached with null when neither table holds the reference or the master lookup returns
      // nothing.
      if(dfVoucherVO==null)
       {
         //Log the error, unable to populate dfVoucherVO for the voucher
         log.error("Unable to populate DFVoucherVO for the voucher ", voucher.toString());
         return null;
      }
    // The validator comes from the accounts factory cached for the local context.
    AccountsAuxValidator validator= (AccountsAuxValidator)AccountsCacheManager.getInstance().getFactory(secureApxCtxt).getAccountsAuxValidator(secureApxCtxt);
    if(dfVoucherVO != null)
    {
        // Validation runs before party enrichment; an exception from it reaches the catch below
        // and the method returns null.
        validator.validateVoucher(dfVoucherVO);
        AccountsAuxValidator.validateSuspenseData(dfVoucherVO,secureApxCtxt);
        dfVoucherVO.setAccountName(PartyProxy.getPartyName(dfVoucherVO.getAccountCode(),secureApxCtxt));
        dfVoucherVO.setPartyVO(PartyProxy.getPartyDetails(dfVoucherVO.getAccountCode(),secureApxCtxt));
        // Search client name and details are fetched only when a non-blank search client code is
        // set.
        if(dfVoucherVO.getSearchClientCode()!=null && !dfVoucherVO.getSearchClientCode().trim().equals(""))
        {
           dfVoucherVO.setSearchClientCodeName(PartyProxy.getPartyName(
              dfVoucherVO.getSearchClientCode(),secureApxCtxt));
           dfVoucherVO.setSearchClient(PartyProxy.getPartyDetails(
              dfVoucherVO.getSearchClientCode(),secureApxCtxt));
        }
        log.debug("--> DF Printing Voucher Object");
        ObjectUtil.print(dfVoucherVO);
        log.debug("<-- DF Printing Voucher Object");
    }
    if(dfVoucherVO != null)
    {
        dfVoucherVO.setExecOprId(execApxctxt.getWebOprId());
        // The cast requires getDocHashMapData to return a HashMap; otherwise the
        // ClassCastException is caught and null is returned. The voucher itself and the mapping
        // file name are then added under "voobject" and "xmlname".
        docValueMap = (HashMap) dfVoucherVO.getDocHashMapData(docSetupMap);
        docValueMap.put("voobject", dfVoucherVO);
        docValueMap.put("xmlname", "Voucher_DF_VOMapping.xml");
    }
    
    } catch (Exception e)
    {
    	// Any failure is logged and null is returned, as for a voucher that cannot be resolved.
    	log.error("ERROR:: while Populate the document for DF","",e);
    	return null;
   }
    	log.debug("<- getHashMapData() docValueMap::"+docValueMap);
    	return docValueMap;
   }  

}
