package com.milador.ficsg.acnt.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.df.interfaces.DFWrapper;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface for the document printing of account vouchers.
 */

public interface SGACNTDFPrinting extends EJBObject, DFWrapper 
{
    /**
     * Returns the document value map for the voucher named by the comma separated key, or null
     * when the key or voucher cannot be resolved.
     */
    public Map getHashMapData(String uniqueField, Map docSetupVO , APXCTXT curr_apxctxt) throws RemoteException;
}
