/*
 * Extends SetUpDAO with a single lookup that turns a String into a HashMap of results.
 */
package com.milador.ficsg.uw.dao;

import com.milador.fic.uw.dao.SetUpDAO;

import java.util.HashMap;

public abstract interface SGSetUpDAO  extends SetUpDAO
{
  public abstract HashMap getIaxmPort(String str);  
 
}
