/*
 * Typed BaseTOList subclass with no members of its own; both constructors defer to the base.
 */
package com.milador.fic.ri.to.owprocess.df;

import com.milador.fic.ri.to.BaseTOList;

import java.util.List;

/**
 * A list of RIDocumentTO objects.
 */
public class RIDocumentTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public RIDocumentTOList() {
	}

	public RIDocumentTOList(List list) {
		super(list);
	}
}
