/*
 * Describes one book item code with its text and two sign flags, outwardPlus and inwardPlus, the
 * same pair that BookItemTO carries for a booked item.
 */
package com.milador.fic.ri.to;

import java.io.Serializable;

/**
 * Definition of a book item code.
 */
public class BookItemDefinitionTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bookItemCode;
	private String description;
	/**
	 * Both flags are false until set. They are independent, so both may be true or both false.
	 */
	private boolean outwardPlus;
	private boolean inwardPlus;

	public String getBookItemCode() {
		return bookItemCode;
	}

	public void setBookItemCode(String bookItemCode) {
		this.bookItemCode = bookItemCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isOutwardPlus() {
		return outwardPlus;
	}

	public void setOutwardPlus(boolean outwardPlus) {
		this.outwardPlus = outwardPlus;
	}

	public boolean isInwardPlus() {
		return inwardPlus;
	}

	public void setInwardPlus(boolean inwardPlus) {
		this.inwardPlus = inwardPlus;
	}
}
