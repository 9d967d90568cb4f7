package com.milador.fic.auxmaster.vo;

import java.io.Serializable;

/**
 * Searches the clause master (IAXMCLAH) by clause code; carries back the clause's description and text.
 */
public class ClauseSearchVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The code is the input; the description and text come back on the object the DAO returns, or
	 * null when there is no clause.
	 */
	private String clauseCode;
	private String clauseDesc;
	private String clauseText;

	public String getClauseCode() {
		return clauseCode;
	}

	public void setClauseCode(String clauseCode) {
		this.clauseCode = clauseCode;
	}

	public String getClauseDesc() {
		return clauseDesc;
	}

	public void setClauseDesc(String clauseDesc) {
		this.clauseDesc = clauseDesc;
	}

	public String getClauseText() {
		return clauseText;
	}

	public void setClauseText(String clauseText) {
		this.clauseText = clauseText;
	}
}
