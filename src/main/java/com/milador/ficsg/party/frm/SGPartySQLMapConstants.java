package com.milador.ficsg.party.frm;

import com.milador.fic.party.frm.PartySQLMapConstants;

/**
 * SG statement ids, kept as instance fields so they are read from the instance getSqlConstants
 * returns.
 */
public class SGPartySQLMapConstants extends PartySQLMapConstants {
	
	/** Constant holding the mapping for inserting into insurer table*/
	public String insertInsurerSG = "OtherRoles_SG.insertInsurerSG";
	
	/** Constant holding the mapping for getting insurerparty details*/
	public String getInsurerPartySG = "OtherRoles_SG.getInsurerPartySG";
	
}
