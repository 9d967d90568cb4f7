/*
 * Holds string constants that name SQL statements as namespace and statement id joined by a dot,
 * nearly all in FICQUOT_SG with one in ficquotsetup_sg. It also holds five bare quotation process
 * codes and four pipe-joined pairs of them. The class has no state or logic. Where a constant's
 * name and its value differ in case or suffix, the value is the actual key.
 */
package com.milador.ficsg.quot.utils;

/**
 * Every member is public static final, so callers read the values directly without an instance.
 */
public class SGSQLQueryConstants {

	/**
	 * The value ends in _pkey although the constant name does not.
	 */
	public static final String SELECTFICQ_M_ITEM_SG ="FICQUOT_SG.selectFICQ_M_ITEM_SG_pkey";

	/**
	 * This value keeps the upper-case table name but a lower-case delete prefix, unlike the
	 * all-capital PA keys further down.
	 */
	public static final String DELETEFICQ_M_ITEM_SG = "FICQUOT_SG.deleteFICQ_M_ITEM_SG";
	/** UPDATEFICQ_M_ITEM_SG sql key  */
	public static final String UPDATEFICQ_M_ITEM_SG = "FICQUOT_SG.updateToFICQ_M_ITEM_SG";
	/** UPDATEFICQ_M_ITEM_SG_itemno sql key  */
	public static final String UPDATEFICQ_M_ITEM_SG_itemno = "FICQUOT_SG.updateFICQ_M_ITEM_SG_itemno";
	/** SELECTFICQ_M_QUOT_SG sql key  */
	public static final String SELECTFICQ_M_QUOT_SG ="FICQUOT_SG.selectFICQ_M_QUOT_SG_pkey";

	/**
	 * The insert key's value is written insertTo in mixed case, while the constant name is all
	 * capitals.
	 */
	public static final String INSERTTOFICQ_M_QUOT_SG ="FICQUOT_SG.insertToFICQ_M_QUOT_SG";
	/**
	 * The statement id ends in AddlDtls, matching the constant name apart from case.
	 */
	public static final String UPDATEFICQ_M_QUOT_SG_AddlDtls = "FICQUOT_SG.updateToFICQ_M_QUOT_SG_AddlDtls";

	/**
	 * The value uses a lower-case delete prefix, whereas the PA insert, primary-key select and
	 * update keys below use all-capital statement ids.
	 */
	public static final String DELETEFICQ_M_PA_SG = "FICQUOT_SG.deleteFICQ_M_PA_SG";
	/** DELETEFICQ_M_MARINE_SG sql key  */
	public static final String DELETEFICQ_M_MARINE_SG = "FICQUOT_SG.deleteFICQ_M_MARINE_SG";

	/**
	 * This constant and the next differ only by ACTIVITY in the name and ActivityCompliance in the
	 * value, so they are easy to confuse.
	 */
	public static final String SELECTFICQ_M_QUOT_SG_COMPLIANCE ="FICQUOT_SG.selectFICQ_M_QUOT_SG_Compliance";
	
	public static final String SELECTFICQ_M_QUOT_SG_ACTIVITYCOMPLIANCE ="FICQUOT_SG.selectFICQ_M_QUOT_SG_ActivityCompliance";
	/**SELECT select_holiday sql key */
	public static final String SELECT_HOLIDAYS ="FICQUOT_SG.select_holiday";
	// For QUOT_Compliance_Indicator
	/** IAXMCOMPLIANCE sql key */
	public static final String IAXMCOMPLIANCE ="FICQUOT_SG.iaxmcompliance";

	/** GETDISPDATE sql key */
	public static final String GETDISPDATE ="FICQUOT_SG.getDocDispatchDate";
	/** SELECTDOCCODE sql key */
	public static final String SELECTDOCCODE ="FICQUOT_SG.selectDocCode";

	/**
	 * The count and full-fetch keys for the doc template master form a pair whose ids differ only
	 * by the Count suffix.
	 */
	public static final String GETDOCTEMPLATEMASTERCOUNT="FICQUOT_SG.getDocTemplateMasterCount";
	public static final String GETDOCTEMPLATEMASTER="FICQUOT_SG.getDocTemplateMaster";
	///Multiple Quotation Processes
	public static final String QTEQ = "QTEQ";
	/**
	 * This code and its neighbours QTEQ, QTCC, QTDP and QTPR are bare four-letter values with no
	 * namespace, unlike the statement keys around them.
	 */
	public static final String QTAQ = "QTAQ";
	public static final String QTCC = "QTCC";
	public static final String QTDP = "QTDP";
	public static final String QTPR = "QTPR";
	/** SELECTFICQ_M_QUOT_SG_CompHouse sql key  */
	public static final String SELECTFICQ_M_QUOT_SG_CompHouse = "FICQUOT_SG.selectFICQ_M_QUOT_SG_CompHouse";
	/** UPDATEFICQ_M_QUOT_SG_CompHouse sql key  */
	public static final String UPDATEFICQ_M_QUOT_SG_CompHouse = "FICQUOT_SG.updateToFICQ_M_QUOT_SG_CompHouse";

	/** INSERTTOFICQ_M_PA_SG sql key  */
	public static final String INSERTTOFICQ_M_PA_SG  = "FICQUOT_SG.INSERTTOFICQ_M_PA_SG";	
	/** SELECTFICQ_M_PA_PKEY_SG sql key  */
	public static final String SELECTFICQ_M_PA_PKEY_SG = "FICQUOT_SG.SELECTFICQ_M_PA_PKEY_SG";	
	/** UPDATEFICQ_M_QUOT_PA_ITEMNO_SG sql key  */
	public static final String UPDATEFICQ_M_QUOT_PA_ITEMNO_SG   = "FICQUOT_SG.UPDATEFICQ_M_QUOT_PA_ITEMNO_SG";
	/**
	 * The extra spaces before the equals sign are layout only and do not change the value.
	 */
	public static final String UPDATETOFICQ_M_PA_SG               = "FICQUOT_SG.UPDATETOFICQ_M_PA_SG";

	/** UPDATEFICQ_M_MARINE_SG_ITEMNO_SG sql key  */
	public static final String UPDATEFICQ_M_MARINE_SG_ITEMNO_SG = "FICQUOT_SG.UPDATEFICQ_M_MARINE_SG_ITEMNO_SG";
	/** INSERTTO_FICQ_M_MARINE_SG sql key  */
	public static final String INSERTTO_FICQ_M_MARINE_SG = "FICQUOT_SG.insertTO_FICQ_M_MARINE_SG";
	/** UPDATETOFICQ_M_MARINE_SG sql key  */
	public static final String UPDATETOFICQ_M_MARINE_SG = "FICQUOT_SG.updateToFICQ_M_MARINE_SG";

	/* Function  Flow1 and Flow2 Constants */
	public static final String QTEQ_QTPR = "QTEQ|QTPR";

	/**
	 * Each pair joins two of the five process codes with a | character; for example, QTEQ and QTDP
	 * give QTEQ|QTDP. Splitting at the | gives back exactly those two codes.
	 */
	public static final String QTEQ_QTDP = "QTEQ|QTDP";

	public static final String QTDP_QTAQ = "QTDP|QTAQ";

	/**
	 * QTAQ also appears second in QTDP|QTAQ, so one code can occur in more than one pair.
	 */
	public static final String QTAQ_QTCC = "QTAQ|QTCC";
	/** SELECT Deductibles Query **/
	public static final String SELECT_DEDUCTIBLES = "FICQUOT_SG.select_sg_Deductibles";
	/**
	 * Delete for M_QUOTDEDUCTIBLES 
	 */
	public static final String DELETEFICQ_M_QUOTDEDUCTIBLES_SG = "FICQUOT_SG.deleteFICQ_M_QUOTDEDUCTIBLES_SG";
	/**
	 * Insert for M_QUOTDEDUCTIBLES 
	 */
	public static final String INSERTTOFICQ_M_QUOTDEDUCTIBLES_SG = "FICQUOT_SG.INSERTTOFICQ_M_QUOTDEDUCTIBLES_SG";
	/**
	 * Select for Item Levels
	 */
	public static final String SELECT_IUMPL2DED = "FICQUOT_SG.select_sg_ItemDeductibles";
	/**
	 * Insert for IUMPL2 item levels
	 */
	public static final String INSERT_IUMPL2DED = "FICQUOT_SG.INSERT_IUMPL2DED";
	/**
	 * IUMPL2DED
	 */
	public static final String DELETEIUMPL2DED="FICQUOT_SG.DELETEIUMPL2DED";
	/**
	 * UPDATE_IUMPL2DED
	 */
	public static final String UPDATE_IUMPL2DED="FICQUOT_SG.UPDATE_IUMPL2DED";
	/**
	 * SELECTFICQ_M_ITEM_SG_clause
	 */
	public static final String SELECTFICQ_M_ITEM_SG_clause ="FICQUOT_SG.SELECTFICQ_M_ITEM_SG_clause";
	/**
	 * UPDATEFICQ_M_ITEM_clause
	 */
	public static final String UPDATEFICQ_M_ITEM_clause ="FICQUOT_SG.UPDATEFICQ_M_ITEM_clause";


	/**
	 * SELECTIAXMCLAH_CD_DC_SG
	 */
	public static final String SELECTIAXMCLAH_CD_DC_SG = "ficquotsetup_sg.selectiaxmclah_cd_dc_sg";
	
	/**
	 * selectFICQ_M_ITEM_COVERCODES
	 */
	public static final String SELECTFICQ_M_ITEM_COVERCODES_SG = "FICQUOT_SG.selectficq_m_item_covercodes_sg";

	/**
	 * selectFICQ_M_ITEMS_CVRCD
	 */
	public static final String SELECTFICQ_M_ITEMS_CVRCD_SG = "FICQUOT_SG.selectficq_m_items_cvrcd_sg";

	/**
	 * selectFICQ_M_ITEM_OCCCLASSCODES
	 */
	public static final String SELECTFICQ_M_ITEM_OCCCLASSCODES_SG = "FICQUOT_SG.selectficq_m_item_occclasscodes_sg";

	/**
	 * selectFICQ_M_ITEMS_OCCCLASSCD
	 */
	public static final String SELECTFICQ_M_ITEMS_OCCCLASSCD_SG = "FICQUOT_SG.selectficq_m_items_occclasscd_sg";
	
	/** SELECTFICQ_M_MARINE_SG sql key  */
	public static final String SELECTFICQ_M_MARINE_SG = "FICQUOT_SG.selectFICQ_M_MARINE_SG";
	
	/**
	 * Unlike most keys here, this name has no _SG suffix, although its value still sits in the
	 * FICQUOT_SG namespace.
	 */
	public static final String UPDATEFICQ_M_QUOT_STATUS = "FICQUOT_SG.updateFICQ_M_QUOT_STATUS";

}
