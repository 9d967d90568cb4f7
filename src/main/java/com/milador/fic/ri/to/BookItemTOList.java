package com.milador.fic.ri.to;

import java.util.List;

/**
 * A list of BookItemTO objects.
 */
public class BookItemTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public BookItemTOList() {
	}

	public BookItemTOList(List list) {
		super(list);
	}

	/**
	 * The premium item of the list (the first whose code ends with "PREM"), or null.
	 */
	public BookItemTO getPremiumTO() {
		for (java.util.Iterator it = iterator(); it.hasNext();) {
			// Every element must be a BookItemTO or this cast throws ClassCastException. Null
			// codes are skipped, and the first match is returned.
			BookItemTO item = (BookItemTO) it.next();
			if (item.getBookItemCode() != null && item.getBookItemCode().endsWith("PREM")) {
				return item;
			}
		}
		return null;
	}
}
