/*
 * Serializable bean that carries one row of report figures between layers. It holds identifying
 * strings such as policy, endorsement, product, claim and group codes, an issue date, many
 * BigDecimal amounts and counts, and two collections of nested data. It computes nothing: each
 * getter returns exactly the reference its matching setter last stored, or null if that setter was
 * never called. Fields are independent of one another, so totals and averages held here stay
 * consistent only if whoever fills the object sets them together. Default Java serialization
 * writes every field, including the contents of both collections.
 */
package com.milador.ficsg.claims.services.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

/**
 * There is only the implicit no-argument constructor, so a new instance starts with every field
 * null and is filled through setters; this is the pattern that JavaBeans introspection expects.
 */
public class SGReportVO implements Serializable {
	/**
	 * Identifying strings are stored as given, with no format, length or null check, so an empty
	 * or null value comes back unchanged from the getter.
	 */
	private String policyNumber;
	private String endtNumber;
	private String productCode;
	private String category;
	/**
	 * BigDecimal is immutable, so sharing one instance between beans cannot let one bean alter the
	 * other's value. Null means the value was never set, not zero, so code that sums these fields
	 * must check for null before calling add.
	 */
	private BigDecimal grossPremium;
	private BigDecimal grossPremiumCom;
	private BigDecimal grossPremiumThft;
	private BigDecimal grossPremiumTp;
	/**
	 * Date is mutable and the same instance is kept, so changing that Date object after
	 * setIssueDate, or after getIssueDate, also changes what this bean reports.
	 */
	private Date issueDate;
	/**
	 * Per-class figures come in sets of four (privateVehicles, motorCycles, commercialVehicles and
	 * allClasses), and each suffix group below repeats that split. The allClasses member of each
	 * set is a separate field, not a sum of the other three.
	 */
	private BigDecimal  privateVehicles;
	private BigDecimal  motorCycles;
	private BigDecimal  commercialVehicles;
	private BigDecimal  allClasses;
	private BigDecimal  privateVehiclesGp;
	private BigDecimal  motorCyclesGp;
	private BigDecimal  commercialVehiclesGp;
	private BigDecimal  allClassesGp;
	private BigDecimal  privateVehiclesAgvGp;
	private BigDecimal  motorCyclesAgvGp;
	private BigDecimal  commercialVehiclesAgvGp;
	private BigDecimal  allClassesAgvGp;
	/**
	 * noofveh and averagepremium are separate from averagePremium further down; the two average
	 * fields differ only in the case of one letter and hold independent values.
	 */
	private BigDecimal noofveh;
	private BigDecimal averagepremium;
	private BigDecimal pcNewClaims;
	private BigDecimal mcNewClaims;
	private BigDecimal cvNewClaims;
	private BigDecimal pcGrossInsuredClaims;
	private BigDecimal mcGrossInsuredClaims;
	private BigDecimal cvGrossInsuredClaims;
	/**
	 * Raw Collections: the element type is never checked, and the caller's collection is kept by
	 * reference, so later additions or removals on it show through the getter. For serialization
	 * to succeed, every element must itself be Serializable.
	 */
	private Collection claimsdataVO;
	private Collection claimsregdataVO;
	private BigDecimal  scPrivateVehicles;
	private BigDecimal  scMotorCycles;
	private BigDecimal  scCommercialVehicles;
	private BigDecimal  scAllClasses;
	private BigDecimal  privateVehiclesTotalSC;
	private BigDecimal  motorCyclesTotalSC;
	private BigDecimal  commercialVehiclesTotalSC;
	private BigDecimal  allClassesTotalSC;
	private BigDecimal  privateVehiclesAgvSC;
	private BigDecimal  motorCyclesAgvSC;
	private BigDecimal  commercialVehiclesAgvSC;
	private BigDecimal  allClassesAgvSC;
	/**
	 * Claim figures here are single values rather than per-class sets; totalsettclmforall and
	 * nosettlclmforall below are stored on their own and are not derived from them.
	 */
	private String claimCode;
	private BigDecimal totalsettclm;
	private BigDecimal nosettlclm;
	private BigDecimal avgsettleclm;
	private BigDecimal newregclm;
	private BigDecimal grincurclm;
	private BigDecimal avgclm;
	/**
	 * Differs from averagepremium only by the capital P. getAveragePremium and getAveragepremium
	 * read different fields, so a caller that uses the wrong one gets null or a value set for the
	 * other purpose.
	 */
	private BigDecimal averagePremium;
	/**
	 * Stored apart from category, and nothing links the two, so setting one leaves the other as it
	 * was.
	 */
	private String claimCategory2;
	/**
	 * The accessor names getGroupcodeType and getGrouptype keep these field spellings exactly, so
	 * anything that binds by bean property name must use groupcodeType and grouptype as written.
	 */
	private String groupCode;
	private String groupDescrip;
	private String groupcodeType;
	private String grouptype;
	private BigDecimal totalsettclmforall;
	private BigDecimal  nosettlclmforall;
	
	public BigDecimal getAveragePremium() {
		return averagePremium;
	}


	public void setAveragePremium(BigDecimal averagePremium) {
		this.averagePremium = averagePremium;
	}


	public String getClaimCode() {
		return claimCode;
	}


	public void setClaimCode(String claimCode) {
		this.claimCode = claimCode;
	}

	
	public BigDecimal getAvgclm() {
		return avgclm;
	}


	public void setAvgclm(BigDecimal avgclm) {
		this.avgclm = avgclm;
	}


	public BigDecimal getAvgsettleclm() {
		return avgsettleclm;
	}


	public void setAvgsettleclm(BigDecimal avgsettleclm) {
		this.avgsettleclm = avgsettleclm;
	}


	public BigDecimal getGrincurclm() {
		return grincurclm;
	}


	public void setGrincurclm(BigDecimal grincurclm) {
		this.grincurclm = grincurclm;
	}


	public BigDecimal getNewregclm() {
		return newregclm;
	}


	public void setNewregclm(BigDecimal newregclm) {
		this.newregclm = newregclm;
	}


	public BigDecimal getNosettlclm() {
		return nosettlclm;
	}


	public void setNosettlclm(BigDecimal nosettlclm) {
		this.nosettlclm = nosettlclm;
	}


	public BigDecimal getTotalsettclm() {
		return totalsettclm;
	}


	public void setTotalsettclm(BigDecimal totalsettclm) {
		this.totalsettclm = totalsettclm;
	}


	public BigDecimal getAllClassesAgvGp() {
		return allClassesAgvGp;
	}


	public void setAllClassesAgvGp(BigDecimal allClassesAgvGp) {
		this.allClassesAgvGp = allClassesAgvGp;
	}


	public BigDecimal getAllClassesGp() {
		return allClassesGp;
	}


	public void setAllClassesGp(BigDecimal allClassesGp) {
		this.allClassesGp = allClassesGp;
	}


	/**
	 * The bean property name for this pair is averagepremium, which is distinct from
	 * averagePremium, so introspection sees two separate properties, one for each field.
	 */
	public BigDecimal getAveragepremium() {
		return averagepremium;
	}


	public void setAveragepremium(BigDecimal averagepremium) {
		this.averagepremium = averagepremium;
	}


	public String getCategory() {
		return category;
	}


	public void setCategory(String category) {
		this.category = category;
	}


	public BigDecimal getCommercialVehiclesAgvGp() {
		return commercialVehiclesAgvGp;
	}


	public void setCommercialVehiclesAgvGp(BigDecimal commercialVehiclesAgvGp) {
		this.commercialVehiclesAgvGp = commercialVehiclesAgvGp;
	}


	public BigDecimal getCommercialVehiclesGp() {
		return commercialVehiclesGp;
	}


	public void setCommercialVehiclesGp(BigDecimal commercialVehiclesGp) {
		this.commercialVehiclesGp = commercialVehiclesGp;
	}


	public BigDecimal getCvGrossInsuredClaims() {
		return cvGrossInsuredClaims;
	}


	public void setCvGrossInsuredClaims(BigDecimal cvGrossInsuredClaims) {
		this.cvGrossInsuredClaims = cvGrossInsuredClaims;
	}


	public String getEndtNumber() {
		return endtNumber;
	}


	public void setEndtNumber(String endtNumber) {
		this.endtNumber = endtNumber;
	}


	/**
	 * grossPremium is not recomputed from grossPremiumCom, grossPremiumThft and grossPremiumTp;
	 * setting those three leaves this value as it was.
	 */
	public BigDecimal getGrossPremium() {
		return grossPremium;
	}


	public void setGrossPremium(BigDecimal grossPremium) {
		this.grossPremium = grossPremium;
	}


	public BigDecimal getGrossPremiumCom() {
		return grossPremiumCom;
	}


	public void setGrossPremiumCom(BigDecimal grossPremiumCom) {
		this.grossPremiumCom = grossPremiumCom;
	}


	public BigDecimal getGrossPremiumThft() {
		return grossPremiumThft;
	}


	public void setGrossPremiumThft(BigDecimal grossPremiumThft) {
		this.grossPremiumThft = grossPremiumThft;
	}


	public BigDecimal getGrossPremiumTp() {
		return grossPremiumTp;
	}


	public void setGrossPremiumTp(BigDecimal grossPremiumTp) {
		this.grossPremiumTp = grossPremiumTp;
	}


	/**
	 * Returns the stored Date itself, not a copy, so the caller and this bean share one object.
	 */
	public Date getIssueDate() {
		return issueDate;
	}


	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}


	public BigDecimal getMcGrossInsuredClaims() {
		return mcGrossInsuredClaims;
	}


	public void setMcGrossInsuredClaims(BigDecimal mcGrossInsuredClaims) {
		this.mcGrossInsuredClaims = mcGrossInsuredClaims;
	}


	public BigDecimal getMotorCyclesAgvGp() {
		return motorCyclesAgvGp;
	}


	public void setMotorCyclesAgvGp(BigDecimal motorCyclesAgvGp) {
		this.motorCyclesAgvGp = motorCyclesAgvGp;
	}


	public BigDecimal getMotorCyclesGp() {
		return motorCyclesGp;
	}


	public void setMotorCyclesGp(BigDecimal motorCyclesGp) {
		this.motorCyclesGp = motorCyclesGp;
	}


	public BigDecimal getNoofveh() {
		return noofveh;
	}


	public void setNoofveh(BigDecimal noofveh) {
		this.noofveh = noofveh;
	}


	public BigDecimal getPcGrossInsuredClaims() {
		return pcGrossInsuredClaims;
	}


	public void setPcGrossInsuredClaims(BigDecimal pcGrossInsuredClaims) {
		this.pcGrossInsuredClaims = pcGrossInsuredClaims;
	}


	public String getPolicyNumber() {
		return policyNumber;
	}


	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}


	public BigDecimal getPrivateVehiclesAgvGp() {
		return privateVehiclesAgvGp;
	}


	public void setPrivateVehiclesAgvGp(BigDecimal privateVehiclesAgvGp) {
		this.privateVehiclesAgvGp = privateVehiclesAgvGp;
	}


	public BigDecimal getPrivateVehiclesGp() {
		return privateVehiclesGp;
	}


	public void setPrivateVehiclesGp(BigDecimal privateVehiclesGp) {
		this.privateVehiclesGp = privateVehiclesGp;
	}


	public String getProductCode() {
		return productCode;
	}


	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}


	/**
	 * Returns the stored collection itself, so a caller that modifies it changes this bean's
	 * contents; null comes back if setClaimsdataVO was never called.
	 */
	public Collection getClaimsdataVO() {
		return claimsdataVO;
	}


	/**
	 * Stores the given reference as it is. Passing null clears the field, and passing one
	 * collection to several beans makes them share it.
	 */
	public void setClaimsdataVO(Collection claimsdataVO) {
		this.claimsdataVO = claimsdataVO;
	}


	public BigDecimal getAllClassesAgvSC() {
		return allClassesAgvSC;
	}


	public void setAllClassesAgvSC(BigDecimal allClassesAgvSC) {
		this.allClassesAgvSC = allClassesAgvSC;
	}


	public BigDecimal getAllClassesTotalSC() {
		return allClassesTotalSC;
	}


	public void setAllClassesTotalSC(BigDecimal allClassesTotalSC) {
		this.allClassesTotalSC = allClassesTotalSC;
	}


	public BigDecimal getCommercialVehiclesAgvSC() {
		return commercialVehiclesAgvSC;
	}


	public void setCommercialVehiclesAgvSC(BigDecimal commercialVehiclesAgvSC) {
		this.commercialVehiclesAgvSC = commercialVehiclesAgvSC;
	}


	public BigDecimal getCommercialVehiclesTotalSC() {
		return commercialVehiclesTotalSC;
	}


	public void setCommercialVehiclesTotalSC(BigDecimal commercialVehiclesTotalSC) {
		this.commercialVehiclesTotalSC = commercialVehiclesTotalSC;
	}


	public BigDecimal getMotorCyclesAgvSC() {
		return motorCyclesAgvSC;
	}


	public void setMotorCyclesAgvSC(BigDecimal motorCyclesAgvSC) {
		this.motorCyclesAgvSC = motorCyclesAgvSC;
	}


	public BigDecimal getMotorCyclesTotalSC() {
		return motorCyclesTotalSC;
	}


	public void setMotorCyclesTotalSC(BigDecimal motorCyclesTotalSC) {
		this.motorCyclesTotalSC = motorCyclesTotalSC;
	}


	public BigDecimal getPrivateVehiclesAgvSC() {
		return privateVehiclesAgvSC;
	}


	public void setPrivateVehiclesAgvSC(BigDecimal privateVehiclesAgvSC) {
		this.privateVehiclesAgvSC = privateVehiclesAgvSC;
	}


	public BigDecimal getPrivateVehiclesTotalSC() {
		return privateVehiclesTotalSC;
	}


	public void setPrivateVehiclesTotalSC(BigDecimal privateVehiclesTotalSC) {
		this.privateVehiclesTotalSC = privateVehiclesTotalSC;
	}


	/**
	 * The same sharing rule as claimsdataVO applies: the collection is neither copied nor wrapped
	 * on the way in or out.
	 */
	public Collection getClaimsregdataVO() {
		return claimsregdataVO;
	}


	public void setClaimsregdataVO(Collection claimsregdataVO) {
		this.claimsregdataVO = claimsregdataVO;
	}


	/**
	 * Not derived from privateVehicles, motorCycles and commercialVehicles. A caller that changes
	 * one of those must also reset this value if it is meant to stay their total.
	 */
	public BigDecimal getAllClasses() {
		return allClasses;
	}


	public void setAllClasses(BigDecimal allClasses) {
		this.allClasses = allClasses;
	}


	public BigDecimal getCommercialVehicles() {
		return commercialVehicles;
	}


	public void setCommercialVehicles(BigDecimal commercialVehicles) {
		this.commercialVehicles = commercialVehicles;
	}


	public BigDecimal getMotorCycles() {
		return motorCycles;
	}


	public void setMotorCycles(BigDecimal motorCycles) {
		this.motorCycles = motorCycles;
	}


	public BigDecimal getPrivateVehicles() {
		return privateVehicles;
	}


	public void setPrivateVehicles(BigDecimal privateVehicles) {
		this.privateVehicles = privateVehicles;
	}


	public BigDecimal getCvNewClaims() {
		return cvNewClaims;
	}


	public void setCvNewClaims(BigDecimal cvNewClaims) {
		this.cvNewClaims = cvNewClaims;
	}


	public BigDecimal getMcNewClaims() {
		return mcNewClaims;
	}


	public void setMcNewClaims(BigDecimal mcNewClaims) {
		this.mcNewClaims = mcNewClaims;
	}


	public BigDecimal getPcNewClaims() {
		return pcNewClaims;
	}


	public void setPcNewClaims(BigDecimal pcNewClaims) {
		this.pcNewClaims = pcNewClaims;
	}


	/**
	 * As with allClasses, this value is whatever was last set and is not kept in step with the
	 * other three sc fields.
	 */
	public BigDecimal getScAllClasses() {
		return scAllClasses;
	}


	public void setScAllClasses(BigDecimal scAllClasses) {
		this.scAllClasses = scAllClasses;
	}


	public BigDecimal getScCommercialVehicles() {
		return scCommercialVehicles;
	}


	public void setScCommercialVehicles(BigDecimal scCommercialVehicles) {
		this.scCommercialVehicles = scCommercialVehicles;
	}


	public BigDecimal getScMotorCycles() {
		return scMotorCycles;
	}


	public void setScMotorCycles(BigDecimal scMotorCycles) {
		this.scMotorCycles = scMotorCycles;
	}


	public BigDecimal getScPrivateVehicles() {
		return scPrivateVehicles;
	}


	public void setScPrivateVehicles(BigDecimal scPrivateVehicles) {
		this.scPrivateVehicles = scPrivateVehicles;
	}


	public String getGroupCode() {
		return groupCode;
	}


	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}


	/**
	 * The getter name follows the field spelling, so the bean property is groupcodeType, not
	 * groupCodeType.
	 */
	public String getGroupcodeType() {
		return groupcodeType;
	}


	public void setGroupcodeType(String groupcodeType) {
		this.groupcodeType = groupcodeType;
	}


	public String getGroupDescrip() {
		return groupDescrip;
	}


	public void setGroupDescrip(String groupDescrip) {
		this.groupDescrip = groupDescrip;
	}


	/**
	 * The property name is grouptype in lower case, distinct from groupCode and groupcodeType.
	 */
	public String getGrouptype() {
		return grouptype;
	}


	public void setGrouptype(String grouptype) {
		this.grouptype = grouptype;
	}


	public String getClaimCategory2() {
		return claimCategory2;
	}


	public void setClaimCategory2(String claimCategory2) {
		this.claimCategory2 = claimCategory2;
	}


	/**
	 * Kept apart from nosettlclm; setting one never changes the other.
	 */
	public BigDecimal getNosettlclmforall() {
		return nosettlclmforall;
	}


	public void setNosettlclmforall(BigDecimal nosettlclmforall) {
		this.nosettlclmforall = nosettlclmforall;
	}


	/**
	 * Kept apart from totalsettclm; setting one never changes the other, so both must be filled
	 * when a report needs both.
	 */
	public BigDecimal getTotalsettclmforall() {
		return totalsettclmforall;
	}


	public void setTotalsettclmforall(BigDecimal totalsettclmforall) {
		this.totalsettclmforall = totalsettclmforall;
	}
	


}
