package com.milador.fic.ri.util;

import com.milador.fic.ri.to.BookItemDefinitionTO;

/**
 * Looks up the book item definitions (RI_BOOK_ITEM_DEF) and the premium code of an RBG.
 */
public class BookItemUtil {

	/**
	 * A stateless singleton. Each lookup goes to the refresh DAO, and nothing is cached here.
	 */
	private static BookItemUtil instance = new BookItemUtil();

	public static BookItemUtil getInstance() {
		return instance;
	}

	public BookItemDefinitionTO getBookItemDefTO(String bookItemCode) {
		return RIDAOFactory.getRefreshDAO().findBookItemDef(bookItemCode);
	}

	public String getPremCode(String rbgNo) {
		return RIDAOFactory.getRefreshDAO().findPremCode(rbgNo);
	}
}
