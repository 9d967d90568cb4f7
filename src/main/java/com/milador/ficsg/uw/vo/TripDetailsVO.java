/*
 * Holds one trip on a policy: item, section and trip numbers, a from and to date, destFrom and
 * destTo, day and month counts, a flag and a sequence number, on top of what PolicyElement
 * provides. Every method is a plain getter or setter, and none checks or computes a value.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.vo.PolicyElement;

import java.util.Date;

public class TripDetailsVO extends PolicyElement{

	
	private String itemNo;
	private String sectNo;
	private String tripNo;
	private Date fromDate;
	private Date toDate;
    private String destFrom;
    private String destTo;
    /**
     * days and months are stored as set and never derived from fromDate and toDate, so they start
     * at 0 and a caller changing the dates must update them too.
     */
    private long days;
    private long months;
    private String flag;
    /**
     * seqNo starts as an empty string, unlike the other strings which start null, so getSeqNo
     * returns non-null until setSeqNo is passed null.
     */
    private String seqNo ="";
    
    
        
    public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public long getDays() {
		return days;
	}
	public void setDays(long days) {
		this.days = days;
	}
	public String getDestFrom() {
		return destFrom;
	}
	public void setDestFrom(String destFrom) {
		this.destFrom = destFrom;
	}
	public String getDestTo() {
		return destTo;
	}
	public void setDestTo(String destTo) {
		this.destTo = destTo;
	}
	public Date getFromDate() {
		return fromDate;
	}
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}
	public String getItemNo() {
		return itemNo;
	}
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	public long getMonths() {
		return months;
	}
	public void setMonths(long months) {
		this.months = months;
	}
	public String getSectNo() {
		return sectNo;
	}
	public void setSectNo(String sectNo) {
		this.sectNo = sectNo;
	}
	public Date getToDate() {
		return toDate;
	}
	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
	public String getTripNo() {
		return tripNo;
	}
	public void setTripNo(String tripNo) {
		this.tripNo = tripNo;
	}
	
	public String getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
	
	
}
