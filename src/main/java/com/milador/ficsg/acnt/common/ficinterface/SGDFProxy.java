/*
 * Turns an accounts header into a DF job. It gathers key values from the header through
 * getUniqueFieldValues and adds Eff_Date from the header's accounting date. It then builds one
 * DFRequestVO for each collation document whose request type is online or batch, and submits them
 * all in one DFClientProxy.executeJob call. The DF server names come from the fa.dfprimary and
 * fa.dfsecondary system properties, read once when the class loads. A new DFClientProxy is stored
 * in the static clientProxy field on each executeJob call, and the returned job id is written back
 * onto the header.
 */
package com.milador.ficsg.acnt.common.ficinterface;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.InvalidDataException;
import com.milador.fic.acnt.dto.vo.AccountsHeaderVO;
import com.milador.fic.acnt.dto.vo.DocumentVO;
import com.milador.fic.acnt.util.ObjectUtil;
import com.milador.fic.acnt.util.ReadProp;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.df.vo.DFRequestVO;
import com.milador.fic.utils.logger.FICLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class SGDFProxy {

    private static FICLogger log = FICLogger.getLogger(SGDFProxy.class, "Accounts");
    /**
     * Shared by all callers; executeJob replaces it on each call before using it.
     */
    private static DFClientProxy clientProxy = null;

    /**
     * Read once at class load, so changing these system properties later does not affect these
     * fields.
     */
    private static String primaryserverName = System.getProperty("fa.dfprimary");
    private static String secondaryserverName = System.getProperty("fa.dfsecondary");
    private static String SERVERNAME = System.getProperty("fa.servername");

    /**
     * Builds DF requests for the header's collation documents and submits them as a DF job.
     */
    public static AccountsHeaderVO executeJob(AccountsHeaderVO accountsHeaderVO, APXCTXT apxctxt) {
          log.debug("->executeJob");
          log.debug("accountsHeaderVO :" + accountsHeaderVO);
        String userID = apxctxt.getWebOprId();
        //Retreives all data from HeaderVO into HashMap
        HashMap uniqueMap = getUniqueFieldValues(accountsHeaderVO);
        // The header reference is passed to the DF call as its unique-fields argument, separately
        // from the key map.
        String uniqueFields = accountsHeaderVO.getReference();
        //Get effective Date to be passed to the DF
        Date accountingDate = accountsHeaderVO.getAccountingDate();
        uniqueMap.put("Eff_Date", accountingDate);
        //Creates an instance of DFClientProxy
        try {
            clientProxy = new DFClientProxy(primaryserverName, secondaryserverName);
        }
        catch(InvalidDataException e) {
            e.printStackTrace();
        }
        //get Document List from the Header VO
        Collection documentVOList = accountsHeaderVO.getDocumentVOList();
        if(documentVOList == null) {
            if(log.isWarnEnabled())
              log.debug("There is no Collation setUp");
            // A header with no document list yields null instead of the header, and no job is
            // submitted.
            return null;
        }
        Iterator collationDocIt = documentVOList.iterator();
        ObjectUtil.print(documentVOList);
        String dfJobID = "";
        Collection reqVoList = new ArrayList();
        // Joins account code, source, reference and last movement number with commas, e.g. A1, S,
        // R9 and 3 give "A1,S,R9,3"; a null part appears as "null". Every request in this job
        // carries this same value.
        String uniqueId = (((accountsHeaderVO.getAccountCode())+ ",") + ((accountsHeaderVO.getSource())+ ",") + ((accountsHeaderVO.getReference())+ ",") + ((accountsHeaderVO.getLastMovementNo())));
        try {
            while(collationDocIt.hasNext()) {
                DocumentVO acntdocumentVO = null;
                acntdocumentVO = (DocumentVO)collationDocIt.next();
                // Only online and batch requests are passed on to DF
                if(acntdocumentVO != null && (acntdocumentVO.getRequestType().equalsIgnoreCase("online") || acntdocumentVO.getRequestType().equalsIgnoreCase("Batch"))) {
                    // Documents of other request types add nothing to the job; since the match
                    // ignores case, "ONLINE" or "batch" also qualify.
                    DFRequestVO requestVO = new DFRequestVO();
                    requestVO.setTemplateID(acntdocumentVO.getDocumentId());
                    requestVO.setDispatchType(acntdocumentVO.getDispatchType());
                    requestVO.setPrinterID(acntdocumentVO.getPrinter());
                    requestVO.setRequestType(acntdocumentVO.getRequestType());
                    requestVO.setCopyTypeCd(acntdocumentVO.getCopyTypeCd());
                    requestVO.setUniqueField(uniqueId);
                    // The request's effective date is the time of submission, while the accounting
                    // date travels separately in the key map as Eff_Date.
                    requestVO.setEffectiveDate(new Date());
                    reqVoList.add(requestVO);
                }
            }
            // The arguments of the DF call are printed before it is made.
            ObjectUtil.print(userID);
            ObjectUtil.print(uniqueFields);
            ObjectUtil.print(uniqueMap);
            ObjectUtil.print(reqVoList);
            //Executes dfJob
            dfJobID = clientProxy.executeJob(reqVoList, uniqueFields, uniqueMap, "ACNTS", userID, apxctxt);
            //set the DF Job ID to Header VO
            accountsHeaderVO.setDFJobID(dfJobID);
        }
        catch(Exception exception) {
            // Any failure is printed and passed on to the caller, so no header is returned
            // without a DF job id.
            exception.printStackTrace();
            throw new RuntimeException(exception);
        }
        log.debug("<-executeJob");
        return accountsHeaderVO;
    }

    /**
     * Builds a map with three entries: Key1, Key2 and Client_Id. For each, ReadProp gives a header
     * field name, and ObjectUtil.getValueForField reads that field's value. When no field name is
     * configured, an error is logged and the header's reference, source or account name is used
     * instead.
     */
    protected static HashMap getUniqueFieldValues(AccountsHeaderVO accountsHeaderVO) {
        log.debug("->getUniqueFieldValues");
        log.debug("accountsHeaderVO :" + accountsHeaderVO);
        //Declare HashMap which serves to hold Unique keys and their values retrieved from the HeaderVO
        HashMap map = new HashMap();
        // Key values come from the configured DF fields, falling back to header values
        String dfField1 = ReadProp.retDFField1();
        if(dfField1 != null) {
            // The value read is cast to String, so the configured field must hold a String or
            // null.
            String dfField1Value = (String)ObjectUtil.getValueForField(dfField1, accountsHeaderVO);
            map.put("Key1", dfField1Value);
        }
        else {
            log.error("DF Field1 value is null so by default reference will get assigned to the same", dfField1);
            map.put("Key1", accountsHeaderVO.getReference());  
        }
        
        String dfField2 = ReadProp.retDFField2();
        if(dfField2 != null) {
            String dfField2Value = (String)ObjectUtil.getValueForField(dfField2, accountsHeaderVO);
            map.put("Key2", dfField2Value);
        }
        else {
            log.error("DF Field2 value is null so by default source will get assigned to the same", dfField2);
            map.put("Key2", accountsHeaderVO.getSource());  
        }
        String dfField3 = ReadProp.retDFField3();
        if(dfField3 != null) {
            String dfField3Value = (String)ObjectUtil.getValueForField(dfField3, accountsHeaderVO);
            map.put("Client_Id", dfField3Value);
        }
        else {
            log.error("DF Field3 value is null so by default accountName will get assigned to the same", dfField3);
            map.put("Client_Id", accountsHeaderVO.getAccountName());  
        }
        
        log.debug("map :" + map);
        log.debug("<-getUniqueFieldValues");

        return map;
    }

}
