/*
 * Extends MarineVO with extra voyage, port, sailing-date, risk-block, vessel-age, transhipment and
 * CV fields, each read and written through a plain getter and setter pair. Fields carrying
 * @DataElement give the catalogue a data type, length and label key. Code fields also give a
 * lookup type and the name of the sibling field that holds the code's description. The sailing
 * date is stored once as a Date and exposed two ways, directly and as a String converted by
 * DateUtils, so both setter forms write the same field. No field here is validated or derived from
 * another.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.vo.MarineVO;

import java.util.Date;

public class SGMarineVO extends MarineVO{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The SG voyage, port and risk-block strings start as empty strings, whereas the vessel age
	 * and CV fields below start as a single space.
	 */
	private String IUWP2_MA_VOY_CD1_SG = "";
	private String IUWP2_MA_VOY_CD2_SG = "";
	private String IUWP2_MA_PORTHENCE_SG = "";
	/**
	 * No initializer, so the sailing date stays null until one of its two setters runs.
	 */
	private Date IUWP2_MA_SAILING_SG_DT;
	private String IUWP2_MA_RSK_BLK_CD2_SG = "";
	private String IUWP2_MA_RSK_BLK_CD2_DESC_SG = "";
	private String IUWP2_MA_PORTHENCE_DESC_SG = "";
	private String IUWP2_MA_VESSEL_AGE = " ";
	
	/**
	 * Defaults to false; it is public, so callers can change it without going through the setter
	 * below.
	 */
	public boolean IUWP2_MA_TRANSHIPMENT = false;
	
	/**
	 * MISCCODE of up to 8 characters with lookup type RiskBlock; reference holds the plain field
	 * name IUWP2_MA_CV_CODE_DESC, so renaming that field means updating this string, since the
	 * compiler will not catch the mismatch.
	 */
	@DataElement(dataType=DataType.MISCCODE,length=8,label="FICUWSG.CVDetails.legend",type="RiskBlock",reference="IUWP2_MA_CV_CODE_DESC")
	protected String IUWP2_MA_CV_CODE = " ";
	
	/**
	 * Description slot named by the CV code's reference; its label key is empty, unlike every
	 * other label in this class.
	 */
	@DataElement(dataType=DataType.DESCRIPTION,label="",length=30)
	protected String IUWP2_MA_CV_CODE_DESC = " ";
	
	@DataElement(dataType=DataType.DESCRIPTION,label="FICUWSG.CVName.label",length=30)
	protected String IUWP2_MA_CV_NAME = " ";
	
	@DataElement(dataType=DataType.TEXT,label="FICUWSG.CVImoNo.label",length=30)
	protected String IUWP2_MA_CV_IMO_NO = " ";
	
	/**
	 * Lookup type MSVT; its description goes to IUWP2_MA_CV_TYPE_DESC, which is private, so other
	 * code reaches it only through its getter and setter.
	 */
	@DataElement(dataType=DataType.MISCCODE,length=8,label="FICUWSG.CVType.label",type="MSVT",reference="IUWP2_MA_CV_TYPE_DESC")
	protected String IUWP2_MA_CV_TYPE = " ";
	
	@DataElement(dataType=DataType.DESCRIPTION,label="FICUWSG.CVTypeDesc.label",length=30)
	private String IUWP2_MA_CV_TYPE_DESC=" ";
	
	/**
	 * The reference points at IUWP2_MA_CV_SOCIETY_DESC, so a society code has its own description
	 * field, separate from the type code's.
	 */
	@DataElement(dataType=DataType.MISCCODE,length=4,label="FICUWSG.CVSociety.label",type="RTBS",reference="IUWP2_MA_CV_SOCIETY_DESC")
	protected String IUWP2_MA_CV_SOCIETY = " ";
	
	@DataElement(dataType=DataType.DESCRIPTION,label="FICUWSG.CVSocietyDesc.label",length=30)
	protected String IUWP2_MA_CV_SOCIETY_DESC=" ";
	
	/**
	 * Built year and age are separate four-character text fields; this class never computes one
	 * from the other, so callers must keep them consistent.
	 */
	@DataElement(dataType=DataType.TEXT,label="FICUWSG.CVBuiltYear.label",length=4)
	protected String IUWP2_MA_CV_BUILT_YR = " ";
	
	@DataElement(dataType=DataType.TEXT,label="FICUWSG.CVAge.label",length=4)
	protected String IUWP2_MA_CV_AGE = " ";
	
	@DataElement(dataType=DataType.TEXT,label="FICUWSG.CVFlag.label",length=30)
	protected String IUWP2_MA_CV_FLAG = " ";
	
	
	public String getIUWP2_MA_CV_TYPE_DESC() {
		return IUWP2_MA_CV_TYPE_DESC;
	}

	public void setIUWP2_MA_CV_TYPE_DESC(String iUWP2_MA_CV_TYPE_DESC) {
		IUWP2_MA_CV_TYPE_DESC = iUWP2_MA_CV_TYPE_DESC;
	}

	public String getIUWP2_MA_CV_SOCIETY_DESC() {
		return IUWP2_MA_CV_SOCIETY_DESC;
	}

	public void setIUWP2_MA_CV_SOCIETY_DESC(String iUWP2_MA_CV_SOCIETY_DESC) {
		IUWP2_MA_CV_SOCIETY_DESC = iUWP2_MA_CV_SOCIETY_DESC;
	}

	public String getIUWP2_MA_VESSEL_AGE() {
		return IUWP2_MA_VESSEL_AGE;
	}

	public void setIUWP2_MA_VESSEL_AGE(String iUWP2_MA_VESSEL_AGE) {
		IUWP2_MA_VESSEL_AGE = iUWP2_MA_VESSEL_AGE;
	}

	public boolean getIUWP2_MA_TRANSHIPMENT() {
		return IUWP2_MA_TRANSHIPMENT;
	}

	public void setIUWP2_MA_TRANSHIPMENT(boolean iUWP2_MA_TRANSHIPMENT) {
		IUWP2_MA_TRANSHIPMENT = iUWP2_MA_TRANSHIPMENT;
	}

	public String getIUWP2_MA_PORTHENCE_SG() {
		return IUWP2_MA_PORTHENCE_SG;
	}

	public void setIUWP2_MA_PORTHENCE_SG(String iuwp2_ma_porthence_sg) {
		IUWP2_MA_PORTHENCE_SG = iuwp2_ma_porthence_sg;
	}

	public Date getIUWP2_MA_SAILING_SG_DT() {
		return IUWP2_MA_SAILING_SG_DT;
	}

	public void setIUWP2_MA_SAILING_SG_DT(Date iuwp2_ma_sailing_sg_dt) {
		IUWP2_MA_SAILING_SG_DT = iuwp2_ma_sailing_sg_dt;
	}
	
	/**
	 * Formats the stored Date with DateUtils.dateToString; when no date has been set the field is
	 * null and that null is what DateUtils receives.
	 */
	public String getStrIUWP2_MA_SAILING_SG_DT() {
		return DateUtils.dateToString(IUWP2_MA_SAILING_SG_DT);
	}

	/**
	 * Parses strDate with DateUtils.getUtilDate and replaces the stored Date, so whichever of the
	 * two sailing-date setters ran last decides the value.
	 */
	public void setStrIUWP2_MA_SAILING_SG_DT(String strDate) {
		this.IUWP2_MA_SAILING_SG_DT = DateUtils.getUtilDate(strDate);
	}

	public String getIUWP2_MA_VOY_CD1_SG() {
		return IUWP2_MA_VOY_CD1_SG;
	}

	public void setIUWP2_MA_VOY_CD1_SG(String iuwp2_ma_voy_cd1_sg) {
		IUWP2_MA_VOY_CD1_SG = iuwp2_ma_voy_cd1_sg;
	}

	public String getIUWP2_MA_VOY_CD2_SG() {
		return IUWP2_MA_VOY_CD2_SG;
	}

	public void setIUWP2_MA_VOY_CD2_SG(String iuwp2_ma_voy_cd2_sg) {
		IUWP2_MA_VOY_CD2_SG = iuwp2_ma_voy_cd2_sg;
	}

	public String getIUWP2_MA_RSK_BLK_CD2_SG() {
		return IUWP2_MA_RSK_BLK_CD2_SG;
	}

	public void setIUWP2_MA_RSK_BLK_CD2_SG(String iuwp2_ma_rsk_blk_cd2_sg) {
		IUWP2_MA_RSK_BLK_CD2_SG = iuwp2_ma_rsk_blk_cd2_sg;
	}

	public String getIUWP2_MA_PORTHENCE_DESC_SG() {
		return IUWP2_MA_PORTHENCE_DESC_SG;
	}

	public void setIUWP2_MA_PORTHENCE_DESC_SG(String iuwp2_ma_porthence_desc_sg) {
		IUWP2_MA_PORTHENCE_DESC_SG = iuwp2_ma_porthence_desc_sg;
	}

	public String getIUWP2_MA_RSK_BLK_CD2_DESC_SG() {
		return IUWP2_MA_RSK_BLK_CD2_DESC_SG;
	}

	public void setIUWP2_MA_RSK_BLK_CD2_DESC_SG(String iuwp2_ma_rsk_blk_cd2_desc_sg) {
		IUWP2_MA_RSK_BLK_CD2_DESC_SG = iuwp2_ma_rsk_blk_cd2_desc_sg;
	}

	public String getIUWP2_MA_CV_CODE() {
		return IUWP2_MA_CV_CODE;
	}

	public void setIUWP2_MA_CV_CODE(String iUWP2_MA_CV_CODE) {
		IUWP2_MA_CV_CODE = iUWP2_MA_CV_CODE;
	}

	public String getIUWP2_MA_CV_NAME() {
		return IUWP2_MA_CV_NAME;
	}

	public void setIUWP2_MA_CV_NAME(String iUWP2_MA_CV_NAME) {
		IUWP2_MA_CV_NAME = iUWP2_MA_CV_NAME;
	}

	public String getIUWP2_MA_CV_IMO_NO() {
		return IUWP2_MA_CV_IMO_NO;
	}

	public void setIUWP2_MA_CV_IMO_NO(String iUWP2_MA_CV_IMO_NO) {
		IUWP2_MA_CV_IMO_NO = iUWP2_MA_CV_IMO_NO;
	}

	public String getIUWP2_MA_CV_TYPE() {
		return IUWP2_MA_CV_TYPE;
	}

	public void setIUWP2_MA_CV_TYPE(String iUWP2_MA_CV_TYPE) {
		IUWP2_MA_CV_TYPE = iUWP2_MA_CV_TYPE;
	}

	public String getIUWP2_MA_CV_SOCIETY() {
		return IUWP2_MA_CV_SOCIETY;
	}

	public void setIUWP2_MA_CV_SOCIETY(String iUWP2_MA_CV_SOCIETY) {
		IUWP2_MA_CV_SOCIETY = iUWP2_MA_CV_SOCIETY;
	}

	public String getIUWP2_MA_CV_BUILT_YR() {
		return IUWP2_MA_CV_BUILT_YR;
	}

	public void setIUWP2_MA_CV_BUILT_YR(String iUWP2_MA_CV_BUILT_YR) {
		IUWP2_MA_CV_BUILT_YR = iUWP2_MA_CV_BUILT_YR;
	}

	public String getIUWP2_MA_CV_AGE() {
		return IUWP2_MA_CV_AGE;
	}

	public void setIUWP2_MA_CV_AGE(String iUWP2_MA_CV_AGE) {
		IUWP2_MA_CV_AGE = iUWP2_MA_CV_AGE;
	}

	public String getIUWP2_MA_CV_FLAG() {
		return IUWP2_MA_CV_FLAG;
	}

	public void setIUWP2_MA_CV_FLAG(String iUWP2_MA_CV_FLAG) {
		IUWP2_MA_CV_FLAG = iUWP2_MA_CV_FLAG;
	}

	/**
	 * Pairs with the reference attribute on IUWP2_MA_CV_CODE, the only link between the code and
	 * this description in this class.
	 */
	public String getIUWP2_MA_CV_CODE_DESC() {
		return IUWP2_MA_CV_CODE_DESC;
	}

	public void setIUWP2_MA_CV_CODE_DESC(String iUWP2_MA_CV_CODE_DESC) {
		IUWP2_MA_CV_CODE_DESC = iUWP2_MA_CV_CODE_DESC;
	}

}
