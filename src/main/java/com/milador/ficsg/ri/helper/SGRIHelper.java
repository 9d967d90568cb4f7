/*
 * Groups three independent helpers for the SG RI side: a reflective copier from getters to
 * setters, a static RIPolicyVO lookup through the UW service bean, and a static builder of RI
 * collation documents. They share no state, and only copyObject uses the logger.
 */
package com.milador.ficsg.ri.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.fic.acnt.common.ficinterface.AuxProxy;
import com.milador.fic.auxmaster.vo.CollationVO;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.ri.client.delegate.DelegateFactory;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTO;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTOList;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.uw.services.SGRIIntegrationService;
import com.milador.ficsg.uw.services.ri.vo.RIPolicyVO;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("unchecked")
public class SGRIHelper
{

	FICLogger log = FICLogger.getLogger(SGRIHelper.class);

	/**
	 * Walks every public setter of coreobj, including inherited ones, calls the model's
	 * no-argument getter with the same suffix and feeds its result in; for example setPolNo is
	 * filled from getPolNo. Returns coreobj itself, and a null argument fails before the loop
	 * starts.
	 */
	public Object copyObject(Object modelobj, Object coreobj)
	{
		String modelMethodName = null;
		String coreMethodName = null;
		Object object = null;
		Method method = null;
		Class[] className = null;
		Class modelClass = modelobj.getClass();
		Class coreClass = coreobj.getClass();
		Method[] getterSetterMethod = coreClass.getMethods();
		try
		{
			for (int intCount = 0; intCount < getterSetterMethod.length; intCount++)
			{
				coreMethodName = getterSetterMethod[intCount].getName();
				if (coreMethodName.startsWith("set"))
				{
					// Getters named isX are never matched, so properties read only that way are
					// not copied.
					modelMethodName = coreMethodName.replaceFirst("set", "get");
					try
					{
						method = modelClass.getMethod(modelMethodName, className);
						object = method.invoke(modelobj, className);
						Object methodParameter[] = new Object[]
						{ object };
						getterSetterMethod[intCount].invoke(coreobj, methodParameter);

						methodParameter = null;
						method = null;
						object = null;
					}
					catch (NoSuchMethodException noe)
					{

						// A setter with no matching getter on the model is skipped without
						// logging.
						method = null;
						object = null;
						continue;
					} catch (Exception e)
					{
						// Type mismatches or setter failures are logged, and the loop goes on with
						// the next setter.
						log.error("Error While copying the object", "", e);
						method = null;
						object = null;
					}
				}
				coreMethodName = null;
			}

		} catch (Throwable ignore)
		{
			method = null;
			object = null;
			throw ignore;
		}
		return coreobj;
	}
	
	/**
	 * Returns null when the bean lookup, the cast or the service call fails, since the exception
	 * is only printed.
	 */
	public static RIPolicyVO getRIPolicyVO(String polNo,String endtNo)
	{
		RIPolicyVO riPolicyVO = null;
		try
		{
			SGRIIntegrationService riIntegrationService = (SGRIIntegrationService) 
				DelegateFactory.getUWServiceBean(new SecureAPEXCTXT());
			riPolicyVO = riIntegrationService.getRIPolicyDetails(polNo, endtNo);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return riPolicyVO;
	}
	
	/**
	 * Always returns a list, empty when no "RIFAC" collation records exist; each record costs one
	 * template description lookup using apxctxt.
	 */
	public static RIDocumentTOList getRICollationDocument(APXCTXT apxctxt)
	{
		FICAuxServerProxy fICAuxServerProxy = new FICAuxServerProxy();
		Collection collationList = fICAuxServerProxy
				.findCollationDoc("RIFAC");
		RIDocumentTOList riDocList = new RIDocumentTOList();
		if (collationList != null && collationList.size() > 0)
		{
			Iterator iterator = collationList.iterator();
			CollationVO collationVO = null;
			String dfDescription = "";
			RIDocumentTO documentTO = null;
			while (iterator.hasNext())
			{
				collationVO = (CollationVO) iterator.next();

				dfDescription = AuxProxy.getDFTemplateDesc(collationVO.getDocumentId(), apxctxt);

				documentTO = new RIDocumentTO();
				documentTO.setDocumentId(collationVO.getDocumentId());
				documentTO.setDocumentDesc(dfDescription);
				documentTO.setDispatchType(collationVO.getDispatchType());
				documentTO.setPrinter(collationVO.getPrinter());
				documentTO.setRequestType(collationVO.getRequestType());
				riDocList.getTOList().add(documentTO);
			}
		}

		return riDocList;
	}
}
