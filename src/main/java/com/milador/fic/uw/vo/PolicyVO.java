/*
 * Carries one policy as the root of its underwriting value tree: the IUWP1_ header values, the
 * client, and collections of item sections, coverages, premiums, installments, terms, collations
 * and settlements. It also holds summary, user text and other details, on top of the keys and
 * message list inherited from PolicyElement. Most members read or write one field directly.
 * getDistinctSectionClasses groups itemSectionVOList by section class once and caches the map, the
 * two premium-list accessors share one field, addPolicyCoverageVOItems creates the coverage items
 * on first use, and acceptVisitor hands the policy to a RefreshUWVisitor.
 */
package com.milador.fic.uw.vo;

import com.milador.fic.uw.factory.RefreshUWVisitor;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.sql.Time;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import com.milador.ficsg.uw.vo.SGPolicyCoverageVO;

/**
 * Policy VO of the underwriting base layer.
 */
public class PolicyVO extends PolicyElement {

	/**
	 * Upper-case accessors keep the bean property name as written. The Introspector leaves a name
	 * whose first two letters are capitals unchanged, so the property is BUSINESSTYPE, and the
	 * same holds for each IUWP1_ field below.
	 */
	private String BUSINESSTYPE;

	public String getBUSINESSTYPE() {
		return BUSINESSTYPE;
	}

	public void setBUSINESSTYPE(String BUSINESSTYPE) {
		this.BUSINESSTYPE = BUSINESSTYPE;
	}

	/**
	 * Starts as "N", so a policy whose flag was never set reads "N" rather than null; the setter
	 * stores whatever it is given, null included.
	 */
	private String clientUpdateFlag = "N";

	public String getClientUpdateFlag() {
		return clientUpdateFlag;
	}

	public void setClientUpdateFlag(String clientUpdateFlag) {
		this.clientUpdateFlag = clientUpdateFlag;
	}

	/**
	 * Kept by reference; the client's own fields live in that object and are not copied onto this
	 * policy's IUWP1_CLI_CD.
	 */
	private ClientVO clientVO;

	public ClientVO getClientVO() {
		return clientVO;
	}

	public void setClientVO(ClientVO clientVO) {
		this.clientVO = clientVO;
	}

	/**
	 * A raw Collection, so the element type is not checked on add and readers have to cast what
	 * they take out.
	 */
	private Collection collationVOList;

	public Collection getCollationVOList() {
		return collationVOList;
	}

	public void setCollationVOList(Collection collationVOList) {
		this.collationVOList = collationVOList;
	}

	/**
	 * Starts false; the getter uses the get prefix on a boolean field, which bean introspection
	 * accepts as the read method of a boolean property.
	 */
	private boolean currencyChanFlag;

	public boolean getCurrencyChanFlag() {
		return currencyChanFlag;
	}

	public void setCurrencyChanFlag(boolean currencyChanFlag) {
		this.currencyChanFlag = currencyChanFlag;
	}

	/**
	 * The property name stays DFJobId under bean introspection, because its first two letters are
	 * capitals.
	 */
	private String DFJobId;

	public String getDFJobId() {
		return DFJobId;
	}

	public void setDFJobId(String DFJobId) {
		this.DFJobId = DFJobId;
	}

	/**
	 * Cache for getDistinctSectionClasses, where null means not yet built. Setting it back to null
	 * through the setter makes the next get rebuild it from the current itemSectionVOList.
	 */
	private LinkedHashMap distinctSectionClasses;

	/** The section classes of the policy's items, in item order, each with its items (worked out once). */
	public LinkedHashMap getDistinctSectionClasses() {
		// Builds only when nothing is cached and there is an item list. With a null item list the
		// method returns null and tries again on a later call once the list is set. An empty item
		// list yields an empty map that stays cached.
		if (distinctSectionClasses == null && itemSectionVOList != null) {
			// LinkedHashMap keeps the classes in the order their first item appears. For example,
			// items I1 (class A), I2 (B) and I3 (A) give {A=[I1, I3], B=[I2]}, with A first
			// because I1 came first.
			distinctSectionClasses = new LinkedHashMap();
			for (Iterator it = itemSectionVOList.iterator(); it.hasNext();) {
				// Each element is cast to ItemSectionVO; another type throws ClassCastException.
				// Because the map was stored before the loop, a partly filled map then stays
				// cached and later calls return it as it is.
				ItemSectionVO itemSectionVO = (ItemSectionVO) it.next();
				// Each class gets its list once, on its first item, and later items of that class
				// are appended to the same list. A null section class is a valid LinkedHashMap
				// key, so items without a class are grouped under null.
				if (!distinctSectionClasses.containsKey(itemSectionVO.getIUWP2_SECT_CL())) {
					distinctSectionClasses.put(itemSectionVO.getIUWP2_SECT_CL(), new ArrayList());
				}
				((List) distinctSectionClasses.get(itemSectionVO.getIUWP2_SECT_CL())).add(itemSectionVO);
			}
		}
		// Returns the cached map itself, not a copy, so a caller that adds to it or to one of its
		// lists changes what later calls see.
		return distinctSectionClasses;
	}

	/**
	 * Replaces or clears the cache without checking it against itemSectionVOList; passing null is
	 * how a rebuild is forced.
	 */
	public void setDistinctSectionClasses(LinkedHashMap distinctSectionClasses) {
		this.distinctSectionClasses = distinctSectionClasses;
	}

	private String IUWP1_ACC_CD;

	public String getIUWP1_ACC_CD() {
		return IUWP1_ACC_CD;
	}

	public void setIUWP1_ACC_CD(String IUWP1_ACC_CD) {
		this.IUWP1_ACC_CD = IUWP1_ACC_CD;
	}

	/**
	 * Dates are java.util.Date objects kept by reference. Each Date setter stores the caller's
	 * object, so changing that Date afterwards also changes the policy's value.
	 */
	private Date IUWP1_ACC_DT;

	public Date getIUWP1_ACC_DT() {
		return IUWP1_ACC_DT;
	}

	public void setIUWP1_ACC_DT(Date IUWP1_ACC_DT) {
		this.IUWP1_ACC_DT = IUWP1_ACC_DT;
	}

	private String IUWP1_CAT_CD;

	public String getIUWP1_CAT_CD() {
		return IUWP1_CAT_CD;
	}

	public void setIUWP1_CAT_CD(String IUWP1_CAT_CD) {
		this.IUWP1_CAT_CD = IUWP1_CAT_CD;
	}

	/**
	 * Held as BigDecimal, unlike the String cessionX in NewBizDefaultVO; nothing here converts
	 * between the two.
	 */
	private BigDecimal IUWP1_CES_X;

	public BigDecimal getIUWP1_CES_X() {
		return IUWP1_CES_X;
	}

	public void setIUWP1_CES_X(BigDecimal IUWP1_CES_X) {
		this.IUWP1_CES_X = IUWP1_CES_X;
	}

	private String IUWP1_CLI_CD;

	public String getIUWP1_CLI_CD() {
		return IUWP1_CLI_CD;
	}

	public void setIUWP1_CLI_CD(String IUWP1_CLI_CD) {
		this.IUWP1_CLI_CD = IUWP1_CLI_CD;
	}

	private String IUWP1_CLI_MVMT_NO;

	public String getIUWP1_CLI_MVMT_NO() {
		return IUWP1_CLI_MVMT_NO;
	}

	public void setIUWP1_CLI_MVMT_NO(String IUWP1_CLI_MVMT_NO) {
		this.IUWP1_CLI_MVMT_NO = IUWP1_CLI_MVMT_NO;
	}

	/**
	 * IUWP1_COINS_CLAIM100X and IUWP1_COINS_PREM100X are Strings while IUWP1_COINS_SHARE is a
	 * BigDecimal; none of these setters parses or checks the others.
	 */
	private String IUWP1_COINS_CLAIM100X;

	public String getIUWP1_COINS_CLAIM100X() {
		return IUWP1_COINS_CLAIM100X;
	}

	public void setIUWP1_COINS_CLAIM100X(String IUWP1_COINS_CLAIM100X) {
		this.IUWP1_COINS_CLAIM100X = IUWP1_COINS_CLAIM100X;
	}

	private String IUWP1_COINS_DET;

	public String getIUWP1_COINS_DET() {
		return IUWP1_COINS_DET;
	}

	public void setIUWP1_COINS_DET(String IUWP1_COINS_DET) {
		this.IUWP1_COINS_DET = IUWP1_COINS_DET;
	}

	private String IUWP1_COINS_PREM100X;

	public String getIUWP1_COINS_PREM100X() {
		return IUWP1_COINS_PREM100X;
	}

	public void setIUWP1_COINS_PREM100X(String IUWP1_COINS_PREM100X) {
		this.IUWP1_COINS_PREM100X = IUWP1_COINS_PREM100X;
	}

	private BigDecimal IUWP1_COINS_SHARE;

	public BigDecimal getIUWP1_COINS_SHARE() {
		return IUWP1_COINS_SHARE;
	}

	public void setIUWP1_COINS_SHARE(BigDecimal IUWP1_COINS_SHARE) {
		this.IUWP1_COINS_SHARE = IUWP1_COINS_SHARE;
	}

	private String IUWP1_COINS_TP;

	public String getIUWP1_COINS_TP() {
		return IUWP1_COINS_TP;
	}

	public void setIUWP1_COINS_TP(String IUWP1_COINS_TP) {
		this.IUWP1_COINS_TP = IUWP1_COINS_TP;
	}

	private String IUWP1_COV_NOTE_NO;

	public String getIUWP1_COV_NOTE_NO() {
		return IUWP1_COV_NOTE_NO;
	}

	public void setIUWP1_COV_NOTE_NO(String IUWP1_COV_NOTE_NO) {
		this.IUWP1_COV_NOTE_NO = IUWP1_COV_NOTE_NO;
	}

	/**
	 * Stored as given; the class does not total coverage or premium rows into this figure.
	 */
	private BigDecimal IUWP1_CUM_POL_PREMIUM;

	public BigDecimal getIUWP1_CUM_POL_PREMIUM() {
		return IUWP1_CUM_POL_PREMIUM;
	}

	public void setIUWP1_CUM_POL_PREMIUM(BigDecimal IUWP1_CUM_POL_PREMIUM) {
		this.IUWP1_CUM_POL_PREMIUM = IUWP1_CUM_POL_PREMIUM;
	}

	/**
	 * Kept as given: IUWP1_INCR_SI_BASE is a separate field and is not added into it here.
	 */
	private BigDecimal IUWP1_CUM_SI_BASE;

	public BigDecimal getIUWP1_CUM_SI_BASE() {
		return IUWP1_CUM_SI_BASE;
	}

	public void setIUWP1_CUM_SI_BASE(BigDecimal IUWP1_CUM_SI_BASE) {
		this.IUWP1_CUM_SI_BASE = IUWP1_CUM_SI_BASE;
	}

	private String IUWP1_DECLN_NO;

	public String getIUWP1_DECLN_NO() {
		return IUWP1_DECLN_NO;
	}

	public void setIUWP1_DECLN_NO(String IUWP1_DECLN_NO) {
		this.IUWP1_DECLN_NO = IUWP1_DECLN_NO;
	}

	/**
	 * Five separate String fields, IUWP1_DED_TXT1 to IUWP1_DED_TXT5, rather than one list; each is
	 * read and written on its own.
	 */
	private String IUWP1_DED_TXT1;

	public String getIUWP1_DED_TXT1() {
		return IUWP1_DED_TXT1;
	}

	public void setIUWP1_DED_TXT1(String IUWP1_DED_TXT1) {
		this.IUWP1_DED_TXT1 = IUWP1_DED_TXT1;
	}

	private String IUWP1_DED_TXT2;

	public String getIUWP1_DED_TXT2() {
		return IUWP1_DED_TXT2;
	}

	public void setIUWP1_DED_TXT2(String IUWP1_DED_TXT2) {
		this.IUWP1_DED_TXT2 = IUWP1_DED_TXT2;
	}

	private String IUWP1_DED_TXT3;

	public String getIUWP1_DED_TXT3() {
		return IUWP1_DED_TXT3;
	}

	public void setIUWP1_DED_TXT3(String IUWP1_DED_TXT3) {
		this.IUWP1_DED_TXT3 = IUWP1_DED_TXT3;
	}

	private String IUWP1_DED_TXT4;

	public String getIUWP1_DED_TXT4() {
		return IUWP1_DED_TXT4;
	}

	public void setIUWP1_DED_TXT4(String IUWP1_DED_TXT4) {
		this.IUWP1_DED_TXT4 = IUWP1_DED_TXT4;
	}

	private String IUWP1_DED_TXT5;

	public String getIUWP1_DED_TXT5() {
		return IUWP1_DED_TXT5;
	}

	public void setIUWP1_DED_TXT5(String IUWP1_DED_TXT5) {
		this.IUWP1_DED_TXT5 = IUWP1_DED_TXT5;
	}

	private String IUWP1_DELIVERY_MODE;

	public String getIUWP1_DELIVERY_MODE() {
		return IUWP1_DELIVERY_MODE;
	}

	public void setIUWP1_DELIVERY_MODE(String IUWP1_DELIVERY_MODE) {
		this.IUWP1_DELIVERY_MODE = IUWP1_DELIVERY_MODE;
	}

	/**
	 * Not linked to IUWP1_DELIVERY_MODE: setting the code leaves this description unchanged, so
	 * the two have to be set together.
	 */
	private String IUWP1_DELIVERY_MODE_DESC;

	public String getIUWP1_DELIVERY_MODE_DESC() {
		return IUWP1_DELIVERY_MODE_DESC;
	}

	public void setIUWP1_DELIVERY_MODE_DESC(String IUWP1_DELIVERY_MODE_DESC) {
		this.IUWP1_DELIVERY_MODE_DESC = IUWP1_DELIVERY_MODE_DESC;
	}

	private String IUWP1_DOM;

	public String getIUWP1_DOM() {
		return IUWP1_DOM;
	}

	public void setIUWP1_DOM(String IUWP1_DOM) {
		this.IUWP1_DOM = IUWP1_DOM;
	}

	private String IUWP1_DR_NOTE_ISS;

	public String getIUWP1_DR_NOTE_ISS() {
		return IUWP1_DR_NOTE_ISS;
	}

	public void setIUWP1_DR_NOTE_ISS(String IUWP1_DR_NOTE_ISS) {
		this.IUWP1_DR_NOTE_ISS = IUWP1_DR_NOTE_ISS;
	}

	private String IUWP1_DR_TXT;

	public String getIUWP1_DR_TXT() {
		return IUWP1_DR_TXT;
	}

	public void setIUWP1_DR_TXT(String IUWP1_DR_TXT) {
		this.IUWP1_DR_TXT = IUWP1_DR_TXT;
	}

	/**
	 * Never compared here with IUWP1_EXP_DT; no check keeps one before the other, and either may
	 * be null.
	 */
	private Date IUWP1_EFF_DT;

	public Date getIUWP1_EFF_DT() {
		return IUWP1_EFF_DT;
	}

	public void setIUWP1_EFF_DT(Date IUWP1_EFF_DT) {
		this.IUWP1_EFF_DT = IUWP1_EFF_DT;
	}

	private String IUWP1_ENDT_CD;

	public String getIUWP1_ENDT_CD() {
		return IUWP1_ENDT_CD;
	}

	public void setIUWP1_ENDT_CD(String IUWP1_ENDT_CD) {
		this.IUWP1_ENDT_CD = IUWP1_ENDT_CD;
	}

	/**
	 * A separate field from the endtNo inherited from PolicyElement and from IUWP1_POL_ENDT_NO;
	 * setting one updates neither of the others.
	 */
	private String IUWP1_ENDT_NO;

	public String getIUWP1_ENDT_NO() {
		return IUWP1_ENDT_NO;
	}

	public void setIUWP1_ENDT_NO(String IUWP1_ENDT_NO) {
		this.IUWP1_ENDT_NO = IUWP1_ENDT_NO;
	}

	private String IUWP1_ENDT_REAS;

	public String getIUWP1_ENDT_REAS() {
		return IUWP1_ENDT_REAS;
	}

	public void setIUWP1_ENDT_REAS(String IUWP1_ENDT_REAS) {
		this.IUWP1_ENDT_REAS = IUWP1_ENDT_REAS;
	}

	private String IUWP1_ENQ_KEY_1;

	public String getIUWP1_ENQ_KEY_1() {
		return IUWP1_ENQ_KEY_1;
	}

	public void setIUWP1_ENQ_KEY_1(String IUWP1_ENQ_KEY_1) {
		this.IUWP1_ENQ_KEY_1 = IUWP1_ENQ_KEY_1;
	}

	private Date IUWP1_ENTRY_DT;

	public Date getIUWP1_ENTRY_DT() {
		return IUWP1_ENTRY_DT;
	}

	public void setIUWP1_ENTRY_DT(Date IUWP1_ENTRY_DT) {
		this.IUWP1_ENTRY_DT = IUWP1_ENTRY_DT;
	}

	private String IUWP1_ENTRY_OPR;

	public String getIUWP1_ENTRY_OPR() {
		return IUWP1_ENTRY_OPR;
	}

	public void setIUWP1_ENTRY_OPR(String IUWP1_ENTRY_OPR) {
		this.IUWP1_ENTRY_OPR = IUWP1_ENTRY_OPR;
	}

	private String IUWP1_ENTRY_SERV;

	public String getIUWP1_ENTRY_SERV() {
		return IUWP1_ENTRY_SERV;
	}

	public void setIUWP1_ENTRY_SERV(String IUWP1_ENTRY_SERV) {
		this.IUWP1_ENTRY_SERV = IUWP1_ENTRY_SERV;
	}

	/**
	 * A java.sql.Time held apart from IUWP1_ENTRY_DT; nothing here combines the date and the time
	 * into one instant.
	 */
	private Time IUWP1_ENTRY_TM;

	public Time getIUWP1_ENTRY_TM() {
		return IUWP1_ENTRY_TM;
	}

	public void setIUWP1_ENTRY_TM(Time IUWP1_ENTRY_TM) {
		this.IUWP1_ENTRY_TM = IUWP1_ENTRY_TM;
	}

	private Date IUWP1_ENT_DT;

	public Date getIUWP1_ENT_DT() {
		return IUWP1_ENT_DT;
	}

	public void setIUWP1_ENT_DT(Date IUWP1_ENT_DT) {
		this.IUWP1_ENT_DT = IUWP1_ENT_DT;
	}

	private String IUWP1_ENT_ID;

	public String getIUWP1_ENT_ID() {
		return IUWP1_ENT_ID;
	}

	public void setIUWP1_ENT_ID(String IUWP1_ENT_ID) {
		this.IUWP1_ENT_ID = IUWP1_ENT_ID;
	}

	private String IUWP1_ENT_MOD;

	public String getIUWP1_ENT_MOD() {
		return IUWP1_ENT_MOD;
	}

	public void setIUWP1_ENT_MOD(String IUWP1_ENT_MOD) {
		this.IUWP1_ENT_MOD = IUWP1_ENT_MOD;
	}

	/**
	 * The same split as the entry fields: IUWP1_ENT_DT and IUWP1_ENT_TM are separate and set
	 * separately.
	 */
	private Time IUWP1_ENT_TM;

	public Time getIUWP1_ENT_TM() {
		return IUWP1_ENT_TM;
	}

	public void setIUWP1_ENT_TM(Time IUWP1_ENT_TM) {
		this.IUWP1_ENT_TM = IUWP1_ENT_TM;
	}

	private Date IUWP1_EVAL_DT;

	public Date getIUWP1_EVAL_DT() {
		return IUWP1_EVAL_DT;
	}

	public void setIUWP1_EVAL_DT(Date IUWP1_EVAL_DT) {
		this.IUWP1_EVAL_DT = IUWP1_EVAL_DT;
	}

	private Date IUWP1_EXP_DT;

	public Date getIUWP1_EXP_DT() {
		return IUWP1_EXP_DT;
	}

	public void setIUWP1_EXP_DT(Date IUWP1_EXP_DT) {
		this.IUWP1_EXP_DT = IUWP1_EXP_DT;
	}

	/**
	 * The time for IUWP1_EXP_DT lives here; code that needs the full expiry moment has to read
	 * both fields.
	 */
	private Time IUWP1_EXP_TM;

	public Time getIUWP1_EXP_TM() {
		return IUWP1_EXP_TM;
	}

	public void setIUWP1_EXP_TM(Time IUWP1_EXP_TM) {
		this.IUWP1_EXP_TM = IUWP1_EXP_TM;
	}

	/**
	 * The IUWP1_FILLER_ fields are plain Strings with no rules in this class and are independent
	 * of one another.
	 */
	private String IUWP1_FILLER_1;

	public String getIUWP1_FILLER_1() {
		return IUWP1_FILLER_1;
	}

	public void setIUWP1_FILLER_1(String IUWP1_FILLER_1) {
		this.IUWP1_FILLER_1 = IUWP1_FILLER_1;
	}

	private String IUWP1_FILLER_10;

	public String getIUWP1_FILLER_10() {
		return IUWP1_FILLER_10;
	}

	public void setIUWP1_FILLER_10(String IUWP1_FILLER_10) {
		this.IUWP1_FILLER_10 = IUWP1_FILLER_10;
	}

	private String IUWP1_FILLER_2;

	public String getIUWP1_FILLER_2() {
		return IUWP1_FILLER_2;
	}

	public void setIUWP1_FILLER_2(String IUWP1_FILLER_2) {
		this.IUWP1_FILLER_2 = IUWP1_FILLER_2;
	}

	private String IUWP1_FILLER_3;

	public String getIUWP1_FILLER_3() {
		return IUWP1_FILLER_3;
	}

	public void setIUWP1_FILLER_3(String IUWP1_FILLER_3) {
		this.IUWP1_FILLER_3 = IUWP1_FILLER_3;
	}

	private String IUWP1_FILLER_4;

	public String getIUWP1_FILLER_4() {
		return IUWP1_FILLER_4;
	}

	public void setIUWP1_FILLER_4(String IUWP1_FILLER_4) {
		this.IUWP1_FILLER_4 = IUWP1_FILLER_4;
	}

	private String IUWP1_FILLER_5;

	public String getIUWP1_FILLER_5() {
		return IUWP1_FILLER_5;
	}

	public void setIUWP1_FILLER_5(String IUWP1_FILLER_5) {
		this.IUWP1_FILLER_5 = IUWP1_FILLER_5;
	}

	private String IUWP1_FILLER_6;

	public String getIUWP1_FILLER_6() {
		return IUWP1_FILLER_6;
	}

	public void setIUWP1_FILLER_6(String IUWP1_FILLER_6) {
		this.IUWP1_FILLER_6 = IUWP1_FILLER_6;
	}

	private String IUWP1_FILLER_7;

	public String getIUWP1_FILLER_7() {
		return IUWP1_FILLER_7;
	}

	public void setIUWP1_FILLER_7(String IUWP1_FILLER_7) {
		this.IUWP1_FILLER_7 = IUWP1_FILLER_7;
	}

	private String IUWP1_FILLER_8;

	public String getIUWP1_FILLER_8() {
		return IUWP1_FILLER_8;
	}

	public void setIUWP1_FILLER_8(String IUWP1_FILLER_8) {
		this.IUWP1_FILLER_8 = IUWP1_FILLER_8;
	}

	/**
	 * IUWP1_ICP_DT and IUWP1_ICP_TM are another date and time split, each stored on its own.
	 */
	private Date IUWP1_ICP_DT;

	public Date getIUWP1_ICP_DT() {
		return IUWP1_ICP_DT;
	}

	public void setIUWP1_ICP_DT(Date IUWP1_ICP_DT) {
		this.IUWP1_ICP_DT = IUWP1_ICP_DT;
	}

	private Time IUWP1_ICP_TM;

	public Time getIUWP1_ICP_TM() {
		return IUWP1_ICP_TM;
	}

	public void setIUWP1_ICP_TM(Time IUWP1_ICP_TM) {
		this.IUWP1_ICP_TM = IUWP1_ICP_TM;
	}

	private BigDecimal IUWP1_INCR_SI_BASE;

	public BigDecimal getIUWP1_INCR_SI_BASE() {
		return IUWP1_INCR_SI_BASE;
	}

	public void setIUWP1_INCR_SI_BASE(BigDecimal IUWP1_INCR_SI_BASE) {
		this.IUWP1_INCR_SI_BASE = IUWP1_INCR_SI_BASE;
	}

	private String IUWP1_INSTL_MODE;

	public String getIUWP1_INSTL_MODE() {
		return IUWP1_INSTL_MODE;
	}

	public void setIUWP1_INSTL_MODE(String IUWP1_INSTL_MODE) {
		this.IUWP1_INSTL_MODE = IUWP1_INSTL_MODE;
	}

	private Date IUWP1_ISS_DT;

	public Date getIUWP1_ISS_DT() {
		return IUWP1_ISS_DT;
	}

	public void setIUWP1_ISS_DT(Date IUWP1_ISS_DT) {
		this.IUWP1_ISS_DT = IUWP1_ISS_DT;
	}

	private String IUWP1_METH_PAY;

	public String getIUWP1_METH_PAY() {
		return IUWP1_METH_PAY;
	}

	public void setIUWP1_METH_PAY(String IUWP1_METH_PAY) {
		this.IUWP1_METH_PAY = IUWP1_METH_PAY;
	}

	/**
	 * A String, not a number, so a reader has to parse it; nothing checks it against
	 * IUWP1_MTN_FRM_DT and IUWP1_MTN_TO_DT.
	 */
	private String IUWP1_MTN_DAYS;

	public String getIUWP1_MTN_DAYS() {
		return IUWP1_MTN_DAYS;
	}

	public void setIUWP1_MTN_DAYS(String IUWP1_MTN_DAYS) {
		this.IUWP1_MTN_DAYS = IUWP1_MTN_DAYS;
	}

	private String IUWP1_MTN_FLG;

	public String getIUWP1_MTN_FLG() {
		return IUWP1_MTN_FLG;
	}

	public void setIUWP1_MTN_FLG(String IUWP1_MTN_FLG) {
		this.IUWP1_MTN_FLG = IUWP1_MTN_FLG;
	}

	/**
	 * Nothing checks that this date falls before IUWP1_MTN_TO_DT; either may be null.
	 */
	private Date IUWP1_MTN_FRM_DT;

	public Date getIUWP1_MTN_FRM_DT() {
		return IUWP1_MTN_FRM_DT;
	}

	public void setIUWP1_MTN_FRM_DT(Date IUWP1_MTN_FRM_DT) {
		this.IUWP1_MTN_FRM_DT = IUWP1_MTN_FRM_DT;
	}

	private Date IUWP1_MTN_TO_DT;

	public Date getIUWP1_MTN_TO_DT() {
		return IUWP1_MTN_TO_DT;
	}

	public void setIUWP1_MTN_TO_DT(Date IUWP1_MTN_TO_DT) {
		this.IUWP1_MTN_TO_DT = IUWP1_MTN_TO_DT;
	}

	private String IUWP1_NEW_RN_IND;

	public String getIUWP1_NEW_RN_IND() {
		return IUWP1_NEW_RN_IND;
	}

	public void setIUWP1_NEW_RN_IND(String IUWP1_NEW_RN_IND) {
		this.IUWP1_NEW_RN_IND = IUWP1_NEW_RN_IND;
	}

	private String IUWP1_NM;

	public String getIUWP1_NM() {
		return IUWP1_NM;
	}

	public void setIUWP1_NM(String IUWP1_NM) {
		this.IUWP1_NM = IUWP1_NM;
	}

	/**
	 * A BigDecimal with no check for a whole or positive value; it is not tied to the size of
	 * instItemVOList or installmentVOList.
	 */
	private BigDecimal IUWP1_NO_INST;

	public BigDecimal getIUWP1_NO_INST() {
		return IUWP1_NO_INST;
	}

	public void setIUWP1_NO_INST(BigDecimal IUWP1_NO_INST) {
		this.IUWP1_NO_INST = IUWP1_NO_INST;
	}

	private String IUWP1_OLD_POL_NO;

	public String getIUWP1_OLD_POL_NO() {
		return IUWP1_OLD_POL_NO;
	}

	public void setIUWP1_OLD_POL_NO(String IUWP1_OLD_POL_NO) {
		this.IUWP1_OLD_POL_NO = IUWP1_OLD_POL_NO;
	}

	private String IUWP1_ORACC_CD;

	public String getIUWP1_ORACC_CD() {
		return IUWP1_ORACC_CD;
	}

	public void setIUWP1_ORACC_CD(String IUWP1_ORACC_CD) {
		this.IUWP1_ORACC_CD = IUWP1_ORACC_CD;
	}

	/**
	 * CD1 to CD4 are separate String fields rather than a list, each read and written on its own.
	 */
	private String IUWP1_OTH_INT_PTY_CD1;

	public String getIUWP1_OTH_INT_PTY_CD1() {
		return IUWP1_OTH_INT_PTY_CD1;
	}

	public void setIUWP1_OTH_INT_PTY_CD1(String IUWP1_OTH_INT_PTY_CD1) {
		this.IUWP1_OTH_INT_PTY_CD1 = IUWP1_OTH_INT_PTY_CD1;
	}

	/**
	 * Each IUWP1_OTH_INT_PTY_CDn has its own _DESC field, and the two are set independently, so a
	 * new code keeps the old description until that is set too.
	 */
	private String IUWP1_OTH_INT_PTY_CD1_DESC;

	public String getIUWP1_OTH_INT_PTY_CD1_DESC() {
		return IUWP1_OTH_INT_PTY_CD1_DESC;
	}

	public void setIUWP1_OTH_INT_PTY_CD1_DESC(String IUWP1_OTH_INT_PTY_CD1_DESC) {
		this.IUWP1_OTH_INT_PTY_CD1_DESC = IUWP1_OTH_INT_PTY_CD1_DESC;
	}

	private String IUWP1_OTH_INT_PTY_CD2;

	public String getIUWP1_OTH_INT_PTY_CD2() {
		return IUWP1_OTH_INT_PTY_CD2;
	}

	public void setIUWP1_OTH_INT_PTY_CD2(String IUWP1_OTH_INT_PTY_CD2) {
		this.IUWP1_OTH_INT_PTY_CD2 = IUWP1_OTH_INT_PTY_CD2;
	}

	private String IUWP1_OTH_INT_PTY_CD2_DESC;

	public String getIUWP1_OTH_INT_PTY_CD2_DESC() {
		return IUWP1_OTH_INT_PTY_CD2_DESC;
	}

	public void setIUWP1_OTH_INT_PTY_CD2_DESC(String IUWP1_OTH_INT_PTY_CD2_DESC) {
		this.IUWP1_OTH_INT_PTY_CD2_DESC = IUWP1_OTH_INT_PTY_CD2_DESC;
	}

	private String IUWP1_OTH_INT_PTY_CD3;

	public String getIUWP1_OTH_INT_PTY_CD3() {
		return IUWP1_OTH_INT_PTY_CD3;
	}

	public void setIUWP1_OTH_INT_PTY_CD3(String IUWP1_OTH_INT_PTY_CD3) {
		this.IUWP1_OTH_INT_PTY_CD3 = IUWP1_OTH_INT_PTY_CD3;
	}

	private String IUWP1_OTH_INT_PTY_CD3_DESC;

	public String getIUWP1_OTH_INT_PTY_CD3_DESC() {
		return IUWP1_OTH_INT_PTY_CD3_DESC;
	}

	public void setIUWP1_OTH_INT_PTY_CD3_DESC(String IUWP1_OTH_INT_PTY_CD3_DESC) {
		this.IUWP1_OTH_INT_PTY_CD3_DESC = IUWP1_OTH_INT_PTY_CD3_DESC;
	}

	private String IUWP1_OTH_INT_PTY_CD4;

	public String getIUWP1_OTH_INT_PTY_CD4() {
		return IUWP1_OTH_INT_PTY_CD4;
	}

	public void setIUWP1_OTH_INT_PTY_CD4(String IUWP1_OTH_INT_PTY_CD4) {
		this.IUWP1_OTH_INT_PTY_CD4 = IUWP1_OTH_INT_PTY_CD4;
	}

	private String IUWP1_OTH_INT_PTY_CD4_DESC;

	public String getIUWP1_OTH_INT_PTY_CD4_DESC() {
		return IUWP1_OTH_INT_PTY_CD4_DESC;
	}

	public void setIUWP1_OTH_INT_PTY_CD4_DESC(String IUWP1_OTH_INT_PTY_CD4_DESC) {
		this.IUWP1_OTH_INT_PTY_CD4_DESC = IUWP1_OTH_INT_PTY_CD4_DESC;
	}

	private String IUWP1_PLAN_NO;

	public String getIUWP1_PLAN_NO() {
		return IUWP1_PLAN_NO;
	}

	public void setIUWP1_PLAN_NO(String IUWP1_PLAN_NO) {
		this.IUWP1_PLAN_NO = IUWP1_PLAN_NO;
	}

	private String IUWP1_POL_CREF_NO;

	public String getIUWP1_POL_CREF_NO() {
		return IUWP1_POL_CREF_NO;
	}

	public void setIUWP1_POL_CREF_NO(String IUWP1_POL_CREF_NO) {
		this.IUWP1_POL_CREF_NO = IUWP1_POL_CREF_NO;
	}

	private String IUWP1_POL_ENDT_NO;

	public String getIUWP1_POL_ENDT_NO() {
		return IUWP1_POL_ENDT_NO;
	}

	public void setIUWP1_POL_ENDT_NO(String IUWP1_POL_ENDT_NO) {
		this.IUWP1_POL_ENDT_NO = IUWP1_POL_ENDT_NO;
	}

	/**
	 * Also declared on OpenCoverVO; the two fields are separate and nothing here copies one to the
	 * other.
	 */
	private String IUWP1_POL_LAST_ALT_NO;

	public String getIUWP1_POL_LAST_ALT_NO() {
		return IUWP1_POL_LAST_ALT_NO;
	}

	public void setIUWP1_POL_LAST_ALT_NO(String IUWP1_POL_LAST_ALT_NO) {
		this.IUWP1_POL_LAST_ALT_NO = IUWP1_POL_LAST_ALT_NO;
	}

	/**
	 * Separate from the polNo inherited from PolicyElement; setting one leaves the other as it
	 * was.
	 */
	private String IUWP1_POL_NO;

	public String getIUWP1_POL_NO() {
		return IUWP1_POL_NO;
	}

	public void setIUWP1_POL_NO(String IUWP1_POL_NO) {
		this.IUWP1_POL_NO = IUWP1_POL_NO;
	}

	private String IUWP1_POL_ST;

	public String getIUWP1_POL_ST() {
		return IUWP1_POL_ST;
	}

	public void setIUWP1_POL_ST(String IUWP1_POL_ST) {
		this.IUWP1_POL_ST = IUWP1_POL_ST;
	}

	private String IUWP1_POL_TYPE;

	public String getIUWP1_POL_TYPE() {
		return IUWP1_POL_TYPE;
	}

	public void setIUWP1_POL_TYPE(String IUWP1_POL_TYPE) {
		this.IUWP1_POL_TYPE = IUWP1_POL_TYPE;
	}

	private String IUWP1_PRD_CD;

	public String getIUWP1_PRD_CD() {
		return IUWP1_PRD_CD;
	}

	public void setIUWP1_PRD_CD(String IUWP1_PRD_CD) {
		this.IUWP1_PRD_CD = IUWP1_PRD_CD;
	}

	private String IUWP1_PREM_BOOKING_ON;

	public String getIUWP1_PREM_BOOKING_ON() {
		return IUWP1_PREM_BOOKING_ON;
	}

	public void setIUWP1_PREM_BOOKING_ON(String IUWP1_PREM_BOOKING_ON) {
		this.IUWP1_PREM_BOOKING_ON = IUWP1_PREM_BOOKING_ON;
	}

	private String IUWP1_PRM_CUR;

	public String getIUWP1_PRM_CUR() {
		return IUWP1_PRM_CUR;
	}

	public void setIUWP1_PRM_CUR(String IUWP1_PRM_CUR) {
		this.IUWP1_PRM_CUR = IUWP1_PRM_CUR;
	}

	/**
	 * IUWP1_PRM_CUR has two BigDecimal rates, IUWP1_PRM_CUR_RT_ALT and IUWP1_PRM_CUR_RT_HM.
	 * Neither setter touches the other rate or the currency code.
	 */
	private BigDecimal IUWP1_PRM_CUR_RT_ALT;

	public BigDecimal getIUWP1_PRM_CUR_RT_ALT() {
		return IUWP1_PRM_CUR_RT_ALT;
	}

	public void setIUWP1_PRM_CUR_RT_ALT(BigDecimal IUWP1_PRM_CUR_RT_ALT) {
		this.IUWP1_PRM_CUR_RT_ALT = IUWP1_PRM_CUR_RT_ALT;
	}

	private BigDecimal IUWP1_PRM_CUR_RT_HM;

	public BigDecimal getIUWP1_PRM_CUR_RT_HM() {
		return IUWP1_PRM_CUR_RT_HM;
	}

	public void setIUWP1_PRM_CUR_RT_HM(BigDecimal IUWP1_PRM_CUR_RT_HM) {
		this.IUWP1_PRM_CUR_RT_HM = IUWP1_PRM_CUR_RT_HM;
	}

	private Date IUWP1_PROPOSAL_DT;

	public Date getIUWP1_PROPOSAL_DT() {
		return IUWP1_PROPOSAL_DT;
	}

	public void setIUWP1_PROPOSAL_DT(Date IUWP1_PROPOSAL_DT) {
		this.IUWP1_PROPOSAL_DT = IUWP1_PROPOSAL_DT;
	}

	/**
	 * Kept apart from IUWP1_PROPOSAL_DT, like the other date and time pairs.
	 */
	private Time IUWP1_PROPOSAL_TM;

	public Time getIUWP1_PROPOSAL_TM() {
		return IUWP1_PROPOSAL_TM;
	}

	public void setIUWP1_PROPOSAL_TM(Time IUWP1_PROPOSAL_TM) {
		this.IUWP1_PROPOSAL_TM = IUWP1_PROPOSAL_TM;
	}

	private String IUWP1_RI_LVL;

	public String getIUWP1_RI_LVL() {
		return IUWP1_RI_LVL;
	}

	public void setIUWP1_RI_LVL(String IUWP1_RI_LVL) {
		this.IUWP1_RI_LVL = IUWP1_RI_LVL;
	}

	private String IUWP1_RI_TP;

	public String getIUWP1_RI_TP() {
		return IUWP1_RI_TP;
	}

	public void setIUWP1_RI_TP(String IUWP1_RI_TP) {
		this.IUWP1_RI_TP = IUWP1_RI_TP;
	}

	private String IUWP1_RN_CD;

	public String getIUWP1_RN_CD() {
		return IUWP1_RN_CD;
	}

	public void setIUWP1_RN_CD(String IUWP1_RN_CD) {
		this.IUWP1_RN_CD = IUWP1_RN_CD;
	}

	private String IUWP1_SI_CUR;

	public String getIUWP1_SI_CUR() {
		return IUWP1_SI_CUR;
	}

	public void setIUWP1_SI_CUR(String IUWP1_SI_CUR) {
		this.IUWP1_SI_CUR = IUWP1_SI_CUR;
	}

	/**
	 * The IUWP1_SI_CUR rates mirror the IUWP1_PRM_CUR ones: two BigDecimal fields set on their
	 * own, with no rate derived from the currency code.
	 */
	private BigDecimal IUWP1_SI_CUR_RT_ALT;

	public BigDecimal getIUWP1_SI_CUR_RT_ALT() {
		return IUWP1_SI_CUR_RT_ALT;
	}

	public void setIUWP1_SI_CUR_RT_ALT(BigDecimal IUWP1_SI_CUR_RT_ALT) {
		this.IUWP1_SI_CUR_RT_ALT = IUWP1_SI_CUR_RT_ALT;
	}

	private BigDecimal IUWP1_SI_CUR_RT_HM;

	public BigDecimal getIUWP1_SI_CUR_RT_HM() {
		return IUWP1_SI_CUR_RT_HM;
	}

	public void setIUWP1_SI_CUR_RT_HM(BigDecimal IUWP1_SI_CUR_RT_HM) {
		this.IUWP1_SI_CUR_RT_HM = IUWP1_SI_CUR_RT_HM;
	}

	private String IUWP1_TERM;

	public String getIUWP1_TERM() {
		return IUWP1_TERM;
	}

	public void setIUWP1_TERM(String IUWP1_TERM) {
		this.IUWP1_TERM = IUWP1_TERM;
	}

	private String IUWP1_UWYR;

	public String getIUWP1_UWYR() {
		return IUWP1_UWYR;
	}

	public void setIUWP1_UWYR(String IUWP1_UWYR) {
		this.IUWP1_UWYR = IUWP1_UWYR;
	}

	/**
	 * Two installment item holders exist, this raw Collection and the ArrayList instItemVOList;
	 * they are separate fields and neither accessor fills the other.
	 */
	private Collection instItemVOItems;

	public Collection getInstItemVOItems() {
		return instItemVOItems;
	}

	public void setInstItemVOItems(Collection instItemVOItems) {
		this.instItemVOItems = instItemVOItems;
	}

	/**
	 * Typed as ArrayList, so the setter rejects other List types at compile time.
	 */
	private ArrayList instItemVOList;

	public ArrayList getInstItemVOList() {
		return instItemVOList;
	}

	public void setInstItemVOList(ArrayList instItemVOList) {
		this.instItemVOList = instItemVOList;
	}

	/**
	 * Starts false and is only stored; the class itself never reads it.
	 */
	private boolean installmentRederiveFlag;

	public boolean getInstallmentRederiveFlag() {
		return installmentRederiveFlag;
	}

	public void setInstallmentRederiveFlag(boolean installmentRederiveFlag) {
		this.installmentRederiveFlag = installmentRederiveFlag;
	}

	/**
	 * installmentVOItems and installmentVOList are two separate raw Collections; setting one
	 * leaves the other unchanged.
	 */
	private Collection installmentVOItems;

	public Collection getInstallmentVOItems() {
		return installmentVOItems;
	}

	public void setInstallmentVOItems(Collection installmentVOItems) {
		this.installmentVOItems = installmentVOItems;
	}

	private Collection installmentVOList;

	public Collection getInstallmentVOList() {
		return installmentVOList;
	}

	public void setInstallmentVOList(Collection installmentVOList) {
		this.installmentVOList = installmentVOList;
	}

	/**
	 * Separate from itemSectionVOList: only itemSectionVOList feeds getDistinctSectionClasses, so
	 * items placed here are not grouped.
	 */
	private Collection itemSectionVOItems;

	public Collection getItemSectionVOItems() {
		return itemSectionVOItems;
	}

	public void setItemSectionVOItems(Collection itemSectionVOItems) {
		this.itemSectionVOItems = itemSectionVOItems;
	}

	/**
	 * Source for getDistinctSectionClasses. Replacing it through the setter does not clear a map
	 * already cached, so distinctSectionClasses has to be reset to null before a new list is
	 * grouped.
	 */
	private Collection itemSectionVOList;

	public Collection getItemSectionVOList() {
		return itemSectionVOList;
	}

	public void setItemSectionVOList(Collection itemSectionVOList) {
		this.itemSectionVOList = itemSectionVOList;
	}

	/**
	 * A HashMap kept apart from the item lists; nothing here keeps its entries in step with
	 * itemSectionVOList.
	 */
	private HashMap itemSectionVOMap;

	public HashMap getItemSectionVOMap() {
		return itemSectionVOMap;
	}

	public void setItemSectionVOMap(HashMap itemSectionVOMap) {
		this.itemSectionVOMap = itemSectionVOMap;
	}

	private String noTabPage;

	public String getNoTabPage() {
		return noTabPage;
	}

	public void setNoTabPage(String noTabPage) {
		this.noTabPage = noTabPage;
	}

	private OtherDetailsVO otherDetailsVO;

	public OtherDetailsVO getOtherDetailsVO() {
		return otherDetailsVO;
	}

	public void setOtherDetailsVO(OtherDetailsVO otherDetailsVO) {
		this.otherDetailsVO = otherDetailsVO;
	}

	/**
	 * Target of addPolicyCoverageVOItems, which creates it on first add; that method touches
	 * neither policyCoverageVOList nor policyCoverageVOMap.
	 */
	private Collection policyCoverageVOItems;

	public Collection getPolicyCoverageVOItems() {
		return policyCoverageVOItems;
	}

	public void setPolicyCoverageVOItems(Collection policyCoverageVOItems) {
		this.policyCoverageVOItems = policyCoverageVOItems;
	}

	/**
	 * A separate raw Collection from policyCoverageVOItems; coverages added through
	 * addPolicyCoverageVOItems do not appear here.
	 */
	private Collection policyCoverageVOList;

	public Collection getPolicyCoverageVOList() {
		return policyCoverageVOList;
	}

	public void setPolicyCoverageVOList(Collection policyCoverageVOList) {
		this.policyCoverageVOList = policyCoverageVOList;
	}

	/**
	 * A HashMap with no link to the coverage collections; adding a coverage through
	 * addPolicyCoverageVOItems does not put it here.
	 */
	private HashMap policyCoverageVOMap;

	public HashMap getPolicyCoverageVOMap() {
		return policyCoverageVOMap;
	}

	public void setPolicyCoverageVOMap(HashMap policyCoverageVOMap) {
		this.policyCoverageVOMap = policyCoverageVOMap;
	}

	/**
	 * One field backs two bean properties: policyPremiumVOItems and policyPremiumVOList both read
	 * and write it.
	 */
	private Collection policyPremiumVOItems;

	public Collection getPolicyPremiumVOItems() {
		return policyPremiumVOItems;
	}

	public void setPolicyPremiumVOItems(Collection policyPremiumVOItems) {
		this.policyPremiumVOItems = policyPremiumVOItems;
	}

	/** The premium rows under their other name: the same list as the items. */
	public Collection getPolicyPremiumVOList() {
		// Since no copy is made, edits through either getter's result affect the one shared
		// collection.
		return policyPremiumVOItems;
	}

	public void setPolicyPremiumVOList(Collection policyPremiumVOList) {
		// Writes the items field. For example, after setPolicyPremiumVOList(list),
		// getPolicyPremiumVOItems() returns that same list object.
		this.policyPremiumVOItems = policyPremiumVOList;
	}

	/**
	 * A List, so terms keep the caller's order; nothing here sorts them by PolicyTermsVO seqNo.
	 */
	private List policyTermsVOList;

	public List getPolicyTermsVOList() {
		return policyTermsVOList;
	}

	public void setPolicyTermsVOList(List policyTermsVOList) {
		this.policyTermsVOList = policyTermsVOList;
	}

	/**
	 * Starts false; its getter uses the is prefix while redoSummaryFlag uses get, so call sites
	 * have to use the matching name.
	 */
	private boolean redoPolicyRatingFlag;

	public boolean isRedoPolicyRatingFlag() {
		return redoPolicyRatingFlag;
	}

	public void setRedoPolicyRatingFlag(boolean redoPolicyRatingFlag) {
		this.redoPolicyRatingFlag = redoPolicyRatingFlag;
	}

	/**
	 * Starts false and is only stored; the class never reads it and never rebuilds summaryVO.
	 */
	private boolean redoSummaryFlag;

	public boolean getRedoSummaryFlag() {
		return redoSummaryFlag;
	}

	public void setRedoSummaryFlag(boolean redoSummaryFlag) {
		this.redoSummaryFlag = redoSummaryFlag;
	}

	/**
	 * A raw Collection kept as the caller gave it, with no element type checked.
	 */
	private Collection settlementVOCol;

	public Collection getSettlementVOCol() {
		return settlementVOCol;
	}

	public void setSettlementVOCol(Collection settlementVOCol) {
		this.settlementVOCol = settlementVOCol;
	}

	/**
	 * Held by reference and not rebuilt here when coverages or premiums change.
	 */
	private SummaryVO summaryVO;

	public SummaryVO getSummaryVO() {
		return summaryVO;
	}

	public void setSummaryVO(SummaryVO summaryVO) {
		this.summaryVO = summaryVO;
	}

	private UserTextVO userTextVO;

	public UserTextVO getUserTextVO() {
		return userTextVO;
	}

	public void setUserTextVO(UserTextVO userTextVO) {
		this.userTextVO = userTextVO;
	}

	/** The refresh visitor refreshes the policy. */
	public void acceptVisitor(RefreshUWVisitor refreshVisitor) {
		// Here this has static type PolicyVO, so the visit overload is chosen at compile time for
		// PolicyVO even when the object is a subclass. A subclass gets a different overload only
		// by overriding acceptVisitor.
		refreshVisitor.visit(this);
	}

	/** Adds a policy-level coverage to the policy's coverages. */
	public void addPolicyCoverageVOItems(SGPolicyCoverageVO policyCoverageVO) {
		// The collection is created on first add, so a policy never given coverage items starts
		// with null and gets an ArrayList here, which keeps duplicates and the order of the calls.
		if (policyCoverageVOItems == null) {
			policyCoverageVOItems = new ArrayList();
		}
		// Adds to whatever collection the setter last stored. If that collection does not support
		// add, such as one from Collections.unmodifiableList, the call throws
		// UnsupportedOperationException.
		policyCoverageVOItems.add(policyCoverageVO);
	}
}
