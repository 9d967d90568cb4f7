/*
 * Serializable bean of thirteen String properties. Each value is stored and returned unchanged,
 * with no checks or defaults, so every property reads null until it is set.
 */
package com.milador.fic.uw.setup.vo;

import java.io.Serializable;

/**
 * Value object: Fire Rb VO.
 */
public class FireRbVO implements Serializable {

	/**
	 * Held at 1L, so adding or removing a property is a compatible change for serialization. A new
	 * property loads as null from an older copy.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each getter keeps the upper-case field name after "get", e.g. getIACLS_CONST. JavaBeans
	 * introspection does not decapitalize a name whose first two letters are upper case, so the
	 * property name is also IACLS_CONST.
	 */
	private String IACLS_CONST;

	public String getIACLS_CONST() {
		return IACLS_CONST;
	}

	public void setIACLS_CONST(String IACLS_CONST) {
		this.IACLS_CONST = IACLS_CONST;
	}

	private String IACLS_TOWN;

	public String getIACLS_TOWN() {
		return IACLS_TOWN;
	}

	public void setIACLS_TOWN(String IACLS_TOWN) {
		this.IACLS_TOWN = IACLS_TOWN;
	}

	private String IACOD_CITY;

	public String getIACOD_CITY() {
		return IACOD_CITY;
	}

	public void setIACOD_CITY(String IACOD_CITY) {
		this.IACOD_CITY = IACOD_CITY;
	}

	private String IACOD_COUNTRY;

	public String getIACOD_COUNTRY() {
		return IACOD_COUNTRY;
	}

	public void setIACOD_COUNTRY(String IACOD_COUNTRY) {
		this.IACOD_COUNTRY = IACOD_COUNTRY;
	}

	private String IACOD_OCCUPANCY;

	public String getIACOD_OCCUPANCY() {
		return IACOD_OCCUPANCY;
	}

	public void setIACOD_OCCUPANCY(String IACOD_OCCUPANCY) {
		this.IACOD_OCCUPANCY = IACOD_OCCUPANCY;
	}

	private String IACOD_OWNERSHIP;

	public String getIACOD_OWNERSHIP() {
		return IACOD_OWNERSHIP;
	}

	public void setIACOD_OWNERSHIP(String IACOD_OWNERSHIP) {
		this.IACOD_OWNERSHIP = IACOD_OWNERSHIP;
	}

	/**
	 * IAMEA_AREA and the four IAMEA_DISTANCE values are strings, not numbers. Any arithmetic or
	 * comparison needs parsing first, and as text "9" sorts after "10".
	 */
	private String IAMEA_AREA;

	public String getIAMEA_AREA() {
		return IAMEA_AREA;
	}

	public void setIAMEA_AREA(String IAMEA_AREA) {
		this.IAMEA_AREA = IAMEA_AREA;
	}

	private String IAMEA_DISTANCE_FRONT;

	public String getIAMEA_DISTANCE_FRONT() {
		return IAMEA_DISTANCE_FRONT;
	}

	public void setIAMEA_DISTANCE_FRONT(String IAMEA_DISTANCE_FRONT) {
		this.IAMEA_DISTANCE_FRONT = IAMEA_DISTANCE_FRONT;
	}

	private String IAMEA_DISTANCE_LEFT;

	public String getIAMEA_DISTANCE_LEFT() {
		return IAMEA_DISTANCE_LEFT;
	}

	public void setIAMEA_DISTANCE_LEFT(String IAMEA_DISTANCE_LEFT) {
		this.IAMEA_DISTANCE_LEFT = IAMEA_DISTANCE_LEFT;
	}

	private String IAMEA_DISTANCE_REAR;

	public String getIAMEA_DISTANCE_REAR() {
		return IAMEA_DISTANCE_REAR;
	}

	public void setIAMEA_DISTANCE_REAR(String IAMEA_DISTANCE_REAR) {
		this.IAMEA_DISTANCE_REAR = IAMEA_DISTANCE_REAR;
	}

	private String IAMEA_DISTANCE_RIGHT;

	public String getIAMEA_DISTANCE_RIGHT() {
		return IAMEA_DISTANCE_RIGHT;
	}

	public void setIAMEA_DISTANCE_RIGHT(String IAMEA_DISTANCE_RIGHT) {
		this.IAMEA_DISTANCE_RIGHT = IAMEA_DISTANCE_RIGHT;
	}

	private String IANAM_DISTRICT;

	public String getIANAM_DISTRICT() {
		return IANAM_DISTRICT;
	}

	public void setIANAM_DISTRICT(String IANAM_DISTRICT) {
		this.IANAM_DISTRICT = IANAM_DISTRICT;
	}

	/**
	 * INNOS_STOREYS is text as well, so a caller that reads it as a count must parse it and handle
	 * null or blank.
	 */
	private String INNOS_STOREYS;

	public String getINNOS_STOREYS() {
		return INNOS_STOREYS;
	}

	public void setINNOS_STOREYS(String INNOS_STOREYS) {
		this.INNOS_STOREYS = INNOS_STOREYS;
	}
}
