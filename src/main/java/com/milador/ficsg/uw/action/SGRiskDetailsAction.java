/*
 * Struts-style action behind the Singapore risk details screen: it loads an item section through
 * the parent RiskDetailsAction, keeps editable child lists (deductibles, trips, travellers, clause
 * text) in its own fields between requests, and merges them back into the item section before
 * delegating saves and edits to the parent. screenCd selects the risk subtype: '1' vehicle, '2'
 * marine, '3' personal accident, '4' workmen's compensation. setItemClass casts the risk object to
 * that subtype, and setItemSection pushes this action's itemSectionVO into the parent and
 * reattaches the risk, subject matter and coverage lists. Most list handlers call setItemSection
 * first, edit a field-held collection, then renumber the rows that remain. getSGRiskDetails is
 * expected to run before the edit handlers, since it fills apxCTXT and the field lists they work
 * on.
 */
package com.milador.ficsg.uw.action;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.action.RiskDetailsAction;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.uwservice.UnderWritingService;
import com.milador.fic.uw.vo.CoverNoteDedExcessVO;
import com.milador.fic.uw.vo.CoverNoteMarineVO;
import com.milador.fic.uw.vo.CoverNoteVO;
import com.milador.fic.uw.vo.CoverNoteVehicleVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.WcVO;
import com.milador.ficsg.uw.factory.SGUWFactory;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUWConstants;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGTravellerVO;
import com.milador.ficsg.uw.vo.SGVehicleVO;
import com.milador.ficsg.uw.vo.SGWcVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This action class is responsible for all the actions related to
 * Risk Details Screen for Singapore.
 *
 */

  public class SGRiskDetailsAction extends RiskDetailsAction {
      private static final long serialVersionUID = -1898924476039528792L;

      // get a handle for the logger
      FICLogger log = FICLogger.getLogger(SGRiskDetailsAction.class);

      /**
       * Shared filter that the trip detail loaders refill from request parameters on each call
       * before querying the service.
       */
      FilterVO filterVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getFilterVO();
      DedExcessVO dedExcessVO;
      /**
       * Paging window for the staff item number pick list; getStaffItemNoList passes both to the
       * service, so by default it asks for 25 rows starting at row 0.
       */
      private int startRow = 0;
        private int recordSize = 25;
        private Collection staffNoPickList = null;
        private boolean display;

      /**
       * Request context captured by getSGRiskDetails, refreshMAAuxDesc and addCoverage; several
       * catch blocks read its operator id for logging.
       */
      APXCTXT apxCTXT;
      /**
       * Count returned by countMPCINVCProductCode for the current product; it is recomputed on
       * load, on delete coverage and on a failed coverage validation, and the screen reads it
       * through getShowCovSI.
       */
      int showCovSI;

      private Collection deductibleExcessVOList;

      /**
       * Traveller rows for the screen; starts empty so that addSGTraveller can number from "01"
       * before any load has run.
       */
      private Collection travellerVOList = new ArrayList();
      String newStr = null;

      /**
       * Single clause holder that showTextClause fills and then attaches to the item section.
       */
      SGItemSectionClauseVO sgItemSectionClauseVO = ((SGUWFactory) FactoryProvider.getUWFactory()).getSGItemSectionClauseVO();

      public int getStartRow() {
            return startRow;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public int getRecordSize() {
            return recordSize;
        }

        public void setRecordSize(int recordSize) {
            this.recordSize = recordSize;
        }

      public SGItemSectionClauseVO getSgItemSectionClauseVO() {
            return sgItemSectionClauseVO;
        }

        public void setSgItemSectionClauseVO(SGItemSectionClauseVO sgItemSectionClauseVO) {
            this.sgItemSectionClauseVO = sgItemSectionClauseVO;
        }

      private Collection sgSectionClauseList;

      public Collection getSgSectionClauseList() {
            return sgSectionClauseList;
        }

        public void setSgSectionClauseList(Collection sgSectionClauseList) {
            this.sgSectionClauseList = sgSectionClauseList;
        }

      /**
       * Trip rows for the screen; addTripDetails appends to it and deleteTripDetails renumbers it.
       */
      Collection cTripDetails = new ArrayList();

      /**
       * One form-bound trip row; addTripDetails stamps a trip number on this same instance and
       * appends it to cTripDetails.
       */
      TripDetailsVO tripDetailsVO = ((SGUWFactory) FactoryProvider.getUWFactory()).getTripDetailsVO();

      public Collection getcTripDetails() {
            return cTripDetails;
        }

        public void setcTripDetails(Collection cTripDetails) {
            this.cTripDetails = cTripDetails;
        }

        public TripDetailsVO getTripDetailsVO() {
            return tripDetailsVO;
        }

        public void setTripDetailsVO(TripDetailsVO tripDetailsVO) {
            this.tripDetailsVO = tripDetailsVO;
        }

     /**
       * Constructor
       */
      public SGRiskDetailsAction() {

          // The parent's wcVO is replaced with the SG subtype so that later casts to SGWcVO in
          // setItemClass and save paths hold from the start.
          wcVO = (SGWcVO) ((CommonUWFactory) FactoryProvider.getUWFactory()).getWcVO();
      }

      /**
       * Loads the risk details for the SG screens.
       *
       * @return forwardString - String
       */
      public String getSGRiskDetails() {

          log.debug("-> getSGRiskDetails()");
          String forwardString = "input";

          // Context is captured before the try so the lookups below and later handlers can use it.
          apxCTXT = getApexContext();
          try {
              // set tab
              selectedTab = "";

              CoverNoteDedExcessVO coverDedExcessVo = null;
              Collection dedList = new ArrayList();
              // The coverage sum-insured flag is computed from the request's product code before
              // the parent load runs, so it is set even if the later steps throw.
              SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
              String prdCode = req.getParameter("prodtCode");
              showCovSI = sgUnderWritingService.countMPCINVCProductCode(prdCode);

              // The parent loads the item section, cover note and risk objects; every step after
              // this reads what it left behind.
              super.getRiskDetails();
              String coverNoteNo = req.getParameter("covernoteno");
              log.debug("Cover Note No." + coverNoteNo);
              String polNo = req.getParameter("polNo");
              String endtNo = req.getParameter("endtNo");
              String itmNo = req.getParameter("itemNo");

              // The parent's item section is assumed to be an SGItemSectionVO; any other type
              // raises ClassCastException, which the catch below reports.
              itemSectionVO = (SGItemSectionVO) super.getItemSectionVO();
              SGItemSectionVO sgItemSectionVO = (SGItemSectionVO) itemSectionVO;
              SGTravellerVO sgtravellerVO = null;
              String desc = null;

              // Only non-null lists replace the field values, so a section without deductibles,
              // trips or travellers keeps the fields' earlier contents.
              if (sgItemSectionVO.getDeductibleExcessVOList() != null)
                  setDeductibleExcessVOList(sgItemSectionVO.getDeductibleExcessVOList());

              if (sgItemSectionVO.getTripDetailsVOList() != null)
                  cTripDetails = (List) sgItemSectionVO.getTripDetailsVOList();

              if (sgItemSectionVO.getTravellerVOList() != null)
                  travellerVOList = sgItemSectionVO.getTravellerVOList();

              // A null traveller list is treated as empty, so the loop below simply does nothing.
              Iterator it = (sgItemSectionVO.getTravellerVOList() != null ? sgItemSectionVO.getTravellerVOList() : new ArrayList()).iterator();
              while (it.hasNext()) {
                  sgtravellerVO = (SGTravellerVO) it.next();
                  if (sgtravellerVO.getDocId() != null) {
                      // Travellers without a document id keep whatever description they had; the
                      // others get it from the auxiliary misc table under the "PATP::" key.
                      desc = AuxillaryDC.getAuxMiscDesc("PATP::", sgtravellerVO.getDocId(), apxCTXT);
                      sgtravellerVO.setDocIdDesc(desc);
                  }
              }

              //CoverNote to DEF OW
              if ((coverNoteNo != null) && !(coverNoteNo.equals("")) && (itmNo.equals("00001"))) {
                  char cScreenCd = ' ';
                  // Cover note defaults are copied only for the first item ("00001") of a request
                  // that names a cover note; a missing itemNo parameter here throws
                  // NullPointerException, which the outer catch handles.
                  cScreenCd = screenCd.charAt(0);
                  // The risk class must be set first, because setSGMarineDetails writes onto the
                  // marineVO field that this call assigns.
                  setItemClass(sgItemSectionVO.getItemSectionRiskVO());
                  switch (cScreenCd) {
                      case '1':
                          setSGVehicleDetails(super.getCoverNoteVehicleVO(), sgItemSectionVO);
                          break;
                      case '2':
                          setSGMarineDetails(super.getCoverNoteMarineVO(), sgItemSectionVO);
                          break;
                      default:
                          break;
                  }
                  // A null cover note skips the deductible and text copies, leaving values from
                  // the item section in place.
                  CoverNoteVO coverNoteVO = super.getCoverNoteVO();
                  if (coverNoteVO != null) {
                      //Code added for the population if Secondary Information from Cover Note - >Deductible Code Array
                      if (coverNoteVO.getDeductibleExcessVOList() != null) {
                          // Each cover note deductible becomes a new DedExcessVO carrying code,
                          // description, amount and serial number unchanged.
                          Iterator iter = coverNoteVO.getDeductibleExcessVOList().iterator();
                          while (iter.hasNext()) {
                              coverDedExcessVo = (CoverNoteDedExcessVO) iter.next();
                              // This local shadows the dedExcessVO field, so the field bound to
                              // the form is left untouched.
                              DedExcessVO dedExcessVO = new DedExcessVO();

                              dedExcessVO.setDedCode(coverDedExcessVo.getDedCode());
                              dedExcessVO.setDedCodeDesc(coverDedExcessVo.getDedCodeDesc());
                              dedExcessVO.setAmount(coverDedExcessVo.getAmount());
                              dedExcessVO.setSerialNo(coverDedExcessVo.getSerialNo());
                              // Policy and endorsement numbers come from the request, not from the
                              // cover note.
                              dedExcessVO.setPolNo(polNo);
                              dedExcessVO.setEndtNo(endtNo);
                              dedList.add(dedExcessVO);
                          }
                          // The rebuilt list replaces any deductibles loaded from the item section
                          // above.
                          setDeductibleExcessVOList(dedList);
                      }
                      //Code added for the population if Informational Text Details from Cover Note to Risk Details Screen
                      if (coverNoteVO.getICVNT_TEXT1() != null)
                          sgItemSectionVO.setTextfield1(coverNoteVO.getICVNT_TEXT1());
                      if (coverNoteVO.getICVNT_TEXT2() != null)
                          sgItemSectionVO.setTextfield2(coverNoteVO.getICVNT_TEXT2());
                  }
              }
              //Code added for the Additional Conditions
              setItemClass(sgItemSectionVO.getItemSectionRiskVO());
              // The additional conditions flag is defaulted only when it is null or empty, so a
              // stored value always wins.
              String addtionalFlag = sgItemSectionVO.getIUWP2_ADDITIONAL_FLAG();
              if (FICStringUtils.isNullOrEmpty(addtionalFlag)) {
                  // The default comes from the product's "DEFT" code: "INVALID CODE" becomes "Y",
                  // a value that trims to "N" becomes "N", and any other value is stored exactly
                  // as returned.
                  String addtionalFlagDesc = BusinessLogicUtil.getIaxmmccdDetails(prdCode, "DEFT", apxCTXT);
                  if ("INVALID CODE".equals(addtionalFlagDesc))
                      addtionalFlagDesc = "Y";
                  else if (addtionalFlagDesc.trim().equals("N"))
                      addtionalFlagDesc = "N";

                  sgItemSectionVO.setIUWP2_ADDITIONAL_FLAG(addtionalFlagDesc);
              }
          } catch (Exception e) {
              // Any failure during loading is turned into action errors, which makes the check
              // below return "input".
              e.printStackTrace();
              handleException(e);

          }
          if (hasActionErrors()) {
              return "input";
          }
          log.debug("<- getSGRiskDetails()");
          return forwardString;
      }

      /**
       * This method returns the list of Staff No for the <code>SGPaVO</code>.
       *
       * @return
       */
      public String showItemNoPickList() {
          log.debug("->showItemNoPickList()");

          // Turning display off hides the pick list until getStaffItemNoList fetches rows.
          setDisplay(false);
          String sPolicyNo = req.getParameter("polNo");
          String sEndNo = req.getParameter("endtNo");
          String secNo = req.getParameter("secNo");

          // These keys from the request are what getStaffItemNoList later passes to the service to
          // select staff item numbers.
          paVO.setPolNo(sPolicyNo);
          paVO.setEndtNo(sEndNo);
          paVO.setIUWP2_SECT_NO(secNo);

          log.debug("<-showItemNoPickList()");
          return "success";
      }

      /**
       * This method is called when Save button in RiskDetails.jsp is pressed.
       * This method invokes method in super class RiskDetailsAction (i.e.,super.saveRiskDetail())
       *
       * @return forwardString - String
       */
      public String sgSaveRiskDetail() {
          log.debug("-> sgSaveRiskDetail()");
          String result = "input";
          SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
          // The class code is read before the try, so an empty screen code throws
          // StringIndexOutOfBoundsException straight out of this method.
          char classCode = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
          String prodCode = itemSectionVO.getIUWP2_SECT_CL();
          try {
              // Only a coverage list that passes validateCoverage is saved; otherwise the errors
              // it added are shown and "input" is returned.
              if (validateCoverage() != 1) {
                  ((SGItemSectionVO) itemSectionVO).setDeductibleExcessVOList(deductibleExcessVOList);
                  log.debug("IUWP2_CL_SCR_CD ::" + itemSectionVO.getIUWP2_CL_SCR_CD());
                  switch (classCode) {
                      // For personal accident risks, staff item sequence numbers are assigned
                      // first and the traveller and trip lists are attached so the parent save
                      // writes them too.
                      case '3':
                          //below method is added for the auto population of STaff Item Sequence Number
                          paVO = sgUnderWritingService.populateStaffItemSeqNo((SGPaVO) paVO);
                          ((SGItemSectionVO) itemSectionVO).setTravellerVOList(travellerVOList);
                          ((SGItemSectionVO) itemSectionVO).setTripDetailsVOList(cTripDetails);
                          break;
                      default:
                          break;
                  }

                  // The parent works on its own item section, so this action's copy must be handed
                  // over before saving and read back after.
                  super.setItemSectionVO(itemSectionVO);
                  result = super.saveRiskDetail();
                  // Reading back picks up any keys or values the save set.
                  itemSectionVO = super.getItemSectionVO();
                  log.debug("<- sgSaveRiskDetail()");
                  return result;
              } else {
                  try {
                      // After a failed validation the sum-insured flag is refreshed so the
                      // redisplayed screen shows the right columns; the method returns "input"
                      // whether or not it equals 1.
                      showCovSI = sgUnderWritingService.countMPCINVCProductCode(prodCode);
                      if (showCovSI == 1) {
                          return result;
                      }
                  } catch (Exception e) {
                      handleException(e);
                      log.error(apxCTXT.getWebOprId(), SGUWConstants.sgSaveRiskDetail, e);
                  }
              }
          } catch (Exception e) {
              // Any other failure during the save shows the generic save error and returns
              // "input".
              e.printStackTrace();
              addActionError(getText("E_FICUW_250"));
          }
          return result;
      }


      /**
       * This method is validates the coverage details.
       *
       * @return
       */
      private int validateCoverage() {
          log.debug("--> validateCoverage()");
          // Returns 1 if any coverage breaks the rule, otherwise 0; every break adds its own
          // error, so several messages can pile up.
          int retValue = 0;

          if (colCoverageVO.size() != 0 && colCoverageVO != null) {
              Iterator iter = colCoverageVO.iterator();
              while (iter.hasNext()) {
                  SGCoverageVO coverageVo = (SGCoverageVO) iter.next();

                  // Rule checked for years 2 to 8 of each coverage: once a year's sum insured is
                  // zero, every later year must be zero too. For example YR2=100, YR3=0, YR4=50
                  // passes here but fails the YR3 check with E_FICUW_SG_0037.
                  if (coverageVo.getIUWP3_YR2_SI().compareTo(new BigDecimal(0)) == 0) {
                      // BigDecimal.compareTo ignores scale, so 0.00 counts as zero in all of these
                      // checks.
                      if ((!(coverageVo.getIUWP3_YR3_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR4_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR5_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR6_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR7_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR8_SI().compareTo(new BigDecimal(0)) == 0))) {
                          addActionError(getText("E_FICUW_SG_0036"));
                          retValue = 1;
                      }

                  }

                  // Same rule starting at year 3; a zero here requires years 4 to 8 to be zero.
                  if (coverageVo.getIUWP3_YR3_SI().compareTo(new BigDecimal(0)) == 0) {
                      if ((!(coverageVo.getIUWP3_YR4_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR5_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR6_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR7_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR8_SI().compareTo(new BigDecimal(0)) == 0))) {
                          addActionError(getText("E_FICUW_SG_0037"));
                          retValue = 1;
                      }
                  }

                  if (coverageVo.getIUWP3_YR4_SI().compareTo(new BigDecimal(0)) == 0) {
                      if ((!(coverageVo.getIUWP3_YR5_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR6_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR7_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR8_SI().compareTo(new BigDecimal(0)) == 0))) {
                          addActionError(getText("E_FICUW_SG_0038"));
                          retValue = 1;
                      }
                  }
                  if (coverageVo.getIUWP3_YR5_SI().compareTo(new BigDecimal(0)) == 0) {
                      if ((!(coverageVo.getIUWP3_YR6_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR7_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR8_SI().compareTo(new BigDecimal(0)) == 0))) {
                          addActionError(getText("E_FICUW_SG_0039"));
                          retValue = 1;
                      }
                  }
                  if (coverageVo.getIUWP3_YR6_SI().compareTo(new BigDecimal(0)) == 0) {
                      if ((!(coverageVo.getIUWP3_YR7_SI().compareTo(new BigDecimal(0)) == 0)) ||
                          (!(coverageVo.getIUWP3_YR8_SI().compareTo(new BigDecimal(0)) == 0))) {
                          addActionError(getText("E_FICUW_SG_0040"));
                          retValue = 1;
                      }
                  }
                  // Last step of the chain: a zero in year 7 requires year 8 to be zero.
                  if (coverageVo.getIUWP3_YR7_SI().compareTo(new BigDecimal(0)) == 0) {
                      if (!(coverageVo.getIUWP3_YR8_SI().compareTo(new BigDecimal(0)) == 0)) {
                          addActionError(getText("E_FICUW_SG_0041"));
                          retValue = 1;
                      }

                  }

              }
          }

          log.debug("<-- validateCoverage()");
          return retValue;
      }


      public String showTripDetails() {
          SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");

          log.debug("-> showTripDetails()");

          try {
              log.debug(req.getParameter("itemNo") + " " + req.getParameter("sectionNo") + " " + req.getParameter("polNo") + " " + req.getParameter("endtNo"));
              // The filter is keyed by policy, endorsement, item and section numbers taken
              // straight from the request.
              filterVO.setPolNo(req.getParameter("polNo"));
              filterVO.setEndtNo(req.getParameter("endtNo"));
              filterVO.setItemNo(req.getParameter("itemNo"));
              filterVO.setSectNo(req.getParameter("sectionNo"));

              // The result replaces the whole trip list the screen shows.
              cTripDetails = sgUnderWritingService.getTripDetails(filterVO, apxCTXT);
          } catch (Exception e) {
              handleException(e);
              log.error(apxCTXT.getWebOprId(), SGUWConstants.showTripDetails, e);
            return "error";
          }
          log.debug("<- showTripDetails()");
          return "success";
      }

      public String showEnqTripDetails() {
          log.debug("-> showEnqTripDetails");
          SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");

          try {
              log.debug(req.getParameter("itemNo") + " " + req.getParameter("sectionNo") + " " + req.getParameter("polNo") + " " + req.getParameter("endtNo"));
              filterVO.setPolNo(req.getParameter("polNo"));
              filterVO.setEndtNo(req.getParameter("endtNo"));
              filterVO.setItemNo(req.getParameter("itemNo"));
              filterVO.setSectNo(req.getParameter("sectionNo"));

              // Same filter as showTripDetails but loaded through the enquiry query.
              cTripDetails = sgUnderWritingService.getEnqTripDetails(filterVO, apxCTXT);
          } catch (Exception e) {

              handleException(e);
              log.error(apxCTXT.getWebOprId(), "UW", "Policy Enquiry Movement ", e);
              return "error";
          }
          log.debug("<- showEnqTripDetails");
          return "success";
      }

      public String addTripDetails() {
          log.debug("-> addTripDetails");

          // The item section is rebuilt from the form first so it is not lost when the screen
          // comes back.
          setItemSection();

          try {
              // The loop leaves the new row's trip number at the last row's number plus one; rows
              // numbered 1, 2, 3 give 4. A non-numeric trip number throws NumberFormatException,
              // which the catch turns into "error".
              if (cTripDetails.size() != 0 && cTripDetails != null) {
                  Iterator iter = cTripDetails.iterator();
                  while (iter.hasNext()) {
                      TripDetailsVO oTripDetailsVO = (TripDetailsVO) iter.next();
                      tripDetailsVO.setTripNo(String.valueOf((Integer.parseInt(oTripDetailsVO.getTripNo()) + 1)));
                  }
                  // The form-bound tripDetailsVO instance itself is appended, not a copy.
                  cTripDetails.add(tripDetailsVO);
              } else {
                  // An empty list starts numbering at 1.
                  tripDetailsVO.setTripNo("1");
                  cTripDetails.add(tripDetailsVO);
              }
          } catch (Exception e) {
              handleException(e);
              log.error(apxCTXT.getWebOprId(), "UW", "Policy Enquiry Movement ", e);
              return "error";
          }

          log.debug("<- addTripDetails");
          return "success";
      }

      public String deleteTripDetails() {
          setItemSection();

          log.debug("->deleteTripDetails()");
          int i = 1;
          Collection newcTripDetails = new ArrayList();

          if (cTripDetails.size() != 0 && cTripDetails != null) {
              Iterator itr = cTripDetails.iterator();
              while (itr.hasNext()) {
                  TripDetailsVO oTripDetailsVO = (TripDetailsVO) itr.next();
                  log.debug("Seq No:" + oTripDetailsVO.getSeqNo());
                  // A row is marked for removal when its seqNo holds the string "true", as sent by
                  // the row checkbox; a null seqNo throws NullPointerException.
                  if (oTripDetailsVO.getSeqNo().equals("true")) {
                      newcTripDetails.add(oTripDetailsVO);
                  }
              }
          }

          // Marked rows are gathered first and removed afterwards, because removing while
          // iterating cTripDetails would fail.
          if (newcTripDetails.size() != 0 && newcTripDetails != null) {
              Iterator itr = newcTripDetails.iterator();
              while (itr.hasNext()) {
                  TripDetailsVO oTripDetailsVO = (TripDetailsVO) itr.next();
                  cTripDetails.remove(oTripDetailsVO);
              }
          }

          // Remaining rows are renumbered from 1 in list order, so deleting trip 2 of 3 leaves
          // trips 1 and 2.
          Iterator itr = cTripDetails.iterator();

          while (itr.hasNext()) {
              TripDetailsVO oTripDetailsVO = (TripDetailsVO) itr.next();
              oTripDetailsVO.setTripNo(String.valueOf(i));
              i++;
          }

          log.debug("<-deleteTripDetails()");
          return "success";
      }

      /**
       * This method returns the list of Staff No for the <code>SGPaVO</code>.
       *
       * @return
       */
      public String getStaffItemNoList() {
          log.debug("->getStaffItemNoList()");
          try {
              // Display is turned on before the fetch, so the pick list area shows even if the
              // fetch fails.
              setDisplay(true);
              SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
              // Uses the policy, endorsement and section that showItemNoPickList set on paVO, and
              // fetches recordSize rows from startRow.
              staffNoPickList = sgUnderWritingService.getItemNoList((SGPaVO) paVO, startRow, recordSize);

            log.debug("colDocumentNoList" + staffNoPickList.size());
          } catch(Exception e) {
              log.error(apxCTXT.getWebOprId(), "SG", "Staff No PickList", e);
              addActionError(getText("E_FICUW_SG_009"));
              log.debug("<-getStaffItemNoList()");
              return "error";
          }
          log.debug("<-getStaffItemNoList()");
          return "success";
      }

    /**
     * This method is responsible for setting itemClass from JSP page to
     * proper itemClass object.
     *
     * @param itemSectionRiskVO - [ItemSectionRiskVO]
     */
    @Override
    public void setItemClass(ItemSectionRiskVO itemSectionRiskVO) {
        log.debug("->setItemClass()");
        // The parent stores the generic risk object first; the switch then narrows the field for
        // this screen to its SG subtype.
        super.setItemClass(itemSectionRiskVO);

        // An empty screen code throws ArrayIndexOutOfBoundsException; codes other than 1 to 4
        // leave the subtype fields unchanged.
        char scrCode = screenCd.toCharArray()[0];
        switch (scrCode) {
            case '1':
                vehicleVO = (SGVehicleVO) itemSectionRiskVO;
                break;
            case '2':
                marineVO = (SGMarineVO) itemSectionRiskVO;
                // Marine risks also get their auxiliary descriptions refreshed each time the class
                // is set.
                refreshMAAuxDesc((SGMarineVO) marineVO);
                break;
            case '3':
                paVO = (SGPaVO) itemSectionRiskVO;
                break;
            case '4':
                wcVO = (SGWcVO) itemSectionRiskVO;
                break;
            default:
                break;
        }
        log.debug("<-setItemClass()");
    }

    public void refreshMAAuxDesc(SGMarineVO sgMarineVO) {
        // Looks up descriptions for the risk block code and the port-hence code through getAuxDesc
        // and stores them on the marine object; any failure is only logged, so the screen still
        // loads.
        apxCTXT = getApexContext();
        try {
            String desc = null;
            if (sgMarineVO.getIUWP2_MA_RSK_BLK_CD2_SG() != null || !(sgMarineVO.getIUWP2_MA_RSK_BLK_CD2_SG().equals(" "))) {
                desc = AuxillaryDC.getAuxDesc("8", sgMarineVO.getIUWP2_MA_RSK_BLK_CD2_SG(), apxCTXT);
                sgMarineVO.setIUWP2_MA_RSK_BLK_CD2_DESC_SG(desc);
            }
            if (sgMarineVO.getIUWP2_MA_PORTHENCE_SG() != null || !(sgMarineVO.getIUWP2_MA_PORTHENCE_SG().equals(" "))) {
                desc = AuxillaryDC.getAuxDesc("25", sgMarineVO.getIUWP2_MA_PORTHENCE_SG(), apxCTXT);
                sgMarineVO.setIUWP2_MA_PORTHENCE_DESC_SG(desc);
            }
        } catch (Exception e) {
            log.error(apxCTXT.getWebOprId(), "UW", "refreshMAAuxDesc", e);
        }
    }

    /**
     * @return FilterVO - filterVO
           */
      public FilterVO getFilterVO() {
          return filterVO;
      }

      /**
       * @param filterVO the FilterVO to set
       */
      public void setFilterVO(FilterVO filterVO) {
          this.filterVO = filterVO;
      }

      /**
     * @return ItemSectionVO - itemSectionVO
       */
      @Override
      public ItemSectionVO getItemSectionVO() {
        return itemSectionVO;
      }


      /**
     * @param itemSectionVO to set
       */
      @Override
      public void setItemSectionVO(ItemSectionVO itemSectionVO) {
          this.itemSectionVO = itemSectionVO;
      }


    /**
     * This method set the Item Section and Item type details for
     * the risk details screen.
     */
    @Override
    protected void setItemSection() {
        // The parent's field must point at this action's item section before the parent rebuilds
        // it.
        super.itemSectionVO = itemSectionVO;
        super.setItemSection();
        // Marine, personal accident and workmen's compensation pick their own risk object and
        // class name; for vehicle and other codes the risk object set by the parent is kept.
        char scrCode = screenCd.toCharArray()[0];
        switch (scrCode) {
            case '2':
                itemSectionRiskVO = marineVO;
                itemClass = "marineVO";
                break;

            case '3':
                itemSectionRiskVO = paVO;
                itemClass = "paVO";
                break;

            case '4':
                itemSectionRiskVO = wcVO;
                itemClass = "wcVO";
                break;

            default:
                break;
        }
        // The chosen risk object and the subject matter and coverage lists are attached so the
        // section holds everything the form posted.
        itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
        itemSectionVO.setSubjMatterVOList(subjMatterVOList);
        itemSectionVO.setCoverageVOList((Collection) colCoverageVO);
    }


      /**
       * This method add Deductible Code details in
       * RiskDetails.jsp.
       *
       * @return String()
       */
      public String addDedCode() {
          APXCTXT apxCTXT = getApexContext();
          // Rebuilding the section first keeps the form's other values when the screen returns
          // "input".
          setItemSection();
          DedExcessVO dedExcessVO = new DedExcessVO();
          String strDedCode = req.getParameter("hdnDedCode");
          String strDedCodeDesc = req.getParameter("hdnDedCodeDesc");
          // The description sent by the form is discarded; the code's "DED" lookup decides both
          // validity and the description that is stored.
          strDedCodeDesc = BusinessLogicUtil.getIaxmmccdDetails(strDedCode, "DED", apxCTXT);

          // An empty or null lookup result means the code is not valid, and nothing is added.
          if (strDedCodeDesc != null && !strDedCodeDesc.isEmpty()) {
              if (deductibleExcessVOList == null) {
                  deductibleExcessVOList = new ArrayList();
                  // The first deductible creates the list and gets serial 1.
                  dedExcessVO.setSerialNo(1);
              } else {
                  // Later deductibles get the list size plus one; with 2 rows the new serial is 3,
                  // since Integer.parseInt drops any leading zeros the padding adds.
                  dedExcessVO.setSerialNo(Integer.parseInt(BusinessLogicUtil.prefixZeros((deductibleExcessVOList.size() + 1), 3)));
              }
              dedExcessVO.setDedCode(strDedCode);
              dedExcessVO.setDedCodeDesc(strDedCodeDesc);
              dedExcessVO.setPolNo(itemSectionVO.getPolNo());
              dedExcessVO.setEndtNo(itemSectionVO.getEndtNo());
              dedExcessVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
              dedExcessVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
              deductibleExcessVOList.add(dedExcessVO);
          } else {
              // The list is still attached to the section below, so the existing rows stay on
              // screen with the error.
              addActionError(getText("E_FICUW_230"));
          }

          ((SGItemSectionVO) itemSectionVO).setDeductibleExcessVOList(deductibleExcessVOList);
          return "input";
      }


      /**
           * This method remove Deductible Code details in
         * RiskDetails.jsp.
         *
         * @return forwardString - String
           */
      public String deleteDedCode() {
          setItemSection();

          DedExcessVO dedExcessVO = new DedExcessVO();
          Collection newdeductibleExcessVOList = new ArrayList();

          // Selected codes come from the "optTerm" checkboxes; with none selected nothing is
          // removed. This method assumes deductibleExcessVOList is not null.
          String[] dedCdList = req.getParameterValues("optTerm");
          Iterator iterator = deductibleExcessVOList.iterator();
          while (iterator.hasNext()) {
              dedExcessVO = (DedExcessVO) iterator.next();
              // Every row whose code matches any selected code is marked, so duplicate codes are
              // all removed together.
              for (int i = 0; dedCdList != null && i < dedCdList.length; i++)
                  if (dedExcessVO.getDedCode().equals(dedCdList[i]))
                      newdeductibleExcessVOList.add(dedExcessVO);
          }

          Iterator itr = newdeductibleExcessVOList.iterator();
          while (itr.hasNext()) {
              DedExcessVO nDedExcessVO = (DedExcessVO) itr.next();
              // Rows are removed after the scan so the first iterator is not changed while it
              // runs.
              deductibleExcessVOList.remove(nDedExcessVO);
          }

          // reset the serial numbers
          int i = 1;
          // Remaining rows are renumbered 1, 2, 3… in list order, so removing serial 2 of 3 turns
          // serial 3 into 2.
          Iterator iterator1 = deductibleExcessVOList.iterator();
          while (iterator1.hasNext()) {
              dedExcessVO = (DedExcessVO) iterator1.next();
              dedExcessVO.setSerialNo(Integer.parseInt(BusinessLogicUtil.prefixZeros(i, 3)));
              i++;
          }

          return "input";

      }

      /**
     * @return Collection - deductibleExcessVOList
       */
      public Collection getDeductibleExcessVOList() {
          return deductibleExcessVOList;
      }

      /**
           * @param deductibleExcessVOList - Collection
           */

      public void setDeductibleExcessVOList(Collection deductibleExcessVOList) {
          this.deductibleExcessVOList = deductibleExcessVOList;
      }

      /**
     * @return DedExcessVO - dedExcessVO
       */
      public DedExcessVO getDedExcessVO() {
          return dedExcessVO;
      }

      /**
           * @param dedExcessVO
           */
      public void setDedExcessVO(DedExcessVO dedExcessVO) {
          this.dedExcessVO = dedExcessVO;
      }

    /**
     * This method add Subject Matter details in
     * RiskDetails.jsp.
     *
     * @return forwardString - String
     */
    @Override
    public String addSubjectMatter() {
        // The parent edits its own item section, so this action's copy is handed over before
        // delegating.
        super.setItemSectionVO(itemSectionVO);
        String result = super.addSubjectMatter();
        return result;
    }


      /**
           * This method remove Subject Matter details in
         * RiskDetails.jsp.
         *
         * @return forwardString - String
           */
      @Override
      public String deleteSubjectMatter() {
          super.setItemSectionVO(itemSectionVO);
          String result = super.deleteSubjectMatter();
          return result;
      }


      /**
       * This method add Coverage Loading details in
       * RiskDetails.jsp.
       *
       * @return forwardString - String
           */
      @Override
      public String addCovgLoad() {
          return super.addCovgLoad();
      }

      /**
       * This method remove Coverage Loading details in
       * RiskDetails.jsp.
       *
       * @return forwardString - String
           */
      @Override
      public String deleteLoadCode() {
          return super.deleteLoadCode();
      }

      /**
           * This method is responsible for all the necessary
         * calculation required in marine details.
       *
       * @return forwardString - String
           */
      @Override
      public String doCalculate() {
          return super.doCalculate();
      }


      /**
           * This method calls the Premium Conversion Screen
         * from RiskDetails.jsp screen.
       *
       * @return forwardString - String
           */
      @Override
      public String ShowConvert() {
          return super.ShowConvert();
      }

      /**
       * This method is responsible for adding Risk Location.
       *
       * @return String
       */
      @Override
      public String addRiskLocation() {
          return super.addRiskLocation();
      }

      /**
       * This method is responsible for deleting Risk Location.
       *
       * @return String
       */
      @Override
      public String deleteRiskLocation() {
          return super.deleteRiskLocation();
      }

      //Health Risk details
      @Override
      public String showHealthInsured() {
          return super.showHealthInsured();
      }

      @Override
      public String addInsured() {
          return super.addInsured();
      }

      /**
       * This method is responsible for deleting insured details from the details
       * screen.
       *
       * @return String
       */
      @Override
      public String deleteInsured() {
          return super.deleteInsured();
      }


      /**
       * This method is responsible for edit insured details.
       *
       * @return String
       */
      @Override
      public String editInsured() {
          return super.editInsured();
      }

      /**
       * This method is responsible for fetching insured details.
       *
       * @return String
       */
      @Override
      public String getInsured() {
          return super.getInsured();
      }

      /**
       * This method is responsible for adding beneficiary details.
       *
       * @return String
       */
      @Override
      public String addBeneficiaryDetails() {
          return super.addBeneficiaryDetails();
      }

      /**
       * This method is responsible for deleting beneficiary details.
       *
       * @return String
       */
      @Override
      public String deleteBeneficiaryDetails() {
          return super.deleteBeneficiaryDetails();
      }

      /**
       * This method is responsible for Default Coverage details.
       *
       * @return String
       */
      @Override
      public String doDefautCoverage() {
          return super.doDefautCoverage();
      }

      /**
       * This method is responsible for adding Coverage details.
       *
       * @return String
       */
      @Override
      public String addCoverage() {
          apxCTXT = getApexContext();
          // The context is refreshed and the section rebuilt from the form before the parent adds
          // the coverage.
          super.setItemSectionVO(itemSectionVO);
          setItemSection();
          String returnType = super.addCoverage();
          return returnType;
      }

      /**
       * This method is responsible for deleting Coverage details.
       *
       * @return String
       */
      @Override
      public String deleteCoverage() {
          log.debug("-> deleteCoverage()");
          super.setItemSectionVO(itemSectionVO);
          setItemSection();
          try {
              // The sum-insured flag is recomputed first; if that fails the method returns "error"
              // and the coverage is not deleted.
              String prdCode = itemSectionVO.getIUWP2_SECT_CL();
              SGUnderWrittingService sgUnderWritingService = (SGUnderWrittingService) SGUnderWritingProxy.getBean("SGUnderwritting");
              showCovSI = sgUnderWritingService.countMPCINVCProductCode(prdCode);
          } catch (Exception e) {
              handleException(e);
              log.error(apxCTXT.getWebOprId(), "UW", SGUWConstants.deleteCoverage, e);
              return "error";
          }
          // The deletion itself is left to the parent, once the flag is set.
          String returnType = super.deleteCoverage();
          log.debug("<- deleteCoverage()");
          return returnType;
      }

      /**
       * This is method call the action method for addSectTerms
       *
       * @return String
       */
      public String addSGSectTerms() {
          super.setItemSectionVO(itemSectionVO);

        return super.addSectTerms();
      }

      /**
       * This is method call the action method for addGrpSectTerms
       *
       * @return String
       */
      public String addGrpSGSectTerms() {
          super.setItemSectionVO(itemSectionVO);
          return super.addGrpSectTerms();
      }

      /**
       * This is method call the action method for deleteSectTerms
       *
       * @return String
       */
      public String deleteSGSectTerms() {
          super.setItemSectionVO(itemSectionVO);
          return super.deleteSectTerms();
      }

      //Vehicle Details
      @Override
      public String addDriver() {
          super.setItemSectionVO(itemSectionVO);
          setItemSection();
          // The parent's result is ignored; the screen always comes back as "input".
          super.addDriver();
          return "input";
      }

      @Override
      public String deleteDriver() {
          super.setItemSectionVO(itemSectionVO);
          setItemSection();
          super.deleteDriver();
          return "input";
      }

    public APXCTXT getApxCTXT() {
        return apxCTXT;
    }

    public void setApxCTXT(APXCTXT apxCTXT) {
        this.apxCTXT = apxCTXT;
    }

    /**
         * This method shows the Clause Details in
       * Clause.jsp from the RiskDetails.jsp screen.
       *
       * @return forwardString - String
         */


      public String showTextClause()
      {
          log.debug("-> showTextClause()");
          APXCTXT apxCTXT = getApexContext();
          super.setItemSectionVO(itemSectionVO);
          setItemSection();

          try
          {
              // The clause code comes from a hidden field; with no code the current clause text is
              // left unchanged.
              String clauseCode = req.getParameter("hdnClauseCode");
              log.debug("ClauseCode From Screen::"+clauseCode);
              if (clauseCode != null && !clauseCode.equals(""))
              {
                  UnderWritingService oUnderWritingService = UnderWritingProxy.getUnderWritingService();
                  String clauseDetail = oUnderWritingService.showPolicyTextClause(clauseCode, apxCTXT);
                  log.debug("In showTextClause()sgClauseDetail from DB"+clauseDetail);

                  //below code is added for appending the Clause Details
                  if(((SGItemSectionVO) itemSectionVO).getSGItemSectionClauseVO().getClauseDtl()!= null && !(((SGItemSectionVO) itemSectionVO).getSGItemSectionClauseVO().getClauseDtl()).equals(""))
                    {
                        // When the section already holds clause text, the new clause is appended
                        // after a newline, so pressing twice gives two copies one under the other.
                        clauseDetail = (((SGItemSectionVO) itemSectionVO).getSGItemSectionClauseVO().getClauseDtl()).concat("\n").concat(clauseDetail);
                        log.debug("After Concat::"+clauseDetail);
                        sgItemSectionClauseVO.setClauseDtl(clauseDetail);
                        ((SGItemSectionVO) itemSectionVO).setSGItemSectionClauseVO(sgItemSectionClauseVO);
                      // This path returns before the exit log but has the same "input" result as
                      // the first-clause path.
                      return "input";
                  }
                  // With no earlier text the looked-up clause becomes the whole clause detail.
                  sgItemSectionClauseVO.setClauseDtl(clauseDetail);

                    ((SGItemSectionVO) itemSectionVO).setSGItemSectionClauseVO(sgItemSectionClauseVO);
              }
          }
          catch (Exception e)
          {
              // A failed lookup returns "error" and leaves the clause text unchanged.
              e.printStackTrace();
              return "error";
          }
          log.debug("<-showTextClause()");
          return "input";
      }

      public void setSGVehicleDetails(CoverNoteVehicleVO coverNoteVehicleVO,SGItemSectionVO sgItemSectionVO)
      {
          // Only the INCLUDING text of a cover note vehicle is copied, into textfield4; a null
          // vehicle or value changes nothing.
          if(coverNoteVehicleVO != null)
            {
              if(coverNoteVehicleVO.getINCLUDING() != null)
                sgItemSectionVO.setTextfield4(coverNoteVehicleVO.getINCLUDING());
          }
    }

    public void setSGMarineDetails(CoverNoteMarineVO coverNoteMarineVO,SGItemSectionVO sgItemSectionVO)
    {
        if(coverNoteMarineVO != null)
        {
            if(coverNoteMarineVO.getCONVEYANCE() != null)
                sgItemSectionVO.setTextfield8(coverNoteMarineVO.getCONVEYANCE());

            // Origin and destination codes go onto the marineVO field, so setItemClass must have
            // assigned it for this screen first.
            if(coverNoteMarineVO.getIUWP2_MA_ORG_CD() != null)
                marineVO.setIUWP2_MA_ORG_CD(coverNoteMarineVO.getIUWP2_MA_ORG_CD());

            if(coverNoteMarineVO.getIUWP2_MA_DEST_CD() != null)
                marineVO.setIUWP2_MA_DEST_CD(coverNoteMarineVO.getIUWP2_MA_DEST_CD());
        }
    }

    public String getNewStr() {
        return newStr;
    }

    public void setNewStr(String newStr) {
        this.newStr = newStr;
    }

    public SGItemSectionClauseVO getSGItemSectionClauseVO() {
        return sgItemSectionClauseVO;
    }

    public void setSGItemSectionClauseVO(SGItemSectionClauseVO sgItemSectionClauseVO) {
        this.sgItemSectionClauseVO = sgItemSectionClauseVO;
    }

      public Collection getSGSectionClauseList() {
        return sgSectionClauseList;
    }

    public void setSGSectionClauseList(Collection sgSectionClauseList) {
        this.sgSectionClauseList = sgSectionClauseList;
    }

      /**
       * @return the display
       */
      public boolean isDisplay() {
          return display;
      }

      /**
       * @param display the display to set
       */
      public void setDisplay(boolean display) {
          this.display = display;
      }

      /**
       * @return the staffNoPickList
       */
      public Collection getStaffNoPickList() {
          return staffNoPickList;
    }

      /**
       * @param staffNoPickList the staffNoPickList to set
       */
      public void setStaffNoPickList(Collection staffNoPickList) {
          this.staffNoPickList = staffNoPickList;
      }
    
    public int getShowCovSI() {
    return showCovSI;
  }

public void setShowCovSI(int showCovSI) {
    this.showCovSI = showCovSI;
  }


    /**
     * @return the wcVO
     */
    public WcVO getWcVO() {
        return wcVO;
    }

    /**
     * @param wcVO the wcVO to set
     */
    public void setWcVO(WcVO wcVO) {
        this.wcVO = wcVO;
    }

    /**
     * This method adds Traveller Details in
     * TravellerDetails.jsp
     *
     * @return forwardString - String
     */
    public String addSGTraveller() {
        log.debug("-->addSGTraveller()");
        setItemSection();

        SGTravellerVO sgTravellerVO = new SGTravellerVO();
        int travellerVOSize = 1;
        // A null list makes this a no-op; getSGRiskDetails and the field initialiser normally keep
        // it non-null.
        if (travellerVOList != null) {
            if (!travellerVOList.isEmpty()) {
                travellerVOSize = travellerVOList.size();
                // New travellers are numbered list size plus one, padded to two digits; with 3
                // travellers the new one is "04".
                sgTravellerVO.setTravellerNo(Utils.prefixZeros(travellerVOSize + 1, 2));
            } else {
                // An empty list is replaced by a new one that is also set on the item section, so
                // both refer to the same collection.
                travellerVOList = new ArrayList();
                ((SGItemSectionVO) itemSectionVO).setTravellerVOList(travellerVOList);
                sgTravellerVO.setTravellerNo("01");
            }    
            travellerVOList.add(sgTravellerVO);
        }
        log.debug("<--addSGTraveller()");
        return "input";
    }

    /**
     * This method deletes Traveller Details in
     * TravellerDetails.jsp
     *
     * @return forwardString - String
     */
    public String deleteSGTraveller() {
        log.debug("-->deleteSGTraveller()");
        setItemSection();

        SGTravellerVO sgTravellerVO = null;
        Collection newTravellerVOList = new ArrayList();
        // The traveller numbers to delete come from the "chkDelTraveller" checkboxes; if none are
        // sent nothing is removed, but the remaining rows are still renumbered.
        String[] sTravellerNo = req.getParameterValues("chkDelTraveller");
        log.debug("sTravellerNo : " + sTravellerNo);
        Iterator iterator = travellerVOList.iterator();
        while (iterator.hasNext()) {
            sgTravellerVO = (SGTravellerVO) iterator.next();
            // Every traveller whose number matches a selected value is marked; a traveller with a
            // null number throws NullPointerException when a selection is present.
            for (int i = 0; sTravellerNo != null && i < sTravellerNo.length; i++)
                if (sgTravellerVO.getTravellerNo().equals(sTravellerNo[i]))
                    newTravellerVOList.add(sgTravellerVO);
        }
        Iterator itr = newTravellerVOList.iterator();
        while (itr.hasNext()) {
            SGTravellerVO nTravellerVO = (SGTravellerVO) itr.next();
            // Removal happens after the scan so the first iterator is never changed while it runs.
            travellerVOList.remove(nTravellerVO);
        }
        // Remaining travellers are renumbered "01", "02"… in list order, closing the gaps left by
        // deletions.
        int i = 0;
        Iterator iterator1 = travellerVOList.iterator();
        while (iterator1.hasNext()) {
            sgTravellerVO = (SGTravellerVO) iterator1.next();
            sgTravellerVO.setTravellerNo(Utils.prefixZeros(i + 1, 2));
            i++;
        }

        log.debug("<--deleteSGTraveller()");
        return "input";
    }

    public Collection getTravellerVOList() {
        return travellerVOList;
    }

    public void setTravellerVOList(Collection travellerVOList) {
        this.travellerVOList = travellerVOList;
    }
}
