/*
 * Extends the RI feedback enquiry so that, after the inherited enquiry runs, the RI collation
 * documents are added to the policy result chosen by selectedIndex. Existing documents are kept,
 * and collation documents are appended only when their document id is not already present.
 */
package com.milador.ficsg.ri.client.action.owprocess;

import com.milador.fic.ri.client.action.owprocess.OWProcessEnquiryAction;
import com.milador.fic.ri.to.owprocess.PolicyRIResultTO;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTO;
import com.milador.fic.ri.to.owprocess.df.RIDocumentTOList;
import com.milador.ficsg.ri.helper.SGRIHelper;

import java.util.Iterator;

public class SGOWProcessEnquiryAction extends OWProcessEnquiryAction{
	
	@Override
	public String enqRIFeedBack() {
		// The inherited enquiry runs first, and its result is returned whatever happens in the
		// merge below.
		String result = super.enqRIFeedBack();
		try {
			PolicyRIResultTO policyRIResultTO = (PolicyRIResultTO)policyRIResultTOList.getTOList().get(selectedIndex);
			if (policyRIResultTO != null) {
				RIDocumentTOList riDocTOList = policyRIResultTO.getRiDocumentTOList();
				RIDocumentTOList riCollDocList = SGRIHelper.getRICollationDocument(getApexContext());
				if (riCollDocList != null) {
					// With no document list yet, the collation list object itself is set on the
					// result.
					if (riDocTOList == null)
						policyRIResultTO.setRiDocumentTOList(riCollDocList);
					else {
						// Matches by document id; a collation document is appended only if no
						// entry in the existing list has the same id.
						Iterator itr = riCollDocList.getTOList().iterator();
						RIDocumentTO documentTO;
						while (itr.hasNext()) {
							boolean isDocExists = false;
							RIDocumentTO collationDocumentTO = (RIDocumentTO) itr
									.next();
							for (int i = 0; i < riDocTOList.getTOList()
									.size(); i++) {
								documentTO = (RIDocumentTO) riDocTOList.getTOList()
										.get(i);
								if (documentTO.getDocumentId().equals(
										collationDocumentTO.getDocumentId())) {
									isDocExists = true;
									break;
								}
							}
							if (!isDocExists) {
								riDocTOList.getTOList().add(
										collationDocumentTO);
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			// Merge failures are only printed; the caller still gets the inherited result.
			ex.printStackTrace();
		}
		return result;
	}
}
