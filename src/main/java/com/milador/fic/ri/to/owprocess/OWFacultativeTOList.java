/*
 * A BaseTOList subtype with no state of its own; the second constructor passes its raw List
 * straight to the superclass.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.to.BaseTOList;

import java.util.List;

/**
 * A list of OWFacultativeTO objects.
 */
public class OWFacultativeTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public OWFacultativeTOList() {
	}

	public OWFacultativeTOList(List list) {
		super(list);
	}
}
