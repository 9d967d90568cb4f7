/*
 * Carries one report row as plain strings and implements ReportData and Serializable. Four
 * setters, for the two guarantee dates and the from and to dates, pass their input through
 * DateUtils.getFormattedDateString and store the result. This means their getters return the
 * converted text, not what was passed in. All other setters store their argument unchanged.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.vo.ReportData;

import java.io.Serializable;

public class MOMReportVO implements Serializable, ReportData {
	private String gurntno;
	private String no;
	private String empcpfno;
	private String wrkperno;
	private String gurnteffdt;
	private String gurnrexpdt;
	private String nowrkinsrd;
	private String batchid;
	private String fromdate;
	private String todate;
	private String status;
	
	public String getEmpcpfno() {
		return empcpfno;
	}
	public void setEmpcpfno(String empcpfno) {
		this.empcpfno = empcpfno;
	}
	public String getGurnrexpdt() {
		return gurnrexpdt;
	}
	public void setGurnrexpdt(String gurnrexpdt) {
		// The conversion happens at set time, so reading this value back never shows the raw
		// input, and setting an already formatted value passes it through the conversion again.
		String gurnrexpdtDateFormatted = DateUtils.getFormattedDateString(gurnrexpdt);
		this.gurnrexpdt = gurnrexpdtDateFormatted;
	}
	public String getGurnteffdt() {
		return gurnteffdt;
	}
	public void setGurnteffdt(String gurnteffdt) {
		String gurnteffdtDateFormatted = DateUtils.getFormattedDateString(gurnteffdt);
		this.gurnteffdt = gurnteffdtDateFormatted;
	}
	public String getGurntno() {
		return gurntno;
	}
	public void setGurntno(String gurntno) {
		this.gurntno = gurntno;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getNowrkinsrd() {
		return nowrkinsrd;
	}
	public void setNowrkinsrd(String nowrkinsrd) {
		this.nowrkinsrd = nowrkinsrd;
	}
	public String getWrkperno() {
		return wrkperno;
	}
	public void setWrkperno(String wrkperno) {
		this.wrkperno = wrkperno;
	}
	public String getBatchid() {
		return batchid;
	}
	public void setBatchid(String batchid) {
		this.batchid = batchid;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getFromdate() {
		return fromdate;
	}
	public void setFromdate(String fromdate) {
		// The from and to dates are converted the same way as the guarantee dates, so all four
		// date strings end up in whatever form DateUtils produces.
		String fromDateFormatted = DateUtils.getFormattedDateString(fromdate);
		this.fromdate = fromDateFormatted;
	}
	public String getTodate() {
		return todate;
	}
	public void setTodate(String todate) {
		 String todateFormatted = DateUtils.getFormattedDateString(todate);
		this.todate = todateFormatted;
	}
}
