/*
 * Answers a tab-out refresh request by turning a typed code into its description and writing one
 * pipe-delimited line back. TabOutRefresh reads the actType, data, field and callerField request
 * parameters and picks a lookup by the numeric actType. Most cases call
 * QuotRefreshUtil.getAuxillaryDesc with a table name and either the raw code or a key of the form
 * "PREFIX::code". Case 3 uses getPartyName and case 36 uses getQuotNo instead. writeOutPut formats
 * the result, and escapeHtml entity-encodes the echoed request parameters.
 */
package com.milador.ficsg.quot.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.quot.action.QuotTabOutRefreshAction;
import com.milador.fic.quot.utils.QuotRefreshUtil;
import com.milador.fic.utils.logger.FICLogger;

import java.io.IOException;

import javax.servlet.ServletOutputStream;

public class SGQuotTabOutRefreshAction extends QuotTabOutRefreshAction	{
	private FICLogger log = FICLogger.getLogger(SGQuotTabOutRefreshAction.class);
	
	/**
	 * A missing or non-numeric actType makes Integer.parseInt throw NumberFormatException, which
	 * the IOException handler does not catch, so it propagates out of the method. An actType with
	 * no case, such as 5 or anything above 43, writes nothing and leaves the response empty.
	 */
	public void TabOutRefresh() {
		try {
			ServletOutputStream out = res.getOutputStream();
			// The content type is set before any output is written, so the client reads the bytes
			// as UTF-8.
			res.setContentType("text/html; charset=UTF-8");
			APXCTXT apxCtxt = getApexContext();
			
			String actType = req.getParameter("actType");
			String data = req.getParameter("data");
			String htmlField = req.getParameter("field");
			String callerField= req.getParameter("callerField");
			
			String desc = null;
			String pKey ;
			// Every case that writes uses the same writeOutPut call; the cases differ only in the
			// table name, the key prefix and the util method used.
			switch (Integer.parseInt(actType)) {

			case 1 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmprod", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 2 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmbrch", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 3 :
					// Case 3 looks up a party name from the raw code instead of a table
					// description.
					desc = QuotRefreshUtil.getPartyName(data,apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 4 :
					// Shared tables such as Iaxmmccd are keyed by category plus code: data "SG"
					// here gives the key "TERR::SG".
					pKey = "TERR" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 6 :	
					pKey = "BUS" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 7 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmode", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 8 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Ibmrkcd", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 9 :
					pKey = "COVR" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 10 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmcvcd", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 11 :
					pKey = "RSCT" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 12 :
					pKey = "CTRY" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 13 :
					pKey = "CIT" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 14 :
					pKey = "IND" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 15 :
					pKey = "POCL" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);	
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 16 :
					pKey = "PMST" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 17 :
					pKey = "SEX" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 18 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmoccp", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 19 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmodl", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 20 :
					pKey = "MOUS" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 21 :
					pKey = "COL" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 22 :
					pKey = "MOCL" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 23 :
					pKey = "MSVT" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 24 :
					pKey = "MSCL" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 25 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmport", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 26 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmendt", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 27 :
					pKey = "TERM" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 28 :
					pKey = "PATP" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 29 :
					pKey = "POCT" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 30 :
					// Same lookup path, but against the WUIUSERID table with the raw code.
					desc = QuotRefreshUtil.getAuxillaryDesc("WUIUSERID", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 31 :
					// Cases 31 and 34 query APP_NUMBER_GEN rather than a code table, with "QUT::"
					// or "POL::" before the value, so data "100" gives "QUT::100".
					pKey = "QUT" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("APP_NUMBER_GEN", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 32 :
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmclgp", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 33 :
					desc = QuotRefreshUtil.getAuxillaryDesc("IAXMCLAH", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;			
			case 34 :
					pKey = "POL" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("APP_NUMBER_GEN", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;		
			case 35 :
					pKey = "INTR" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;	
			case 36 :
				// Any failure in the quotation number lookup is swallowed.
				try{
					// When this lookup throws, writeOutPut is skipped, so the client receives an
					// empty response instead of an "INVALID CODE" line.
					desc = QuotRefreshUtil.getQuotNo("Quot", data, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
				}catch(Exception e){
				}
				break;
			case 37 :
					pKey = "STA" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 38 :
					pKey = "MOMK" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;	
			case 39 :
					pKey = "BETY" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 40 :		
					pKey = "DOMC" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;	
			case 41 :
					pKey = "CAMP" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			case 42 :
					pKey = "FOWN" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;		
			case 43 :
					pKey = "MOBT" + "::"+ data;
					desc = QuotRefreshUtil.getAuxillaryDesc("Iaxmmccd", pKey, apxCtxt);
					writeOutPut(desc,actType,htmlField,callerField,out);
					break;
			}
			
		} catch (IOException ex) {
			// Only I/O failures while getting or writing the stream reach this log; the response
			// is then left as far as it was written.
			log.error("Quotation Tabout Refresh", "QUOT", ex);
		}
	}
	
	/**
	 * Writes "actType|desc|field|callerField" with no trailing newline. For example, actType "3",
	 * desc "ACME", field "pn" and callerField "x" give "3|ACME|pn|x". The client can split on "|"
	 * to find which field to fill.
	 */
	private void writeOutPut(String desc, String actType, String htmlField,
			String callerField, ServletOutputStream out) throws IOException {
		
		out.print(escapeHtml(actType));
		out.print("|");
		if (desc != null) {
			// The description is written as raw UTF-8 bytes and is not escaped.
			// ServletOutputStream.print only handles single-byte characters, so non-Latin text
			// needs this path to match the declared charset.
			out.write(desc.getBytes("UTF-8"));
		} else {
			// A null lookup result, meaning the code was not found, is reported in the description
			// slot.
			out.print("INVALID CODE");
		}
		out.print("|");
		out.print(escapeHtml(htmlField));
		out.print("|");
		out.print(escapeHtml(callerField));

	}

	/**
	 * Replaces the five HTML-special characters with entities and copies every other character
	 * unchanged, so "a<b" becomes "a&lt;b". A null input yields the literal text "null" rather
	 * than an exception.
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return "null";
		}
		// The input length is only the starting capacity; the builder grows when entities make the
		// output longer.
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
