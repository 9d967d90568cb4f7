/*
 * Serializable carrier for one policy or endorsement record, filled by callers through setters and
 * read back through getters with no validation and no derived values. Reference numbers and the
 * product, branch, client, agent and accumulation data are plain strings, and several codes sit
 * beside a description field that nothing here keeps in step with the code. Three dates are
 * java.util.Date, while the effective and expiry dates are kept as text. Of the three lists, only
 * the feedback list exists from construction; the other two stay null until a caller sets them.
 */
package com.milador.fic.ri.to.owprocess.df;

import com.milador.fic.ri.to.owprocess.OWProcessInstalTOList;
import com.milador.fic.ri.to.owprocess.OWProcessStructTOList;
import java.io.Serializable;
import java.util.Date;

/**
 * The data of the RI documents (DF) of an inward policy or endorsement.
 */
public class DFProcessTO implements Serializable {

	/**
	 * The fixed serialVersionUID lets serialized forms still load after compatible changes, such
	 * as adding a field; removing a field or changing its type can still break them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The three reference numbers are independent strings; nothing here checks that an endorsement
	 * number belongs to the inward reference it is stored with.
	 */
	private String inwRefNo;
	private String inwEndtNo;
	private String riEndtNo;
	private String inwardType;
	private String productCode;
	/**
	 * Each description here is set separately from its code, so changing a code alone leaves the
	 * old description in place.
	 */
	private String prodDesc;
	private String branchCode;
	private String branchDesc;
	private String businessType;
	private String endtType;
	private String endtCode;
	private String inwUWYear;
	private String clientCode;
	private String clientDesc;
	private String agentCode;
	private String agentDesc;
	/**
	 * Stored beside agentCode with no rule linking the two; either one may be set without the
	 * other.
	 */
	private String orAgentCode;
	private String accumulationCode;
	/**
	 * Text rather than Date, and no format is enforced here, so the code that writes these fields
	 * and the code that reads them must agree on a format.
	 */
	private String effDate;
	private String expDate;
	/**
	 * The Date fields hold the caller's own instance, and the getters return that same mutable
	 * object, so changing it through either side changes this holder.
	 */
	private Date dtInwIncpDate;
	private Date issueDate;
	private Date accDate;
	/**
	 * Null until set; it has the same type as the feedback list but is a separate list.
	 */
	private OWProcessStructTOList dfProcessList;
	/**
	 * Null until set.
	 */
	private OWProcessInstalTOList owProcessInstalTOList;
	/**
	 * The only list created up front, so a new object returns a usable empty list here; the setter
	 * can still replace it with null.
	 */
	private OWProcessStructTOList dfFacFeedBackStructTOList = new OWProcessStructTOList();

	public String getInwRefNo() {
		return inwRefNo;
	}

	public void setInwRefNo(String inwRefNo) {
		this.inwRefNo = inwRefNo;
	}

	public String getInwEndtNo() {
		return inwEndtNo;
	}

	public void setInwEndtNo(String inwEndtNo) {
		this.inwEndtNo = inwEndtNo;
	}

	public String getRiEndtNo() {
		return riEndtNo;
	}

	public void setRiEndtNo(String riEndtNo) {
		this.riEndtNo = riEndtNo;
	}

	public String getInwardType() {
		return inwardType;
	}

	public void setInwardType(String inwardType) {
		this.inwardType = inwardType;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProdDesc() {
		return prodDesc;
	}

	public void setProdDesc(String prodDesc) {
		this.prodDesc = prodDesc;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getBranchDesc() {
		return branchDesc;
	}

	public void setBranchDesc(String branchDesc) {
		this.branchDesc = branchDesc;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getEndtType() {
		return endtType;
	}

	public void setEndtType(String endtType) {
		this.endtType = endtType;
	}

	public String getEndtCode() {
		return endtCode;
	}

	public void setEndtCode(String endtCode) {
		this.endtCode = endtCode;
	}

	public String getInwUWYear() {
		return inwUWYear;
	}

	public void setInwUWYear(String inwUWYear) {
		this.inwUWYear = inwUWYear;
	}

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getClientDesc() {
		return clientDesc;
	}

	public void setClientDesc(String clientDesc) {
		this.clientDesc = clientDesc;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getAgentDesc() {
		return agentDesc;
	}

	public void setAgentDesc(String agentDesc) {
		this.agentDesc = agentDesc;
	}

	public String getOrAgentCode() {
		return orAgentCode;
	}

	public void setOrAgentCode(String orAgentCode) {
		this.orAgentCode = orAgentCode;
	}

	public String getAccumulationCode() {
		return accumulationCode;
	}

	public void setAccumulationCode(String accumulationCode) {
		this.accumulationCode = accumulationCode;
	}

	public String getEffDate() {
		return effDate;
	}

	public void setEffDate(String effDate) {
		this.effDate = effDate;
	}

	public String getExpDate() {
		return expDate;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public Date getDtInwIncpDate() {
		return dtInwIncpDate;
	}

	public void setDtInwIncpDate(Date dtInwIncpDate) {
		this.dtInwIncpDate = dtInwIncpDate;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}

	public Date getAccDate() {
		return accDate;
	}

	public void setAccDate(Date accDate) {
		this.accDate = accDate;
	}

	public OWProcessStructTOList getDfProcessList() {
		return dfProcessList;
	}

	public void setDfProcessList(OWProcessStructTOList dfProcessList) {
		this.dfProcessList = dfProcessList;
	}

	public OWProcessInstalTOList getOwProcessInstalTOList() {
		return owProcessInstalTOList;
	}

	public void setOwProcessInstalTOList(OWProcessInstalTOList owProcessInstalTOList) {
		this.owProcessInstalTOList = owProcessInstalTOList;
	}

	public OWProcessStructTOList getDfFacFeedBackStructTOList() {
		return dfFacFeedBackStructTOList;
	}

	public void setDfFacFeedBackStructTOList(OWProcessStructTOList dfFacFeedBackStructTOList) {
		this.dfFacFeedBackStructTOList = dfFacFeedBackStructTOList;
	}
}
