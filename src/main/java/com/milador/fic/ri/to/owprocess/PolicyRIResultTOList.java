/*
 * Typed BaseTOList subclass with no members of its own; both constructors defer to the base.
 */
package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.to.BaseTOList;

import java.util.List;

/**
 * A list of PolicyRIResultTO objects.
 */
public class PolicyRIResultTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public PolicyRIResultTOList() {
	}

	public PolicyRIResultTOList(List list) {
		super(list);
	}
}
