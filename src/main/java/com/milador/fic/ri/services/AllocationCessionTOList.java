/*
 * Wraps a raw list of allocation rows; the list constructor hands the given list to BaseTOList,
 * which keeps that same list and not a copy.
 */
package com.milador.fic.ri.services;

import com.milador.fic.ri.to.BaseTOList;

import java.util.List;

/**
 * A list of AllocationCessionTO objects.
 */
public class AllocationCessionTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public AllocationCessionTOList() {
	}

	public AllocationCessionTOList(List list) {
		super(list);
	}
}
