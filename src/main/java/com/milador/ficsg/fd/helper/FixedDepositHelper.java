/*
 * Small date helpers for fixed-deposit screens: joining a month/year string, finding the last day
 * of a month, and checking that one date does not come after another.
 */
package com.milador.ficsg.fd.helper;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FixedDepositHelper {

	private static transient FICLogger log = FICLogger.getLogger(FixedDepositHelper.class);
	protected APXCTXT apxCTXT = null;
	
	public String formatAccYrMnth(String unformatAccYrMth) {
		String accMonth = "";
		String accYear = "";
		
		// "03/2024" becomes "032024"; null, or text that does not split into exactly two parts on
		// "/", gives "".
		if (unformatAccYrMth != null) {
			String[] accYrMnth = unformatAccYrMth.split("/");
			
			if (accYrMnth.length == 2) {
				accMonth = accYrMnth[0];
				accYear = accYrMnth[1];
			}
		}
		
		unformatAccYrMth = accMonth + accYear;
		
		return unformatAccYrMth;
	}
	
	public int getLastDate(int mnth, int yr) {
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.MONTH, (mnth-1));
		calendar.set(Calendar.YEAR, yr);
		
		int lastDate = calendar.getActualMaximum(Calendar.DATE);
		
		// The returned value comes from these month rules. February follows the Gregorian leap
		// rule, so year 2000 gives 29 and 1900 gives 28, and any unlisted month number, such as
		// 13, gives 30.
		if (mnth == 2) {
			if (((yr%4 == 0) && (yr%100 != 0)) || (yr%400 == 0))
				lastDate = 29;
			else
				lastDate = 28;
		} else if (mnth == 1 || mnth == 3 || mnth == 5 || mnth == 7 || mnth == 8 || mnth == 10 || mnth == 12) {
			lastDate = 31;
		} else {
			lastDate = 30;
		}
		
		return lastDate;
	}
	
	public static boolean isDateInRange(Date past, Date current) {
		boolean isDateInRange = true;
		
		Date fromDate = new Date(past.getTime());
		Date toDate = new Date(current.getTime());
		
		// Equal dates count as in range; a null argument fails at getTime.
		if (fromDate.after(toDate))
			isDateInRange = false;		
		
		return isDateInRange;
	}
}
