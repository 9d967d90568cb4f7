package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.utils.UnderWritingProxy;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * GL UPR posting through the underwriting service and the product's GL UPR helper: the current
 * entry posts the extracted unearned premium, the reversal posts it negated.
 */
public class SGGLUPRHelperTest {

	@Test
	public void postsCurrentAndReversalEntries() {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
		jdbc.update("INSERT INTO IUMGLUPR (IUMUP_KEY, IUMUP_CATEGORY, IUMUP_BRANCH, IUMUP_PRODUCT, IUMUP_PREM_CURR, IUMUP_PREM_CURR_RT,"
				+ " IUMUP_PRIME_UPR, IUMUP_BASE_UPR) VALUES ('ZU00000000100001FR', '01', 'SG', 'ZU', 'USD', 1.5, 100, 150)");
		APXCTXT ctx = new APXCTXT();
		ctx.setWebOprId("TESTER");
		UnderWritingProxy.getUnderWritingService().postGLUPR(ctx, "C");
		UnderWritingProxy.getUnderWritingService().postGLUPR(ctx, "R");

		List rows = jdbc.queryForList("SELECT IAMRD_AMT_PRIME, IAMRD_AMT_BASE, IAMRD_CURR FROM IAMTRLD"
				+ " WHERE IAMRD_REFERENCE = '01SGZUUSDZU00000000100001FR' AND IAMRD_DRCR = 'D' ORDER BY IAMRD_ACTIVITY_NO");
		assertEquals(2, rows.size());
		assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) ((Map) rows.get(0)).get("IAMRD_AMT_PRIME")));
		assertEquals(0, new BigDecimal("150").compareTo((BigDecimal) ((Map) rows.get(0)).get("IAMRD_AMT_BASE")));
		assertEquals(0, new BigDecimal("-100").compareTo((BigDecimal) ((Map) rows.get(1)).get("IAMRD_AMT_PRIME")));
		assertEquals("USD", ((Map) rows.get(1)).get("IAMRD_CURR"));
	}
}
