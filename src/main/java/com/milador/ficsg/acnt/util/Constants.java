/*
 * Adds string codes and Spring context paths to the inherited accounting constants. Each combined
 * code is two single codes joined by an underscore.
 */
package com.milador.ficsg.acnt.util;

public interface Constants extends com.milador.fic.acnt.util.Constants {

	public static final String UWDR = "UWDR";

	public static final String UWDP = "UWDP";

	public static final String UWDD = "UWDD";

	public static final String UWRP = "UWRP";

	public static final String UWRN = "UWRN";

	public static final String UWRC = "UWRC";

	public static final String UWDR_UWDP = "UWDR_UWDP";

	public static final String UWDP_UWDD = "UWDP_UWDD";

	public static final String UWDD_UWRC = "UWDD_UWRC";

	public static final String UWDR_UWRP = "UWDR_UWRP";

	public static final String UWRP_UWRN = "UWRP_UWRN";

	public static final String UWRN_UWRC = "UWRN_UWRC";

	public static final String UWDR_UWDD = "UWDR_UWDD";

	public static final String UWDR_UWRC = "UWDR_UWRC";

	/**
	 * Held as a String, so callers must parse it before using it as a number.
	 */
	public static final String DAYS_LEFT = "30";

	/**
	 * Classpath locations of Spring context files; SOAScheduler loads its service from the web
	 * one.
	 */
	public static final String SG_APP_CTX_WEB = "com/milador/fic/resource/applicationContext-ACNT-SG-web.xml";

	public static final String SG_APP_CTX_DAO = "com/milador/fic/resource/applicationContext-ACNT-SG.xml";
}
