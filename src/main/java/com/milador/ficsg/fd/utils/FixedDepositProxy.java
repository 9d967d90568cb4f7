package com.milador.ficsg.fd.utils;

import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.fd.dao.FixedDepositDAO;
import com.milador.ficsg.fd.service.FixedDepositService;

/**
 * Proxy class that use to get default services i.e FixedDeposit related
 * and FixedDeposit DAO related services.
 *
 */
public class FixedDepositProxy
{
	/**
	 * Returns default FixedDeposit service.
	 * @return FixedDepositService
	 */
	public static FixedDepositService getFixedDepositService()
	{
		// Looked up on every call through the service locator; the web application context and
		// bean name come from FDConstants.
		FixedDepositService objFDService =
				(FixedDepositService)
				FICServiceLocator.getInstance().getSpringBean(FDConstants.APP_CTX_WEB,
				FDConstants.EJB_FIXEDDEPOSIT);
		return objFDService;
	}

	/**
	 * Returns default FixedDeposit DAO
	 * @return FixedDepositDAO
	 */
	public static FixedDepositDAO getFDFileDao()
	{
		// Loaded from the DAO application context, which is a different file from the one used for
		// the service bean.
		FixedDepositDAO objFDFileDAO =
				(FixedDepositDAO)
				FICServiceLocator.getInstance().getSpringBean(FDConstants.APP_CTX_DAO,
				FDConstants.DAO_FIXEDDEPOSIT);
		return objFDFileDAO;
	}

	/**
	 * Returns the service class bound with given bean id.
	 * @param beanId
	 * @return	Object
	 */
	public static Object getBean(String beanId)
	{
		// Looks up beans only in the web application context, never in the DAO context.
		Object object = FICServiceLocator.getInstance().getSpringBean(
				FDConstants.APP_CTX_WEB,beanId);
		return object;
	}


}
