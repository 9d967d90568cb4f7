/*
 * Builds risk block data two ways: two vehicles posted in block RBZ1 through the screens, then an
 * RI retention row for one of them and a held cover in block RBZ2 inserted straight into the
 * tables. The item-wise enquiry's totals are checked on the action's ORiskBlockVO, and its print
 * through the file, named by getFileName, that the DocFlow server writes under target/work/df.
 */
package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milador.fic.df.server.DFServer;
import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.uw.PostedPolicies;
import com.milador.ficsg.uw.action.SGRiskBlockAction;
import com.milador.ficsg.uw.vo.SGRiskBlockVO;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Risk block item-wise enquiry: items posted from the screens with the retention of the RI
 * allocation, and held covers when no posted item is in the block; the printed list is a DocFlow
 * report.
 */
public class SGRiskBlockActionTest {

	@Test
	public void totalsPostedItemsWithRetentionElseHeldCovers() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
		ActionRunner runner = new ActionRunner();
		// two vehicles posted from the screens in block RBZ1, one with 25% retained on its RI allocation
		String[] polNo = new String[2];
		// Policy i gets sum insured 1000 or 500 on coverage OD, with vehicle SZR1000 or SZR1001.
		for (int i = 0; i < 2; i++) {
			polNo[i] = PostedPolicies.post(runner, "PMO", "ZRB000000" + i, "NBCLIENT01", new String[] {"1", "itemSectionVO.IUWP2_RSK_BLK_CD", "RBZ1",
					"vehicleVO.IUWP2_MR_VEH_NO", "SZR100" + i, "colCoverageVO[0].IUWP3_COVG_CD", "OD", "colCoverageVO[0].IUWP3_INCR_SI.primeAmount", i == 0 ? "1000" : "500"});
		}
		// Columns and fixed values for a row inserted straight into the held cover table, its item
		// dated from 2000 to 2099.
		String cols = " (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_RSK_BLK_CD, IUWP2_CLI_CD, IUWP2_SI_BASE,"
				+ " IUWP2_GROSS_PREM_BASE, IUWP2_ITEM_EFF_DT, IUWP2_ITEM_TO_DT) VALUES (?, '000', ?, '001', ?, 'CLZ1', ?, ?, DATE '2000-01-01', DATE '2099-12-31')";
		jdbc.update("INSERT INTO IUWPL2I_RB_SG" + cols, "ZRB0000000000003", "00001", "RBZ2", 700, 70);
		// Record type R at 25% on the first policy only: retention is 25% of 1000 = 250, and the
		// second policy adds none.
		jdbc.update("INSERT INTO RI_BLOCK_ALLOC_DETAIL (INWARD_KEY, RISK_BLOCK, ALLOC_SEQ_NO, INWARD_NO, RECORD_TYPE, SHARE_PERCENT)"
				+ " VALUES (?, 'RBZ1', 1, ?, 'R', 25)", polNo[0] + "0", polNo[0]);

		// The sum insured totals 1000 + 500 = 1500 over the two posted items.
		assertEquals("input", runner.run("/uwside", "getRskBlkItemWiseData", "ORiskBlockVO.riskBlockCode", "RBZ1"));
		SGRiskBlockAction action = (SGRiskBlockAction) runner.getAction();
		assertEquals(2, action.getRikBlockList().size());
		SGRiskBlockVO total = action.getORiskBlockVO();
		assertEquals(0, new BigDecimal("1500").compareTo(total.getSgISI()));
		assertEquals(0, new BigDecimal("250").compareTo(total.getSgIRetention()));
		// no premium was rated on the screens
		assertEquals(0, BigDecimal.ZERO.compareTo(total.getSgIPremium()));

		// The print needs the DocFlow server listening; start() returns at once if it already is.
		DFServer.start();
		assertEquals("input", runner.run("/uwside", "printRskBlkItemwiseData", "ORiskBlockVO.riskBlockCode", "RBZ1"));
		String document = new String(Files.readAllBytes(Paths.get("target/work/df", ((SGRiskBlockAction) runner.getAction()).getFileName())), "UTF-8");
		assertTrue(document, document.contains("riskBlockCode=RBZ1") && document.contains("polNo=" + polNo[1]));

		// RBZ2 has no posted item, so the held cover row is listed instead, flagged Y and with no
		// retention.
		runner.run("/uwside", "getRskBlkItemWiseData", "ORiskBlockVO.riskBlockCode", "RBZ2");
		action = (SGRiskBlockAction) runner.getAction();
		SGRiskBlockVO held = (SGRiskBlockVO) action.getRikBlockList().iterator().next();
		assertEquals("Y", held.getHeldCover());
		assertEquals(0, BigDecimal.ZERO.compareTo(action.getORiskBlockVO().getSgIRetention()));
	}
}
