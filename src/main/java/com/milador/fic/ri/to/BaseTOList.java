/*
 * Wraps a raw List for the typed list subclasses: add, size and iterator all go straight to it,
 * and callers cast each element they read.
 */
package com.milador.fic.ri.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of transfer objects, the common part of the RI "...TOList" types.
 */
public class BaseTOList implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty ArrayList. The list constructor and setTOList replace it with the given
	 * list itself, not a copy, so a null list makes add, size and iterator throw
	 * NullPointerException.
	 */
	private List TOList = new ArrayList();

	public BaseTOList() {
	}

	public BaseTOList(List list) {
		this.TOList = list;
	}

	public List getTOList() {
		return TOList;
	}

	public void setTOList(List list) {
		this.TOList = list;
	}

	public void add(Object to) {
		TOList.add(to);
	}

	public int size() {
		return TOList.size();
	}

	public Iterator iterator() {
		return TOList.iterator();
	}
}
