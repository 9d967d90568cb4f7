/*
 * Mutable holder, built on PolicyElement, for one item section: codes paired with description
 * texts, dates, amounts kept as FinanceAmount and as BigDecimal, raw collections of child objects,
 * and nested ItemSectionRiskVO and OldPolicyVO references. Every setter stores its argument as
 * given and every other getter returns the stored reference, with two exceptions:
 * getPrimeIUWP2_INCR_SI reports an unset value as zero, and addInstCovgVOItems creates the
 * instalment coverage list on first use before appending. No method derives or checks one field
 * against another, so callers keep related fields in step, and collection getters return null
 * until a setter or add fills them.
 */
package com.milador.fic.uw.vo;

import com.milador.fic.currency.FinanceAmount;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Item Section VO of the underwriting base layer.
 */
public class ItemSectionVO extends PolicyElement {

	/**
	 * Raw Collection, so element types are not checked and callers cast on read; the getter
	 * returns the stored collection itself, so changes made through it are seen here.
	 */
	private Collection additionalRiskList;

	public Collection getAdditionalRiskList() {
		return additionalRiskList;
	}

	public void setAdditionalRiskList(Collection additionalRiskList) {
		this.additionalRiskList = additionalRiskList;
	}

	/**
	 * baseIUWP2_CUM_SI is a BigDecimal kept apart from the FinanceAmount IUWP2_CUM_SI; neither
	 * setter updates the other, so callers must set each form they rely on.
	 */
	private BigDecimal baseIUWP2_CUM_SI;

	public BigDecimal getBaseIUWP2_CUM_SI() {
		return baseIUWP2_CUM_SI;
	}

	public void setBaseIUWP2_CUM_SI(BigDecimal baseIUWP2_CUM_SI) {
		this.baseIUWP2_CUM_SI = baseIUWP2_CUM_SI;
	}

	/**
	 * Same split for the INCR_SI figure, which also has a prime form further down; all three are
	 * set independently.
	 */
	private BigDecimal baseIUWP2_INCR_SI;

	public BigDecimal getBaseIUWP2_INCR_SI() {
		return baseIUWP2_INCR_SI;
	}

	public void setBaseIUWP2_INCR_SI(BigDecimal baseIUWP2_INCR_SI) {
		this.baseIUWP2_INCR_SI = baseIUWP2_INCR_SI;
	}

	private BigDecimal baseIUWP2_OWN_CUM_SI;

	public BigDecimal getBaseIUWP2_OWN_CUM_SI() {
		return baseIUWP2_OWN_CUM_SI;
	}

	public void setBaseIUWP2_OWN_CUM_SI(BigDecimal baseIUWP2_OWN_CUM_SI) {
		this.baseIUWP2_OWN_CUM_SI = baseIUWP2_OWN_CUM_SI;
	}

	private BigDecimal baseIUWP2_OWN_INCR_SI;

	public BigDecimal getBaseIUWP2_OWN_INCR_SI() {
		return baseIUWP2_OWN_INCR_SI;
	}

	public void setBaseIUWP2_OWN_INCR_SI(BigDecimal baseIUWP2_OWN_INCR_SI) {
		this.baseIUWP2_OWN_INCR_SI = baseIUWP2_OWN_INCR_SI;
	}

	/**
	 * Primitive, so it starts false on a new instance and changes only through its setter; no
	 * other setter here raises it, so editing IUWP2_COVER_CD leaves it false until a caller sets
	 * it.
	 */
	private boolean coverCodeDirtyFlag;

	public boolean isCoverCodeDirtyFlag() {
		return coverCodeDirtyFlag;
	}

	public void setCoverCodeDirtyFlag(boolean coverCodeDirtyFlag) {
		this.coverCodeDirtyFlag = coverCodeDirtyFlag;
	}

	/**
	 * coverageVOItems, coverageVOList and coverageVOMap are three distinct containers; none is
	 * built from another, so filling one leaves the others null or as they were.
	 */
	private Collection coverageVOItems;

	public Collection getCoverageVOItems() {
		return coverageVOItems;
	}

	public void setCoverageVOItems(Collection coverageVOItems) {
		this.coverageVOItems = coverageVOItems;
	}

	private Collection coverageVOList;

	public Collection getCoverageVOList() {
		return coverageVOList;
	}

	public void setCoverageVOList(Collection coverageVOList) {
		this.coverageVOList = coverageVOList;
	}

	/**
	 * Declared as a raw HashMap rather than Map, so the setter accepts only HashMap instances and
	 * keys and values are unchecked.
	 */
	private HashMap coverageVOMap;

	public HashMap getCoverageVOMap() {
		return coverageVOMap;
	}

	public void setCoverageVOMap(HashMap coverageVOMap) {
		this.coverageVOMap = coverageVOMap;
	}

	/**
	 * Separate from coverCodeDirtyFlag; setting one does not set the other.
	 */
	private boolean dirty;

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	private String IUWP1_PRD_CD;

	public String getIUWP1_PRD_CD() {
		return IUWP1_PRD_CD;
	}

	public void setIUWP1_PRD_CD(String IUWP1_PRD_CD) {
		this.IUWP1_PRD_CD = IUWP1_PRD_CD;
	}

	/**
	 * Kept as a String, unlike the BigDecimal currency rates below, so any arithmetic on it needs
	 * parsing by the caller.
	 */
	private String IUWP2_BAS_RT;

	public String getIUWP2_BAS_RT() {
		return IUWP2_BAS_RT;
	}

	public void setIUWP2_BAS_RT(String IUWP2_BAS_RT) {
		this.IUWP2_BAS_RT = IUWP2_BAS_RT;
	}

	private String IUWP2_BAS_RT_DESC;

	public String getIUWP2_BAS_RT_DESC() {
		return IUWP2_BAS_RT_DESC;
	}

	public void setIUWP2_BAS_RT_DESC(String IUWP2_BAS_RT_DESC) {
		this.IUWP2_BAS_RT_DESC = IUWP2_BAS_RT_DESC;
	}

	private String IUWP2_CL_SCR_CD;

	public String getIUWP2_CL_SCR_CD() {
		return IUWP2_CL_SCR_CD;
	}

	public void setIUWP2_CL_SCR_CD(String IUWP2_CL_SCR_CD) {
		this.IUWP2_CL_SCR_CD = IUWP2_CL_SCR_CD;
	}

	/**
	 * Plain assignment: this setter does not compare against the old code or touch any flag or
	 * coverage collection.
	 */
	private String IUWP2_COVER_CD;

	public String getIUWP2_COVER_CD() {
		return IUWP2_COVER_CD;
	}

	public void setIUWP2_COVER_CD(String IUWP2_COVER_CD) {
		this.IUWP2_COVER_CD = IUWP2_COVER_CD;
	}

	private FinanceAmount IUWP2_CUM_SI;

	public FinanceAmount getIUWP2_CUM_SI() {
		return IUWP2_CUM_SI;
	}

	public void setIUWP2_CUM_SI(FinanceAmount IUWP2_CUM_SI) {
		this.IUWP2_CUM_SI = IUWP2_CUM_SI;
	}

	private String IUWP2_DED_CODE;

	public String getIUWP2_DED_CODE() {
		return IUWP2_DED_CODE;
	}

	public void setIUWP2_DED_CODE(String IUWP2_DED_CODE) {
		this.IUWP2_DED_CODE = IUWP2_DED_CODE;
	}

	/**
	 * Each _DESC field is set separately from its code, so updating IUWP2_DED_CODE leaves this
	 * text unchanged until the caller sets it too.
	 */
	private String IUWP2_DED_CODE_DESC;

	public String getIUWP2_DED_CODE_DESC() {
		return IUWP2_DED_CODE_DESC;
	}

	public void setIUWP2_DED_CODE_DESC(String IUWP2_DED_CODE_DESC) {
		this.IUWP2_DED_CODE_DESC = IUWP2_DED_CODE_DESC;
	}

	/**
	 * The DED_EPR and DED_UPR figures each come as a _BASE BigDecimal and an _OC FinanceAmount; no
	 * rate is applied between them here, even though IUWP2_PREM_CURR_RATE and IUWP2_SI_CURR_RATE
	 * are held on the same object.
	 */
	private BigDecimal IUWP2_DED_EPR_AMT_BASE;

	public BigDecimal getIUWP2_DED_EPR_AMT_BASE() {
		return IUWP2_DED_EPR_AMT_BASE;
	}

	public void setIUWP2_DED_EPR_AMT_BASE(BigDecimal IUWP2_DED_EPR_AMT_BASE) {
		this.IUWP2_DED_EPR_AMT_BASE = IUWP2_DED_EPR_AMT_BASE;
	}

	private FinanceAmount IUWP2_DED_EPR_AMT_OC;

	public FinanceAmount getIUWP2_DED_EPR_AMT_OC() {
		return IUWP2_DED_EPR_AMT_OC;
	}

	public void setIUWP2_DED_EPR_AMT_OC(FinanceAmount IUWP2_DED_EPR_AMT_OC) {
		this.IUWP2_DED_EPR_AMT_OC = IUWP2_DED_EPR_AMT_OC;
	}

	private BigDecimal IUWP2_DED_UPR_AMT_BASE;

	public BigDecimal getIUWP2_DED_UPR_AMT_BASE() {
		return IUWP2_DED_UPR_AMT_BASE;
	}

	public void setIUWP2_DED_UPR_AMT_BASE(BigDecimal IUWP2_DED_UPR_AMT_BASE) {
		this.IUWP2_DED_UPR_AMT_BASE = IUWP2_DED_UPR_AMT_BASE;
	}

	private FinanceAmount IUWP2_DED_UPR_AMT_OC;

	public FinanceAmount getIUWP2_DED_UPR_AMT_OC() {
		return IUWP2_DED_UPR_AMT_OC;
	}

	public void setIUWP2_DED_UPR_AMT_OC(FinanceAmount IUWP2_DED_UPR_AMT_OC) {
		this.IUWP2_DED_UPR_AMT_OC = IUWP2_DED_UPR_AMT_OC;
	}

	/**
	 * IUWP2_ENDT_CD and IUWP2_ENDT_DC are distinct fields despite the near-identical names, and
	 * each is set on its own.
	 */
	private String IUWP2_ENDT_CD;

	public String getIUWP2_ENDT_CD() {
		return IUWP2_ENDT_CD;
	}

	public void setIUWP2_ENDT_CD(String IUWP2_ENDT_CD) {
		this.IUWP2_ENDT_CD = IUWP2_ENDT_CD;
	}

	private String IUWP2_ENDT_DC;

	public String getIUWP2_ENDT_DC() {
		return IUWP2_ENDT_DC;
	}

	public void setIUWP2_ENDT_DC(String IUWP2_ENDT_DC) {
		this.IUWP2_ENDT_DC = IUWP2_ENDT_DC;
	}

	private String IUWP2_ENDT_REAS;

	public String getIUWP2_ENDT_REAS() {
		return IUWP2_ENDT_REAS;
	}

	public void setIUWP2_ENDT_REAS(String IUWP2_ENDT_REAS) {
		this.IUWP2_ENDT_REAS = IUWP2_ENDT_REAS;
	}

	private String IUWP2_ENDT_REAS_DESC;

	public String getIUWP2_ENDT_REAS_DESC() {
		return IUWP2_ENDT_REAS_DESC;
	}

	public void setIUWP2_ENDT_REAS_DESC(String IUWP2_ENDT_REAS_DESC) {
		this.IUWP2_ENDT_REAS_DESC = IUWP2_ENDT_REAS_DESC;
	}

	/**
	 * Same _BASE and _OC pairing as the DED amounts; each half is set on its own.
	 */
	private BigDecimal IUWP2_EPR_AMT_BASE;

	public BigDecimal getIUWP2_EPR_AMT_BASE() {
		return IUWP2_EPR_AMT_BASE;
	}

	public void setIUWP2_EPR_AMT_BASE(BigDecimal IUWP2_EPR_AMT_BASE) {
		this.IUWP2_EPR_AMT_BASE = IUWP2_EPR_AMT_BASE;
	}

	private FinanceAmount IUWP2_EPR_AMT_OC;

	public FinanceAmount getIUWP2_EPR_AMT_OC() {
		return IUWP2_EPR_AMT_OC;
	}

	public void setIUWP2_EPR_AMT_OC(FinanceAmount IUWP2_EPR_AMT_OC) {
		this.IUWP2_EPR_AMT_OC = IUWP2_EPR_AMT_OC;
	}

	private String IUWP2_INCP_ENDT_NO;

	public String getIUWP2_INCP_ENDT_NO() {
		return IUWP2_INCP_ENDT_NO;
	}

	public void setIUWP2_INCP_ENDT_NO(String IUWP2_INCP_ENDT_NO) {
		this.IUWP2_INCP_ENDT_NO = IUWP2_INCP_ENDT_NO;
	}

	/**
	 * INCR_AC_GPREM and INCR_AC_NPREM are separate fields; neither is computed from the other or
	 * from IUWP2_NEW_PREM.
	 */
	private FinanceAmount IUWP2_INCR_AC_GPREM;

	public FinanceAmount getIUWP2_INCR_AC_GPREM() {
		return IUWP2_INCR_AC_GPREM;
	}

	public void setIUWP2_INCR_AC_GPREM(FinanceAmount IUWP2_INCR_AC_GPREM) {
		this.IUWP2_INCR_AC_GPREM = IUWP2_INCR_AC_GPREM;
	}

	private FinanceAmount IUWP2_INCR_AC_NPREM;

	public FinanceAmount getIUWP2_INCR_AC_NPREM() {
		return IUWP2_INCR_AC_NPREM;
	}

	public void setIUWP2_INCR_AC_NPREM(FinanceAmount IUWP2_INCR_AC_NPREM) {
		this.IUWP2_INCR_AC_NPREM = IUWP2_INCR_AC_NPREM;
	}

	private FinanceAmount IUWP2_INCR_LIMIT;

	public FinanceAmount getIUWP2_INCR_LIMIT() {
		return IUWP2_INCR_LIMIT;
	}

	public void setIUWP2_INCR_LIMIT(FinanceAmount IUWP2_INCR_LIMIT) {
		this.IUWP2_INCR_LIMIT = IUWP2_INCR_LIMIT;
	}

	private FinanceAmount IUWP2_INCR_SI;

	public FinanceAmount getIUWP2_INCR_SI() {
		return IUWP2_INCR_SI;
	}

	public void setIUWP2_INCR_SI(FinanceAmount IUWP2_INCR_SI) {
		this.IUWP2_INCR_SI = IUWP2_INCR_SI;
	}

	/**
	 * IUWP2_INT_CD, its _DESC text and IUWP2_INT_DC are three separate strings; none is looked up
	 * from another.
	 */
	private String IUWP2_INT_CD;

	public String getIUWP2_INT_CD() {
		return IUWP2_INT_CD;
	}

	public void setIUWP2_INT_CD(String IUWP2_INT_CD) {
		this.IUWP2_INT_CD = IUWP2_INT_CD;
	}

	private String IUWP2_INT_CD_DESC;

	public String getIUWP2_INT_CD_DESC() {
		return IUWP2_INT_CD_DESC;
	}

	public void setIUWP2_INT_CD_DESC(String IUWP2_INT_CD_DESC) {
		this.IUWP2_INT_CD_DESC = IUWP2_INT_CD_DESC;
	}

	private String IUWP2_INT_DC;

	public String getIUWP2_INT_DC() {
		return IUWP2_INT_DC;
	}

	public void setIUWP2_INT_DC(String IUWP2_INT_DC) {
		this.IUWP2_INT_DC = IUWP2_INT_DC;
	}

	/**
	 * The effective and to dates are independent Dates held by reference; no check keeps
	 * IUWP2_ITEM_EFF_DT before IUWP2_ITEM_TO_DT, and mutating a returned Date changes this object.
	 */
	private Date IUWP2_ITEM_EFF_DT;

	public Date getIUWP2_ITEM_EFF_DT() {
		return IUWP2_ITEM_EFF_DT;
	}

	public void setIUWP2_ITEM_EFF_DT(Date IUWP2_ITEM_EFF_DT) {
		this.IUWP2_ITEM_EFF_DT = IUWP2_ITEM_EFF_DT;
	}

	/**
	 * The nested itemSectionRiskVO has its own IUWP2_ITEM_NO and IUWP2_SECT_NO; setting either
	 * copy leaves the other as it was.
	 */
	private String IUWP2_ITEM_NO;

	public String getIUWP2_ITEM_NO() {
		return IUWP2_ITEM_NO;
	}

	public void setIUWP2_ITEM_NO(String IUWP2_ITEM_NO) {
		this.IUWP2_ITEM_NO = IUWP2_ITEM_NO;
	}

	private String IUWP2_ITEM_ST;

	public String getIUWP2_ITEM_ST() {
		return IUWP2_ITEM_ST;
	}

	public void setIUWP2_ITEM_ST(String IUWP2_ITEM_ST) {
		this.IUWP2_ITEM_ST = IUWP2_ITEM_ST;
	}

	/**
	 * BigDecimal key, null until set; nothing here generates or checks it.
	 */
	private BigDecimal IUWP2_ITEM_SYN_KEY;

	public BigDecimal getIUWP2_ITEM_SYN_KEY() {
		return IUWP2_ITEM_SYN_KEY;
	}

	public void setIUWP2_ITEM_SYN_KEY(BigDecimal IUWP2_ITEM_SYN_KEY) {
		this.IUWP2_ITEM_SYN_KEY = IUWP2_ITEM_SYN_KEY;
	}

	private Date IUWP2_ITEM_TO_DT;

	public Date getIUWP2_ITEM_TO_DT() {
		return IUWP2_ITEM_TO_DT;
	}

	public void setIUWP2_ITEM_TO_DT(Date IUWP2_ITEM_TO_DT) {
		this.IUWP2_ITEM_TO_DT = IUWP2_ITEM_TO_DT;
	}

	private FinanceAmount IUWP2_NEW_PREM;

	public FinanceAmount getIUWP2_NEW_PREM() {
		return IUWP2_NEW_PREM;
	}

	public void setIUWP2_NEW_PREM(FinanceAmount IUWP2_NEW_PREM) {
		this.IUWP2_NEW_PREM = IUWP2_NEW_PREM;
	}

	/**
	 * IUWP2_OTH_INT_PTY, its _CD and the _CD_DESC are set one by one; nothing keeps the text in
	 * line with the code.
	 */
	private String IUWP2_OTH_INT_PTY;

	public String getIUWP2_OTH_INT_PTY() {
		return IUWP2_OTH_INT_PTY;
	}

	public void setIUWP2_OTH_INT_PTY(String IUWP2_OTH_INT_PTY) {
		this.IUWP2_OTH_INT_PTY = IUWP2_OTH_INT_PTY;
	}

	private String IUWP2_OTH_INT_PTY_CD;

	public String getIUWP2_OTH_INT_PTY_CD() {
		return IUWP2_OTH_INT_PTY_CD;
	}

	public void setIUWP2_OTH_INT_PTY_CD(String IUWP2_OTH_INT_PTY_CD) {
		this.IUWP2_OTH_INT_PTY_CD = IUWP2_OTH_INT_PTY_CD;
	}

	private String IUWP2_OTH_INT_PTY_CD_DESC;

	public String getIUWP2_OTH_INT_PTY_CD_DESC() {
		return IUWP2_OTH_INT_PTY_CD_DESC;
	}

	public void setIUWP2_OTH_INT_PTY_CD_DESC(String IUWP2_OTH_INT_PTY_CD_DESC) {
		this.IUWP2_OTH_INT_PTY_CD_DESC = IUWP2_OTH_INT_PTY_CD_DESC;
	}

	/**
	 * The OWN_ fields form a parallel set to the plain IUWP2 amounts (CUM_SI, INCR_SI, INCR_LIMIT,
	 * NEW_PREM and the INCR_AC premiums), plus OWN_INCR figures with no plain counterpart
	 * (ACT_PREM, ADMIN_EXP, UW_GPREM, UW_NPREM); this class never balances the two sets.
	 */
	private FinanceAmount IUWP2_OWN_CUM_SI;

	public FinanceAmount getIUWP2_OWN_CUM_SI() {
		return IUWP2_OWN_CUM_SI;
	}

	public void setIUWP2_OWN_CUM_SI(FinanceAmount IUWP2_OWN_CUM_SI) {
		this.IUWP2_OWN_CUM_SI = IUWP2_OWN_CUM_SI;
	}

	private FinanceAmount IUWP2_OWN_INCR_ACT_PREM;

	public FinanceAmount getIUWP2_OWN_INCR_ACT_PREM() {
		return IUWP2_OWN_INCR_ACT_PREM;
	}

	public void setIUWP2_OWN_INCR_ACT_PREM(FinanceAmount IUWP2_OWN_INCR_ACT_PREM) {
		this.IUWP2_OWN_INCR_ACT_PREM = IUWP2_OWN_INCR_ACT_PREM;
	}

	private FinanceAmount IUWP2_OWN_INCR_AC_GPREM;

	public FinanceAmount getIUWP2_OWN_INCR_AC_GPREM() {
		return IUWP2_OWN_INCR_AC_GPREM;
	}

	public void setIUWP2_OWN_INCR_AC_GPREM(FinanceAmount IUWP2_OWN_INCR_AC_GPREM) {
		this.IUWP2_OWN_INCR_AC_GPREM = IUWP2_OWN_INCR_AC_GPREM;
	}

	private FinanceAmount IUWP2_OWN_INCR_AC_NPREM;

	public FinanceAmount getIUWP2_OWN_INCR_AC_NPREM() {
		return IUWP2_OWN_INCR_AC_NPREM;
	}

	public void setIUWP2_OWN_INCR_AC_NPREM(FinanceAmount IUWP2_OWN_INCR_AC_NPREM) {
		this.IUWP2_OWN_INCR_AC_NPREM = IUWP2_OWN_INCR_AC_NPREM;
	}

	private FinanceAmount IUWP2_OWN_INCR_ADMIN_EXP;

	public FinanceAmount getIUWP2_OWN_INCR_ADMIN_EXP() {
		return IUWP2_OWN_INCR_ADMIN_EXP;
	}

	public void setIUWP2_OWN_INCR_ADMIN_EXP(FinanceAmount IUWP2_OWN_INCR_ADMIN_EXP) {
		this.IUWP2_OWN_INCR_ADMIN_EXP = IUWP2_OWN_INCR_ADMIN_EXP;
	}

	private FinanceAmount IUWP2_OWN_INCR_LIMIT;

	public FinanceAmount getIUWP2_OWN_INCR_LIMIT() {
		return IUWP2_OWN_INCR_LIMIT;
	}

	public void setIUWP2_OWN_INCR_LIMIT(FinanceAmount IUWP2_OWN_INCR_LIMIT) {
		this.IUWP2_OWN_INCR_LIMIT = IUWP2_OWN_INCR_LIMIT;
	}

	private FinanceAmount IUWP2_OWN_INCR_SI;

	public FinanceAmount getIUWP2_OWN_INCR_SI() {
		return IUWP2_OWN_INCR_SI;
	}

	public void setIUWP2_OWN_INCR_SI(FinanceAmount IUWP2_OWN_INCR_SI) {
		this.IUWP2_OWN_INCR_SI = IUWP2_OWN_INCR_SI;
	}

	private FinanceAmount IUWP2_OWN_INCR_UW_GPREM;

	public FinanceAmount getIUWP2_OWN_INCR_UW_GPREM() {
		return IUWP2_OWN_INCR_UW_GPREM;
	}

	public void setIUWP2_OWN_INCR_UW_GPREM(FinanceAmount IUWP2_OWN_INCR_UW_GPREM) {
		this.IUWP2_OWN_INCR_UW_GPREM = IUWP2_OWN_INCR_UW_GPREM;
	}

	private FinanceAmount IUWP2_OWN_INCR_UW_NPREM;

	public FinanceAmount getIUWP2_OWN_INCR_UW_NPREM() {
		return IUWP2_OWN_INCR_UW_NPREM;
	}

	public void setIUWP2_OWN_INCR_UW_NPREM(FinanceAmount IUWP2_OWN_INCR_UW_NPREM) {
		this.IUWP2_OWN_INCR_UW_NPREM = IUWP2_OWN_INCR_UW_NPREM;
	}

	private FinanceAmount IUWP2_OWN_NEW_PREM;

	public FinanceAmount getIUWP2_OWN_NEW_PREM() {
		return IUWP2_OWN_NEW_PREM;
	}

	public void setIUWP2_OWN_NEW_PREM(FinanceAmount IUWP2_OWN_NEW_PREM) {
		this.IUWP2_OWN_NEW_PREM = IUWP2_OWN_NEW_PREM;
	}

	/**
	 * IUWP2_PLAN_NO and the planNo field further down are two unrelated strings; setting one does
	 * not update the other.
	 */
	private String IUWP2_PLAN_NO;

	public String getIUWP2_PLAN_NO() {
		return IUWP2_PLAN_NO;
	}

	public void setIUWP2_PLAN_NO(String IUWP2_PLAN_NO) {
		this.IUWP2_PLAN_NO = IUWP2_PLAN_NO;
	}

	private String IUWP2_PREM_CURR;

	public String getIUWP2_PREM_CURR() {
		return IUWP2_PREM_CURR;
	}

	public void setIUWP2_PREM_CURR(String IUWP2_PREM_CURR) {
		this.IUWP2_PREM_CURR = IUWP2_PREM_CURR;
	}

	/**
	 * Rates are stored as given; no method here applies them to any amount.
	 */
	private BigDecimal IUWP2_PREM_CURR_RATE;

	public BigDecimal getIUWP2_PREM_CURR_RATE() {
		return IUWP2_PREM_CURR_RATE;
	}

	public void setIUWP2_PREM_CURR_RATE(BigDecimal IUWP2_PREM_CURR_RATE) {
		this.IUWP2_PREM_CURR_RATE = IUWP2_PREM_CURR_RATE;
	}

	private String IUWP2_PRORATA_BASIS;

	public String getIUWP2_PRORATA_BASIS() {
		return IUWP2_PRORATA_BASIS;
	}

	public void setIUWP2_PRORATA_BASIS(String IUWP2_PRORATA_BASIS) {
		this.IUWP2_PRORATA_BASIS = IUWP2_PRORATA_BASIS;
	}

	private String IUWP2_RSK_BLK_CD;

	public String getIUWP2_RSK_BLK_CD() {
		return IUWP2_RSK_BLK_CD;
	}

	public void setIUWP2_RSK_BLK_CD(String IUWP2_RSK_BLK_CD) {
		this.IUWP2_RSK_BLK_CD = IUWP2_RSK_BLK_CD;
	}

	private String IUWP2_RSK_CAT;

	public String getIUWP2_RSK_CAT() {
		return IUWP2_RSK_CAT;
	}

	public void setIUWP2_RSK_CAT(String IUWP2_RSK_CAT) {
		this.IUWP2_RSK_CAT = IUWP2_RSK_CAT;
	}

	private String IUWP2_RSK_CAT_DESC;

	public String getIUWP2_RSK_CAT_DESC() {
		return IUWP2_RSK_CAT_DESC;
	}

	public void setIUWP2_RSK_CAT_DESC(String IUWP2_RSK_CAT_DESC) {
		this.IUWP2_RSK_CAT_DESC = IUWP2_RSK_CAT_DESC;
	}

	private String IUWP2_SECT_CL;

	public String getIUWP2_SECT_CL() {
		return IUWP2_SECT_CL;
	}

	public void setIUWP2_SECT_CL(String IUWP2_SECT_CL) {
		this.IUWP2_SECT_CL = IUWP2_SECT_CL;
	}

	private String IUWP2_SECT_NO;

	public String getIUWP2_SECT_NO() {
		return IUWP2_SECT_NO;
	}

	public void setIUWP2_SECT_NO(String IUWP2_SECT_NO) {
		this.IUWP2_SECT_NO = IUWP2_SECT_NO;
	}

	/**
	 * SH_TERM_CANX and SH_TERM_LOADX are BigDecimal values with no range check, null until set.
	 */
	private BigDecimal IUWP2_SH_TERM_CANX;

	public BigDecimal getIUWP2_SH_TERM_CANX() {
		return IUWP2_SH_TERM_CANX;
	}

	public void setIUWP2_SH_TERM_CANX(BigDecimal IUWP2_SH_TERM_CANX) {
		this.IUWP2_SH_TERM_CANX = IUWP2_SH_TERM_CANX;
	}

	private BigDecimal IUWP2_SH_TERM_LOADX;

	public BigDecimal getIUWP2_SH_TERM_LOADX() {
		return IUWP2_SH_TERM_LOADX;
	}

	public void setIUWP2_SH_TERM_LOADX(BigDecimal IUWP2_SH_TERM_LOADX) {
		this.IUWP2_SH_TERM_LOADX = IUWP2_SH_TERM_LOADX;
	}

	/**
	 * SI_CURR and PREM_CURR each have their own rate; the two currency pairs are independent, so a
	 * change to one leaves the other as it was.
	 */
	private String IUWP2_SI_CURR;

	public String getIUWP2_SI_CURR() {
		return IUWP2_SI_CURR;
	}

	public void setIUWP2_SI_CURR(String IUWP2_SI_CURR) {
		this.IUWP2_SI_CURR = IUWP2_SI_CURR;
	}

	private BigDecimal IUWP2_SI_CURR_RATE;

	public BigDecimal getIUWP2_SI_CURR_RATE() {
		return IUWP2_SI_CURR_RATE;
	}

	public void setIUWP2_SI_CURR_RATE(BigDecimal IUWP2_SI_CURR_RATE) {
		this.IUWP2_SI_CURR_RATE = IUWP2_SI_CURR_RATE;
	}

	/**
	 * Held as text, so the setter accepts any string, including null.
	 */
	private String IUWP2_TERM;

	public String getIUWP2_TERM() {
		return IUWP2_TERM;
	}

	public void setIUWP2_TERM(String IUWP2_TERM) {
		this.IUWP2_TERM = IUWP2_TERM;
	}

	private String IUWP2_TERR_CD;

	public String getIUWP2_TERR_CD() {
		return IUWP2_TERR_CD;
	}

	public void setIUWP2_TERR_CD(String IUWP2_TERR_CD) {
		this.IUWP2_TERR_CD = IUWP2_TERR_CD;
	}

	private String IUWP2_TERR_CD_DESC;

	public String getIUWP2_TERR_CD_DESC() {
		return IUWP2_TERR_CD_DESC;
	}

	public void setIUWP2_TERR_CD_DESC(String IUWP2_TERR_CD_DESC) {
		this.IUWP2_TERR_CD_DESC = IUWP2_TERR_CD_DESC;
	}

	private BigDecimal IUWP2_UPR_AMT_BASE;

	public BigDecimal getIUWP2_UPR_AMT_BASE() {
		return IUWP2_UPR_AMT_BASE;
	}

	public void setIUWP2_UPR_AMT_BASE(BigDecimal IUWP2_UPR_AMT_BASE) {
		this.IUWP2_UPR_AMT_BASE = IUWP2_UPR_AMT_BASE;
	}

	private FinanceAmount IUWP2_UPR_AMT_OC;

	public FinanceAmount getIUWP2_UPR_AMT_OC() {
		return IUWP2_UPR_AMT_OC;
	}

	public void setIUWP2_UPR_AMT_OC(FinanceAmount IUWP2_UPR_AMT_OC) {
		this.IUWP2_UPR_AMT_OC = IUWP2_UPR_AMT_OC;
	}

	/**
	 * instCoverageVOItems is a separate Collection from instCoverageVOList; addInstCovgVOItems
	 * writes only to the list, never to this field.
	 */
	private Collection instCoverageVOItems;

	public Collection getInstCoverageVOItems() {
		return instCoverageVOItems;
	}

	public void setInstCoverageVOItems(Collection instCoverageVOItems) {
		this.instCoverageVOItems = instCoverageVOItems;
	}

	/**
	 * Declared as ArrayList, which addInstCovgVOItems creates on first use; after
	 * setInstCoverageVOList, later adds append to the very list the caller passed in.
	 */
	private ArrayList instCoverageVOList;

	public ArrayList getInstCoverageVOList() {
		return instCoverageVOList;
	}

	public void setInstCoverageVOList(ArrayList instCoverageVOList) {
		this.instCoverageVOList = instCoverageVOList;
	}

	/**
	 * Nested object with its own item and section numbers; null until set and held by reference,
	 * so edits through the getter change what this object holds.
	 */
	private ItemSectionRiskVO itemSectionRiskVO;

	public ItemSectionRiskVO getItemSectionRiskVO() {
		return itemSectionRiskVO;
	}

	public void setItemSectionRiskVO(ItemSectionRiskVO itemSectionRiskVO) {
		this.itemSectionRiskVO = itemSectionRiskVO;
	}

	/**
	 * OldPolicyVO reference, null until set; nothing here copies values from it into the current
	 * fields.
	 */
	private OldPolicyVO oldPolicyVO;

	public OldPolicyVO getOldPolicyVO() {
		return oldPolicyVO;
	}

	public void setOldPolicyVO(OldPolicyVO oldPolicyVO) {
		this.oldPolicyVO = oldPolicyVO;
	}

	private String planNo;

	public String getPlanNo() {
		return planNo;
	}

	public void setPlanNo(String planNo) {
		this.planNo = planNo;
	}

	private BigDecimal primeIUWP2_INCR_SI;

	public BigDecimal getPrimeIUWP2_INCR_SI() {
		// Reports an unset value as zero: with nothing stored this returns BigDecimal.ZERO, and
		// after setPrimeIUWP2_INCR_SI(new BigDecimal("150.00")) it returns 150.00; setting null
		// again makes it read as zero, so callers cannot tell unset from zero here.
		return primeIUWP2_INCR_SI != null ? primeIUWP2_INCR_SI : BigDecimal.ZERO;
	}

	public void setPrimeIUWP2_INCR_SI(BigDecimal primeIUWP2_INCR_SI) {
		this.primeIUWP2_INCR_SI = primeIUWP2_INCR_SI;
	}

	private BigDecimal primeIUWP2_OWN_INCR_SI;

	/**
	 * Unlike getPrimeIUWP2_INCR_SI, this getter returns null when nothing is stored, so callers
	 * must check before arithmetic.
	 */
	public BigDecimal getPrimeIUWP2_OWN_INCR_SI() {
		return primeIUWP2_OWN_INCR_SI;
	}

	public void setPrimeIUWP2_OWN_INCR_SI(BigDecimal primeIUWP2_OWN_INCR_SI) {
		this.primeIUWP2_OWN_INCR_SI = primeIUWP2_OWN_INCR_SI;
	}

	/**
	 * Raw Collection like the other child lists: null until set, with unchecked element types.
	 */
	private Collection sectionTermsVOList;

	public Collection getSectionTermsVOList() {
		return sectionTermsVOList;
	}

	public void setSectionTermsVOList(Collection sectionTermsVOList) {
		this.sectionTermsVOList = sectionTermsVOList;
	}

	/**
	 * subjMatterVOItems and subjMatterVOList are independent; filling one leaves the other
	 * unchanged.
	 */
	private Collection subjMatterVOItems;

	public Collection getSubjMatterVOItems() {
		return subjMatterVOItems;
	}

	public void setSubjMatterVOItems(Collection subjMatterVOItems) {
		this.subjMatterVOItems = subjMatterVOItems;
	}

	private Collection subjMatterVOList;

	public Collection getSubjMatterVOList() {
		return subjMatterVOList;
	}

	public void setSubjMatterVOList(Collection subjMatterVOList) {
		this.subjMatterVOList = subjMatterVOList;
	}

	/** Adds an instalment share of a coverage to the item's instalment coverages. */
	public void addInstCovgVOItems(InstCoverageVO instCoverageVO) {
		// The list is made only on first use; before that, getInstCoverageVOList returns null.
		if (instCoverageVOList == null) {
			instCoverageVOList = new ArrayList();
		}
		// Appends in call order with no duplicate or null check: adding the same coverage twice
		// gives two entries, and a null argument is stored as an element.
		instCoverageVOList.add(instCoverageVO);
	}
}
