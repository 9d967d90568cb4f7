/*
 * Writes the general-ledger flat file or files for one posting run. createGLPostingFile fills the
 * flat table for the run, then branches on the header-record count. With 1, the "C" header and
 * details go to GLLINK+run+module. With 2, the "C" and "R" rows go to two files with C and R
 * suffixes. Each file holds the first header row followed by every detail row, each ending in a
 * newline. Any other count writes no file, and the parent's batch update still runs. SQL, IO and
 * runtime exceptions are rethrown; other exceptions are wrapped in SQLException.
 */
package com.milador.ficsg.acnt.gl;

import com.milador.fic.acnt.factory.CommonFactory;
import com.milador.fic.acnt.gl.GLPostingHelper;
import com.milador.fic.acnt.util.ReadProp;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.acnt.dao.SGGLLinkDao;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Helper for the generation of the GL Flat File.
 *
 *Header and Detail records are fetched from the database and written to the GL flat file.
 */
public class SGGLPostingHelper extends GLPostingHelper {

	/**
	 * Fetched from the accounts factory in the constructor and used for every query in this class.
	 */
	private SGGLLinkDao glLinkDaoInterface;

	private FICLogger log = FICLogger.getLogger(SGGLPostingHelper.class,
			"Accounts");

	public SGGLPostingHelper(Connection connection) throws SQLException {
		super(connection);
		glLinkDaoInterface = ((SGGLLinkDao) ((CommonFactory) FactoryProvider
				.getAccountsFactory()).getGLLinkDaoInstance());
	}

	/**
	 * Creates the GL Flat File(s) and writes the header and detail records to them.
	 */
	public void createGLPostingFile(String runNo, String moduleId)
			throws SQLException, IOException {
		log.debug("--> SGCreateGLPostingFile()");
		log.debug("Input Run # : " + runNo + " & moduleId : " + moduleId);
		List<String> glExtractHeaderList = new ArrayList<String>();
		List<String> glExtractDetailList = new ArrayList<String>();
		try {
			// Called once per run, before the header count and the extraction queries.
			glLinkDaoInterface.glPostingToFlatTable(runNo);
			HashMap map = new HashMap();						
			// The count selects the branch: 1 writes a single file, 2 writes C and R files, and
			// any other value writes nothing.
			int count = glLinkDaoInterface.getGLExtractionHeaderDetailsCount(runNo);		
			if (count == 1) {	
				map.put("runNo", runNo);
				map.put("recordType", "C");
				glExtractHeaderList = glLinkDaoInterface.getGLExtractionHeaderDetails(map);
				glExtractDetailList = glLinkDaoInterface.getGLExtractionDetails(map);		
				// For example, run "42" and module "AR" give the name GLLINK42AR under the
				// configured flat-file path.
				String glCFileName = ReadProp.retGLFlatFilePath() + "GLLINK" + runNo + moduleId;		
				BufferedWriter glCWriter = new BufferedWriter(new FileWriter(glCFileName));
				StringBuffer rowToPostingC = new StringBuffer(10000);			
				// Only the first header row is written; a null or empty list is skipped, so a file
				// may hold only detail rows or nothing at all.
				if (glExtractHeaderList != null && glExtractHeaderList.size() != 0) {
					String rowDataC = (String) (glExtractHeaderList.get(0));
					rowToPostingC.append(rowDataC + "\n");
				}			
				if (glExtractDetailList != null && glExtractDetailList.size() != 0) {					
					for (Iterator itrC = glExtractDetailList.iterator(); itrC.hasNext();) {
						String rowDataC = (String) itrC.next();					
						rowToPostingC.append(rowDataC + "\n");						
					}
				}			
				glCWriter.write(rowToPostingC.toString());
				glCWriter.flush();
				glCWriter.close();
			} else if (count == 2) {			
				map.put("runNo", runNo);
				map.put("recordType", "C");
				glExtractHeaderList = glLinkDaoInterface.getGLExtractionHeaderDetails(map);
				glExtractDetailList = glLinkDaoInterface.getGLExtractionDetails(map);		
				String glCFileName = ReadProp.retGLFlatFilePath() + "GLLINK"
						+ runNo + moduleId + "C";		
				BufferedWriter glCWriter = new BufferedWriter(new FileWriter(glCFileName));
				StringBuffer rowToPostingC = new StringBuffer(10000);			
				if (glExtractHeaderList != null && glExtractHeaderList.size() != 0) {
					String rowDataC = (String) (glExtractHeaderList.get(0));
					rowToPostingC.append(rowDataC + "\n");
				}			
				if (glExtractDetailList != null && glExtractDetailList.size() != 0) {				
					for (Iterator itrC = glExtractDetailList.iterator(); itrC.hasNext();) {
						String rowDataC = (String) itrC.next();					
						rowToPostingC.append(rowDataC + "\n");
					}
				}			
				glCWriter.write(rowToPostingC.toString());
				glCWriter.flush();
				glCWriter.close();	
				
				// The same map is reused, with recordType overwritten so that the second pair of
				// queries returns the "R" rows.
				map.put("runNo", runNo);
				map.put("recordType", "R");
				glExtractHeaderList = glLinkDaoInterface.getGLExtractionHeaderDetails(map);
				glExtractDetailList = glLinkDaoInterface.getGLExtractionDetails(map);		
				String glRFileName = ReadProp.retGLFlatFilePath() + "GLLINK"
						+ runNo + moduleId + "R";		
				BufferedWriter glRWriter = new BufferedWriter(new FileWriter(glRFileName));
				StringBuffer rowToPostingR = new StringBuffer(10000);			
				if (glExtractHeaderList != null && glExtractHeaderList.size() != 0) {
					String rowDataR = (String) (glExtractHeaderList.get(0));
					rowToPostingR.append(rowDataR + "\n");
				}			
				if (glExtractDetailList != null && glExtractDetailList.size() != 0) {				
					for (Iterator itrR = glExtractDetailList.iterator(); itrR.hasNext();) {
						String rowDataR = (String) itrR.next();					
						rowToPostingR.append(rowDataR + "\n");
					}
				}			
				glRWriter.write(rowToPostingR.toString());
				glRWriter.flush();
				glRWriter.close();					
			}				
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Exception in Retrieving GLExtraction Details",
					"Insert Operation is terminated");
			// The exception is rethrown with its own type when it matches one of the declared or
			// unchecked types, so callers see the underlying failure.
			if (e instanceof SQLException) {
				throw (SQLException) e;
			}
			if (e instanceof IOException) {
				throw (IOException) e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new SQLException(e);
		}
		// Reached only when no exception was thrown, including when no file was written.
		super.updateIAMBTCH(runNo);
		log.debug("--> SGCreateGLPostingFile()");
	}
}
