package com.milador.fic.ri.to.owprocess;

import com.milador.fic.ri.to.BookItemTO;

import java.io.Serializable;

/**
 * A book item of an outward cession.
 */
public class RIBookItemTO extends BookItemTO implements Serializable {

	/**
	 * Adds no state of its own; every field comes from BookItemTO.
	 */
	private static final long serialVersionUID = 1L;

}
