package com.milador.ficsg.party.dao;

import com.milador.fic.party.dao.RoleDAO;
import com.milador.fic.party.to.InsurerTO;

/**
 * The Interface SGRoleDAO.
 */
public interface SGRoleDAO extends RoleDAO{
	
	/**
	 * Method to save Insurer to database.
	 * 
	 * @param insurerTO
	 *            the insurerTO
	 */
	public void saveInsurer(InsurerTO insurerTO);
	
	/**
	 * Method to load the Insurer details.
	 * 
	 * @param insurerTO
	 *            the insurerTO
	 */
	public void loadInsurer(InsurerTO insurerTO);

}
