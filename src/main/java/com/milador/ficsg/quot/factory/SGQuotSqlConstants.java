/*
 * Holds statement ids for SG quotation SQL. Fields added here name the SG insert, update, delete
 * and select statements. The constructor repoints several ids inherited from the common constants
 * to SG statements. Most ids are public instance fields that can be reassigned, so each instance
 * carries its own values; the factory creates a new instance for each request.
 */
package com.milador.ficsg.quot.factory;

import com.milador.fic.quot.factory.QuotSqlConstants;
import com.milador.fic.utils.framework.SqlConstants;

public class SGQuotSqlConstants extends QuotSqlConstants implements
		SqlConstants {
	/**
	 * Every id here is in the "FICQUOT_SG" namespace except this one and the IBMRKMR id set in the
	 * constructor, which use the SG setup namespace.
	 */
	public String SELECTIBMRKCD_SG = "ficquotsetup_sg.selectibmrkcd_sg";
	public String INSERTTOFICQ_M_QUOT_SG = "FICQUOT_SG.insertToFICQ_M_QUOT_SG";
	public String INSERTTOFICQ_M_COVERAGE_SG = "FICQUOT_SG.insertToFICQ_M_COVERAGE_SG";
	public String INSERTTOFICQ_M_PA_SG = "FICQUOT_SG.insertToFICQ_M_PA_SG";
	public String INSERTTOFICQ_M_POLICYCOVERAGE_SG = "FICQUOT_SG.insertToFICQ_M_POLICYCOVERAGE_SG";
	public String INSERTTOFICQ_M_MARINE_SG = "FICQUOT_SG.insertToFICQ_M_MARINE_SG";
	public String UPDATEFICQ_M_PA_SG_ITEMNO = "FICQUOT_SG.updateFICQ_M_PA_SG_ITEMNO";
	public String UPDATEFICQ_M_COVERAGE_SG_ITEMNO = "FICQUOT_SG.updateFICQ_M_COVERAGE_SG_ITEMNO";
	public String UPDATEFICQ_M_MARINE_SG_ITEMNO ="FICQUOT_SG.updateFICQ_M_MARINE_SG_ITEMNO"; 

	public String DELETE_FICQ_M_QUOT_SG = "FICQUOT_SG.deleteFICQ_M_QUOT_SG";
	public String DELETEFICQ_M_COVERAGE_SG = "FICQUOT_SG.deleteFICQ_M_COVERAGE_SG";
	public String DELETEFICQ_M_PA_SG = "FICQUOT_SG.deleteFICQ_M_PA_SG";
	public String DELETEFICQ_M_POLICYCOVERAGE_SG = "FICQUOT_SG.deleteFICQ_M_POLICYCOVERAGE_SG";
	public String DELETEFICQ_M_MARINE_SG = "FICQUOT_SG.deleteFICQ_M_MARINE_SG";
	
	public String SELECTFICQ_M_QUOT_SG = "FICQUOT_SG.selectFICQ_M_QUOT_SG";
	public String SELECTFICQ_M_COVERAGE_SG_pkey = "FICQUOT_SG.selectFICQ_M_COVERAGE_SG_pkey";
	public String SELECTFICQ_M_PA_SG = "FICQUOT_SG.selectFICQ_M_PA_SG";
	public String SELECTFICQ_M_POLICYCOVERAGE_SG_pkey = "FICQUOT_SG.selectFICQ_M_POLICYCOVERAGE_SG_pkey";
	public String SELECTFICQ_M_MARINE_SG = "FICQUOT_SG.selectFICQ_M_MARINE_SG";
	
	
	/**
	 * These two ids are static and final, so they are read through the class and cannot change per
	 * instance, unlike the rest.
	 */
	public static final String INSERTTOFICQ_M_ITEM_SG = "FICQUOT_SG.insertToFICQ_M_ITEM_SG";
	
	public static final String SELECT_IUMPL2DED = "FICQUOT_SG.select_sg_ItemDeductibles";
	
	/**
	 * Vehicle statements have insert, update, delete and an item-number update, with the vehicle
	 * select repointed in the constructor. Driver has only insert and delete here, its select also
	 * repointed. Traveller below has all four of its own.
	 */
	public String INSERTTOFICQ_M_VEHICLE_SG = "FICQUOT_SG.insertToFICQ_M_VEHICLE_SG";
	public String UPDATETOFICQ_M_VEHICLE_SG = "FICQUOT_SG.updateToFICQ_M_VEHICLE_SG";
	public String DELETEFICQ_M_VEHICLE_SG="FICQUOT_SG.deleteFICQ_M_VEHICLE_SG";
	public String UPDATEFICQ_M_QUOT_VEHICLE_SG_ITEMNO = "FICQUOT_SG.updateFICQ_M_VEHICLE_SG_itemno";
	
	public String DELETEFICQ_M_DRIVER_SG="FICQUOT_SG.deleteFICQ_M_DRIVER_SG";
	public String INSERTTOFICQ_M_DRIVER_SG="FICQUOT_SG.insertToFICQ_M_DRIVER_SG";
	
	public String INSERTFICQ_M_ITEM_TRAVELLER_SG="FICQUOT_SG.insertFICQ_M_ITEM_TRAVELLER_SG";
	public String SELECTFICQ_M_ITEM_TRAVELLER_SG="FICQUOT_SG.selectFICQ_M_ITEM_TRAVELLER_SG";
	public String UPDATEFICQ_M_ITEMNO_TRAVELLER_SG="FICQUOT_SG.updateFICQ_M_ITEMNO_TRAVELLER_SG";
	public String DELETEFICQ_M_ITEM_TRAVELLER_SG="FICQUOT_SG.deleteFICQ_M_ITEM_TRAVELLER_SG";
	public String UPDATETOFICQ_M_QUOT_SG = "FICQUOT_SG.updateToFICQ_M_QUOT_SG";

	/**
	 * The parent constructor runs first and puts the common ids in place, so the four assignments
	 * below replace them. Code reading these fields through this instance therefore gets the SG
	 * statements.
	 */
	public SGQuotSqlConstants() {
		super();
		// point inherited statement ids at the SG-specific queries
		this.SELECTFICQ_M_ITEM_pkey = "FICQUOT_SG.selectFICQ_M_ITEM_SG_pkey";
		this.SELECTIBMRKMR = "ficquotsetup_sg.selectibmrkmr_sg";
		
		this.SELECTFICQ_M_VEHICLE_pkey = "FICQUOT_SG.selectFICQ_M_VEHICLE_SG_pkey";
		
		this.SELECT_FICQ_M_DRIVER ="FICQUOT_SG.selectFICQ_M_DRIVER_SG";
	}

	

}
