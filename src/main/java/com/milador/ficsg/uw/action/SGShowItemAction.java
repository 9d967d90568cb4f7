/*
 * Extends the base item-screen handlers so that, after each base action, every entry in the item
 * list cItemFilterVO receives section-specific risk details. Each overridden handler runs the
 * superclass method first, then walks the list and calls populateRiskDetails. That method chooses
 * a service lookup by the first character of the item's section class and copies the descriptions
 * it finds back into the item. deleteItemDetails also looks up related items for checked items of
 * section class "3" before the base delete runs.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.ShowItemAction;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPaVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 * SG specific 
 *
 */
public class SGShowItemAction extends ShowItemAction {

	/**
	 * Both VOs are only exposed through accessors here, so screens can bind to them.
	 */
	private SGPaVO sgPaVo = new SGPaVO();
	private SGItemSectionVO itemSectionVO = new SGItemSectionVO();
	/**
	 * Within this class's code, log refers to this field.
	 */
	FICLogger log = FICLogger.getLogger(SGShowItemAction.class);

	@Override
	public String ShowItemDetails() {
		log.debug("->ShowItemDetails()");
		getApexContext();
		String result = "";
		ItemFilterVO oItemFilterVO = null;
		try {
			// The base call runs first because it fills cItemFilterVO, and its outcome is returned
			// unless the enrichment afterwards throws.
			result = super.ShowItemDetails();
			String sPolicyNo = req.getParameter("PolicyNo");
			String sEndNo = req.getParameter("EndtNo");
			String itemNo = req.getParameter("oldItemNo");
			FilterVO oFilterVO = new FilterVO(); 
			oFilterVO.setCategory("NewBusiness");		
			oFilterVO.setPolNo(sPolicyNo);
			oFilterVO.setEndtNo(sEndNo);
			oFilterVO.setItemNo(itemNo);			
			Iterator iter = cItemFilterVO.iterator();
			while (iter.hasNext()) {
				oItemFilterVO = (ItemFilterVO) iter.next();				
				populateRiskDetails(oItemFilterVO);						
			}
		} catch (Exception e) {
			log.error("", "UW", "Show Item Details", e);
			handleException(e);
			log.debug("<-ShowItemDetails()");
			return "error";
		}
		log.debug("<-ShowItemDetails()");
		return result;
	}

	@Override
	public String addEndtWork() {
		log.debug("->addEndtWork()");
		String resultType = "input";
		ItemFilterVO oItemFilterVO = null;
		// Unlike ShowItemDetails, this handler has no catch, so exceptions from the base call or
		// the loop reach the caller.
		resultType = super.addEndtWork();
		Iterator iter = cItemFilterVO.iterator();
		while (iter.hasNext()) {
			oItemFilterVO = (ItemFilterVO) iter.next();
			populateRiskDetails(oItemFilterVO);
		}
		log.debug("<-addEndtWork()");
		return resultType;
	}

	@Override
	public String addEndtItemDetails() {
		log.debug("->addEndtItemDetails()");
		String resultType = "input";
		resultType = super.addEndtItemDetails();
		ItemFilterVO oItemFilterVO = null;
		Iterator iter = cItemFilterVO.iterator();
		while (iter.hasNext()) {
			oItemFilterVO = (ItemFilterVO) iter.next();
			populateRiskDetails(oItemFilterVO);
		}
		log.debug("<-addEndtItemDetails()");
		return resultType;
	}

	@Override
	public String addItemDetails() {
		log.debug("->addItemDetails()");
		String resultType = "input";
		ItemFilterVO oItemFilterVO = null;
		resultType = super.addItemDetails();
		Iterator iter = cItemFilterVO.iterator();
		while (iter.hasNext()) {
			oItemFilterVO = (ItemFilterVO) iter.next();
			populateRiskDetails(oItemFilterVO);
		}
		log.debug("<-addItemDetails()");
		return resultType;
	}

	@Override
	public String deleteItemDetails() {
		log.debug("->deleteItemDetails()");
		String resultType = "input";
		ItemFilterVO oItemFilterVO = null;
		ItemFilterVO tItemFilterVO = new ItemFilterVO();

		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy
				.getBean("SGUnderwritting");
		Collection famillyMemCol = new ArrayList();
		String[] arrChedItem = req.getParameterValues("chkItem");
		String sPolNo = req.getParameter("PolicyNo");
		log.debug("Policy No." + sPolNo);
		tItemFilterVO.setPolNo(sPolNo);
		try {
			Iterator itItemFilterVO = cItemFilterVO.iterator();
			while (itItemFilterVO.hasNext()) {
				oItemFilterVO = (ItemFilterVO) itItemFilterVO.next();
				for (int i = 0; i < arrChedItem.length; i++) {
					log.debug("Item No." + arrChedItem[i]);
					// A match needs both the old item number and section class "3"; the
					// related-item lookup uses the policy number with the checked item number.
					if (oItemFilterVO.getOldItemNo().equals(arrChedItem[i])
							&& oItemFilterVO.getSectClass().equals("3")) {
						tItemFilterVO.setItemNo(arrChedItem[i]);
						famillyMemCol = sgUnderWritingService
								.findRelItemColl(tItemFilterVO);
					}
				}
			}
			tItemFilterVO = null;
			oItemFilterVO = null;
			// The base delete runs only after the related-item lookups, and the remaining items
			// are then enriched again.
			resultType = super.deleteItemDetails();
			Iterator iter = cItemFilterVO.iterator();
			while (iter.hasNext()) {
				oItemFilterVO = (ItemFilterVO) iter.next();
				populateRiskDetails(oItemFilterVO);
			}
		} catch (Exception e) {
			// On failure the handler returns "input" if the base delete had not yet run; otherwise
			// it returns the base delete's outcome.
			e.printStackTrace();
			addActionError(getText("E_FICUW_369"));
			return resultType;
		}
		log.debug("->deleteItemDetails()");
		return resultType;
	}

	/**
	 * Joins the elements with a space before each one, so ["A","B"] gives " A B" and an empty
	 * collection gives "". Every element must be a String.
	 */
	private String populateItemsinString(Collection famillyMemCol1) {
		log.debug("->populateItemsinString()");
		StringBuffer sbItems = new StringBuffer();
		String stItem = null;
		Iterator it = famillyMemCol1.iterator();
		while (it.hasNext()) {
			stItem = (String) it.next();
			sbItems.append(" ");
			sbItems.append(stItem);
		}
		log.debug("<-populateItemsinString()" + sbItems.toString());
		return sbItems.toString();
	}

	private void populateRiskDetails(ItemFilterVO oItemFilterVO) {
		log
				.debug("->populateRiskDetails()Policy No."
						+ oItemFilterVO.getPolNo() + "Endt. No"
						+ oItemFilterVO.getEndtNo() + "Item No."
						+ oItemFilterVO.getOldItemNo() + "Section No."
						+ oItemFilterVO.getSectNo());
		ItemFilterVO tItemFilterVO = null;		
		String screenCd = null;
		APXCTXT aPXCTXT = getApexContext();
		SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy
				.getBean("SGUnderwritting");
		screenCd = oItemFilterVO.getSectClass();
		// The section class is read outside the try, so a null or empty value throws to the
		// calling handler instead of being swallowed below.
		char sectClass = oItemFilterVO.getSectClass().charAt(0);
		log.debug("Screen Code " + sectClass);
		try {

			// '1' is vehicle (itemDesc2 looked up in aux table "19"), '2' marine, '3' PA (party
			// name of itemDesc1), '4' WIC, and '5' fire, which also sets itemDesc6; for any other
			// character, only the risk block and category descriptions are set.
			switch (sectClass) {
			case '1':
				tItemFilterVO = sgUnderWritingService.findVehicleDetails(oItemFilterVO);
				oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxDesc("19",tItemFilterVO.getItemDesc2(),aPXCTXT));
				break;
			case '2':
				tItemFilterVO = sgUnderWritingService
						.findMarineDetails(oItemFilterVO);
				break;
			case '3':
				tItemFilterVO = sgUnderWritingService.findPaDetails(oItemFilterVO);
				oItemFilterVO.setItemDesc5(BusinessLogicUtil.getPartyName(tItemFilterVO.getItemDesc1()));
				break;
			case '4':
				tItemFilterVO = sgUnderWritingService.findWicDetails(oItemFilterVO);
				oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxMiscDesc("IND::", tItemFilterVO.getItemDesc1(), aPXCTXT));
				break;
			case '5':
				tItemFilterVO = sgUnderWritingService
						.findFireDetails(oItemFilterVO);
				oItemFilterVO.setItemDesc5(AuxillaryDC.getAuxDesc("Iaxmoccp", tItemFilterVO.getItemDesc1(), aPXCTXT));
				oItemFilterVO.setItemDesc6(AuxillaryDC.getAuxMiscDesc("FBTY::", tItemFilterVO.getItemDesc2(), aPXCTXT));
				break;

			default:
				break;
			}
			
			
			// Every item gets its risk block and category descriptions from its own codes,
			// whatever its section class.
			oItemFilterVO.setRiskBlkDesc(AuxillaryDC.getAuxDesc("8", oItemFilterVO.getRiskBlkCd(), aPXCTXT));
			oItemFilterVO.setRiskCategoryDesc(AuxillaryDC.getAuxMiscDesc("RSCT::", oItemFilterVO.getRiskCategory(), aPXCTXT));
			// For an unmatched section class no lookup runs, so tItemFilterVO stays null and
			// itemDesc1 to itemDesc4 keep their values; otherwise the lookup's values overwrite
			// them.
			if (tItemFilterVO != null) {
				oItemFilterVO.setItemDesc1(tItemFilterVO.getItemDesc1());
				oItemFilterVO.setItemDesc2(tItemFilterVO.getItemDesc2());
				oItemFilterVO.setItemDesc3(tItemFilterVO.getItemDesc3());
				oItemFilterVO.setItemDesc4(tItemFilterVO.getItemDesc4());
			}
		} catch (Exception e) {
			// Errors are printed and swallowed, so fields set before the failure remain and the
			// calling loop carries on with the next item.
			e.printStackTrace();
		}
		log
				.debug("<-populateRiskDetails()Policy No."
						+ oItemFilterVO.getPolNo() + "Endt. No"
						+ oItemFilterVO.getEndtNo() + "Item No."
						+ oItemFilterVO.getOldItemNo() + "Section No."
						+ oItemFilterVO.getSectNo());
	}

	public SGPaVO getSGPaVo() {
		return sgPaVo;
	}

	public void setSGPaVo(SGPaVO sgPaVo) {
		this.sgPaVo = sgPaVo;
	}

	public SGItemSectionVO getItemSectionVO() {
		return itemSectionVO;
	}

	public void setItemSectionVO(SGItemSectionVO itemSectionVO) {
		this.itemSectionVO = itemSectionVO;
	}
	

}
