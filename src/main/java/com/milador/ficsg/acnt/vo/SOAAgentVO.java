package com.milador.ficsg.acnt.vo;

import java.io.Serializable;

/**
 * One agent of the statement-of-account run: the row that the agent list, the report history and the SOA setup keep.
 */
public class SOAAgentVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
