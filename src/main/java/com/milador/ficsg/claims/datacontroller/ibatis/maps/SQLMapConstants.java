/*
 * Holds four SGClaims statement ids whose names and values also appear in SGSQLMapConstants; each
 * must match a mapped statement id exactly.
 */
package com.milador.ficsg.claims.datacontroller.ibatis.maps;

public interface SQLMapConstants {

	public static final String ISSUPERUSER = "SGClaims.getsuperuser";	
	
	public static final String VALIDDIAGNOSISCODE = "SGClaims.getDiagnosisCode";
	
	public static final String CONFIRMDIAGNOSISCODE = "SGClaims.insertDiagnisisDetails";
	
	public static final String GETDIAGNOSISRATE = "SGClaims.getdiagnosisrate";
}
