/*
 * Saves a corporate party through the parent business object, then publishes a JSON summary of it
 * to a REST path read from the FIC_PARTY configuration. Publishing happens only when the
 * configured path is non-empty and the party's first free-text field is "Y". The parent save runs
 * first. Everything after it sits inside a catch-all, so configuration, serialisation or HTTP
 * failures are printed and never reach the caller.
 */
package com.milador.ficsg.party.bo;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ObjectNotFoundException;
import com.milador.aic.utils.cache.CacheManager;
import com.milador.aic.utils.configmanager.ConfigManager;
import com.milador.fic.party.bo.CorporateBO;
import com.milador.fic.party.to.PartyTO;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.DefaultClientConfig;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * The Class SGCorporateBO.
 */
public class SGCorporateBO extends CorporateBO {
	
	protected FICLogger log = FICLogger.getLogger(SGCorporateBO.class);
	
	/**
	 * @see com.milador.fic.party.bo.RoleBO#save(com.milador.fic.party.to.PartyTO,
	 *      java.lang.String, com.milador.aic.common.APXCTXT)
	 */
	@Override
	public void save(PartyTO corporateTO, String role,
		APXCTXT apxctxt) {
		
		log.debug("-->save Corporate()");
		// If the parent save throws, the method exits before any publishing.
		super.save(corporateTO, role, apxctxt);
		CacheManager configManager = null;
		String urlPath = "/FIC_PARTY/corporateRESTURL";
		try {
			try {
				// When the lookup fails, configManager stays null, so the get below throws and the
				// outer catch ends the method without publishing.
				configManager = 
						ConfigManager.locateConfig("FIC_PARTY");
			} catch (ObjectNotFoundException e) {
				e.printStackTrace();
			}
			String corporateRestURL = (String)configManager.get(urlPath);
			// Publish the corporate party to the configured REST service when flagged
			if(FICStringUtils.isNotEmpty(corporateRestURL) && 
					FICStringUtils.isNotEmpty(corporateTO.getFreeText1())
					&& "Y".equals(corporateTO.getFreeText1())) {
				
				// A raw map that Jackson serialises into a flat JSON object whose keys are the
				// entries put below.
				Map corporateMsg = new HashMap();
				DefaultClientConfig config = new DefaultClientConfig();            
				Client client = Client.create(config);     
				WebResource webResource = client.resource("");

				ObjectMapper objMapper = new ObjectMapper();
				
				corporateMsg.put("partyId", corporateTO.getPartyID());
				corporateMsg.put("partySCN", corporateTO.getScn());
				corporateMsg.put("partyName", corporateTO.getName().getFullName());
				corporateMsg.put("partyGSTNo", corporateTO.getGstRegNo());
				// All address fields come from the party's address with purpose "M", which is
				// looked up again for each field.
				corporateMsg.put("partyAddrLine1", corporateTO.getAddressByPurpose("M").getLine1());
				corporateMsg.put("partyAddrLine2", corporateTO.getAddressByPurpose("M").getLine2());
				corporateMsg.put("partyAddrLine3", corporateTO.getAddressByPurpose("M").getLine3());
				corporateMsg.put("partyAddrLine4", corporateTO.getAddressByPurpose("M").getLine4());
				corporateMsg.put("partyEmail", corporateTO.getAddressByPurpose("M").getEmail());
				corporateMsg.put("partyCity", corporateTO.getAddressByPurpose("M").getCity());
				corporateMsg.put("partyCountry", corporateTO.getAddressByPurpose("M").getCountry());
				
				log.debug("corporateMsg:" + corporateMsg);

				log.debug("corporateMsg Json:" + objMapper.writeValueAsString(corporateMsg));
				
				// The JSON string is posted as the request body. Asking for a ClientResponse makes
				// Jersey return the response instead of throwing on an error status, and that
				// response is not examined.
				webResource.path(corporateRestURL)
						.post(ClientResponse.class, objMapper.writeValueAsString(corporateMsg));
			}
			
		} catch (Exception e) {
			// Any exception from the lookup, serialisation or the post is printed and swallowed,
			// so the caller sees a normal return.
			e.printStackTrace();
		}
		log.debug("<--save Corporate()");
	}
}
