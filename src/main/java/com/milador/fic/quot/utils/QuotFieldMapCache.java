package com.milador.fic.quot.utils;

import com.milador.fic.quot.exception.QuotSetupException;
import com.milador.fic.utils.logger.FICLogger;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;

/**
 * Maps the product INI defaults of a collection (keyword to value) onto the fields of a value
 * object: a keyword names the property it defaults; amounts are converted from the home currency
 * by the exchange rate.
 */
public class QuotFieldMapCache {

	private static QuotFieldMapCache instance;

	private transient FICLogger log = FICLogger.getLogger(QuotFieldMapCache.class, "QUOT");

	/**
	 * Created once, on first use. Synchronized so that concurrent first calls share one instance.
	 */
	public static synchronized QuotFieldMapCache getInstance() throws QuotSetupException {
		if (instance == null) {
			instance = new QuotFieldMapCache();
		}
		return instance;
	}

	public Object setFieldMapToVo(HashMap fieldValues, String collName, String currency, BigDecimal rate, Object vo) {
		log.debug("-> setFieldMapToVo() " + collName + " " + currency);
		BeanWrapperImpl bean = new BeanWrapperImpl(vo);
		for (Iterator it = fieldValues.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String property = (String) entry.getKey();
			// Keywords that name no writable property are skipped without notice.
			if (bean.isWritableProperty(property)) {
				Object value = entry.getValue();
				// Only BigDecimal properties are converted. For example, a default of 100 at rate
				// 3.75 is stored as 375.00.
				if (BigDecimal.class.equals(bean.getPropertyType(property)) && value != null) {
					value = new BigDecimal(value.toString()).multiply(rate);
				}
				// Other values go in as given, and BeanWrapperImpl converts their type where it
				// can.
				bean.setPropertyValue(property, value);
			}
		}
		log.debug("<- setFieldMapToVo()");
		return vo;
	}
}
