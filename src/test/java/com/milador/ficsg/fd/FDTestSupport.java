package com.milador.ficsg.fd;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.fd.utils.FDConstants;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Reads the rows that the fixed-deposit jobs write, straight from the H2 database, and makes a
 * bank through the bank-account screen.
 */
final class FDTestSupport {

	private FDTestSupport() {
	}

	/**
	 * Each call wraps the dataSource bean of the DAO context in a new JdbcTemplate.
	 */
	static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(FDConstants.APP_CTX_DAO, "dataSource"));
	}

	/** Confirms on the bank-account screen a bank of the code, name, rating and H.O. limit with a line a location and currency. */
	static void bank(String code, String name, String rating, String limit, String... locationAndCurrency) throws Exception {
		// The limit is posted as the bank's H.O. placement limit, hoFDPlmntLmt.
		List params = new ArrayList(Arrays.asList("bankAccResultVO.bankCode", code, "bankAccResultVO.bankNameDesc", name,
				"bankAccResultVO.rating", rating, "bankAccResultVO.hoFDPlmntLmt", limit));
		for (int i = 0; i < locationAndCurrency.length; i += 2) {
			params.addAll(Arrays.asList("bankAccResult[" + i / 2 + "].location", locationAndCurrency[i],
					"bankAccResult[" + i / 2 + "].currCode", locationAndCurrency[i + 1]));
		}
		assertEquals("success", new ActionRunner().run("/fd", "confirmBkAC", (String[]) params.toArray(new String[0])));
	}
}
