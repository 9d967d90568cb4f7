/*
 * Holds one item section of a policy record, adding to ItemSectionVO thirty-six free-text slots,
 * certificate insurance from/to dates and times, plan currency fields, a flag, and lists of trip
 * details, travellers and deductible excess entries. Each date and time has a typed accessor pair
 * and a string accessor pair. The string setters parse their input through DateUtils or
 * java.sql.Time, and the string getters format the stored value. The clause object is a field that
 * is stamped with this section's policy, endorsement, item and section numbers each time it is
 * read, so getTextClauseList always carries the current keys.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.common.catalogue.TypeElement;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ItemSectionVO;

import java.math.BigDecimal;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * With FIELD access, JAXB binds the non-static, non-transient fields rather than the getters, so
 * the XML element names follow the field names below. Renaming a field changes the serialized form
 * even if its accessors stay the same.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@TypeElement(label = "FICUW.policyVO.label", parseSuperClass = true)
public class SGItemSectionVO extends ItemSectionVO {
    /**
     * Every text slot starts as an empty string, so its getter returns "" until set. The setters
     * store whatever they are given, including null.
     */
    private String textfield1 = "";
    private String textfield2 = "";
    private String textfield3 = "";
    private String textfield4 = "";
    private String textfield5 = "";
    private String textfield6 = "";
    private String textfield7 = "";
    private String textfield8 = "";
    private String textfield9 = "";
    private String textfield10 = "";
    private String textfield11 = "";
    private String textfield12 = "";
    private String textfield13 = "";
    private String textfield14 = "";
    private String textfield15 = "";
    private String textfield16 = "";
    private String textfield17 = "";
    private String textfield18 = "";
    private String textfield19 = "";
    private String textfield20 = "";
    private String textfield21 = "";
    private String textfield22 = "";
    private String textfield23 = "";
    private String textfield24 = "";
    private String textfield25 = "";
    private String textfield26 = "";
    private String textfield27 = "";
    private String textfield28 = "";
    private String textfield29 = "";
    private String textfield30 = "";
    private String textfield31 = "";
    private String textfield32 = "";
    private String textfield33 = "";
    private String textfield34 = "";
    private String textfield35 = "";
    private String textfield36 = "";

    /**
     * The three lists are raw Collections whose elements are not typed here. Each starts as an
     * empty ArrayList, so its getter returns null only if a caller passes null to the setter.
     */
    protected Collection tripDetailsVOList = new ArrayList();
    /**
     * Only the traveller list carries a DataElement mark, as a LIST of SGTravellerVO. The trip
     * details and deductible excess lists have none.
     */
    @DataElement(dataType = DataType.LIST, voName = "SGTravellerVO")
    protected Collection travellerVOList = new ArrayList();

    protected Collection deductibleExcessVOList = new ArrayList();

    /**
     * The certificate dates default to Utils.ZERO_DATE rather than null, so the string getters
     * format that constant when no date has been set.
     */
    private Date IUWP2_CERTI_INS_FROM_DATE = Utils.ZERO_DATE;
    private Date IUWP2_CERTI_INS_TO_DATE = Utils.ZERO_DATE;

    /**
     * This field is package-private and created eagerly. Its getter writes key values into it on
     * every read, so any holder of the reference sees those updates.
     */
    SGItemSectionClauseVO sgItemSectionClauseVO = new SGItemSectionClauseVO();
    /**
     * The string time getters call toString on these fields directly. They default to
     * Utils.ZERO_TIME and must stay non-null whenever the string form is read.
     */
    private Time IUWP2_CERTI_INS_FROM_TM = Utils.ZERO_TIME;
    private Time IUWP2_CERTI_INS_TO_TM = Utils.ZERO_TIME;
    /**
     * Starts as "N". The setter accepts any string without checking it.
     */
    private String includeAllHeldPolicy = "N";

    private String IUWP2_ADDITIONAL_FLAG = "";


    /**
     * The plan and other-interest fields have no initializer, so unlike the text slots they are
     * null until set.
     */
    @DataElement(dataType = DataType.TEXT)
    private String IUWP2_SI_CURR_PLAN;
    @DataElement(dataType = DataType.TEXT)
    private String IUWP2_SI_CURR_DESC_PLAN;
    @DataElement(dataType = DataType.TEXT)
    private String IUWP2_OTH_INT_INSU_CD;
    @DataElement(dataType = DataType.TEXT)
    private String IUWP2_OTH_INT_INSU_DESC;

    /**
     * A decimal with no default. Its getter returns null until the setter is called.
     */
    @DataElement(dataType = DataType.DECIMAL)
	private BigDecimal IUWP2_SI_CURR_RATE_PLAN;

    public String getIUWP2_OTH_INT_INSU_CD() {
        return IUWP2_OTH_INT_INSU_CD;
    }

    public void setIUWP2_OTH_INT_INSU_CD(String iUWP2_OTH_INT_INSU_CD) {
        IUWP2_OTH_INT_INSU_CD = iUWP2_OTH_INT_INSU_CD;
    }

    public String getIUWP2_OTH_INT_INSU_DESC() {
        return IUWP2_OTH_INT_INSU_DESC;
    }

    public void setIUWP2_OTH_INT_INSU_DESC(String iUWP2_OTH_INT_INSU_DESC) {
        IUWP2_OTH_INT_INSU_DESC = iUWP2_OTH_INT_INSU_DESC;
    }

    public String getIUWP2_SI_CURR_PLAN() {
        return IUWP2_SI_CURR_PLAN;
    }

    public void setIUWP2_SI_CURR_PLAN(String iUWP2_SI_CURR_PLAN) {
        IUWP2_SI_CURR_PLAN = iUWP2_SI_CURR_PLAN;
    }

    public BigDecimal getIUWP2_SI_CURR_RATE_PLAN() {
        return IUWP2_SI_CURR_RATE_PLAN;
    }

    public String getIUWP2_SI_CURR_DESC_PLAN() {
        return IUWP2_SI_CURR_DESC_PLAN;
    }

    public void setIUWP2_SI_CURR_DESC_PLAN(String iUWP2_SI_CURR_DESC_PLAN) {
        IUWP2_SI_CURR_DESC_PLAN = iUWP2_SI_CURR_DESC_PLAN;
    }

    public void setIUWP2_SI_CURR_RATE_PLAN(BigDecimal iUWP2_SI_CURR_RATE_PLAN) {
        IUWP2_SI_CURR_RATE_PLAN = iUWP2_SI_CURR_RATE_PLAN;
    }

    /**
     * Formats the stored date through DateUtils.dateToString, so the output format is whatever
     * that utility produces, including for the ZERO_DATE default.
     */
    public String getStrIUWP2_CERTI_INS_TO_DATE() { return DateUtils.dateToString(IUWP2_CERTI_INS_TO_DATE); }

    public Date getIUWP2_CERTI_INS_TO_DATE() { return IUWP2_CERTI_INS_TO_DATE; }

    /**
     * Parses through DateUtils.getUtilDate and stores the result as it is. A malformed string
     * leaves whatever that utility returns for such input.
     */
    public void setStrIUWP2_CERTI_INS_TO_DATE(String strDate) {
        IUWP2_CERTI_INS_TO_DATE = DateUtils.getUtilDate(strDate);
    }

    public void setIUWP2_CERTI_INS_TO_DATE(Date date) {
        IUWP2_CERTI_INS_TO_DATE = date;
    }


    /**
     * Formats the from-date the same way as the to-date string getter.
     */
    public String getStrIUWP2_CERTI_INS_FROM_DATE() { return DateUtils.dateToString(IUWP2_CERTI_INS_FROM_DATE); }

    public Date getIUWP2_CERTI_INS_FROM_DATE() { return IUWP2_CERTI_INS_FROM_DATE; }

    /**
     * Uses the same DateUtils parsing as the to-date string setter.
     */
    public void setStrIUWP2_CERTI_INS_FROM_DATE(String strDate) {
        IUWP2_CERTI_INS_FROM_DATE = DateUtils.getUtilDate(strDate);
    }

    public void setIUWP2_CERTI_INS_FROM_DATE(Date date) {
        IUWP2_CERTI_INS_FROM_DATE = date;
    }


    public String getTextfield1() {
        return textfield1;
    }

    public void setTextfield1(String textfield1) {
        this.textfield1 = textfield1;
    }



    public String getTextfield10() {
        return textfield10;
    }

    public void setTextfield10(String textfield10) {
        this.textfield10 = textfield10;
    }

    public String getTextfield11() {
        return textfield11;
    }

    public void setTextfield11(String textfield11) {
        this.textfield11 = textfield11;
    }

    public String getTextfield12() {
        return textfield12;
    }

    public void setTextfield12(String textfield12) {
        this.textfield12 = textfield12;
    }

    public String getTextfield13() {
        return textfield13;
    }

    public void setTextfield13(String textfield13) {
        this.textfield13 = textfield13;
    }

    public String getTextfield14() {
        return textfield14;
    }

    public void setTextfield14(String textfield14) {
        this.textfield14 = textfield14;
    }

    public String getTextfield15() {
        return textfield15;
    }

    public void setTextfield15(String textfield15) {
        this.textfield15 = textfield15;
    }

    public String getTextfield16() {
        return textfield16;
    }

    public void setTextfield16(String textfield16) {
        this.textfield16 = textfield16;
    }

    public String getTextfield17() {
        return textfield17;
    }

    public void setTextfield17(String textfield17) {
        this.textfield17 = textfield17;
    }

    public String getTextfield18() {
        return textfield18;
    }

    public void setTextfield18(String textfield18) {
        this.textfield18 = textfield18;
    }

    public String getTextfield19() {
        return textfield19;
    }

    public void setTextfield19(String textfield19) {
        this.textfield19 = textfield19;
    }

    public String getTextfield2() {
        return textfield2;
    }

    public void setTextfield2(String textfield2) {
        this.textfield2 = textfield2;
    }

    public String getTextfield20() {
        return textfield20;
    }

    public void setTextfield20(String textfield20) {
        this.textfield20 = textfield20;
    }

    public String getTextfield3() {
        return textfield3;
    }

    public void setTextfield3(String textfield3) {
        this.textfield3 = textfield3;
    }

    public String getTextfield4() {
        return textfield4;
    }

    public void setTextfield4(String textfield4) {
        this.textfield4 = textfield4;
    }

    public String getTextfield5() {
        return textfield5;
    }

    public void setTextfield5(String textfield5) {
        this.textfield5 = textfield5;
    }

    public String getTextfield6() {
        return textfield6;
    }

    public void setTextfield6(String textfield6) {
        this.textfield6 = textfield6;
    }

    public String getTextfield7() {
        return textfield7;
    }

    public void setTextfield7(String textfield7) {
        this.textfield7 = textfield7;
    }

    public String getTextfield8() {
        return textfield8;
    }

    public void setTextfield8(String textfield8) {
        this.textfield8 = textfield8;
    }

    public String getTextfield9() {
        return textfield9;
    }

    public void setTextfield9(String textfield9) {
        this.textfield9 = textfield9;
    }

    public Collection getTripDetailsVOList() {
        return tripDetailsVOList;
    }

    public void setTripDetailsVOList(Collection tripDetailsVOList) {
        this.tripDetailsVOList = tripDetailsVOList;
    }

    public Collection getDeductibleExcessVOList() {
        return deductibleExcessVOList;
    }

    public void setDeductibleExcessVOList(Collection deductibleExcessVOList) {
        this.deductibleExcessVOList = deductibleExcessVOList;
    }

    /**
     * Before returning the clause, copies policy and endorsement numbers from this object, and
     * item and section numbers from the superclass fields. Because this happens on every call, the
     * clause stays in step with any key change made since the last read. If the field was set to
     * null, null is returned and nothing is stamped.
     */
    public SGItemSectionClauseVO getSGItemSectionClauseVO() {
        if (sgItemSectionClauseVO != null) {
            sgItemSectionClauseVO.setPolNo(this.getPolNo());
            sgItemSectionClauseVO.setEndtNo(this.getEndtNo());
            sgItemSectionClauseVO.setItemNo(super.getIUWP2_ITEM_NO());
            sgItemSectionClauseVO.setSectNo(super.getIUWP2_SECT_NO());
        }
        return sgItemSectionClauseVO;
    }

    /**
     * Replaces the clause object without stamping it. Its keys are copied only on the next call to
     * the getter.
     */
    public void setSGItemSectionClauseVO(SGItemSectionClauseVO sgItemSectionClauseVO) {
        this.sgItemSectionClauseVO = sgItemSectionClauseVO;
    }

    /**
     * Time.toString yields hh:mm:ss, for example "09:30:00".
     */
    public String getStrIUWP2_CERTI_INS_FROM_TM() { return IUWP2_CERTI_INS_FROM_TM.toString(); }

    public Time getIUWP2_CERTI_INS_FROM_TM() { return IUWP2_CERTI_INS_FROM_TM; }

    /**
     * Turns a six-digit time with no colons into hh:mm:ss before parsing. For example, "143015"
     * becomes "14:30:15", and "93000" is first padded to "093000" and then becomes "09:30:00". A
     * string that already contains a colon, or a colon-free string of any other length, reaches
     * Time.valueOf unchanged. Since the assignment comes after the parse, a parse failure leaves
     * the previous time in place.
     */
    public void setStrIUWP2_CERTI_INS_FROM_TM(String strItemEffDate) {
        if(strItemEffDate!=null && strItemEffDate.indexOf(":")==-1){
            // A five-character value is treated as missing its leading hour zero.
            if(strItemEffDate.length()==5){
                strItemEffDate = "0"+strItemEffDate;
            }
            if(strItemEffDate.length()==6){
                char[] charsInDate = strItemEffDate.toCharArray();
                // The empty string after the first char forces string concatenation. Without it,
                // charsInDate[0]+charsInDate[1] would add the two char codes as integers.
                strItemEffDate = charsInDate[0]+""+charsInDate[1]+":"+charsInDate[2]+""+charsInDate[3]+":"+charsInDate[4]+""+charsInDate[5];
            }
        }
        // Time.valueOf needs exactly the hh:mm:ss shape that the branch above builds.
        IUWP2_CERTI_INS_FROM_TM = Time.valueOf(strItemEffDate);
    }

    public void setIUWP2_CERTI_INS_FROM_TM(Time time) {
        IUWP2_CERTI_INS_FROM_TM = time;
    }

    public String getStrIUWP2_CERTI_INS_TO_TM() { return IUWP2_CERTI_INS_TO_TM.toString(); }

    public Time getIUWP2_CERTI_INS_TO_TM() { return IUWP2_CERTI_INS_TO_TM; }

    /**
     * Applies the same colon check, padding and hh:mm:ss rewriting as the from-time string setter.
     * For example, "80000" becomes "080000" and then "08:00:00".
     */
    public void setStrIUWP2_CERTI_INS_TO_TM(String strItemEffDate) {
        if(strItemEffDate!=null && strItemEffDate.indexOf(":")==-1){
            if(strItemEffDate.length()==5){
                strItemEffDate = "0"+strItemEffDate;
            }
            if(strItemEffDate.length()==6){
                char[] charsInDate = strItemEffDate.toCharArray();
                strItemEffDate = charsInDate[0]+""+charsInDate[1]+":"+charsInDate[2]+""+charsInDate[3]+":"+charsInDate[4]+""+charsInDate[5];
            }
        }
        // As in the from-time setter, the field changes only if Time.valueOf accepts the string.
        IUWP2_CERTI_INS_TO_TM = Time.valueOf(strItemEffDate);
    }

    public void setIUWP2_CERTI_INS_TO_TM(Time time) {
        IUWP2_CERTI_INS_TO_TM = time;
    }

    /**
     * Builds a new list on each call, holding only the clause object at index 0. The clause is
     * fetched through its getter, so its policy, endorsement, item and section keys are refreshed
     * first. A null clause field gives a one-element list whose element is null.
     */
    public ArrayList getTextClauseList() {

        ArrayList textClauseList = new ArrayList();
        textClauseList.add(0, this.getSGItemSectionClauseVO());

        return textClauseList;
    }

    public String getIncludeAllHeldPolicy() {
        return includeAllHeldPolicy;
    }

    public void setIncludeAllHeldPolicy(String includeAllHeldPolicy) {
        this.includeAllHeldPolicy = includeAllHeldPolicy;
    }

    public String getTextfield21() {
        return textfield21;
    }

    public void setTextfield21(String textfield21) {
        this.textfield21 = textfield21;
    }

    public String getTextfield22() {
        return textfield22;
    }

    public void setTextfield22(String textfield22) {
        this.textfield22 = textfield22;
    }

    public String getTextfield23() {
        return textfield23;
    }

    public void setTextfield23(String textfield23) {
        this.textfield23 = textfield23;
    }

    public String getTextfield24() {
        return textfield24;
    }

    public void setTextfield24(String textfield24) {
        this.textfield24 = textfield24;
    }

    public String getTextfield25() {
        return textfield25;
    }

    public void setTextfield25(String textfield25) {
        this.textfield25 = textfield25;
    }

    public String getTextfield26() {
        return textfield26;
    }

    public void setTextfield26(String textfield26) {
        this.textfield26 = textfield26;
    }

    public String getTextfield27() {
        return textfield27;
    }

    public void setTextfield27(String textfield27) {
        this.textfield27 = textfield27;
    }

    public String getTextfield28() {
        return textfield28;
    }

    public void setTextfield28(String textfield28) {
        this.textfield28 = textfield28;
    }

    public String getTextfield29() {
        return textfield29;
    }

    public void setTextfield29(String textfield29) {
        this.textfield29 = textfield29;
    }

    public String getTextfield30() {
        return textfield30;
    }

    public void setTextfield30(String textfield30) {
        this.textfield30 = textfield30;
    }

    public String getTextfield31() {
        return textfield31;
    }

    public void setTextfield31(String textfield31) {
        this.textfield31 = textfield31;
    }

    public String getTextfield32() {
        return textfield32;
    }

    public void setTextfield32(String textfield32) {
        this.textfield32 = textfield32;
    }

    public String getTextfield33() {
        return textfield33;
    }

    public void setTextfield33(String textfield33) {
        this.textfield33 = textfield33;
    }

    public String getTextfield34() {
        return textfield34;
    }

    public void setTextfield34(String textfield34) {
        this.textfield34 = textfield34;
    }

    public String getTextfield35() {
        return textfield35;
    }

    public void setTextfield35(String textfield35) {
        this.textfield35 = textfield35;
    }

    public String getTextfield36() {
        return textfield36;
    }

    public void setTextfield36(String textfield36) {
        this.textfield36 = textfield36;
    }

    /**
     * Starts as an empty string and accepts any value.
     */
    public String getIUWP2_ADDITIONAL_FLAG() {
        return IUWP2_ADDITIONAL_FLAG;
    }

    public void setIUWP2_ADDITIONAL_FLAG(String iUWP2_ADDITIONAL_FLAG) {
        IUWP2_ADDITIONAL_FLAG = iUWP2_ADDITIONAL_FLAG;
    }

    /**
     * Returns the live list, so changes a caller makes to it show up in this object.
     */
    public Collection getTravellerVOList(){
        return travellerVOList;
    }

    /**
     * Replaces the list reference without copying it.
     */
    public void setTravellerVOList(Collection travellerVOList){
        this.travellerVOList = travellerVOList;
    }
}
