package com.milador.ficsg.claims.services;

/**
 * The two values here must match the bean id and the context XML that SGIntegrationProxy passes to
 * the service locator.
 */
public class SGIntegrationConstants {

	/**
	 * Integration bean lOOKUP
	 */
	public static final String EJB_SPRING_SGINTEGRATIONBEAN = "sgIntegrationServiceBean";

	/**
	 * Location of application context XML file 
	 */
	public static final String BEANAPPCONTEXT = "com/milador/fic/resource/applicationContext-FICC-SG.xml";

}
