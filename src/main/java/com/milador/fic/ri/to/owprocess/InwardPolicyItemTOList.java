/*
 * A BaseTOList subtype with no members of its own; the raw List constructor passes its argument to
 * the superclass, and nothing here checks element types.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.to.BaseTOList;

import java.util.List;

/**
 * A list of InwardPolicyItemTO objects.
 */
public class InwardPolicyItemTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public InwardPolicyItemTOList() {
	}

	public InwardPolicyItemTOList(List list) {
		super(list);
	}
}
