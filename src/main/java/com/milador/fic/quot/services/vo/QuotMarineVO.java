/*
 * Extends the section risk with marine cargo details: up to four ship names, origin and
 * destination ports, ship class, owner and voyage type, each code paired with a description field.
 * Every value is a String, so gwt and power are held as text and are not checked or converted
 * here. Nothing links a code to its description, so a caller sets both.
 */
package com.milador.fic.quot.services.vo;

/**
 * The marine cargo risk of a quotation section: ship, ports, class and voyage.
 */
public class QuotMarineVO extends QuotRiskVO {

	/**
	 * Fixed at 1L; changing it breaks deserialization of instances written before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Four fixed slots rather than a list; an unused slot stays null.
	 */
	private String shipName1;
	private String shipName2;
	private String shipName3;
	private String shipName4;
	/**
	 * portFrom and portTo hold codes, and portFromDesc and portToDesc hold their descriptions,
	 * which are set separately.
	 */
	private String portFrom;
	private String portFromDesc;
	private String portTo;
	private String portToDesc;
	private String shipClass;
	private String shipClassDesc;
	/**
	 * Text, not a number, so a caller must parse it before any arithmetic or comparison.
	 */
	private String gwt;
	private String power;
	private String owner;
	private String ownerDesc;
	/**
	 * A voyage type code; voyageTypeDesc carries its description and is not looked up from it.
	 */
	private String voyageType;
	private String voyageTypeDesc;

	public String getShipName1() {
		return shipName1;
	}

	public void setShipName1(String shipName1) {
		this.shipName1 = shipName1;
	}

	public String getShipName2() {
		return shipName2;
	}

	public void setShipName2(String shipName2) {
		this.shipName2 = shipName2;
	}

	public String getShipName3() {
		return shipName3;
	}

	public void setShipName3(String shipName3) {
		this.shipName3 = shipName3;
	}

	public String getShipName4() {
		return shipName4;
	}

	public void setShipName4(String shipName4) {
		this.shipName4 = shipName4;
	}

	public String getPortFrom() {
		return portFrom;
	}

	public void setPortFrom(String portFrom) {
		this.portFrom = portFrom;
	}

	public String getPortFromDesc() {
		return portFromDesc;
	}

	public void setPortFromDesc(String portFromDesc) {
		this.portFromDesc = portFromDesc;
	}

	public String getPortTo() {
		return portTo;
	}

	public void setPortTo(String portTo) {
		this.portTo = portTo;
	}

	public String getPortToDesc() {
		return portToDesc;
	}

	public void setPortToDesc(String portToDesc) {
		this.portToDesc = portToDesc;
	}

	public String getShipClass() {
		return shipClass;
	}

	public void setShipClass(String shipClass) {
		this.shipClass = shipClass;
	}

	public String getShipClassDesc() {
		return shipClassDesc;
	}

	public void setShipClassDesc(String shipClassDesc) {
		this.shipClassDesc = shipClassDesc;
	}

	public String getGwt() {
		return gwt;
	}

	public void setGwt(String gwt) {
		this.gwt = gwt;
	}

	public String getPower() {
		return power;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwnerDesc() {
		return ownerDesc;
	}

	public void setOwnerDesc(String ownerDesc) {
		this.ownerDesc = ownerDesc;
	}

	public String getVoyageType() {
		return voyageType;
	}

	public void setVoyageType(String voyageType) {
		this.voyageType = voyageType;
	}

	public String getVoyageTypeDesc() {
		return voyageTypeDesc;
	}

	public void setVoyageTypeDesc(String voyageTypeDesc) {
		this.voyageTypeDesc = voyageTypeDesc;
	}
}
