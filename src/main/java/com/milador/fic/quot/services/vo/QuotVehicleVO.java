/*
 * Holds one vehicle risk as a mutable bean. Each code field (make, model, usage, colour,
 * territory, class, statistic code) sits beside its own description field, and their setters are
 * independent, so changing a code leaves its description as it was until that is set too. The
 * numeric attributes are BigDecimal and stay null until set. The vehicle's drivers live in
 * quotDriverVOList, which starts as an empty list so a new instance can be iterated or added to
 * without a null check.
 */
package com.milador.fic.quot.services.vo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The motor vehicle risk of a quotation section, with its named drivers.
 */
public class QuotVehicleVO extends QuotRiskVO {

	/**
	 * Fixed at 1L; if it is changed, serialized instances written with the old value can no longer
	 * be read back.
	 */
	private static final long serialVersionUID = 1L;

	private String make;
	private String makeDesc;
	private String model;
	private String modelDesc;
	private String usageCd;
	private String usageDesc;
	private String color;
	private String colorDesc;
	private String territoryCd;
	private String territoryDesc;
	private String vehicleClass;
	private String vehicleClassDesc;
	private String bodyType;
	private String aoaStatCd;
	private String aoaStatCdDesc;
	/**
	 * seatingCapacity, capacity and gvWeight are null until set; nothing here checks their range
	 * or scale.
	 */
	private BigDecimal seatingCapacity;
	private BigDecimal capacity;
	private BigDecimal gvWeight;
	/**
	 * A raw Collection, so the element type is not enforced; any object can be added as a driver.
	 */
	private Collection quotDriverVOList = new ArrayList();

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getMakeDesc() {
		return makeDesc;
	}

	public void setMakeDesc(String makeDesc) {
		this.makeDesc = makeDesc;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModelDesc() {
		return modelDesc;
	}

	public void setModelDesc(String modelDesc) {
		this.modelDesc = modelDesc;
	}

	public String getUsageCd() {
		return usageCd;
	}

	public void setUsageCd(String usageCd) {
		this.usageCd = usageCd;
	}

	public String getUsageDesc() {
		return usageDesc;
	}

	public void setUsageDesc(String usageDesc) {
		this.usageDesc = usageDesc;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getColorDesc() {
		return colorDesc;
	}

	public void setColorDesc(String colorDesc) {
		this.colorDesc = colorDesc;
	}

	public String getTerritoryCd() {
		return territoryCd;
	}

	public void setTerritoryCd(String territoryCd) {
		this.territoryCd = territoryCd;
	}

	public String getTerritoryDesc() {
		return territoryDesc;
	}

	public void setTerritoryDesc(String territoryDesc) {
		this.territoryDesc = territoryDesc;
	}

	public String getVehicleClass() {
		return vehicleClass;
	}

	public void setVehicleClass(String vehicleClass) {
		this.vehicleClass = vehicleClass;
	}

	public String getVehicleClassDesc() {
		return vehicleClassDesc;
	}

	public void setVehicleClassDesc(String vehicleClassDesc) {
		this.vehicleClassDesc = vehicleClassDesc;
	}

	public String getBodyType() {
		return bodyType;
	}

	public void setBodyType(String bodyType) {
		this.bodyType = bodyType;
	}

	public String getAoaStatCd() {
		return aoaStatCd;
	}

	public void setAoaStatCd(String aoaStatCd) {
		this.aoaStatCd = aoaStatCd;
	}

	public String getAoaStatCdDesc() {
		return aoaStatCdDesc;
	}

	public void setAoaStatCdDesc(String aoaStatCdDesc) {
		this.aoaStatCdDesc = aoaStatCdDesc;
	}

	public BigDecimal getSeatingCapacity() {
		return seatingCapacity;
	}

	public void setSeatingCapacity(BigDecimal seatingCapacity) {
		this.seatingCapacity = seatingCapacity;
	}

	public BigDecimal getCapacity() {
		return capacity;
	}

	public void setCapacity(BigDecimal capacity) {
		this.capacity = capacity;
	}

	public BigDecimal getGvWeight() {
		return gvWeight;
	}

	public void setGvWeight(BigDecimal gvWeight) {
		this.gvWeight = gvWeight;
	}

	/**
	 * Returns the held list itself, not a copy, so adding to or removing from the result changes
	 * this vehicle's drivers.
	 */
	public Collection getQuotDriverVOList() {
		return quotDriverVOList;
	}

	/**
	 * Replaces the list reference; passing null makes getQuotDriverVOList return null, and callers
	 * that iterate it would then need their own null check.
	 */
	public void setQuotDriverVOList(Collection quotDriverVOList) {
		this.quotDriverVOList = quotDriverVOList;
	}
}
