package com.milador.ficsg.uw.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.vo.FireVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.uw.action.SGEnquiryAction;
import com.milador.ficsg.uw.vo.SGPaVO;

import java.util.Iterator;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Policy enquiry item list: the vehicle, marine, PA, WIC and fire details and their descriptions
 * of a held (work) and of a posted (master) policy; an archived policy's items are left as read.
 */
public class SGEnquiryActionTest {

	private static final String KEY = "(IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, ";

	@Test
	public void describesEachRiskClassOfWorkAndMasterItems() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW-SG.xml", "dataSource"));
		jdbc.update("INSERT INTO IAXMAUXD (AUX_TYPE, AUX_CODE, AUX_DESC) VALUES ('19', 'ZMK', 'Zed Motors')");
		jdbc.update("INSERT INTO IAXMAUXD (AUX_TYPE, AUX_CODE, AUX_DESC) VALUES ('Iaxmoccp', 'ZOC', 'Zed offices')");
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('IND', 'ZIN', 'Zed industry')");
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('FBTY', 'ZBT', 'Brick')");
		jdbc.update("INSERT INTO PARTY (PARTY_ID, ROLE, FULL_NAME) VALUES ('ZPAINS', 'CUST', 'Zed Person')");
		String[][] files = {{"PN", "IUWPL2", "ZEQ0000000000010"}, {"PP", "IUMPL2", "ZEQ0000000000020"}, {"AR", "IUMPL2", "ZEQ0000000000030"}};
		String[] expected = {"Zed Motors", null, "Zed Person", "Zed industry", "Zed offices"};
		ActionRunner runner = new ActionRunner();
		for (String[] f : files) {
			for (int c = 1; c <= 5; c++) {
				jdbc.update("INSERT INTO " + f[1] + "I " + KEY + "IUWP2_CL_SCR_CD) VALUES (?, '000', ?, '001', ?)", f[2], "0000" + c, c + "");
			}
			String v = " VALUES (?, '000', ?, '001', ?, ?)";
			jdbc.update("INSERT INTO " + f[1] + "V " + KEY + "IUWP2_MR_VEH_NO, IUWP2_MR_MAKE)" + v, f[2], "00001", "SZ1", "ZMK");
			jdbc.update("INSERT INTO " + f[1] + "M " + KEY + "IUWP2_MA_NAME1, IUWP2_MA_VOY_NO)" + v, f[2], "00002", "Zed Star", "V01");
			jdbc.update("INSERT INTO " + f[1] + "P " + KEY + "IUWP2_PA_INSURED_CD, IUWP2_PA_NAME)" + v, f[2], "00003", "ZPAINS", "Zed");
			jdbc.update("INSERT INTO " + f[1] + "W " + KEY + "IUWP2_WC_IND_CD, IUWP2_WC_NO_EMP)" + v, f[2], "00004", "ZIN", "12");
			jdbc.update("INSERT INTO " + f[1] + "F " + KEY + "IUWP2_FI_OCC_CD, IUWP2_FI_BLD_TYPE)" + v, f[2], "00005", "ZOC", "ZBT");

			assertEquals("success", runner.run("/uwside", "showItemDetail", "hdnPolicyStatus", f[0], "PolicyNo", f[2], "EndtNo", "000"));
			Iterator items = ((SGEnquiryAction) runner.getAction()).getCItemFilterVO().iterator();
			for (int c = 0; c < 5; c++) {
				ItemFilterVO item = (ItemFilterVO) items.next();
				if ("AR".equals(f[0])) {
					assertNull(item.getItemDesc1());
				} else {
					assertEquals(f[0] + c, expected[c], item.getItemDesc5());
				}
			}
		}

		String[] risk = {"prodtCode", "ZPR", "hdnPolicyStatus", "PP", "PolicyNo", "ZEQ0000000000020", "EndtNo", "000", "ItemNo", "00002", "SectNo", "001"};
		assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
		assertEquals("Zed Star", ((SGEnquiryAction) runner.getAction()).getSGMarineVO().getIUWP2_MA_NAME1());
		jdbc.update("INSERT INTO IAXMMCCD (IAXMC_CD_TP, IAXMC_CD, IAXMC_CD_DC) VALUES ('POCL', 'ZP1', 'Zed class')");
		jdbc.update("UPDATE IUMPL2P SET IUWP2_PA_OCC_CD = 'ZP1' WHERE IUWP2_POL_NO = 'ZEQ0000000000020'");
		risk[9] = "00003";
		assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
		SGPaVO pa = ((SGEnquiryAction) runner.getAction()).getSGPaVO();
		assertEquals("ZPAINS Zed ZP1 Zed class", pa.getIUWP2_PA_CD() + " " + pa.getIUWP2_PA_BR_NAME() + " " + pa.getIUWP2_PA_OCCUP_CL() + " " + pa.getIUWP2_PA_OCCUP_CL_DESC());
		risk[9] = "00005";
		assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
		FireVO fire = (FireVO) ((SGEnquiryAction) runner.getAction()).getItemSectionRiskVO();
		assertEquals("ZOC ZBT", fire.getIUWP2_FR_OCCUP_CD() + " " + fire.getIUWP2_FR_BLD_TP());
		risk[3] = "PN";
		risk[5] = "ZEQ0000000000010";
		risk[9] = "00001";
		assertEquals("success", runner.run("/uwside", "sgShowRiskDetail", risk));
		assertEquals("ZMK", ((VehicleVO) ((SGEnquiryAction) runner.getAction()).getItemSectionRiskVO()).getIUWP2_MR_MAKE());
		jdbc.update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_CLI_CD) VALUES ('ZEQ0000000000020', '000', 'ZPR', 'ZPAINS')");
		assertEquals("success", runner.run("/uwside", "showPolicyDetails", "hdnPolicyStatus", "PP", "PolicyNo", "ZEQ0000000000020", "EndtNo", "000"));
		assertEquals("ZPR", ((SGEnquiryAction) runner.getAction()).getEnquiryPolicyVO().getIUWP1_PRD_CD());
		risk[9] = "00009";
		assertEquals("error", runner.run("/uwside", "sgShowRiskDetail", risk));
	}
}
