/*
 * Supplies the party module with SG objects by overriding the CommonPartyFactory factory methods.
 * The role DAO is the Spring bean "SGRoleDAO" from the FICPARTY-SG application context, looked up
 * through FICServiceLocator. The insurer transfer object, SQL map constants and corporate business
 * object are created new on every call.
 */
package com.milador.ficsg.party.frm;

import com.milador.fic.party.bo.PartyBO;
import com.milador.fic.party.dao.RoleDAO;
import com.milador.fic.party.frm.CommonPartyFactory;
import com.milador.fic.party.to.InsurerTO;
import com.milador.fic.utils.framework.SqlConstants;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.ficsg.party.bo.SGCorporateBO;
import com.milador.ficsg.party.dao.SGRoleDAO;
import com.milador.ficsg.party.to.SGInsurerTO;

public class SGCommonPartyFactory extends CommonPartyFactory {
	public RoleDAO getRoleDAO(){
		return (SGRoleDAO)FICServiceLocator.getInstance().getSpringBean("com/milador/fic/resource/applicationContext-FICPARTY-SG.xml","SGRoleDAO");	
	}
	public InsurerTO getInsurerTO()
	{
		return new SGInsurerTO();
	}
	public SqlConstants getSqlConstants()
	{
		return new SGPartySQLMapConstants();
		
	}
	
	public PartyBO getCorporateBO() {
		return  new SGCorporateBO();
	}
}
