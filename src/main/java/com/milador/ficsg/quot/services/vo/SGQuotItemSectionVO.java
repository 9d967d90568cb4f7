/*
 * Carries the per-section data of a quotation on top of QuotItemSectionVO: limit and deductible
 * strings, thirty-six numbered free-text fields, a last endorsement number, effective and
 * certificate-of-insurance date pairs, an additional flag, an other-party code and description,
 * and collections for deductibles and travellers. Every method is a plain accessor that reads or
 * replaces one field, with no validation, conversion or copying. No method keeps paired fields in
 * step, so callers must set each code and description, or from and to date, themselves.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.quot.services.vo.QuotItemSectionVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * No constructor is declared, so a new instance holds the defaults below: strings are null unless
 * initialised, both collections are empty ArrayLists, quotAdditionalFlag is an empty string and
 * the other-party fields are a single space.
 */
public class SGQuotItemSectionVO extends QuotItemSectionVO {

    /**
     * Limit and deductible are held as strings; nothing in this class parses them or checks their
     * range.
     */
    private String sectionLOL;
    private String sectionDeductible;

    private String textField1;
    private String textField2;
    private String textField3;
    private String textField4;
    private String textField5;
    private String textField6;
    private String textField7;
    /**
     * Declared among the numbered text fields, but textField8 to textField10 are declared further
     * down, after travellerVOList.
     */
    private String lastQuotEndtNo;
    private String textField11;
    private String textField12;
    private String textField13;
    private String textField14;
    private String textField15;
    private String textField16;
    private String textField17;
    private String textField18;
    private String textField19;
    private String textField20;
    private String textField21;
    private String textField22;
    private String textField23;
    private String textField24;
    private String textField25;
    private String textField26;
    private String textField27;
    private String textField28;
    private String textField29;
    private String textField30;
    private String textField31;
    private String textField32;
    private String textField33;
    private String textField34;
    private String textField35;
    private String textField36;
    /**
     * Both effective dates start null and no method checks that the from date precedes the to
     * date; the same holds for the certificate-of-insurance pair below.
     */
    private Date effectiveFromDate;
    private Date effectiveToDate;

    private Date certOfInsFromDt;
    private Date certOfInsToDt;

    /**
     * Starts as an empty ArrayList, so its getter returns a non-null collection until a setter
     * passes null; being raw, it accepts elements of any class.
     */
    private Collection sgQuotSectionDeductibleList = new ArrayList();

    /**
     * The raw Collection carries no element type, so the voName in this annotation is the only
     * place in the class that names SGQuotTravellerVO as what the list holds.
     */
    @DataElement(dataType = DataType.LIST, voName = "SGQuotTravellerVO")
    private Collection travellerVOList = new ArrayList();
    private String textField8;
    private String textField9;
    private String textField10;

    /**
     * Starts as an empty string rather than null, so comparisons on it need no null check unless a
     * caller has set null.
     */
    private String quotAdditionalFlag = "";
    
    /**
     * The reference attribute names the otherPartyDesc field as a plain string, which renaming
     * that field would not update; the code starts as a single space rather than null.
     */
    @DataElement(dataType = DataType.TEXT, length = 8d, label = "FICQ.otherParty_Code.label",reference ="otherPartyDesc")
    protected String otherPartyCode = " ";

    /**
     * Protected like otherPartyCode, so subclasses and classes in this package can read or write
     * it without the accessors.
     */
    @DataElement(dataType = DataType.DESCRIPTION, length = 40d, label = "FICQ.otherPartyDesc.label")
    protected String otherPartyDesc = " ";
    
    /**
     * @return Returns the otherPartyCode.
     */
    public String getOtherPartyCode() {
        return otherPartyCode;
    }

    /**
     * @param otherPartyCode The otherPartyCode to set.
     */
    public void setOtherPartyCode(String otherPartyCode) {
        // Stores the argument unchanged, with no trimming and no check against the declared length
        // of 8.
        this.otherPartyCode = otherPartyCode;
    }

    /**
     * @return Returns the otherPartyDesc.
     */
    public String getOtherPartyDesc() {
        return otherPartyDesc;
    }

    /**
     * @param otherPartyDesc The otherPartyDesc to set.
     */
    public void setOtherPartyDesc(String otherPartyDesc) {
        // Setting the description does not touch otherPartyCode; the two are filled separately.
        this.otherPartyDesc = otherPartyDesc;
    }
    
    
    
    /**
     * @return Returns the lastQuotEndtNo.
     */
    public String getLastQuotEndtNo() {
        // lastQuotEndtNo has no initialiser, so this returns null until the setter has been
        // called.
        return lastQuotEndtNo;
    }

    /**
     * @param lastQuotEndtNo
     *            The lastQuotEndtNo to set.
     */
    public void setLastQuotEndtNo(String lastQuotEndtNo) {
        this.lastQuotEndtNo = lastQuotEndtNo;
    }

    
    /**
     * sectionDeductible has no initialiser, so this returns null until the setter has been called.
     */
    public String getSectionDeductible() {
        return sectionDeductible;
    }

    public void setSectionDeductible(String sectionDeductible) {
        this.sectionDeductible = sectionDeductible;
    }

    public String getSectionLOL() {
        return sectionLOL;
    }

    public void setSectionLOL(String sectionLOL) {
        this.sectionLOL = sectionLOL;
    }

    /**
     * Each numbered text-field accessor reads or writes only its own field and returns null for
     * one never set; the accessors run in name order, so textField11 to textField19 come before
     * textField2.
     */
    public String getTextField1() {
        return textField1;
    }

    public void setTextField1(String textField1) {
        // Stores the argument as given, null included; none of the text-field setters trims it or
        // limits its length.
        this.textField1 = textField1;
    }

    public String getTextField11() {
        return textField11;
    }

    public void setTextField11(String textField11) {
        this.textField11 = textField11;
    }

    public String getTextField12() {
        return textField12;
    }

    public void setTextField12(String textField12) {
        this.textField12 = textField12;
    }

    public String getTextField13() {
        return textField13;
    }

    public void setTextField13(String textField13) {
        this.textField13 = textField13;
    }

    public String getTextField14() {
        return textField14;
    }

    public void setTextField14(String textField14) {
        this.textField14 = textField14;
    }

    public String getTextField15() {
        return textField15;
    }

    public void setTextField15(String textField15) {
        this.textField15 = textField15;
    }

    public String getTextField16() {
        return textField16;
    }

    public void setTextField16(String textField16) {
        this.textField16 = textField16;
    }

    public String getTextField17() {
        return textField17;
    }

    public void setTextField17(String textField17) {
        this.textField17 = textField17;
    }

    public String getTextField18() {
        return textField18;
    }

    public void setTextField18(String textField18) {
        this.textField18 = textField18;
    }

    public String getTextField19() {
        return textField19;
    }

    public void setTextField19(String textField19) {
        this.textField19 = textField19;
    }

    public String getTextField2() {
        return textField2;
    }

    public void setTextField2(String textField2) {
        this.textField2 = textField2;
    }

    public String getTextField20() {
        return textField20;
    }

    public void setTextField20(String textField20) {
        this.textField20 = textField20;
    }

    public String getTextField3() {
        return textField3;
    }

    public void setTextField3(String textField3) {
        this.textField3 = textField3;
    }

    public String getTextField4() {
        return textField4;
    }

    public void setTextField4(String textField4) {
        this.textField4 = textField4;
    }

    public String getTextField5() {
        return textField5;
    }

    public void setTextField5(String textField5) {
        this.textField5 = textField5;
    }

    public String getTextField6() {
        return textField6;
    }

    public void setTextField6(String textField6) {
        this.textField6 = textField6;
    }

    public String getTextField7() {
        return textField7;
    }

    public void setTextField7(String textField7) {
        this.textField7 = textField7;
    }

    /**
     * @return Returns the effectiveFromDate.
     */
    public Date getEffectiveFromDate() {
        // Returns the stored Date object itself, so a caller that changes it changes this VO; the
        // date setters likewise keep the caller's object rather than a copy.
        return effectiveFromDate;
    }

    /**
     * @param effectiveFromDate
     *            The effectiveFromDate to set.
     */
    public void setEffectiveFromDate(Date effectiveFromDate) {
        this.effectiveFromDate = effectiveFromDate;
    }

    /**
     * @return Returns the effectiveToDate.
     */
    public Date getEffectiveToDate() {
        return effectiveToDate;
    }

    /**
     * @param effectiveToDate
     *            The effectiveToDate to set.
     */
    public void setEffectiveToDate(Date effectiveToDate) {
        this.effectiveToDate = effectiveToDate;
    }

    /**
     * @return Returns the certOfInsFromDt.
     */
    public Date getCertOfInsFromDt() {
        return certOfInsFromDt;
    }

    /**
     * @param iuwp1_certi_ins_from_date The certOfInsFromDt to set.
     */
    public void setCertOfInsFromDt(Date iuwp1_certi_ins_from_date) {
        // The parameter name differs from the field, but the value is stored in certOfInsFromDt;
        // setCertOfInsToDt follows the same pattern for certOfInsToDt.
        this.certOfInsFromDt = iuwp1_certi_ins_from_date;
    }

    /**
     * @return Returns the certOfInsToDt.
     */
    public Date getCertOfInsToDt() {
        return certOfInsToDt;
    }

    /**
     * @param iuwp1_certi_ins_to_date
     *            The certOfInsToDt to set.
     */
    public void setCertOfInsToDt(Date iuwp1_certi_ins_to_date) {
        this.certOfInsToDt = iuwp1_certi_ins_to_date;
    }

    /**
     * @return Returns the sgQuotSectionDeductibleList.
     */
    public Collection getSGQuotSectionDeductibleList() {
        // JavaBeans introspection leaves a name whose first two letters are capitals unchanged, so
        // reflective tools see this property as SGQuotSectionDeductibleList, not
        // sgQuotSectionDeductibleList.
        return sgQuotSectionDeductibleList;
    }

    /**
     * @param sgQuotSectionDeductibleList
     *            The sgQuotSectionDeductibleList to set.
     */
    public void setSGQuotSectionDeductibleList(Collection sgQuotSectionDeductibleList) {
        // Replaces the reference instead of copying, so afterwards the caller's collection and
        // this VO share contents; passing null makes the getter return null.
        this.sgQuotSectionDeductibleList = sgQuotSectionDeductibleList;
    }

    /**
     * The textField8 to textField10 accessors are placed here, after the date and deductible
     * accessors, rather than beside textField7.
     */
    public String getTextField10() {
        return textField10;
    }

    public void setTextField10(String textField10) {
        this.textField10 = textField10;
    }

    public String getTextField8() {
        return textField8;
    }

    public void setTextField8(String textField8) {
        this.textField8 = textField8;
    }

    public String getTextField9() {
        return textField9;
    }

    public void setTextField9(String textField9) {
        this.textField9 = textField9;
    }

    /**
     * @return Returns the textField21.
     */
    public String getTextField21() {
        // The accessors for textField21 to textField36 below follow the same pattern, each
        // touching only its own field.
        return textField21;
    }

    /**
     * @param textField21 The textField21 to set.
     */
    public void setTextField21(String textField21) {
        this.textField21 = textField21;
    }

    /**
     * @return Returns the textField22.
     */
    public String getTextField22() {
        return textField22;
    }

    /**
     * @param textField22 The textField22 to set.
     */
    public void setTextField22(String textField22) {
        this.textField22 = textField22;
    }

    /**
     * @return Returns the textField23.
     */
    public String getTextField23() {
        return textField23;
    }

    /**
     * @param textField23 The textField23 to set.
     */
    public void setTextField23(String textField23) {
        this.textField23 = textField23;
    }

    /**
     * @return Returns the textField24.
     */
    public String getTextField24() {
        return textField24;
    }

    /**
     * @param textField24 The textField24 to set.
     */
    public void setTextField24(String textField24) {
        this.textField24 = textField24;
    }

    /**
     * @return Returns the textField25.
     */
    public String getTextField25() {
        return textField25;
    }

    /**
     * @param textField25 The textField25 to set.
     */
    public void setTextField25(String textField25) {
        this.textField25 = textField25;
    }

    /**
     * @return Returns the textField26.
     */
    public String getTextField26() {
        return textField26;
    }

    /**
     * @param textField26 The textField26 to set.
     */
    public void setTextField26(String textField26) {
        this.textField26 = textField26;
    }

    /**
     * @return Returns the textField27.
     */
    public String getTextField27() {
        return textField27;
    }

    /**
     * @param textField27 The textField27 to set.
     */
    public void setTextField27(String textField27) {
        this.textField27 = textField27;
    }

    /**
     * @return Returns the textField28.
     */
    public String getTextField28() {
        return textField28;
    }

    /**
     * @param textField28 The textField28 to set.
     */
    public void setTextField28(String textField28) {
        this.textField28 = textField28;
    }

    /**
     * @return Returns the textField29.
     */
    public String getTextField29() {
        return textField29;
    }

    /**
     * @param textField29 The textField29 to set.
     */
    public void setTextField29(String textField29) {
        this.textField29 = textField29;
    }

    /**
     * @return Returns the textField30.
     */
    public String getTextField30() {
        return textField30;
    }

    /**
     * @param textField30 The textField30 to set.
     */
    public void setTextField30(String textField30) {
        this.textField30 = textField30;
    }

    /**
     * @return Returns the textField31.
     */
    public String getTextField31() {
        return textField31;
    }

    /**
     * @param textField31 The textField31 to set.
     */
    public void setTextField31(String textField31) {
        this.textField31 = textField31;
    }

    /**
     * @return Returns the textField32.
     */
    public String getTextField32() {
        return textField32;
    }

    /**
     * @param textField32 The textField32 to set.
     */
    public void setTextField32(String textField32) {
        this.textField32 = textField32;
    }

    /**
     * @return Returns the textField33.
     */
    public String getTextField33() {
        return textField33;
    }

    /**
     * @param textField33 The textField33 to set.
     */
    public void setTextField33(String textField33) {
        this.textField33 = textField33;
    }

    /**
     * @return Returns the textField34.
     */
    public String getTextField34() {
        return textField34;
    }

    /**
     * @param textField34 The textField34 to set.
     */
    public void setTextField34(String textField34) {
        this.textField34 = textField34;
    }

    /**
     * @return Returns the textField35.
     */
    public String getTextField35() {
        return textField35;
    }

    /**
     * @param textField35 The textField35 to set.
     */
    public void setTextField35(String textField35) {
        this.textField35 = textField35;
    }

    /**
     * @return Returns the textField36.
     */
    public String getTextField36() {
        // Last of the numbered text fields; like the rest it returns null until set.
        return textField36;
    }

    /**
     * @param textField36 The textField36 to set.
     */
    public void setTextField36(String textField36) {
        this.textField36 = textField36;
    }

    /**
     * Returns an empty string on a fresh instance, and never null unless a caller has passed null
     * to the setter.
     */
    public String getQuotAdditionalFlag() {
        return quotAdditionalFlag;
    }

    public void setQuotAdditionalFlag(String quotAdditionalFlag) {
        this.quotAdditionalFlag = quotAdditionalFlag;
    }

    /**
     * Returns the live collection, so elements added through the returned reference become part of
     * this VO's traveller list.
     */
    public Collection getTravellerVOList() {
        return travellerVOList;
    }

    public void setTravellerVOList(Collection travellerVOList) {
        // Accepts any Collection; nothing here checks that its elements match the voName given in
        // the field's annotation.
        this.travellerVOList = travellerVOList;
    }

}
