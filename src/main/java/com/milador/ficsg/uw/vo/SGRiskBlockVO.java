/*
 * Holds one risk block record: policy, endorsement, item and section keys, a date range, client
 * fields, four amounts, start and end row bounds, and a nested Collection. It sits on top of
 * FrameWorkTO, and every method reads or writes one field with no checks. Most text and amount
 * fields start non-null (single-space strings, Utils.ZERO_DECIMAL amounts, heldCover "N"), so
 * readers can use them before any setter runs. Dates, keys, floater and isRskEnq start null.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.utils.framework.to.FrameWorkTO;
import com.milador.fic.uw.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

public class SGRiskBlockVO extends FrameWorkTO implements Serializable {

   private String polNo;
   private String endtNo;
   private String itemNo;
   private String sectNo;
   private Date fromDate;
   private Date toDate;
   private String clientCd;
   private String clientDesc;
   /**
    * A single space, not null or an empty string, marks an unset code or description, so a blank
    * check must trim the value or compare it with " ".
    */
   private String riskBlockCode = " ";
   private String riskBlockDesc = " ";
   /**
    * The amounts start at Utils.ZERO_DECIMAL instead of null, but the setters accept null, so
    * reads stay null-free only until a caller passes null.
    */
   private BigDecimal sgISI = Utils.ZERO_DECIMAL;
   private BigDecimal sgIRetention = Utils.ZERO_DECIMAL;
   private BigDecimal grossPremium = Utils.ZERO_DECIMAL;
   private BigDecimal sgIPremium = Utils.ZERO_DECIMAL;
   private Date accumlatedEnqDate;
   /**
    * Both row bounds default to 0 and are stored as given; nothing here checks that startRow does
    * not exceed endRow.
    */
   private int startRow = 0;
   private int endRow = 0;
   /**
    * This raw Collection backs two accessor pairs, getSGRiskBlockVOList/setSGRiskBlockVOList and
    * getSgRiskBlockVOList/setSgRiskBlockVOList. Writing through either pair replaces what both
    * pairs read.
    */
   private Collection sgRiskBlockVOList;
   private String isRskEnq = null;
   private String floater;
   /**
    * Defaults to "N" while floater starts null, so the two flags need different checks for an
    * unset value.
    */
   private String heldCover = "N";

	public String getClientCd() {
		return clientCd;
	}

	public void setClientCd(String clientCd) {
		this.clientCd = clientCd;
	}

	public String getClientDesc() {
		return clientDesc;
	}

	public void setClientDesc(String clientDesc) {
		this.clientDesc = clientDesc;
	}

	/**
	 * The dates are passed through by reference, so mutating a returned Date alters the range held
	 * by this object.
	 */
	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public BigDecimal getGrossPremium() {
		return grossPremium;
	}

	public void setGrossPremium(BigDecimal grossPremium) {
		this.grossPremium = grossPremium;
	}

	public String getItemNo() {
		return itemNo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

   public String getSectNo() {
      return sectNo;
   }

   public void setSectNo(String sectNo) {
      this.sectNo = sectNo;
   }

   public Date getAccumlatedEnqDate() {
      return accumlatedEnqDate;
   }

   public void setAccumlatedEnqDate(Date accumlatedEnqDate) {
      this.accumlatedEnqDate = accumlatedEnqDate;
   }

   public int getEndRow() {
      return endRow;
   }

   public void setEndRow(int endRow) {
      this.endRow = endRow;
   }

   public int getStartRow() {
      return startRow;
   }

   public void setStartRow(int startRow) {
      this.startRow = startRow;
   }

	public Collection getSGRiskBlockVOList() {
		return sgRiskBlockVOList;
	}

	public void setSGRiskBlockVOList(Collection sgRiskBlockVOList) {
		this.sgRiskBlockVOList = sgRiskBlockVOList;
	}

	public String getIsRskEnq() {
		return isRskEnq;
	}

	public void setIsRskEnq(String isRskEnq) {
		this.isRskEnq = isRskEnq;
	}

	public String getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(String endtNo) {
		this.endtNo = endtNo;
	}

	public String getPolNo() {
		return polNo;
	}

	public void setPolNo(String polNo) {
		this.polNo = polNo;
	}

	public String getRiskBlockCode() {
		return riskBlockCode;
	}

	public void setRiskBlockCode(String riskBlockCode) {
		this.riskBlockCode = riskBlockCode;
	}

	public String getRiskBlockDesc() {
		return riskBlockDesc;
	}

	public void setRiskBlockDesc(String riskBlockDesc) {
		this.riskBlockDesc = riskBlockDesc;
	}

	public String getFloater() {
		return floater;
	}

	public void setFloater(String floater) {
		this.floater = floater;
	}

	public String getHeldCover() {
		return heldCover;
	}

	public void setHeldCover(String heldCover) {
		this.heldCover = heldCover;
	}

	public BigDecimal getSgISI() {
		return sgISI;
	}

	public void setSgISI(BigDecimal sgISI) {
		this.sgISI = sgISI;
	}

	public BigDecimal getSgIRetention() {
		return sgIRetention;
	}

	public void setSgIRetention(BigDecimal sgIRetention) {
		this.sgIRetention = sgIRetention;
	}

	public BigDecimal getSgIPremium() {
		return sgIPremium;
	}

	public void setSgIPremium(BigDecimal sgIPremium) {
		this.sgIPremium = sgIPremium;
	}

	public Collection getSgRiskBlockVOList() {
		return sgRiskBlockVOList;
	}

	public void setSgRiskBlockVOList(Collection sgRiskBlockVOList) {
		this.sgRiskBlockVOList = sgRiskBlockVOList;
	}
}
