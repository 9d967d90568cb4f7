/*
 * Checks a booking date against the RI accounting open period and reports the outcome as "Error"
 * or "noError".
 */
package com.milador.ficsg.ri.helper;

import com.milador.fic.auxiliary.proxy.FICAuxilliaryProxy;
import com.milador.fic.ri.helper.GenRIHelper;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Date;

public class SGGenRIHelper extends GenRIHelper{

	private FICLogger log = FICLogger.getLogger(SGGenRIHelper.class, "RI");
	
	public String validateAccPeriodAgainstBookDt(Date bookDt)
	{
		try {
			Date accOpenPeriod = new Date(FICAuxilliaryProxy.getFICAuxilliaryService().getAccountingPeriod("RI")
						.getTime());
			
			log.debug("RI accounting open period and book date : " +accOpenPeriod +" " +bookDt);
			
			// Only a book date strictly before the open period gives "Error"; a null or equal date
			// passes.
			if(bookDt != null && accOpenPeriod != null && bookDt.compareTo(accOpenPeriod)<0)
			{
				return "Error";
			}
			else
			{
				return "noError";
			}
		}
		catch (Exception e) {
			// Any failure, including a null period, yields "noError".
			e.printStackTrace();
			return "noError";
		}
		
	}
}
