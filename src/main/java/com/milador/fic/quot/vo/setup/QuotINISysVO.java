/*
 * Holds one keyword row of a product INI section, identified by file, section and keyword, as a
 * serializable bean with no checks.
 */
package com.milador.fic.quot.vo.setup;

import java.io.Serializable;

/**
 * One keyword of a product INI section (ZAXMINIT).
 */
public class QuotINISysVO implements Serializable {

	/**
	 * Fixed at 1L; changing it breaks reading back earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	private String fileName;
	private String sectName;
	private String keyWord;
	/**
	 * Always a String; callers convert it to the type of the field it defaults.
	 */
	private String value;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSectName() {
		return sectName;
	}

	public void setSectName(String sectName) {
		this.sectName = sectName;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
