/*
 * Registers module factory classes for the SG variant: the constructor calls the base factory
 * constructor, then puts fully qualified class names into the inherited factoryClasses under short
 * module keys (UW, QUOT, ACNTS, CLMS, RI, Party).
 */
package com.milador.ficsg.utils.framework;

import com.milador.fic.utils.framework.FirstGenFactory;
import com.milador.fic.utils.logger.FICLogger;

public class SGFirstGenFactory extends FirstGenFactory {

	private transient FICLogger log = FICLogger.getLogger(FirstGenFactory.class, "UTILS");

	public SGFirstGenFactory() {
		super();
		log.debug("--> createSGFactory()");
		// These puts run after super(), so they follow whatever the base constructor has set up in
		// factoryClasses.
		factoryClasses.put("UW", "com.milador.ficsg.uw.factory.SGUWFactory");
		factoryClasses.put("QUOT", "com.milador.ficsg.quot.factory.SGQuotFactory");
		factoryClasses.put("ACNTS", "com.milador.ficsg.acnt.factory.SGAcntFactory");
		factoryClasses.put("CLMS", "com.milador.ficsg.claims.factory.SGClaimFactory");
		factoryClasses.put("RI", "com.milador.ficsg.ri.common.SGRIFactory");		factoryClasses.put("Party", "com.milador.ficsg.party.frm.SGCommonPartyFactory");
		log.debug("<-- createSGFactory()");

	}

}
