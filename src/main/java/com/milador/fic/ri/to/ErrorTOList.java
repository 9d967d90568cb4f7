package com.milador.fic.ri.to;

import java.util.List;

/**
 * A list of ErrorTO objects.
 */
public class ErrorTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public ErrorTOList() {
	}

	/**
	 * Raw List: the compiler checks no element type for this list.
	 */
	public ErrorTOList(List list) {
		super(list);
	}
}
