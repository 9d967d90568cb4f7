/*
 * Holds one booking cession as a serializable bean: keys and sequence numbers, two status
 * characters, the booked item with its two amounts, a nested list of booked items and an
 * allocation cession object. Two fields are filled when an instance is built. The item list starts
 * empty, and the allocation object comes from the RI factory, so FactoryProvider must already
 * return a CommonRIFactory before any instance is created. The other fields start at Java defaults
 * and pass through plain accessors with no checks.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.ri.util.CommonRIFactory;
import com.milador.fic.ri.services.AllocationCessionTO;
import com.milador.fic.ri.to.BookItemTOList;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One cession of an RI booking, or one cumulative booked item of a cession and installment.
 */
public class BookingCessionTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String inwardKey;
	/**
	 * Defaults to 0 when unset, which cannot be told apart from a real sequence number of 0.
	 */
	private int bookSeqNo;
	private String instNo;
	private String cessionNumber;
	private String cessionName;
	private char recordType;
	private String riEndtNo;
	private String bookMode;
	private Date bookStartDate;
	private char transactionStatus;
	private String bookItem;
	/**
	 * The base and original amounts are separate values with no conversion between them here; each
	 * stays null until its setter runs.
	 */
	private BigDecimal bookBaseAmount;
	private BigDecimal bookOrigAmount;
	/**
	 * Created per instance, so the getter returns an empty list rather than null unless the setter
	 * is given null.
	 */
	private BookItemTOList bookItemTOList = new BookItemTOList();

	public String getInwardKey() {
		return inwardKey;
	}

	public void setInwardKey(String inwardKey) {
		this.inwardKey = inwardKey;
	}

	public int getBookSeqNo() {
		return bookSeqNo;
	}

	public void setBookSeqNo(int bookSeqNo) {
		this.bookSeqNo = bookSeqNo;
	}

	public String getInstNo() {
		return instNo;
	}

	public void setInstNo(String instNo) {
		this.instNo = instNo;
	}

	public String getCessionNumber() {
		return cessionNumber;
	}

	public void setCessionNumber(String cessionNumber) {
		this.cessionNumber = cessionNumber;
	}

	public String getCessionName() {
		return cessionName;
	}

	public void setCessionName(String cessionName) {
		this.cessionName = cessionName;
	}

	public char getRecordType() {
		return recordType;
	}

	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}

	public String getRiEndtNo() {
		return riEndtNo;
	}

	public void setRiEndtNo(String riEndtNo) {
		this.riEndtNo = riEndtNo;
	}

	public String getBookMode() {
		return bookMode;
	}

	public void setBookMode(String bookMode) {
		this.bookMode = bookMode;
	}

	public Date getBookStartDate() {
		return bookStartDate;
	}

	public void setBookStartDate(Date bookStartDate) {
		this.bookStartDate = bookStartDate;
	}

	public char getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(char transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public String getBookItem() {
		return bookItem;
	}

	public void setBookItem(String bookItem) {
		this.bookItem = bookItem;
	}

	public BigDecimal getBookBaseAmount() {
		return bookBaseAmount;
	}

	public void setBookBaseAmount(BigDecimal bookBaseAmount) {
		this.bookBaseAmount = bookBaseAmount;
	}

	public BigDecimal getBookOrigAmount() {
		return bookOrigAmount;
	}

	public void setBookOrigAmount(BigDecimal bookOrigAmount) {
		this.bookOrigAmount = bookOrigAmount;
	}

	public BookItemTOList getBookItemTOList() {
		return bookItemTOList;
	}

	public void setBookItemTOList(BookItemTOList bookItemTOList) {
		this.bookItemTOList = bookItemTOList;
	}

	/**
	 * The allocation of the cession; a fresh one is of the class the RI factory gives.
	 */
	private AllocationCessionTO allocationCessionTO = ((CommonRIFactory) FactoryProvider.getRIFactory()).getAllocationCessionTO();

	/**
	 * The allocation is built at construction by casting the result of
	 * FactoryProvider.getRIFactory(), so a factory of any other class makes the constructor throw
	 * ClassCastException. On deserialization this initializer does not run, because the class is
	 * Serializable, and the value comes from the stream instead.
	 */
	public AllocationCessionTO getAllocationCessionTO() {
		return allocationCessionTO;
	}

	public void setAllocationCessionTO(AllocationCessionTO allocationCessionTO) {
		this.allocationCessionTO = allocationCessionTO;
	}
}
