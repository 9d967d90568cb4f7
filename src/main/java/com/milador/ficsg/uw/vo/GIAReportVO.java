/*
 * Holds one block of report values as a mutable JavaBean. Callers fill it through setters and read
 * it back through the matching getters, and no method computes, validates or converts anything.
 * The class declares no constructor and no initialisers, so every field starts as null and each
 * getter returns null until its setter has run. Values are stored by reference, including the Date
 * and the four Collection fields, so the object shares that state with whoever passed them in.
 * Several fields differ only in letter case or a numeric suffix, and each of them is still a fully
 * separate field.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.ReportData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

/**
 * Declares no equals or hashCode, so two instances holding the same values are equal only if they
 * are the same object. Java serialization writes every field below, and the stream version id is
 * derived from the class structure, so adding, removing or renaming a field changes it.
 */
public class GIAReportVO implements Serializable, ReportData {

    /**
     * Identifying text fields with no format or length check. An empty string is kept as given and
     * stays distinct from null.
     */
    private String policyNumber;
    private String endtNumber;
    private String productCode;
    private String category;
    private String claimcategory;
    private String claimcodetype; //Claim Code Type (Claim Category) 
    /**
     * Four separate premium amounts. Nothing here ties grossPremium to grossPremiumCom,
     * grossPremiumThft or grossPremiumTp, so any sum or split between them must be worked out
     * before setting.
     */
    private BigDecimal grossPremium;
    private BigDecimal grossPremiumCom;
    private BigDecimal grossPremiumThft;
    private BigDecimal grossPremiumTp;
    /**
     * Holds the caller's own Date object, not a copy; see the accessor pair for what that means
     * for readers and writers.
     */
    private Date issueDate;
    // Summary details 
    private BigDecimal privateVehicles;
    /**
     * Part of a per-class group (privateVehicles, motorCycles, commercialVehicles, allClasses)
     * repeated below with Gp and AgvGp suffixes. The allClasses members are set on their own and
     * are never computed from the other three.
     */
    private BigDecimal motorCycles;
    private BigDecimal commercialVehicles;
    private BigDecimal allClasses;
    private BigDecimal privateVehiclesGp;
    private BigDecimal motorCyclesGp;
    private BigDecimal commercialVehiclesGp;
    private BigDecimal allClassesGp;
    private BigDecimal privateVehiclesAgvGp;
    private BigDecimal motorCyclesAgvGp;
    private BigDecimal commercialVehiclesAgvGp;
    private BigDecimal allClassesAgvGp;
    /**
     * noofveh is a BigDecimal rather than an integer type, so a count keeps whatever scale the
     * caller gave it. For example, 12 and 12.0 are both stored unchanged, and BigDecimal.equals
     * treats them as different while compareTo treats them as equal.
     */
    private BigDecimal noofveh;
    /**
     * averagepremium here and averagePremium further down are two fields whose names differ only
     * in the case of one letter. Calling setAveragepremium never changes what getAveragePremium
     * returns, and the reverse holds too.
     */
    private BigDecimal averagepremium;
    private BigDecimal pcNewClaims;
    private BigDecimal mcNewClaims;
    private BigDecimal cvNewClaims;
    private BigDecimal pcGrossInsuredClaims;
    private BigDecimal mcGrossInsuredClaims;
    private BigDecimal cvGrossInsuredClaims;
    /**
     * Raw Collection types accept elements of any class without compile-time checks, so a reader
     * must cast each element itself. Serializing this object succeeds only if the collection and
     * every element in it are Serializable; otherwise writing throws NotSerializableException.
     */
    private Collection claimsdataVO;
    private Collection claimsregdataVO;

    // All claims sub report details 

    private BigDecimal scPrivateVehicles;
    /**
     * The sc-prefixed counts and their TotalSC and AgvSC companions form another per-class group.
     * As with the Gp group, the TotalSC and AgvSC values are stored as supplied and are never
     * recomputed from the counts.
     */
    private BigDecimal scMotorCycles;
    private BigDecimal scCommercialVehicles;
    private BigDecimal scAllClasses;
    private BigDecimal privateVehiclesTotalSC;
    private BigDecimal motorCyclesTotalSC;
    private BigDecimal commercialVehiclesTotalSC;
    private BigDecimal allClassesTotalSC;
    private BigDecimal privateVehiclesAgvSC;
    private BigDecimal motorCyclesAgvSC;
    private BigDecimal commercialVehiclesAgvSC;
    private BigDecimal allClassesAgvSC;
    
    /**
     * groupCode, groupDescrip, grouptype and groupcodeType are four separate strings, and setting
     * one never fills another.
     */
    private String groupCode;
    private String groupDescrip;
    private String grouptype;
    private String groupcodeType;
    // summary details 
    
    private BigDecimal averagePremium;
    private BigDecimal newReg;
    
    /**
     * claimCode, claimPaid and osReserve sit in the same object as the policy and summary fields.
     * Which of these fields carry values depends entirely on which setters the caller used.
     */
    private String claimCode;
    private BigDecimal claimPaid;
    private BigDecimal osReserve;

    /**
     * claimcategory, claimcodetype, claimCategory2, claimcategory3 and claimCategory4 are five
     * separate strings. Only a suffix or a letter case tells them apart, so binding a report field
     * to the wrong getter quietly reads another value, possibly null.
     */
    private String claimCategory2;

    private String producttype;
    
    
 // sub report for all claims 
    
    private BigDecimal scallClaimsPrivateVehicles;
    /**
     * The scallClaims and allClaims fields repeat the per-class layout of the sc group as a
     * second, independent set. Writing a value into one set leaves the matching field in the other
     * untouched, so a report showing both needs both filled.
     */
    private BigDecimal scallClaimsMotorCycles;
    private BigDecimal scallClaimsCommercialVehicles;
    private BigDecimal scallClaimsAllClasses;
    private BigDecimal allClaimsprivateVehiclesTotalSC;
    private BigDecimal allClaimsmotorCyclesTotalSC;
    private BigDecimal allClaimscommercialVehiclesTotalSC;
    private BigDecimal allClaimsallClassesTotalSC;
    private BigDecimal allClaimsprivateVehiclesAgvSC;
    private BigDecimal allClaimsmotorCyclesAgvSC;
    private BigDecimal allClaimscommercialVehiclesAgvSC;
    private BigDecimal allClaimsallClassesAgvSC;
    private BigDecimal allClaimsprivateVehicles;
    private BigDecimal allClaimsmotorCycles;
    private BigDecimal allClaimscommercialVehicles;
    private BigDecimal allClaimsallClasses;
    /**
     * A second pair of raw collections, separate from claimsdataVO and claimsregdataVO. The same
     * element-type and serialization rules apply to them.
     */
    private Collection allclaimsdataVO;
    private Collection allclaimsregdataVO;
    private String claimcategory3;
    private String claimCategory4;

   /**
    * Reads the camel-case averagePremium field, not averagepremium. The two getters look alike but
    * return different fields.
    */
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

    public BigDecimal getClaimPaid() {
        return claimPaid;
    }

    public void setClaimPaid(BigDecimal claimPaid) {
        this.claimPaid = claimPaid;
    }

    public BigDecimal getOsReserve() {
        return osReserve;
    }

    public void setOsReserve(BigDecimal osReserve) {
        this.osReserve = osReserve;
    }
    /**
     * Returns exactly what the last setAllClassesAgvGp call stored. It is not recomputed from
     * allClassesGp or from any count.
     */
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
     * The lower-case counterpart of getAveragePremium. JavaBeans naming lowercases only the first
     * letter after get, so property averagepremium resolves here and property averagePremium
     * resolves to the other getter.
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
     * Hands back the stored Date itself, so a caller that calls setTime on the result also changes
     * this object's issue date.
     */
    public Date getIssueDate() {
        return issueDate;
    }

    /**
     * Keeps the reference passed in, so later changes the caller makes to that Date show through
     * getIssueDate. Passing null clears the value.
     */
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

    /**
     * Returns null, not zero, when setNoofveh was never called, so arithmetic on the result needs
     * a null check first.
     */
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
     * Returns the live collection held by this object. Adding to it or removing from it changes
     * what every later reader of this object sees.
     */
    public Collection getClaimsdataVO() {
        return claimsdataVO;
    }

    /**
     * Stores the given collection without copying, so the caller and this object share it from
     * then on. Null is accepted and simply stored.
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
     * Reads claimsregdataVO, a collection separate from claimsdataVO. The two are set and read
     * independently.
     */
    public Collection getClaimsregdataVO() {
        return claimsregdataVO;
    }

    public void setClaimsregdataVO(Collection claimsregdataVO) {
        this.claimsregdataVO = claimsregdataVO;
    }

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

    public BigDecimal getNewReg() {
        return newReg;
    }

    public void setNewReg(BigDecimal newReg) {
        this.newReg = newReg;
    }

    public BigDecimal getPcNewClaims() {
        return pcNewClaims;
    }

    public void setPcNewClaims(BigDecimal pcNewClaims) {
        this.pcNewClaims = pcNewClaims;
    }

    /**
     * Holds only what setScAllClasses stored. It is not derived from scPrivateVehicles,
     * scMotorCycles or scCommercialVehicles.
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

    public String getGroupDescrip() {
        return groupDescrip;
    }

    public void setGroupDescrip(String groupDescrip) {
        this.groupDescrip = groupDescrip;
    }

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

	/**
	 * groupcodeType shares nothing with groupCode but part of its name; each has its own getter
	 * and setter.
	 */
	public String getGroupcodeType() {
		return groupcodeType;
	}

	public void setGroupcodeType(String groupcodeType) {
		this.groupcodeType = groupcodeType;
	}

	/**
	 * Property claimcategory, all lower case, reads this field. claimCategory2 and claimCategory4
	 * use a capital C and claimcategory3 does not, so property names must match that mixed
	 * spelling exactly.
	 */
	public String getClaimcategory() {
		return claimcategory;
	}

	public void setClaimcategory(String claimcategory) {
		this.claimcategory = claimcategory;
	}

	public String getClaimCategory2() {
		return claimCategory2;
	}

	public void setClaimCategory2(String claimCategory2) {
		this.claimCategory2 = claimCategory2;
	}

	public String getProducttype() {
		return producttype;
	}

	public void setProducttype(String producttype) {
		this.producttype = producttype;
	}

	public String getClaimcodetype() {
		return claimcodetype;
	}

	public void setClaimcodetype(String claimcodetype) {
		this.claimcodetype = claimcodetype;
	}

	/**
	 * Returns the all-classes value of the allClaims group. It is separate from allClasses and
	 * from scallClaimsAllClasses, even though all three follow the same class grouping.
	 */
	public BigDecimal getAllClaimsallClasses() {
		return allClaimsallClasses;
	}

	public void setAllClaimsallClasses(BigDecimal allClaimsallClasses) {
		this.allClaimsallClasses = allClaimsallClasses;
	}

	
	public BigDecimal getAllClaimsallClassesAgvSC() {
		return allClaimsallClassesAgvSC;
	}

	public void setAllClaimsallClassesAgvSC(BigDecimal allClaimsallClassesAgvSC) {
		this.allClaimsallClassesAgvSC = allClaimsallClassesAgvSC;
	}

	public BigDecimal getAllClaimsallClassesTotalSC() {
		return allClaimsallClassesTotalSC;
	}

	public void setAllClaimsallClassesTotalSC(BigDecimal allClaimsallClassesTotalSC) {
		this.allClaimsallClassesTotalSC = allClaimsallClassesTotalSC;
	}

	public BigDecimal getAllClaimscommercialVehicles() {
		return allClaimscommercialVehicles;
	}

	public void setAllClaimscommercialVehicles(BigDecimal allClaimscommercialVehicles) {
		this.allClaimscommercialVehicles = allClaimscommercialVehicles;
	}

	public BigDecimal getAllClaimscommercialVehiclesAgvSC() {
		return allClaimscommercialVehiclesAgvSC;
	}

	public void setAllClaimscommercialVehiclesAgvSC(
			BigDecimal allClaimscommercialVehiclesAgvSC) {
		this.allClaimscommercialVehiclesAgvSC = allClaimscommercialVehiclesAgvSC;
	}

	public BigDecimal getAllClaimscommercialVehiclesTotalSC() {
		return allClaimscommercialVehiclesTotalSC;
	}

	public void setAllClaimscommercialVehiclesTotalSC(
			BigDecimal allClaimscommercialVehiclesTotalSC) {
		this.allClaimscommercialVehiclesTotalSC = allClaimscommercialVehiclesTotalSC;
	}

	/**
	 * Returns the live reference, as getClaimsdataVO does; the contents are not copied.
	 */
	public Collection getAllclaimsdataVO() {
		return allclaimsdataVO;
	}

	/**
	 * Shares the passed collection with the caller. Its elements must be Serializable if this
	 * object is to be serialized.
	 */
	public void setAllclaimsdataVO(Collection allclaimsdataVO) {
		this.allclaimsdataVO = allclaimsdataVO;
	}

	public BigDecimal getAllClaimsmotorCycles() {
		return allClaimsmotorCycles;
	}

	public void setAllClaimsmotorCycles(BigDecimal allClaimsmotorCycles) {
		this.allClaimsmotorCycles = allClaimsmotorCycles;
	}

	public BigDecimal getAllClaimsmotorCyclesAgvSC() {
		return allClaimsmotorCyclesAgvSC;
	}

	public void setAllClaimsmotorCyclesAgvSC(BigDecimal allClaimsmotorCyclesAgvSC) {
		this.allClaimsmotorCyclesAgvSC = allClaimsmotorCyclesAgvSC;
	}

	public BigDecimal getAllClaimsmotorCyclesTotalSC() {
		return allClaimsmotorCyclesTotalSC;
	}

	public void setAllClaimsmotorCyclesTotalSC(BigDecimal allClaimsmotorCyclesTotalSC) {
		this.allClaimsmotorCyclesTotalSC = allClaimsmotorCyclesTotalSC;
	}

	public BigDecimal getAllClaimsprivateVehicles() {
		return allClaimsprivateVehicles;
	}

	public void setAllClaimsprivateVehicles(BigDecimal allClaimsprivateVehicles) {
		this.allClaimsprivateVehicles = allClaimsprivateVehicles;
	}

	public BigDecimal getAllClaimsprivateVehiclesAgvSC() {
		return allClaimsprivateVehiclesAgvSC;
	}

	public void setAllClaimsprivateVehiclesAgvSC(
			BigDecimal allClaimsprivateVehiclesAgvSC) {
		this.allClaimsprivateVehiclesAgvSC = allClaimsprivateVehiclesAgvSC;
	}

	public BigDecimal getAllClaimsprivateVehiclesTotalSC() {
		return allClaimsprivateVehiclesTotalSC;
	}

	public void setAllClaimsprivateVehiclesTotalSC(
			BigDecimal allClaimsprivateVehiclesTotalSC) {
		this.allClaimsprivateVehiclesTotalSC = allClaimsprivateVehiclesTotalSC;
	}

	/**
	 * Returns the stored collection itself. It is separate from claimsregdataVO and from
	 * allclaimsdataVO.
	 */
	public Collection getAllclaimsregdataVO() {
		return allclaimsregdataVO;
	}

	public void setAllclaimsregdataVO(Collection allclaimsregdataVO) {
		this.allclaimsregdataVO = allclaimsregdataVO;
	}

	public BigDecimal getScallClaimsAllClasses() {
		return scallClaimsAllClasses;
	}

	public void setScallClaimsAllClasses(BigDecimal scallClaimsAllClasses) {
		this.scallClaimsAllClasses = scallClaimsAllClasses;
	}

	public BigDecimal getScallClaimsCommercialVehicles() {
		return scallClaimsCommercialVehicles;
	}

	public void setScallClaimsCommercialVehicles(
			BigDecimal scallClaimsCommercialVehicles) {
		this.scallClaimsCommercialVehicles = scallClaimsCommercialVehicles;
	}

	public BigDecimal getScallClaimsMotorCycles() {
		return scallClaimsMotorCycles;
	}

	public void setScallClaimsMotorCycles(BigDecimal scallClaimsMotorCycles) {
		this.scallClaimsMotorCycles = scallClaimsMotorCycles;
	}

	public BigDecimal getScallClaimsPrivateVehicles() {
		return scallClaimsPrivateVehicles;
	}

	public void setScallClaimsPrivateVehicles(BigDecimal scallClaimsPrivateVehicles) {
		this.scallClaimsPrivateVehicles = scallClaimsPrivateVehicles;
	}

	/**
	 * Reads claimcategory3, spelled with a lower-case c, unlike the neighbouring claimCategory2
	 * and claimCategory4.
	 */
	public String getClaimcategory3() {
		return claimcategory3;
	}

	public void setClaimcategory3(String claimcategory3) {
		this.claimcategory3 = claimcategory3;
	}

	/**
	 * Returns claimCategory4 as last set, or null. No other category field is consulted as a
	 * fallback.
	 */
	public String getClaimCategory4() {
		return claimCategory4;
	}

	public void setClaimCategory4(String claimCategory4) {
		this.claimCategory4 = claimCategory4;
	}

   

}
