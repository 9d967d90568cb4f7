/*
 * Reads the run's GL rows through the GL DAO and writes them to the run's interface file. Only
 * after that file is closed does it mark the run's batch.
 */
package com.milador.fic.acnt.gl;

import com.milador.fic.acnt.dao.GLLinkDao;
import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.util.ReadProp;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * Posts a GL run: writes the run's GL detail rows to the GL interface file and marks its batch
 * (IAMBTCH) as extracted.
 */
public class GLPostingHelper {

	private transient FICLogger log = FICLogger.getLogger(GLPostingHelper.class, "Accounts");

	protected Connection connection;

	public GLPostingHelper(Connection connection) throws SQLException {
		this.connection = connection;
		// The directory is created when the helper is built. If it already exists, mkdirs returns
		// false without an error.
		new java.io.File(ReadProp.retGLFlatFilePath()).mkdirs();
	}

	public void createGLPostingFile(String runNo, String moduleId) throws SQLException, IOException {
		log.debug("-> createGLPostingFile()");
		List rows = getGLLinkDao().findAll("Acnt.selectIamtrldForRun", runNo);
		// The name is the configured path followed directly by "GLLINK", the run and the module.
		// Run "R7" with module "AC" gives path + "GLLINKR7AC", so the path needs its trailing
		// separator. FileWriter overwrites any earlier file of that name.
		FileWriter writer = new FileWriter(ReadProp.retGLFlatFilePath() + "GLLINK" + runNo + moduleId);
		try {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				// Each row is written as its toString text followed by "\n".
				writer.write(it.next() + "\n");
			}
		} finally {
			writer.close();
		}
		// If writing throws, this line is not reached and the batch stays unmarked.
		updateIAMBTCH(runNo);
		log.debug("<- createGLPostingFile()");
	}

	/**
	 * Marks the run's GL batch as extracted.
	 */
	public void updateIAMBTCH(String runNo) {
		getGLLinkDao().updateIAMBTCH(runNo);
	}

	private GLLinkDao getGLLinkDao() {
		// Looks the DAO up again on every call rather than keeping it.
		return ((CommonFactory) FactoryProvider.getAccountsFactory()).getGLLinkDaoInstance();
	}
}
