package com.milador.ficsg.uw.factory;

import com.milador.fic.uw.factory.UWSqlConstants;

/**
 * Overrides inherited statement-id constants with the SG variants, so callers that read ids
 * through a UWSqlConstants reference get the SG statements when this subclass is the instance in
 * use.
 */
public class SGUWSqlConstants extends UWSqlConstants {

	/**
	 * Overrides happen in the constructor, so the replaced ids only exist on instances built
	 * through this class; the parent's values stay in effect on any other instance.
	 */
	public SGUWSqlConstants() {
		//Premium Information (Work) Related Constants - Start
		/** Constant to retrieve record based on _pkey (Only for Work) from MPL2P */
		SELECTIUWPL2P_PKEY = "FICUW_SG_Work.selectIuwpl2p_pKey_sg";
		/** Constant to retrieve record based on _pkey (Only for MASTER) from MPL2P */
		SELECTIUMPL2P_PKEY = "FICUW_SG_Master.selectIumpl2p_pKey_sg";
		//Premium Information (Work) Related Constants - End

		//Warranty Information Related Constants - Start
		/** Constant to retrieve record based on _pkey (Only for work) from MPL3 */
		SELECTIUWPL3_PKEY = "FICUW_SG_Work.selectIuwpl3_pKey_sg";

		/** Constant to retrieve record based on _pkey (Only for MASTER) from MPL3 */
		SELECTIUMPL3_PKEY = "FICUW_SG_Master.selectIumpl3_pKey_sg";
		//Warranty Information Related Constants - End

		//Coverage Transaction Related Constants - Start
		/** Constant to retrieve record based on _pkey (Only for work) from MPL4P */
		SELECTIUWPL4P_PKEY = "FICUW_SG_Work.selectIuwpl4p_pKey_sg";

		/** Constant to retrieve record based on _pkey (Only for MASTER) from MPL4P */
		SELECTIUMPL4P_PKEY = "FICUW_SG_Master.selectIumpl4p_pKey_sg";
		//Coverage Transaction Related Constants - End

		//Policy 1A Related Constants - Start
		/** Constant to retrieve record based on pkey(only for work) from MPL1A */
		SELECTIUWPL1A_PKEY = "FICUW_SG_Work.selectIuwpl1a_pKey_sg";
		/** Constant to retrieve record based on pkey (only for Master) from MPL1A */
		SELECTIUMPL1A_PKEY = "FICUW_SG_Master.selectIumpl1a_pKey_sg";
		/** Constant to retrieve record based on polno (only for Master) from MPL1A */
		SELECTIUMPL1A_POLNO = "FICUW_SG_Master.selectIumpl1a_polno_sg";
		//Policy 1A Related Constants - End

		/** To get Master and Work data to extract */
		SELECTIUWPL1AANDIUMPL1H_DYNAMIC = "FICUW_SG_Work.selectIuwpl1aAndIumpl1h_dynamic_SG";
		/** To get pk for Work to insert the record */
		SELECTIUWPL2I_PKEY = "FICUW_SG_Work.selectIuwpl2i_pKey";
		/** To get pk for Master to insert the record */
		SELECTIUMPL2I_PKEY = "FICUW_SG_Master.selectIumpl2i_pKey";
		// Uses the same statement id as SELECTIUWPL1AANDIUMPL1H_DYNAMIC, so both constants run one
		// query and changing either string separates them.
		SELECT_WORKANDMASTER_ALLENDTS = "FICUW_SG_Work.selectIuwpl1aAndIumpl1h_dynamic_SG";
		/** SG - RISK CODE Mapping */
		SELECTIBMRKMR_RSK = "FICUW_SG_Setup.selectIbmrkmr_Rsk_SG";
		/** To call gluprConciseReport  procedure;*/
		CALLGLUPRCONCISEREPORT = "FICUW_SG_Report.selectGluprConciseReport";
		// The statement name here is upper case, unlike its neighbours; the id string must match
		// the mapped statement exactly.
		SELECTIUMPL2M_PKEY = "FICUW_SG_Master.SELECTIUMPL2M_PKEY_SG";

		/** To get pk for Work to insert the record for Iuwpldr_sg*/
		SELECTIUWPLDR_PKEY = "FICUW_SG_Work.selectIuwpldr_pKey_SG";
		/** To get IUMPLDR{didrno] for Work to insert into Iuwpldr_sg*/
		SELECTIUWPLDRLIST_PKEY = "FICUW_SG_Work.selectIuwpldrList_pKey_SG";
		/** To get IUMPLDR FOR MASTER to insert the record for Iuwpldr_sg*/
		SELECTIUMPLDRLIST_PKEY = "FICUW_SG_Master.selectIumpldrList_pKey_SG";
	}

	/**
	 * The fields below are new to the SG layer and are set by field initializers, which run before
	 * the constructor body.
	 */
	public String UPDATEIUWPL2P_SG_ITEMNO="FICUW_SG_Work.updateIUWPL2P_SG_ITEMNO";
	public String UPDATEIUWPL3_SG_ITEMNO="FICUW_SG_Work.updateIUWPL3_SG_ITEMNO";
	public String INSERTTOIUWPL4P_SG="FICUW_SG_Work.insertToIUWPL4P_SG";
	public String INSERTTOIUMPL4P_SG="FICUW_SG_Master.insertToIUMPL4P_SG";
	// Update IUWPL2P_SG - Start
	public String DELETEIUWPL2P_SG="FICUW_SG_Work.deleteIUWPL2P_SG";
	/**
	 * Pairs with DELETEIUWPL2P_SG, kept separate so the work rows can be updated or removed as
	 * needed.
	 */
	public String UPDATE_DEL_IUWPL2P_SG="FICUW_SG_Work.update_DEL_IUWPL2P_SG";
	// Update IUWPL2P_SG - End
	public String DELETEIUWPL4P_SG="FICUW_SG_Work.deleteIUWPL4P_SG";
	
	// Multiple drivers - Start
	public String INSERTTOIUWPLDR_SG="FICUW_SG_Work.insertToIuwpldr_SG";
	/**
	 * Statements for the multiple-driver rows in the work table; the item-number update keeps
	 * driver rows aligned with their item.
	 */
	public String UPDATEIUWPLDR_SG="FICUW_SG_Work.updateIuwpldr_SG";
	public String DELETEIUWPLDR_SG="FICUW_SG_Work.deleteIuwpldr_SG";
	public String UPDATEIUWPLDR_ITEMNO_SG="FICUW_SG_Work.updateIuwpldr_itemno_SG";
	/**
	 * Master-side insert for driver rows, used alongside the work-side statements above.
	 */
	public String INSERTTOIUMPLDR_SG="FICUW_SG_Master.insertToIumpldr_SG";
	// Multiple drivers - End
	
	/** Constants to insert Data into SECTTRM Tables */
	public String INSERTTO_IOWSECTTRM= "FICUW_SG_OpenCover.insertToIOWSECTTRM";
	/**
	 * The work, master and MPI SECTTRM tables each have their own insert statement.
	 */
	public String INSERTTO_IOMSECTTRM = "FICUW_SG_OpenCover.insertToIOMSECTTRM";
	public String INSERTTO_IOMPISECTTRM = "FICUW_SG_OpenCover.insertToIOMPISECTTRM";
	
	/**Constants to select the SECTTRM data from IOWSECTTRM table **/
	public String SELECTTO_IOWSECTTRM= "FICUW_SG_OpenCover.selectToIOWSECTTRM";
	
	/**Constants to update the IWOPLPO and IWOPLPI Coverage Code Currency **/ 
	public String UPDATECOVERAGECODECURR= "FICUW_SG_OpenCover.updateCoverageCodeCurr";
	/**
	 * Read counterpart of UPDATECOVERAGECODECURR in the same namespace.
	 */
	public String GETUPDATECOVERAGECODECURR= "FICUW_SG_OpenCover.getupdateCoverageCodeCurr";
	
	/**Constants to update the IOMPLPO and IOMPLPI Master Coverage Code Currency **/
	public String UPDATECOVERAGECODEMASTERCURRMAP= "FICUW_SG_OpenCover.updateCoverageCodeMasterCurrMap";
	
	/**Constants to select the SECTTRM data from IOMSECTTRM table **/
	public String SELECTTO_IOMSECTTRM= "FICUW_SG_OpenCover.selectToIOMSECTTRM";
	
	//delete Iowsectterm and Iomsectterm
	public String DELETEIOWSECTTRM = 	"FICUW_SG_OpenCover.deleteIOWSECTTRM";
	/**
	 * Deletes from the master SECTTRM table, the counterpart of DELETEIOWSECTTRM.
	 */
	public String DELETEIOMSECTTRM = "FICUW_SG_OpenCover.deleteIOMSECTTRM";

	/**
	 * Default account date is read from the product setup table.
	 */
	public String SELECTDEFAULTACCDATE = "FICUW_SG_Setup.selectFromIAXMPROD_DefaultAccDate";

	
	/**
	 * Points at the shared FICUW_Master namespace rather than an SG one, so it runs the non-SG
	 * statement.
	 */
	public String SELECTIUMPL5P_POLNO = "FICUW_Master.selectIumpl5p_polno";

	/**  String constants for iuwpl2i  */
	public String UPDATEIUWPL2I_SG = "FICUW_SG_Work.updateIuwpl2I_SG";

	/**
	 * Retrieves data from IUMPL1A for RI Processing
	 */
	public String SELECTIUMPL1AFORRI = "FICUW_SG_Master.selectIumpl1aForRI";
	/**
	 * Retrieves data from IUMPL2I for RI Processing
	 */
	public String SELECTIUMPL2IFORRI = "FICUW_SG_Master.selectIumpl2iForRI";
	/**
	 * Retrieves data from IUMPL2M for RI Processing
	 */
	public String SELECTIUMPL2MFORRI = "FICUW_SG_Master.SelectIumpl2mForRI";
	
	/** SG - ESB - RISK CODE Mapping */
	public String SELECTIAXMPORT = "FICUW_SG_Setup.selectIAXMPORT";
	/**
	 * The statement id spells LAVEL; it must match the mapped statement as written.
	 */
	public String SELECTIBMRKCDLEVELMAP = "FICUW_SG_Setup.selectIBMRKCD_LAVEL_MAP";
	
	/**
	 * Open-cover statements; these ids must match entries in the FICUW_SG_OpenCover namespace.
	 */
	public String DELETEIOWPLTDATA_SG = "FICUW_SG_OpenCover.deleteIOWPLTDATA_SG";
	public String INSERTIOMPLAD = "FICUW_SG_OpenCover.insertIomplad";
	
	/**
	 * Reads from the work-side table, while INSERTIOMPLAD writes to the master side.
	 */
	public String SELECTIOWPLAD = "FICUW_SG_OpenCover.selectIowplad";
}
