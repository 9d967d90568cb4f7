/*
 * Builds the value map for printing an SG quotation document. getHashMapData splits the unique
 * field into quotation, endorsement and option numbers, loads the quotation and its item sections,
 * and refreshes them against master data. When any item section has screen code "3", it also loads
 * cover-code and occupancy-class lists. The two private helpers then fill each code entry with its
 * description, coverages and matching item sections. The assembled SGDFQuotationVO turns the
 * document setup into the final map. Every DAO lookup goes through SGQuotProxy under the name
 * SGQuotationDAO.
 */
package com.milador.ficsg.quot.ejb;

import com.milador.aic.common.SecureAPEXCTXT;
import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.quot.ejb.QuotDfPrintingBean;
import com.milador.fic.quot.factory.QuotCommonFactory;
import com.milador.fic.quot.factory.QuotMovtController;
import com.milador.fic.quot.services.vo.QuotFilterVO;
import com.milador.fic.quot.utils.QuotUtil;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.quot.dao.SGQuotationDAO;
import com.milador.ficsg.quot.factory.SGQuotFactory;
import com.milador.ficsg.quot.proxy.SGQuotProxy;
import com.milador.ficsg.quot.services.vo.SGDFCoverCodeVO;
import com.milador.ficsg.quot.services.vo.SGDFOccClassCodeVO;
import com.milador.ficsg.quot.services.vo.SGDFQuotationVO;
import com.milador.ficsg.quot.services.vo.SGQuotItemSectionVO;
import com.milador.ficsg.quot.services.vo.SGQuotPAVO;
import com.milador.ficsg.quot.services.vo.SGQuotationVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SGQuotDfPrintingBean extends QuotDfPrintingBean {
	
	/**
	 * Transient, so the logger is left out when the bean is serialized; each instance gets its own
	 * under the QUOT category.
	 */
	protected transient FICLogger log = FICLogger.getLogger(this.getClass()
			.getName(), "QUOT");

	/**
	 * Method getHashMapData
	 * 
	 * @param uniqueField quotation no, endorsement no and option no joined together
	 * @param docSetupMap document setup
	 * @return the document values, or null when the unique field is invalid
	 *  
	 */
	public Map getHashMapData(String uniqueField, Map docSetupMap) {
		HashMap docValueMap = new HashMap();
		try {
			// Null, blank or exactly 15-character fields are rejected with a null result before
			// any parsing; the fixed-width split below reads 16 characters.
			if ((uniqueField == null) || (uniqueField.trim().equals(""))
					|| (uniqueField.length() == 15)) {
				log.debug("DF Request",
						"ERROR :: The Unique Field is InValid");
				return null;
			}
			log.debug("DF Request", "Unique Field :" + uniqueField);
			
			// Fixed-width layout: characters 0–9 are the quotation number, 10–12 the endorsement
			// number and 13–15 the option number, so a 16-character field splits 10+3+3. A field
			// shorter than 16 characters makes substring throw, and the catch below turns that
			// into FASystemException.
			String quotNo = uniqueField.substring(0, 10);
			String quotEndtNo = uniqueField.substring(10, 13);
			String quotOptNo = uniqueField.substring(13, 16);
			log
					.debug("DF Request",QuotUtil.getLogMessage("QuotationNo , QuotEndtNo ,Quotis :",
							 quotNo,"/",quotEndtNo));
			QuotFilterVO quotFilterVO = new QuotFilterVO();
			quotFilterVO.setQuotNo(quotNo);
			quotFilterVO.setQuotEndtNo(quotEndtNo);
			quotFilterVO.setQuotOptNo(quotOptNo);
			
			Collection coverCodeList = null;
			Collection occClassCodeList = null;
			SGQuotationDAO sgQuotationDAO=(SGQuotationDAO)SGQuotProxy.getDAO("SGQuotationDAO");
			// The DAO result is cast to SGQuotationVO, so the SG DAO must return that subtype.
			SGQuotationVO quotationVO=(SGQuotationVO)sgQuotationDAO.findQuotation(quotFilterVO);
			// Synchronize the quotation with the changes of the master
			SecureAPEXCTXT secureAPEXCTXT =new SecureAPEXCTXT();
			QuotMovtController quotMovtController=new QuotMovtController(secureAPEXCTXT);
			quotationVO=(SGQuotationVO)quotMovtController.quotRefresh(quotationVO,secureAPEXCTXT);
			// Item sections are read separately from the quotation and attached to it after the
			// refresh loop.
			Collection quotItemSectionVOList = sgQuotationDAO.findAllQuotItemSectionVO(quotFilterVO);
			QuotCommonFactory mainFactory =(SGQuotFactory) FactoryProvider.getQuoteFactory();
			SGQuotItemSectionVO quotItemSectionVO = (SGQuotItemSectionVO)mainFactory.getQuotItemSectionVO();
			Iterator itr=quotItemSectionVOList.iterator();
			
			// Each item section in the loaded list is passed to quotItemRefresh with the shared
			// context.
			while(itr.hasNext()){
				quotItemSectionVO=(SGQuotItemSectionVO)itr.next();
				quotItemSectionVO=(SGQuotItemSectionVO)quotMovtController.quotItemRefresh(quotItemSectionVO,secureAPEXCTXT);
			}
			quotationVO.setQuotItemSectionVOList(quotItemSectionVOList);
			String screenCode = "";
			// Looks for an item section with screen code "3"; one match is enough, so the loop
			// breaks there. With no match, screenCode stays empty and both code lists stay null.
			Iterator it = quotationVO.getQuotItemSectionVOList().iterator();
			while(it.hasNext())
			{
				SGQuotItemSectionVO quotItemSectVO = (SGQuotItemSectionVO) it.next();
				
				if("3".equals(quotItemSectVO.getScreenCd()))
				{
					screenCode = "3";
					break;
				}
			}
			if("3".equals(screenCode))
			{
				
			// Both lists are read with the same quotation, endorsement and option filter as the
			// item sections.
			coverCodeList = sgQuotationDAO.getCoverCodes(quotFilterVO);
			
			log.debug("coverCodeList ="+coverCodeList);
			occClassCodeList = sgQuotationDAO.getOccClassCodes(quotFilterVO);
			log.debug("occClassCodeList ="+occClassCodeList);
			
			}
			SGDFQuotationVO sgDFQuotationVO=new SGDFQuotationVO();
			sgDFQuotationVO.setQuotationVO(quotationVO);
			if("3".equals(screenCode))
			{
				// The helpers fill the entries of these lists in place, so the VO stores the same,
				// now populated, objects.
				setCoverageCodesForCoverCode(sgDFQuotationVO,coverCodeList);
				setCoverageCodesForOccClassCode(sgDFQuotationVO,occClassCodeList);
				sgDFQuotationVO.setCoverCodeList(coverCodeList);
				sgDFQuotationVO.setOccClassCodeList(occClassCodeList);
			}
			log.debug("From FICQUOT ---> getHashMapData() docValueMap::"
					+ docValueMap);
			// The empty map created at the top is replaced by the VO's result, so the debug line
			// above always prints an empty map.
			docValueMap = (HashMap) sgDFQuotationVO
					.getDocHashMapData(docSetupMap);
			log.debug("getHashMapData() docValueMap::<---From FICQUOT"
					+ docValueMap);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a parse, cast or DAO error, is printed and rethrown as
			// FASystemException; null comes back only for a rejected unique field.
			throw new FASystemException(
					"Error occured while serializing the object of Element", e);
		}
		log.debug("->getHashMapData()", "uniqueField" + uniqueField);
		return docValueMap;
	}
	
	/**
	 * For each cover code, copies the description and coverage list from the first item section
	 * with the same cover. It then asks the DAO which item/section pairs belong to that code. Each
	 * pair is replaced by the matching in-memory item section, so the code's item list holds the
	 * refreshed objects.
	 */
	private void setCoverageCodesForCoverCode(SGDFQuotationVO sgDFQuotationVO,
			Collection coverCodeList) {
		SGQuotationDAO sgQuotationDAO = (SGQuotationDAO) SGQuotProxy
				.getDAO("SGQuotationDAO");
		// One map is reused for all cover codes: the three quotation keys stay fixed while
		// coverCode is overwritten on each pass before the DAO call.
		HashMap map = new HashMap();
		map.put("quotNo", sgDFQuotationVO.getQuotationVO().getQuotNo());
		map.put("quotEndtNo", sgDFQuotationVO.getQuotationVO().getQuotEndtNo());
		map.put("quotOptNo", sgDFQuotationVO.getQuotationVO().getQuotOptNo());
		if (coverCodeList != null && coverCodeList.size() > 0) 
		{
			Collection itemList = sgDFQuotationVO.getQuotationVO().getQuotItemSectionVOList();
			
			SGDFCoverCodeVO coverCodeVO;
			Iterator it = coverCodeList.iterator();
			while(it.hasNext()){
				coverCodeVO = (SGDFCoverCodeVO)it.next();
				map.put("coverCode",coverCodeVO.getCoverCode());
				if(itemList != null){
					Iterator itr=itemList.iterator();
					SGQuotItemSectionVO itemSectionVO;
					while(itr.hasNext()){
						itemSectionVO = (SGQuotItemSectionVO)itr.next();
						// Only the first item section with a matching cover supplies the
						// description and coverages.
						if((itemSectionVO.getCover()).equals(coverCodeVO.getCoverCode()))
						{
							coverCodeVO.setCoverCodeDesc(itemSectionVO.getCoverDesc());		
							coverCodeVO.setCoverageList(itemSectionVO.getQuotCoveageVOList());
							log.debug("coverCode ="+coverCodeVO.getCoverCode());
							break;
						}
					}
				}
				
				
				Collection itemsList = sgQuotationDAO.getItemsForCoverCode(map);
				
				log.debug("itemsList for cover ="+itemsList);

				SGQuotItemSectionVO itmSectVO; 
				Collection itemSectList = new ArrayList();
				if(itemsList != null && itemsList.size() > 0){
					Iterator it1 = itemsList.iterator();
					while(it1.hasNext()){
						itmSectVO = (SGQuotItemSectionVO)it1.next();
						Iterator itr=itemList.iterator();
						SGQuotItemSectionVO itemSectionVO;
						while(itr.hasNext()){
							itemSectionVO = (SGQuotItemSectionVO)itr.next();
							// A DAO row matches when both item number and section number are
							// equal; rows with no match are left out of the item list.
							if((itemSectionVO.getItemNo()).equals(itmSectVO.getItemNo())&& (itemSectionVO.getSectionNo()).equals(itmSectVO.getSectionNo()))
							{
								itmSectVO = itemSectionVO;
								itemSectList.add(itemSectionVO);
								// Overwritten on every match, so it ends as the last matched item
								// section for this cover code.
								coverCodeVO.setQuotationItemSectionVO(itemSectionVO);
								break;
							}
						}
						
					}
					// Called only when the DAO returned at least one row; otherwise setItemList is
					// not called for this code.
					coverCodeVO.setItemList(itemSectList);
					log.debug("coverCodeVO item list "+coverCodeVO.getItemList());
				}
			}
		}
		
	}

	/**
	 * Same steps as the cover-code helper, except that an item section matches an occupancy class
	 * through its risk VO. The description is also taken from that risk VO instead of the item
	 * section.
	 */
	private void setCoverageCodesForOccClassCode(
			SGDFQuotationVO sgDFQuotationVO, Collection occClassCodeList) {
		SGQuotationDAO sgQuotationDAO = (SGQuotationDAO) SGQuotProxy
				.getDAO("SGQuotationDAO");
		HashMap map = new HashMap();
		map.put("quotNo", sgDFQuotationVO.getQuotationVO().getQuotNo());
		map.put("quotEndtNo", sgDFQuotationVO.getQuotationVO().getQuotEndtNo());
		map.put("quotOptNo", sgDFQuotationVO.getQuotationVO().getQuotOptNo());
		if (occClassCodeList != null && occClassCodeList.size() > 0) 
		{
			Collection itemList = sgDFQuotationVO.getQuotationVO().getQuotItemSectionVOList();
			
			SGDFOccClassCodeVO occClassCodeVO;
			Iterator it = occClassCodeList.iterator();
			while(it.hasNext()){
				occClassCodeVO = (SGDFOccClassCodeVO)it.next();
				// The occClassCode key is replaced on each pass; the quotation keys set above stay
				// the same.
				map.put("occClassCode",occClassCodeVO.getOccClassCode());
				if(itemList != null){
					Iterator itr=itemList.iterator();
					SGQuotItemSectionVO itemSectionVO;
					SGQuotPAVO sgPaVo;
					while(itr.hasNext()){
						itemSectionVO = (SGQuotItemSectionVO)itr.next();
						// Every item section's risk VO must be an SGQuotPAVO; any other type
						// throws ClassCastException, which reaches the catch in getHashMapData.
						sgPaVo = (SGQuotPAVO) itemSectionVO.getQuotRiskVO();
						if(sgPaVo.getOccupancyClass().equals(occClassCodeVO.getOccClassCode()))
						{
							log.debug("occ Class code ="+occClassCodeVO.getOccClassCode());
							occClassCodeVO.setOccClassCodeDesc(sgPaVo.getOccupancyClassDesc());
							occClassCodeVO.setCoverageList(itemSectionVO.getQuotCoveageVOList());
							break;
						}
					}
				}
				
				
				Collection itemsList = sgQuotationDAO.getItemsForOccClassCode(map);
				
				log.debug("itemsList for occ ="+itemsList);

				SGQuotItemSectionVO itmSectVO;
				Collection itemSectList = new ArrayList();
				if(itemsList != null && itemsList.size() > 0){
					Iterator it1 = itemsList.iterator();
					while(it1.hasNext()){
						itmSectVO = (SGQuotItemSectionVO)it1.next();
						Iterator itr=itemList.iterator();
						SGQuotItemSectionVO itemSectionVO;
						while(itr.hasNext()){
							itemSectionVO = (SGQuotItemSectionVO)itr.next();
							// Matches on item and section number as in the cover-code helper; the
							// last match becomes the code's quotation item section.
							if((itemSectionVO.getItemNo()).equals(itmSectVO.getItemNo())&& (itemSectionVO.getSectionNo()).equals(itmSectVO.getSectionNo()))
							{
								itmSectVO = itemSectionVO;
								itemSectList.add(itemSectionVO);
								occClassCodeVO.setQuotationItemSectionVO(itemSectionVO);
								break;
							}
						}
						
					}
					occClassCodeVO.setItemList(itemSectList);
					log.debug("occClassCodeVO item list "+occClassCodeVO.getItemList());
				}
			}
		}
	}

}
