/*
 * Extends the underwriting batch controller factory with SG batch type codes for policy archival,
 * retention, offline export and import, MOM, ISOS and LTA extraction, posting and abandon, and
 * renewal.
 */
package com.milador.ficsg.uw.factory;

import com.milador.fic.utils.batchframework.BatchControllerFactory;
import com.milador.fic.uw.factory.UWBatchControllerFactory;

public class SGUWBatchControllerFactory extends UWBatchControllerFactory {
	

	/**
	 * Extending the base BatchType makes its constants reachable through this interface alongside
	 * these codes.
	 */
	public static interface BatchType extends BatchControllerFactory.BatchType{
		
		public final static String FICUW_POL_ARCH = "POLARCH";
		
		public final static String FIC_ACNT_DATAARCHIVAL = "ACCARCH";
		
		public final static String FICUW_POL_RET = "POLRET";
		
		public final static String FICUW_POL_OFF_EXP = "POLOFFEXP";
		
		public final static String FICUW_POL_OFF_IMP = "POLOFFIMP";
		
		public final static String FICUW_MOM_EXT = "MOM_EXT";
		
		public final static String FICUW_MOM_POST = "MOM_POST";
		
		/**
		 * The ABAN values differ from the constant names, so callers must use the constant.
		 */
		public final static String FICUW_MOM_ABANDON = "MOM_ABAN";
		
		public final static String FICUW_ISOS_EXT = "ISOS_EXT";
		
		public final static String FICUW_ISOS_POST = "ISOS_POST";
		
		public final static String FICUW_ISOS_ABANDON = "ISOS_ABAN";
		
		public final static String FICUW_LTA_EXT = "LTA_EXT";
		
		public final static String FICUW_LTA_POST = "LTA_POST";
		
		public final static String FICUW_LTA_ABANDON = "LTA_ABAN";
		
		public final static String FICUW_LTA_IMP = "LTA_IMP";
		
		public final static String  RENEWAL_EXTRACTION = "RE";
		
		public final static String  RENEWAL_POSTING = "RP";
		
		/**
		 * "RE_SG" is a separate code from "RE", so dispatch on the exact string keeps the two
		 * apart.
		 */
		public final static String  RENEWAL_EXTRACTION_SG = "RE_SG";
		

}
}
