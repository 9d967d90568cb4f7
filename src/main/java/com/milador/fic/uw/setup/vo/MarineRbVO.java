/*
 * Serializable bean of twelve properties: eleven Strings that are null until set, and one double,
 * inamtVyHullLimit. Every getter and setter passes its value through unchanged.
 */
package com.milador.fic.uw.setup.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object: Marine Rb VO.
 */
public class MarineRbVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The lower camel-case fields give ordinary bean property names, e.g. getIacapEngineUom maps
	 * to the property iacapEngineUom.
	 */
	private String iacapEngineUom;

	public String getIacapEngineUom() {
		return iacapEngineUom;
	}

	public void setIacapEngineUom(String iacapEngineUom) {
		this.iacapEngineUom = iacapEngineUom;
	}

	private String iaclsShip;

	public String getIaclsShip() {
		return iaclsShip;
	}

	public void setIaclsShip(String iaclsShip) {
		this.iaclsShip = iaclsShip;
	}

	private String iacodArrDep;

	public String getIacodArrDep() {
		return iacodArrDep;
	}

	public void setIacodArrDep(String iacodArrDep) {
		this.iacodArrDep = iacodArrDep;
	}

	private String iacodClassSociety;

	public String getIacodClassSociety() {
		return iacodClassSociety;
	}

	public void setIacodClassSociety(String iacodClassSociety) {
		this.iacodClassSociety = iacodClassSociety;
	}

	private String iacodHull;

	public String getIacodHull() {
		return iacodHull;
	}

	public void setIacodHull(String iacodHull) {
		this.iacodHull = iacodHull;
	}

	/**
	 * The launch year is a String, so a year range or age check needs parsing, and the value can
	 * still be null.
	 */
	private String iacodLaunchYear;

	public String getIacodLaunchYear() {
		return iacodLaunchYear;
	}

	public void setIacodLaunchYear(String iacodLaunchYear) {
		this.iacodLaunchYear = iacodLaunchYear;
	}

	private String iacodRsk;

	public String getIacodRsk() {
		return iacodRsk;
	}

	public void setIacodRsk(String iacodRsk) {
		this.iacodRsk = iacodRsk;
	}

	private String ianamFlagCountry;

	public String getIanamFlagCountry() {
		return ianamFlagCountry;
	}

	public void setIanamFlagCountry(String ianamFlagCountry) {
		this.ianamFlagCountry = ianamFlagCountry;
	}

	private String ianamManager;

	public String getIanamManager() {
		return ianamManager;
	}

	public void setIanamManager(String ianamManager) {
		this.ianamManager = ianamManager;
	}

	private String ianamOwner;

	public String getIanamOwner() {
		return ianamOwner;
	}

	public void setIanamOwner(String ianamOwner) {
		this.ianamOwner = ianamOwner;
	}

	/**
	 * A primitive double defaults to 0.0 rather than null, so an unset limit cannot be told apart
	 * from a zero one. Binary floating point can also round amounts, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double inamtVyHullLimit;

	public double getInamtVyHullLimit() {
		return inamtVyHullLimit;
	}

	public void setInamtVyHullLimit(double inamtVyHullLimit) {
		this.inamtVyHullLimit = inamtVyHullLimit;
	}

	/**
	 * inmeaGwt is text as well, so any numeric use needs parsing.
	 */
	private String inmeaGwt;

	public String getInmeaGwt() {
		return inmeaGwt;
	}

	public void setInmeaGwt(String inmeaGwt) {
		this.inmeaGwt = inmeaGwt;
	}
}
