package com.milador.ficsg.quot.services.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.quot.services.vo.QuotHeaderVO;

import java.util.Date;

/**
 * 
 * The SGQuotTravellerVO.java provides value object for Traveller Details.
 */
public class SGQuotTravellerVO extends QuotHeaderVO {
    /**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 1L;
    /***
     * @label Item No.
     */    
	@DataElement(dataType = DataType.TEXT)
    private String itemNo;
    /***
     * @label Section No.
     */
	@DataElement(dataType = DataType.TEXT)
    private String sectNo;
    /***
     * @label Traveller No.
     */
	@DataElement(dataType = DataType.TEXT)
    private String travellerNo = " ";
    /***
     * @label Traveller First Name.
     */
	@DataElement(dataType = DataType.TEXT)
    private String travellerFirstName = " ";
    /***
     * @label Traveller Last Name.
     */
	@DataElement(dataType = DataType.TEXT)
    private String travellerLastName = " ";
    /***
     * @label Traveller NRIC No.
     */
	@DataElement(dataType = DataType.TEXT)
    private String travellerNRICNo = " ";
    
    /***
     * @label Traveller DOB.
     */
	@DataElement(dataType = DataType.DATE, length = 10)
    private Date travellerDOB;
    /***
     * @label Traveller Gender.
     */
	@DataElement(dataType = DataType.TEXT)
    private String travellerGender=" ";
    
    /***
     * @label Traveller Category.
     */
	@DataElement(dataType = DataType.TEXT)
    private String travellerCategory=" ";
    
    /***
     * @return Returns the itemNo.
     */
    public String getItemNo() {
        return itemNo;
    }
    /***
     * @param itemNo The itemNo to set.
     */
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
    /***
     * @return Returns the sectNo.
     */
    public String getSectNo() {
        return sectNo;
    }
    /***
     * @param sectNo The sectNo to set.
     */
    public void setSectNo(String sectNo) {
        this.sectNo = sectNo;
    }
    /***
     * @return Returns the travellerNo.
     */
    public String getTravellerNo() {
        return travellerNo;
    }
    /***
     * @param travellerNo The travellerNo to set.
     */
    public void setTravellerNo(String travellerNo) {
        this.travellerNo = travellerNo;
    }
    /**
     * @return Returns the travellerFirstName.
     */
    public String getTravellerFirstName() {
        return travellerFirstName;
    }
    /**
     * @param travellerFirstName The travellerFirstName to set.
     */
    public void setTravellerFirstName(String travellerFirstName) {
        this.travellerFirstName = travellerFirstName;
    }
    /**
     * @return Returns the travellerLastName.
     */
    public String getTravellerLastName() {
        return travellerLastName;
    }
    /**
     * @param travellerLastName The travellerLastName to set.
     */
    public void setTravellerLastName(String travellerLastName) {
        this.travellerLastName = travellerLastName;
    }
    /**
     * @return Returns the travellerNRICNo.
     */
    public String getTravellerNRICNo() {
        return travellerNRICNo;
    }
    /**
     * @param travellerNRICNo The travellerNRICNo to set.
     */
    public void setTravellerNRICNo(String travellerNRICNo) {
        this.travellerNRICNo = travellerNRICNo;
    }
    
    public Date getTravellerDOB() {
        return travellerDOB;
    }
    /**
     * @param travellerDOB The travellerDOB to set.
     */
    public void setTravellerDOB(Date travellerDOB) {
        this.travellerDOB = travellerDOB;
    }
    /**
     * @return Returns the travellerGender.
     */
    public String getTravellerGender() {
        return travellerGender;
    }
    /**
     * @param travellerGender The travellerGender to set.
     */
    public void setTravellerGender(String travellerGender) {
        this.travellerGender = travellerGender;
    }
    /**
     * @return Returns the travellerCategory.
     */
    public String getTravellerCategory() {
        return travellerCategory;
    }
    /**
     * @param travellerCategory The travellerCategory to set.
     */
    public void setTravellerCategory(String travellerCategory) {
        this.travellerCategory = travellerCategory;
    }
    /**
     * The key is the NRIC number, so two travellers with the same NRIC share a key. With the
     * default single space, every unset traveller gets the same key, and a null NRIC gives a null
     * key.
     */
    @Override
    public String getKey() {
    	/* override to return NRIC no as the key while fetching the data */
    	return travellerNRICNo;
    }
}
