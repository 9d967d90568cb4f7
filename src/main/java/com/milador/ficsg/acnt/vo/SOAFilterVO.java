package com.milador.ficsg.acnt.vo;

import java.io.Serializable;

/**
 * The criteria of the statement-of-account agent list.
 */
public class SOAFilterVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
