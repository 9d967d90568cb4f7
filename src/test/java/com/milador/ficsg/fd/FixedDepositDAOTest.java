/*
 * Saves a bank header and one account line through the fixed-deposit DAO taken from the Spring
 * context. It then reads the bank back and checks that the header's name and the line's balance
 * return together in one row.
 */
package com.milador.ficsg.fd;

import static org.junit.Assert.assertEquals;

import com.milador.ficsg.fd.dao.FixedDepositDAO;
import com.milador.ficsg.fd.utils.FDConstants;
import com.milador.ficsg.fd.vo.BankAccResultVO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The DAO context loads through FICServiceLocator under the base context, and the DAO runs its
 * statements against the H2 database.
 */
public class FixedDepositDAOTest {

	@Test
	public void daoSavesAndReadsABankThroughTheSpringContext() {
		FixedDepositDAO dao = (FixedDepositDAO) FICServiceLocator.getInstance().getSpringBean(FDConstants.APP_CTX_DAO,
				FDConstants.DAO_FIXEDDEPOSIT);
		BankAccResultVO header = new BankAccResultVO();
		header.setbankCode("DAOT1");
		header.setbankNameDesc("Dao Test Bank");
		// The header is written before its line, and the line carries the same bank code so the
		// read below can join them.
		dao.confirmBkAC(header);
		BankAccResultVO line = new BankAccResultVO();
		line.setbankCode("DAOT1");
		line.setLocation("SIF");
		line.setCurrCode("SGD");
		line.getCurrentBal().setPrimeAmount(new BigDecimal("100.00"));
		dao.confirmBkDetails(Arrays.asList(new Object[] {line}));

		List rows = (List) dao.editbankAC("DAOT1");
		assertEquals(1, rows.size());
		BankAccResultVO row = (BankAccResultVO) rows.get(0);
		assertEquals("Dao Test Bank", row.getbankNameDesc());
		// compareTo ignores scale, so the stored 100.00 matches 100.
		assertEquals(0, new BigDecimal("100").compareTo(row.getPrimeCurrentBal()));
	}
}
