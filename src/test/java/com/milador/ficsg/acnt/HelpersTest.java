/*
 * Calls three helpers directly, not through their screens: the bank lookup by code and currency,
 * the accounts adapter's GL entry and the aux description lookup. The DAO context's data source is
 * used to insert set-up rows and to count the rows written.
 */
package com.milador.ficsg.acnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.milador.fic.auxmaster.vo.BankResultVO;
import com.milador.fic.party.action.PartyAction;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.acnt.helper.SGAccountsHelper;
import com.milador.ficsg.acnt.util.Constants;
import com.milador.ficsg.auxiliary.utils.SGBusinessLogicUtil;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The helpers other code calls: a bank's domicile account with its name, an aux description, the
 * accounts adapter's GL entry.
 */
public class HelpersTest {

	@Test
	public void bankCodeDomicileCarriesTheBankPartysName() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
		// the bank added on the party screen; its bank code (set-up, which no screen writes)
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/party", "bankAdd", "party.name.fullName", "Helper Test Bank"));
		// The positional values tie bank code HLPBNK in SGD to the party id that bankAdd
		// generated, so they depend on the table's column order.
		jdbc.update("INSERT INTO IAXMBANK VALUES ('HLPBNK', 'SGD', ?, 'HTB')", ((PartyAction) runner.getAction()).getParty().getPartyID());
		BankResultVO bank = SGAccountsHelper.getBankCodeDomicle("HLPBNK", "SGD");
		assertEquals("Helper Test Bank", bank.getBankName());
		// The same code in another currency has no row, and the lookup gives null rather than an
		// empty result.
		assertNull(SGAccountsHelper.getBankCodeDomicle("HLPBNK", "USD"));
	}

	@Test
	public void adapterPostsABalancedGLEntryOfACoverage() throws Exception {
		com.milador.fic.acnt.dto.vo.AccountsCoverageVO cover = new com.milador.fic.acnt.dto.vo.AccountsCoverageVO();
		cover.setCoverageCode("UPRC");
		cover.setReference("HLPREF1");
		cover.setCoverageCurrentBalance(new com.milador.fic.currency.FinanceAmount("SGD", java.math.BigDecimal.ONE, new java.math.BigDecimal("10.00")));
		com.milador.fic.acnt.dto.vo.DrCrVO drCr = new com.milador.fic.acnt.dto.vo.DrCrVO();
		drCr.setDrCrNumber("HLPDN1");
		java.util.List coverages = new java.util.ArrayList();
		coverages.add(cover);
		drCr.setCoverages(coverages);
		// The key HLPKEY1, not the debit note number HLPDN1, becomes the entry's reference that
		// the count below filters on.
		new com.milador.fic.acnt.adapter.proxy.AccountsAdapter("UW", new com.milador.aic.common.APXCTXT()).createGLEntry("", "GL", "HLPKEY1", drCr);
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(Constants.SG_APP_CTX_DAO, "dataSource"));
		// One header row is expected whose debit and credit both equal the coverage's balance of
		// 10.00.
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM IAMTRLH WHERE IAMRH_REFERENCE = 'HLPKEY1' AND IAMRH_AMT_DR = 10 AND IAMRH_AMT_CR = 10"));
	}

	@Test
	public void auxDescriptionByColumnName() {
		assertEquals("General fund", SGBusinessLogicUtil.getAuxDescByName("Iaxmmccd", "GEN", "DOMC", "IAXMC_CD_DC"));
		// An unknown code gives an empty string, not null.
		assertEquals("", SGBusinessLogicUtil.getAuxDescByName("Iaxmmccd", "NONE", "DOMC", "IAXMC_CD_DC"));
	}
}
