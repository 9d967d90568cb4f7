/*
 * Looks up beans by id through the shared FICServiceLocator, reading from one of two Spring
 * context files: the SG quotation file for DAOs and a separate web file for web-side beans. Each
 * method fixes the file path, pairs it with a bean id and hands both to getSpringBean.
 */
package com.milador.ficsg.quot.proxy;

import com.milador.fic.quot.proxy.QuotProxy;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.quot.dao.SGQuotationDAO;

public class SGQuotProxy extends QuotProxy{

	/**
	 * to get DAO
	 * @param strDAOId
	 * @return
	 */
	public static Object getDAO(String strDAOId){

        String filePath ="com/milador/fic/resource/applicationContext-FICQUOT-SG.xml" ;

        Object object = FICServiceLocator.getInstance().getSpringBean(filePath,strDAOId);

        return object;

    }
	
	public static SGQuotationDAO getSGQuotationDAO() {

        String filePath =
                "com/milador/fic/resource/applicationContext-FICQUOT-SG.xml";


        final String strDAOId = "SGQuotationDAO";
        // The cast throws ClassCastException if the bean registered under this id in the SG file
        // is not an SGQuotationDAO.
        SGQuotationDAO iSGQuotationDAO =(SGQuotationDAO)FICServiceLocator.getInstance().getSpringBean(filePath,strDAOId);
        return iSGQuotationDAO;


    }
	
	/**
	 * for web related
	 * @param strBeanId
	 * @return
	 */
    public static Object getBean(String strBeanId){

        // Web beans come from a different file than getDAO uses, so the same id can resolve to
        // different beans in the two methods.
        String filePath ="com/milador/fic/resource/applicationContext-FICQUOT-SG-web.xml" ;

        Object object = FICServiceLocator.getInstance().getSpringBean(filePath,strBeanId);

        return object;

    }
}
