/*
 * Holds one participant row as a serializable bean. It carries keys and sequence numbers,
 * descriptions, commission and broker settings, share values, two gross premium amounts, a status,
 * a booked-item list and a list of coverage shares. Every field, including both lists, starts at
 * its Java default, so the lists are null until a setter supplies them. Getters return the stored
 * objects themselves, so a caller that adds to a returned list changes this participant directly.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.to.BookItemTOList;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One participant (reinsurer) of a treaty or facultative cession, with its shares and booked items.
 */
public class OWProcessParticipantTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardKey;
	private String cessionNumber;
	/**
	 * Both int sequence numbers read 0 when unset, the same as a real 0.
	 */
	private int bookSeqNo;
	private int participantSeqNo;
	private String participantCode;
	private String participantDesc;
	private String commBasis;
	private String commBasisDesc;
	/**
	 * The share, agent and broker figures are stored exactly as set; nothing here computes
	 * calShare from sharePercent or checks that any of them stays within a range.
	 */
	private BigDecimal sharePercent;
	private BigDecimal calShare;
	private BigDecimal mainAgentShare;
	private BigDecimal subAgentShare;
	private String brokerCode;
	private String brokerDesc;
	private BigDecimal brokerPercent;
	private String brokBasis;
	/**
	 * Base and original gross premiums are independent values, so setting one leaves the other
	 * unchanged.
	 */
	private BigDecimal grossPremBase;
	private BigDecimal grossPremOrig;
	private char transactionStatus;
	/**
	 * Unlike the booked-item list in BookingCessionTO, this one is not created up front, so
	 * getBookItemTOList returns null until setBookItemTOList is called.
	 */
	private BookItemTOList bookItemTOList;
	/**
	 * A raw List, so the compiler does not check what the setter is given, and any element type
	 * can be stored.
	 */
	private List participantCoverageList;

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public String getCessionNumber() {
		return cessionNumber;
	}

	public void setCessionNumber(String cessionNumber) {
		this.cessionNumber = cessionNumber;
	}

	public int getBookSeqNo() {
		return bookSeqNo;
	}

	public void setBookSeqNo(int bookSeqNo) {
		this.bookSeqNo = bookSeqNo;
	}

	public int getParticipantSeqNo() {
		return participantSeqNo;
	}

	public void setParticipantSeqNo(int participantSeqNo) {
		this.participantSeqNo = participantSeqNo;
	}

	public String getParticipantCode() {
		return participantCode;
	}

	public void setParticipantCode(String participantCode) {
		this.participantCode = participantCode;
	}

	public String getParticipantDesc() {
		return participantDesc;
	}

	public void setParticipantDesc(String participantDesc) {
		this.participantDesc = participantDesc;
	}

	public String getCommBasis() {
		return commBasis;
	}

	public void setCommBasis(String commBasis) {
		this.commBasis = commBasis;
	}

	public String getCommBasisDesc() {
		return commBasisDesc;
	}

	public void setCommBasisDesc(String commBasisDesc) {
		this.commBasisDesc = commBasisDesc;
	}

	public BigDecimal getSharePercent() {
		return sharePercent;
	}

	public void setSharePercent(BigDecimal sharePercent) {
		this.sharePercent = sharePercent;
	}

	public BigDecimal getCalShare() {
		return calShare;
	}

	public void setCalShare(BigDecimal calShare) {
		this.calShare = calShare;
	}

	public BigDecimal getMainAgentShare() {
		return mainAgentShare;
	}

	public void setMainAgentShare(BigDecimal mainAgentShare) {
		this.mainAgentShare = mainAgentShare;
	}

	public BigDecimal getSubAgentShare() {
		return subAgentShare;
	}

	public void setSubAgentShare(BigDecimal subAgentShare) {
		this.subAgentShare = subAgentShare;
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		this.brokerCode = brokerCode;
	}

	public String getBrokerDesc() {
		return brokerDesc;
	}

	public void setBrokerDesc(String brokerDesc) {
		this.brokerDesc = brokerDesc;
	}

	public BigDecimal getBrokerPercent() {
		return brokerPercent;
	}

	public void setBrokerPercent(BigDecimal brokerPercent) {
		this.brokerPercent = brokerPercent;
	}

	public String getBrokBasis() {
		return brokBasis;
	}

	public void setBrokBasis(String brokBasis) {
		this.brokBasis = brokBasis;
	}

	public BigDecimal getGrossPremBase() {
		return grossPremBase;
	}

	public void setGrossPremBase(BigDecimal grossPremBase) {
		this.grossPremBase = grossPremBase;
	}

	public BigDecimal getGrossPremOrig() {
		return grossPremOrig;
	}

	public void setGrossPremOrig(BigDecimal grossPremOrig) {
		this.grossPremOrig = grossPremOrig;
	}

	public char getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(char transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public BookItemTOList getBookItemTOList() {
		return bookItemTOList;
	}

	public void setBookItemTOList(BookItemTOList bookItemTOList) {
		this.bookItemTOList = bookItemTOList;
	}

	public List getParticipantCoverageList() {
		return participantCoverageList;
	}

	public void setParticipantCoverageList(List participantCoverageList) {
		this.participantCoverageList = participantCoverageList;
	}
}
