package com.milador.ficsg.uw.action;

import static org.junit.Assert.assertEquals;

import com.milador.fic.test.ActionRunner;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The item list of a motor policy with two vehicles in the work file: each item shows its
 * registration number and the description of its make; an item is added and one is deleted. The
 * next endorsement of a posted policy is opened in the work file and takes a new item; an
 * endorsement that is not held takes none.
 */
public class SGShowItemActionTest {

	@Test
	public void theItemsOfAMotorPolicyAreListedAddedAndDeleted() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		jdbc.update("INSERT INTO IUWPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD) VALUES ('ITEMS0000000101', '000', 'PMO')");
		String[][] items = {{"00001", "SBA1234A", "TOY"}, {"00002", "SGX777B", "HON"}};
		for (int i = 0; i < items.length; i++) {
			jdbc.update("INSERT INTO IUWPL2I (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_CL_SCR_CD, IUWP2_RSK_BLK_CD)"
					+ " VALUES ('ITEMS0000000101', '000', ?, '001', '1', 'RBMOT')", items[i][0]);
			jdbc.update("INSERT INTO IUWPL2V (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_MR_VEH_NO, IUWP2_MR_MAKE)"
					+ " VALUES ('ITEMS0000000101', '000', ?, '001', ?, ?)", items[i][0], items[i][1], items[i][2]);
		}

		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "ShowItemDetails", "PolicyNo", "ITEMS0000000101", "EndtNo", "000"));
		List list = new ArrayList(((SGShowItemAction) runner.getAction()).getCItemFilterVO());
		assertEquals(2, list.size());
		ItemFilterVO second = (ItemFilterVO) list.get(1);
		assertEquals("SGX777B", second.getItemDesc1());
		assertEquals("Honda", second.getItemDesc5());
		assertEquals("Private cars", second.getRiskBlkDesc());

		assertEquals("success", runner.run("/uw", "addItemDetails", "PolicyNo", "ITEMS0000000101", "EndtNo", "000", "sectClass", "1"));
		assertEquals(3, ((SGShowItemAction) runner.getAction()).getCItemFilterVO().size());
		assertEquals("success", runner.run("/uw", "deleteItemDetails", "PolicyNo", "ITEMS0000000101", "EndtNo", "000", "chkItem", "00001"));
		list = new ArrayList(((SGShowItemAction) runner.getAction()).getCItemFilterVO());
		assertEquals(2, list.size());
		assertEquals("00002", ((ItemFilterVO) list.get(0)).getOldItemNo());
		assertEquals("00003", ((ItemFilterVO) list.get(1)).getOldItemNo());
		assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM IUWPL2V WHERE IUWP2_POL_NO = 'ITEMS0000000101'"));
	}

	@Test
	public void anEndorsementOfAPostedPolicyIsOpenedInTheWorkFile() throws Exception {
		JdbcTemplate jdbc = new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-FICUW.xml", "dataSource"));
		jdbc.update("INSERT INTO IUMPL1A (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_PRD_CD, IUWP1_CLI_CD) VALUES ('ENDT000000000101', '000', 'PMO', 'ENCLIENT')");
		jdbc.update("INSERT INTO IUMPL1A_SG (IUWP1_POL_NO, IUWP1_ENDT_NO, IUWP1_COMP_HOUSE_INFO) VALUES ('ENDT000000000101', '000', 'UEN 1')");
		jdbc.update("INSERT INTO IUMPL2I (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_CL_SCR_CD) VALUES ('ENDT000000000101', '000', '00001', '001', '1')");
		jdbc.update("INSERT INTO IUMPL2V (IUWP2_POL_NO, IUWP2_ENDT_NO, IUWP2_ITEM_NO, IUWP2_SECT_NO, IUWP2_MR_MAKE) VALUES ('ENDT000000000101', '000', '00001', '001', 'TOY')");

		ActionRunner runner = new ActionRunner();
		assertEquals("success", runner.run("/uw", "addEndtWork", "PolicyNo", "ENDT000000000101", "EndtNo", "000", "endtCode", "03"));
		assertEquals("ENCLIENT", jdbc.queryForObject("SELECT IUWP1_CLI_CD FROM IUWPL1A WHERE IUWP1_POL_NO = 'ENDT000000000101'"
				+ " AND IUWP1_ENDT_NO = '001'", String.class));
		assertEquals("UEN 1", jdbc.queryForObject("SELECT IUWP1_COMP_HOUSE_INFO FROM IUWPL1A_SG WHERE IUWP1_POL_NO = 'ENDT000000000101'"
				+ " AND IUWP1_ENDT_NO = '001'", String.class));
		assertEquals("00001 TOY", jdbc.queryForObject("SELECT I.IUWP2_ITEM_NO || ' ' || V.IUWP2_MR_MAKE FROM IUWPL2I I JOIN IUWPL2V V ON V.IUWP2_POL_NO = I.IUWP2_POL_NO"
				+ " AND V.IUWP2_ENDT_NO = I.IUWP2_ENDT_NO WHERE I.IUWP2_POL_NO = 'ENDT000000000101' AND I.IUWP2_ENDT_NO = '001'", String.class));
		assertEquals("success", runner.run("/uw", "addEndtItemDetails", "PolicyNo", "ENDT000000000101", "EndtNo", "001", "sectClass", "5"));
		assertEquals(2, ((SGShowItemAction) runner.getAction()).getCItemFilterVO().size());
		assertEquals("5", jdbc.queryForObject("SELECT IUWP2_CL_SCR_CD FROM IUWPL2I WHERE IUWP2_POL_NO = 'ENDT000000000101' AND IUWP2_ENDT_NO = '001'"
				+ " AND IUWP2_ITEM_NO = '00002'", String.class));
		assertEquals("input", runner.run("/uw", "addEndtItemDetails", "PolicyNo", "ENDT000000000101", "EndtNo", "002", "sectClass", "5"));
	}
}
