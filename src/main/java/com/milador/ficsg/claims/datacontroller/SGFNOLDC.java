/*
 * Extends FNOLDC with a policy count lookup that returns the count as a String.
 */
package com.milador.ficsg.claims.datacontroller;

import com.milador.fic.claims.datacontroller.FNOLDC;

import java.util.HashMap;

public interface SGFNOLDC extends FNOLDC{
	String getPolicyCount(HashMap map);
}
