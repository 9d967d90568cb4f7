package com.milador.ficsg.uw.factory;

import static org.junit.Assert.fail;

import com.milador.fic.utils.servicelocator.FICServiceLocator;
import javax.sql.DataSource;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Database access and waiting for the end of a queued batch, for the UW batch tests.
 */
public class BatchTestData {

	/**
	 * Each call builds a new template over the batch context's data source.
	 */
	public static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(
				"com/milador/fic/resource/applicationContext-Batch.xml", "dataSource"));
	}

	/**
	 * Waits until the batch's header leaves ST/IP and returns its end status.
	 */
	public static String waitForBatch(String batchId) throws InterruptedException {
		// Polls at most 200 times, 100 ms apart, so a batch gets about 20 seconds before the test
		// fails.
		for (int i = 0; i < 200; i++) {
			String status = jdbc().queryForObject("SELECT BATCH_STATUS FROM FIC_BATCH_HEADER WHERE BATCH_ID = ?", String.class, batchId);
			if (!"ST".equals(status) && !"IP".equals(status)) {
				return status;
			}
			Thread.sleep(100);
		}
		fail("batch " + batchId + " did not end");
		// fail always throws; this return is here only because the method must return a value.
		return null;
	}
}
