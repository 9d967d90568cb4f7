package com.milador.ficsg.quot.services.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.quot.services.vo.QuotVehicleVO;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.Utils;

import java.util.Date;

/**
 * 
 * The VO Class for the quotation motor vehicle.
 */

public class SGQuotVehicleVO extends QuotVehicleVO {

   /***
     * @label bodyTypeDesc.label
     */
	@DataElement(dataType = DataType.MISCCODE, length=40d, label="bodyTypeDesc.label")
    private String bodyTypeDesc;
	/***
     * @label FICQ.NCDLetterIssued.label
     */
	@DataElement(dataType = DataType.BOOLEAN, length =1, label = "FICQ.NCDLetterIssued.label")
    private String ncdLetterIssued = " ";
	/***
     * @label FICQ.NextInspectionDate.label
     */
	@DataElement(dataType = DataType.DATE, length =10, label = "FICQ.NextInspectionDate.label")
    private Date nextInspectionDate = Utils.ZERO_DATE;
	/***
     * @label FICQ.Unit.label
     */
	@DataElement(dataType = DataType.TEXT, length =4, label = "FICQ.Unit.label")
	private String unitForCapacity = " ";
	/***
     * @label FICQ.Factor.label
     */
	@DataElement(dataType = DataType.TEXT, length =2, label = "FICQ.Factor.label")
	private String factorForCapacity = " ";
	/***
     * @label FICQ.Unit.label
     */
	@DataElement(dataType = DataType.TEXT, label = "FICQ.Unit.label")
	private String unitForGVWeight = " ";
	/***
     * @label FICQ.Factor.label
     */
	@DataElement(dataType = DataType.TEXT, label = "FICQ.Factor.label")
	private String factorForGVWeight = " ";
	/***
     * @label FICQ.VehicleGroup.label
     */
	@DataElement(dataType = DataType.TEXT, length =4, label = "FICQ.VehicleGroup.label")
	private String vehicleGroup = " ";
	/***
     * @label FICQ.ParallelImport.label
     */
	@DataElement(dataType = DataType.TEXT, label = "FICQ.ParallelImport.label")
	private String parallelImport = " ";
    /***
     * @return Returns the bodyTypeDesc.
     */    
	public String getBodyTypeDesc() {
	    return bodyTypeDesc;
	}
	/***
     * @param bodyTypeDesc The bodyTypeDesc to set.
     */	
	public void setBodyTypeDesc(String bodyTypeDesc) {
	    this.bodyTypeDesc = bodyTypeDesc;
	}
	/***
     * @return Returns the ncdLetterIssued.
     */
	public String getNcdLetterIssued() {
		return ncdLetterIssued;
	}
	/***
     * @param ncdLetterIssued The ncdLetterIssued to set.
     */	
	public void setNcdLetterIssued(String ncdLetterIssued) {
		this.ncdLetterIssued = ncdLetterIssued;
	}
	/***
     * @return Returns the nextInspectionDate.
     */
	
	public Date getNextInspectionDate() {
		return nextInspectionDate;
	}
	/***
     * @param nextInspectionDate The nextInspectionDate to set.
     */	
	public void setNextInspectionDate(Date nextInspectionDate) {
		this.nextInspectionDate = nextInspectionDate;
	}
	/***
	 * Return the Next Inspection date in string format.
     * @return Returns the nextInspectionDate.
     */
	
	public String getStrNextInspectionDate() {
		
		// Both checks are needed: null would fail in formatting, and the default date is a
		// placeholder rather than a real inspection date.
		if(nextInspectionDate!=null  
		        && !nextInspectionDate.equals(UWConstants.DEFAULT_ORACLE_DATE)) {
		    return DateUtils.dateToString(nextInspectionDate);
		}else{
		    return "";
		}
	}
	
	/**
	 * Set the inspection date in String format.
	 * @param strInspDate
	 */
	public void setStrNextInspectionDate(String strInspDate){
	    
	    if(strInspDate != null && !strInspDate.trim().equals("")){
	        // Parsing and the handling of bad formats are left to DateUtils.getUtilDate.
	        this.nextInspectionDate = DateUtils.getUtilDate(strInspDate);
	    }
	}
	/**
	 * @return Returns the unitForCapacity.
	 */
	public String getUnitForCapacity() {
		return unitForCapacity;
	}
	/**
	 * @param unitForCapacity The unitForCapacity to set.
	 */
	public void setUnitForCapacity(String unitForCapacity) {
		this.unitForCapacity = unitForCapacity;
	}
	/**
	 * @return Returns the factorForCapacity.
	 */
	public String getFactorForCapacity() {
		return factorForCapacity;
	}
	/**
	 * @param factorForCapacity The factorForCapacity to set.
	 */
	public void setFactorForCapacity(String factorForCapacity) {
		this.factorForCapacity = factorForCapacity;
	}
	/**
	 * @return Returns the unitForGVWeight.
	 */
	public String getUnitForGVWeight() {
		return unitForGVWeight;
	}
	/**
	 * @param unitForGVWeight The unitForGVWeight to set.
	 */
	public void setUnitForGVWeight(String unitForGVWeight) {
		this.unitForGVWeight = unitForGVWeight;
	}
	/**
	 * @return Returns the factorForGVWeight.
	 */
	public String getFactorForGVWeight() {
		return factorForGVWeight;
	}
	/**
	 * @param factorForGVWeight The factorForGVWeight to set.
	 */
	public void setFactorForGVWeight(String factorForGVWeight) {
		this.factorForGVWeight = factorForGVWeight;
	}
	/**
	 * @return Returns the vehicleGroup.
	 */
	public String getVehicleGroup() {
		return vehicleGroup;
	}
	/**
	 * @param vehicleGroup The vehicleGroup to set.
	 */
	public void setVehicleGroup(String vehicleGroup) {
		this.vehicleGroup = vehicleGroup;
	}
	/**
	 * @return Returns the parallelImport.
	 */
	public String getParallelImport() {
		return parallelImport;
	}
	/**
	 * @param parallel_Import The parallelImport to set.
	 */
	public void setParallelImport(String parallel_Import) {
		this.parallelImport = parallel_Import;
	}
}
