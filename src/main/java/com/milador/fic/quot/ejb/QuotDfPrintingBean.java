package com.milador.fic.quot.ejb;

import com.milador.fic.df.interfaces.DFWrapper;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Gives the document server the data of a quotation document: the values of the quotation whose
 * key (quotation, endorsement and option numbers joined) is the unique field, as a map or as XML.
 */
public class QuotDfPrintingBean extends ApexBaseSessionBean implements DFWrapper {

	private static final long serialVersionUID = 1L;

	/** The document values; a country layer builds them. */
	public Map getHashMapData(String uniqueField, Map docSetupMap) {
		// Empty here, so getXMLData gives only the root element, e.g. "<R></R>" for repName R.
		return new HashMap();
	}

	public String getXMLData(String uniqueField, String repName) {
		log.debug("-> getXMLData() " + uniqueField + " " + repName);
		HashMap setup = new HashMap();
		setup.put("REPORT_NAME", repName);
		Map values = getHashMapData(uniqueField, setup);
		StringBuffer xml = new StringBuffer("<" + repName + ">");
		if (values != null) {
			for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Dots in keys become underscores in element names, e.g. "quot.no" gives quot_no.
				String name = String.valueOf(entry.getKey()).replace('.', '_');
				xml.append('<').append(name).append('>');
				// Only & and < are escaped. A null value prints as the text "null".
				xml.append(String.valueOf(entry.getValue()).replace("&", "&amp;").replace("<", "&lt;"));
				xml.append("</").append(name).append('>');
			}
		}
		xml.append("</").append(repName).append('>');
		log.debug("<- getXMLData()");
		return xml.toString();
	}

	public String getXMLData(String uniqueField, String repName, String repCode, String status) {
		// repCode and status do not affect the result.
		return getXMLData(uniqueField, repName);
	}
}
