/*
 * Extends the role DAO so that insurer saves and loads also write and read an SG-specific insurer
 * row, using statements from SGPartySQLMapConstants. Both methods call the parent first and then
 * work on the same insurer object.
 */
package com.milador.ficsg.party.dao.ibatis;

import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.fic.party.dao.ibatis.RoleDAOImpl;
import com.milador.fic.party.to.InsurerTO;
import com.milador.fic.party.utils.PartyHelper;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.party.dao.SGRoleDAO;
import com.milador.ficsg.party.frm.SGPartySQLMapConstants;
import com.milador.ficsg.party.to.SGInsurerTO;

/**
 * The Class SGRoleDAOImpl.
 */
public class SGRoleDAOImpl extends RoleDAOImpl implements SGRoleDAO {
	
	private FICLogger log = FICLogger.getLogger(SGRoleDAOImpl.class);

	/**
	 * @see com.milador.fic.party.dao.RoleDAO#saveInsurer
	 * (com.milador.fic.party.to.InsurerTO)
	 */
	@Override
	public void saveInsurer(InsurerTO insurerHist) {
		log.debug("-->SGRoleDAOImpl - addInsurer");
		
		// The parent runs even for a null argument; the SG insert happens only for a non-null one.
		super.saveInsurer(insurerHist);
		if(insurerHist != null){
			// The cast requires the configured sqlConstants to be an SGPartySQLMapConstants.
			insert(((SGPartySQLMapConstants)sqlConstants).insertInsurerSG,insurerHist);										
		}
		log.debug("<--SGRoleDAOImpl - addInsurer");		
	}
	
	/**
	 * @see com.milador.fic.party.dao.RoleDAO#loadInsurer
	 * (com.milador.fic.party.to.InsurerTO)
	 */
	@Override
	public void loadInsurer(InsurerTO insurerHist) {
		log.debug("SGRoleDAOImpl -->lookUpInsurer");
		SecureAPEXCTXT ctx = new SecureAPEXCTXT();
		
		super.loadInsurer(insurerHist);
		if(insurerHist != null){
			
			final SGInsurerTO sgInsurerHist = (SGInsurerTO) findRow(((SGPartySQLMapConstants)sqlConstants).getInsurerPartySG,insurerHist,insurerHist);
			// Only the status and credit rate code are copied onto the argument, which must
			// therefore be an SGInsurerTO.
			if(sgInsurerHist != null) {
				
				((SGInsurerTO) insurerHist).setStatusOfInsurer(sgInsurerHist.getStatusOfInsurer());
				((SGInsurerTO) insurerHist).setcreditRateCode(sgInsurerHist.getCreditRateCode());
			}
			
			String creditRateCode = sgInsurerHist != null ? sgInsurerHist.getCreditRateCode() : null;
			// The CRRT description is set on the object findRow returned, not on the argument.
			if(creditRateCode!=null){
				String creditRateDesc= PartyHelper.getAuxCodeDescription(ctx,
						"CRRT", sgInsurerHist
								.getCreditRateCode());
				sgInsurerHist.setCreditRateDesc(creditRateDesc);
			}
		}
	}
}
