/*
 * Carries one document dispatch record: the transaction, endorsement and option numbers, an
 * insured description, the document with its dispatch date and mode, a category and a sequence
 * number. It only stores values, and every field except category is null until set.
 */
package com.milador.ficsg.uw.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable, so instances can be written out whole. With no serialVersionUID declared, Java
 * derives one from the class shape, so changing the fields changes that identifier.
 */
public class SGDocDispatchVO implements  Serializable
{
	private String transactionNo;
	private String transactionEndtNo;
	private String transactionOptNo;
	private String insuredDesc;
	private String dispatchDoc;
	private Date   dispatchDate;
	private String dispatchMode;
	/**
	 * The only field with a starting value; setCategory can still overwrite it, including with
	 * null.
	 */
	private String category = "QA";
	private String seqNo;
	
    public Date getDispatchDate()
    {
        return dispatchDate;
    }
    /**
     * Stores the caller's own Date object, so later changes to that Date show through
     * getDispatchDate.
     */
    public void setDispatchDate( Date dispatchDate )
    {
        this.dispatchDate = dispatchDate;
    }
    public String getDispatchDoc()
    {
        return dispatchDoc;
    }
    public void setDispatchDoc( String dispatchDoc )
    {
        this.dispatchDoc = dispatchDoc;
    }
    public String getDispatchMode()
    {
        return dispatchMode;
    }
    public void setDispatchMode( String dispatchMode )
    {
        this.dispatchMode = dispatchMode;
    }
    public String getInsuredDesc()
    {
        return insuredDesc;
    }
    public void setInsuredDesc( String insuredDesc )
    {
        this.insuredDesc = insuredDesc;
    }
    public String getTransactionNo()
    {
        return transactionNo;
    }
    public void setTransactionNo( String transactionNo )
    {
        this.transactionNo = transactionNo;
    }
	public String getCategory()
	{
		return category;
	}
	public void setCategory( String category )
	{
		this.category = category;
	}
	public String getTransactionEndtNo()
	{
		return transactionEndtNo;
	}
	public void setTransactionEndtNo( String transactionEndtNo )
	{
		this.transactionEndtNo = transactionEndtNo;
	}
	public String getTransactionOptNo()
	{
		return transactionOptNo;
	}
	public void setTransactionOptNo( String transactionOptNo )
	{
		this.transactionOptNo = transactionOptNo;
	}
	public String getSeqNo()
	{
		return seqNo;
	}
	public void setSeqNo( String seqNo )
	{
		this.seqNo = seqNo;
	}
  
}
