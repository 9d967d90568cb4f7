package com.milador.ficsg.fd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.test.ActionRunner;
import com.milador.ficsg.fd.client.action.FixedDepositAction;
import com.opensymphony.xwork.config.ConfigurationManager;

import java.math.BigDecimal;
import java.util.Calendar;

import org.junit.Test;

/**
 * The year's twelve months are seeded on first show (the current year's, or those of the
 * year asked), and the edited figures are saved; a figure that is no number is sent back with its
 * message.
 */
public class FDTotalAssetTest {

	@Test
	public void twelveMonthsAreSeededAndEditedFiguresSaved() throws Exception {
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/fd", "showTotalAssetStarter"));
		assertEquals(12, ((FixedDepositAction) runner.getAction()).getAssetMaintainList().size());
		assertEquals("January", FDTestSupport.jdbc().queryForObject(
				"SELECT MONTH_NAME FROM FD_ASSET_MAINT WHERE ASSET_YEAR = ? AND ASSET_MONTH = 1", new Object[] {year}, String.class));

		assertEquals("success", runner.run("/fd", "updateAssetDetails", "fdEntryVO.assetYear", year,
				"assetMaintainList[0].assetYear", year, "assetMaintainList[0].assetMonth", "1",
				"assetMaintainList[0].assetSingaporeFund", "2000000", "assetMaintainList[0].assetOffShoreFund", "500000",
				"assetMaintainList[1].assetYear", year, "assetMaintainList[1].assetMonth", "2",
				"assetMaintainList[1].assetSingaporeFund", "2100000", "assetMaintainList[1].assetOffShoreFund", "0"));
		assertEquals(2, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_ASSET_MAINT WHERE ASSET_YEAR = ?", new Object[] {year}));
		assertEquals(0, new BigDecimal("2000000").compareTo(FDTestSupport.jdbc().queryForObject(
				"SELECT ASSET_SING_FUND FROM FD_ASSET_MAINT WHERE ASSET_YEAR = ? AND ASSET_MONTH = 1", new Object[] {year}, BigDecimal.class)));

		// another year, none saved yet, is seeded with its own twelve months
		assertEquals("success", runner.run("/fd", "showTotalAssetStarter", "fdEntryVO.assetYear", "2019"));
		assertEquals(12, ((FixedDepositAction) runner.getAction()).getAssetMaintainList().size());
		assertEquals(12, FDTestSupport.jdbc().queryForInt("SELECT COUNT(*) FROM FD_ASSET_MAINT WHERE ASSET_YEAR = '2019'"));

		// a figure that is no number goes back to the screen with its message
		assertEquals("input", runner.run("/fd", "updateAssetDetails", "fdEntryVO.assetYear", year,
				"assetMaintainList[0].assetYear", year, "assetMaintainList[0].assetMonth", "1", "assetMaintainList[0].assetSingaporeFund", "abc"));
		assertEquals(1, ((FixedDepositAction) runner.getAction()).getFieldErrors().size());
		assertTrue(ConfigurationManager.getConfiguration().getRuntimeConfiguration().getActionConfig("/fd", "updateAssetDetails")
				.getResults().containsKey("input"));
	}

	@Test
	public void aFailedSaveIsShownAsAnError() throws Exception {
		// the asset figures cannot be written, as when the database is down
		FDTestSupport.jdbc().execute("ALTER TABLE FD_ASSET_MAINT RENAME TO FD_ASSET_MAINT_DOWN");
		try {
			ActionRunner runner = new ActionRunner();
			assertEquals("error", runner.run("/fd", "updateAssetDetails", "fdEntryVO.assetYear", "2027",
					"assetMaintainList[0].assetYear", "2027", "assetMaintainList[0].assetMonth", "1",
					"assetMaintainList[0].assetSingaporeFund", "2000000", "assetMaintainList[0].assetOffShoreFund", "500000"));
			assertEquals("[Total asset details could not be saved.]", ((FixedDepositAction) runner.getAction()).getActionErrors().toString());
		} finally {
			FDTestSupport.jdbc().execute("ALTER TABLE FD_ASSET_MAINT_DOWN RENAME TO FD_ASSET_MAINT");
		}
	}
}
