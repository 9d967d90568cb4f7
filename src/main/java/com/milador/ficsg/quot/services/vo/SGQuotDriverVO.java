/*
 * Adds a driverNRICNo field, catalogued as TEXT, to the shared driver VO and uses that field as
 * the driver's key.
 */
package com.milador.ficsg.quot.services.vo;

import com.milador.fic.common.catalogue.DataElement;
import com.milador.fic.common.catalogue.DataType;
import com.milador.fic.quot.services.vo.QuotDriverVO;

public class SGQuotDriverVO extends QuotDriverVO
{
	@DataElement(dataType = DataType.TEXT)
	private String driverNRICNo;

	public SGQuotDriverVO()
	{
	}

	public String getDriverNRICNo()
	{
		return driverNRICNo;
	}

	public void setDriverNRICNo(String driverNRICNo)
	{
		this.driverNRICNo = driverNRICNo;
	}

	/**
	 * Drivers with equal driverNRICNo values give equal keys, and a driver whose number was never
	 * set returns a null key.
	 */
	public String getKey() {
		return driverNRICNo;
	}

}
