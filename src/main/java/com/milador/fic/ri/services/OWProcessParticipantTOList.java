/*
 * Wraps a raw list of participant objects; given a list, it keeps that same list through
 * BaseTOList, and otherwise starts empty.
 */
package com.milador.fic.ri.services;

import com.milador.fic.ri.to.BaseTOList;

import java.util.List;

/**
 * A list of OWProcessParticipantTO objects.
 */
public class OWProcessParticipantTOList extends BaseTOList {

	private static final long serialVersionUID = 1L;

	public OWProcessParticipantTOList() {
	}

	public OWProcessParticipantTOList(List list) {
		super(list);
	}
}
