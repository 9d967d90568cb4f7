/*
 * A BaseTOList subtype with no members of its own; the raw List constructor passes its argument to
 * the superclass, and nothing here checks element types.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.to.BaseTOList;

import java.util.List;

/**
 * A list of InwardBookingItemTO objects.
 */
public class InwardBookingItemTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public InwardBookingItemTOList() {
	}

	public InwardBookingItemTOList(List list) {
		super(list);
	}
}
