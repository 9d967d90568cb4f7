/*
 * Extends PaVO with extra model, registration, capacity, birth date, union, staff/family,
 * item-group and spouse-occupation fields, exposed through plain getters and setters that store
 * values unchanged. Only the spouse occupation class carries @DataElement metadata, which links it
 * by field name to its description field.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.PaVO;

import java.util.Date;

public class SGPaVO extends PaVO{
	private static final long serialVersionUID = -5412824208488406148L;
	
	private String IUWP2_PA_MODEL_SG = " ";
	private String IUWP2_PA_REGN_NUM_SG = " ";
	/**
	 * Integer capacity starts at 0, and the item group sequence number below also defaults to 0
	 * because it has no initializer.
	 */
	private int IUWP2_PA_CAP_CC_SG = 0;
	/**
	 * Birth date starts as Utils.ZERO_DATE rather than null, while IUWP2_PA_EMP_DATE below has no
	 * initializer and starts null, so readers must handle both kinds of unset date.
	 */
	private Date IUWP2_PA_DOB_SG = Utils.ZERO_DATE;
	private String IUWP2_PA_UNION_SG = " ";
	/**
	 * Defaults to the code S; the setter accepts any string without checking it.
	 */
	private String IUWP2_PA_STAFFFAMILY="S";
	private int IUWP2_PA_ITEMGROUPSEQNO;
	private String IUWP2_PA_RELEATEDITEMNO=" " ;
	
	/**
	 * Code of up to 4 characters looked up under type POCL; reference names
	 * IUWP2_PA_SPOUSE_OCCUP_CL_DESC, which must keep that exact field name for the link to hold.
	 */
	@DataElement(dataType=DataType.MISCCODE,length=4,label="FICUW.SpouseOccuclass.label",type="POCL",reference="IUWP2_PA_SPOUSE_OCCUP_CL_DESC")
	private String IUWP2_PA_SPOUSE_OCCUP_CL=" ";
	/**
	 * Unannotated description that only changes through its setter; nothing in this class fills it
	 * from the code.
	 */
	private String IUWP2_PA_SPOUSE_OCCUP_CL_DESC = " ";
	private Date IUWP2_PA_EMP_DATE ;
	
	
	
	public Date getIUWP2_PA_EMP_DATE() {
		return IUWP2_PA_EMP_DATE;
	}
	public void setIUWP2_PA_EMP_DATE(Date iUWP2_PA_EMP_DATE) {
		IUWP2_PA_EMP_DATE = iUWP2_PA_EMP_DATE;
	}
	public String getIUWP2_PA_MODEL_SG() {
		return IUWP2_PA_MODEL_SG;
	}
	public void setIUWP2_PA_MODEL_SG(String iUWP2_PA_MODEL_SG) {
		IUWP2_PA_MODEL_SG = iUWP2_PA_MODEL_SG;
	}
	public String getIUWP2_PA_REGN_NUM_SG() {
		return IUWP2_PA_REGN_NUM_SG;
	}
	public void setIUWP2_PA_REGN_NUM_SG(String iUWP2_PA_REGN_NUM_SG) {
		IUWP2_PA_REGN_NUM_SG = iUWP2_PA_REGN_NUM_SG;
	}
	public Date getIUWP2_PA_DOB_SG() {
		return IUWP2_PA_DOB_SG;
	}
	public void setIUWP2_PA_DOB_SG(Date iUWP2_PA_DOB_SG) {
		IUWP2_PA_DOB_SG = iUWP2_PA_DOB_SG;
	}
	public String getIUWP2_PA_UNION_SG() {
		return IUWP2_PA_UNION_SG;
	}
	public void setIUWP2_PA_UNION_SG(String iUWP2_PA_UNION_SG) {
		IUWP2_PA_UNION_SG = iUWP2_PA_UNION_SG;
	}
	public String getIUWP2_PA_STAFFFAMILY() {
		return IUWP2_PA_STAFFFAMILY;
	}
	public void setIUWP2_PA_STAFFFAMILY(String iUWP2_PA_STAFFFAMILY) {
		IUWP2_PA_STAFFFAMILY = iUWP2_PA_STAFFFAMILY;
	}
	public int getIUWP2_PA_ITEMGROUPSEQNO() {
		return IUWP2_PA_ITEMGROUPSEQNO;
	}
	public void setIUWP2_PA_ITEMGROUPSEQNO(int iUWP2_PA_ITEMGROUPSEQNO) {
		IUWP2_PA_ITEMGROUPSEQNO = iUWP2_PA_ITEMGROUPSEQNO;
	}
	public String getIUWP2_PA_RELEATEDITEMNO() {
		return IUWP2_PA_RELEATEDITEMNO;
	}
	public void setIUWP2_PA_RELEATEDITEMNO(String iUWP2_PA_RELEATEDITEMNO) {
		IUWP2_PA_RELEATEDITEMNO = iUWP2_PA_RELEATEDITEMNO;
	}
	/**
	 * @return the iUWP2_PA_CAP_CC_SG
	 */
	public int getIUWP2_PA_CAP_CC_SG() {
		return IUWP2_PA_CAP_CC_SG;
	}
	/**
	 * @param iUWP2_PA_CAP_CC_SG the iUWP2_PA_CAP_CC_SG to set
	 */
	public void setIUWP2_PA_CAP_CC_SG(int iUWP2_PA_CAP_CC_SG) {
		IUWP2_PA_CAP_CC_SG = iUWP2_PA_CAP_CC_SG;
	}
	/**
	 * @return the iUWP2_PA_SPOUSE_OCCUP_CL
	 */
	public String getIUWP2_PA_SPOUSE_OCCUP_CL() {
		return IUWP2_PA_SPOUSE_OCCUP_CL;
	}
	/**
	 * @param iUWP2_PA_SPOUSE_OCCUP_CL the iUWP2_PA_SPOUSE_OCCUP_CL to set
	 */
	public void setIUWP2_PA_SPOUSE_OCCUP_CL(String iUWP2_PA_SPOUSE_OCCUP_CL) {
		IUWP2_PA_SPOUSE_OCCUP_CL = iUWP2_PA_SPOUSE_OCCUP_CL;
	}
	/**
	 * @return the iUWP2_PA_SPOUSE_OCCUP_CL_DESC
	 */
	public String getIUWP2_PA_SPOUSE_OCCUP_CL_DESC() {
		return IUWP2_PA_SPOUSE_OCCUP_CL_DESC;
	}
	/**
	 * @param iUWP2_PA_SPOUSE_OCCUP_CL_DESC the iUWP2_PA_SPOUSE_OCCUP_CL_DESC to set
	 */
	public void setIUWP2_PA_SPOUSE_OCCUP_CL_DESC(
			String iUWP2_PA_SPOUSE_OCCUP_CL_DESC) {
		IUWP2_PA_SPOUSE_OCCUP_CL_DESC = iUWP2_PA_SPOUSE_OCCUP_CL_DESC;
	}
	
}
