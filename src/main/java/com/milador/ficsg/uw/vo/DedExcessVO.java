/*
 * Holds a serial number, a code with its description, an amount, and item and section numbers for
 * a PolicyElement subtype, each stored and returned exactly as given.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.PolicyElement;

import java.math.BigDecimal;

public class DedExcessVO extends PolicyElement
{
	//Properties
    private int serialNo = 0;
    /**
     * The code and description start as null, whereas itemNo and sectNo start as empty strings, so
     * callers see two different kinds of unset value.
     */
    private String dedCode;
    private String dedCodeDesc;
    private BigDecimal amount = Utils.ZERO_DECIMAL;
    private String itemNo = "";
    private String sectNo = "";
    
    //Setter
    public void setDedCode(String dedCode)
    {
    	this.dedCode = dedCode;
    }
    
    public void setDedCodeDesc(String dedCodeDesc)
    {
    	this.dedCodeDesc = dedCodeDesc;
    }
    
    /**
     * Any value, null included, replaces the Utils.ZERO_DECIMAL default, and no scale or sign is
     * enforced.
     */
    public void setAmount(BigDecimal amount)
    {
    	this.amount = amount;
    }
    
    public void setSerialNo(int serialNo)
    {
    	this.serialNo = serialNo;
    }

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setSectNo(String sectNo) {
		this.sectNo = sectNo;
	}
	
	//Getter
	public String getDedCode()
	{
		return this.dedCode;
	}
	
	public String getDedCodeDesc()
	{
		return this.dedCodeDesc;
	}
	
	public BigDecimal getAmount()
	{
		return this.amount;
	}
	
	public int getSerialNo()
	{
		return this.serialNo;
	}

	public String getItemNo() {
		return itemNo;
	}

	public String getSectNo() {
		return sectNo;
	}
}
