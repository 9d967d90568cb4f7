package com.milador.fic.party.frm;

import com.milador.fic.party.bo.CorporateBO;
import com.milador.fic.party.bo.PartyBO;
import com.milador.fic.party.dao.RoleDAO;
import com.milador.fic.party.to.InsurerTO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.framework.SqlConstants;

/**
 * Factory of the party module, served under the "Party" key of the FirstGenFactory; a country
 * layer extends it and gives out its own DAO, value objects, statement ids and business objects.
 */
public abstract class CommonPartyFactory {

	/** The party factory that the program's FirstGenFactory maps. */
	public static CommonPartyFactory getInstance() {
		// The cast fails when the FirstGenFactory maps a party factory of another type.
		return (CommonPartyFactory) FactoryProvider.getPartyFactory();
	}

	/**
	 * Every country layer must give its own role DAO, since the base has none.
	 */
	public abstract RoleDAO getRoleDAO();

	public InsurerTO getInsurerTO() {
		return new InsurerTO();
	}

	/**
	 * A new holder on each call. A country layer overrides this to add its own statement ids.
	 */
	public SqlConstants getSqlConstants() {
		return new PartySQLMapConstants();
	}

	public PartyBO getCorporateBO() {
		return new CorporateBO();
	}
}
