/*
 * Writes and reads the SG extension tables of the underwriting work file on top of the inherited
 * work-file DAO. Most overrides run the base operation first and then their own statement ids, so
 * base rows exist before the matching SG rows are touched. Item sections are handled by the first
 * character of their class code: '2' marine, '3' PA with trips and travellers, '4' WC, and on
 * write paths '1' for vehicle drivers. Read paths attach the risk, clause text and deductibles
 * found to each SGItemSectionVO. Write paths mostly delete child rows by policy, item and section
 * keys and then insert them again. findUWCompliance builds a separate compliance report for each
 * policy from work and master lookups, document print dates and day counts.
 */
package com.milador.ficsg.uw.dao.ibatis;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.df.client.DFClientProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.CoverageVO;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.MarineClaimsHandlingVO;
import com.milador.fic.uw.vo.MarineVO;
import com.milador.fic.uw.vo.OldPolicyVO;
import com.milador.fic.uw.vo.PaVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.fic.uw.vo.SectionTermsVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.fic.uw.vo.WorkFileVO;
import com.milador.ficsg.uw.dao.SGWorkFileDAO;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;
import com.milador.ficsg.uw.utils.SGBusinessLogicUtil;
import com.milador.ficsg.uw.vo.DedExcessVO;
import com.milador.ficsg.uw.vo.SGCoverageVO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGMarineVO;
import com.milador.ficsg.uw.vo.SGPaVO;
import com.milador.ficsg.uw.vo.SGPolicyVO;
import com.milador.ficsg.uw.vo.SGReportDetailVO;
import com.milador.ficsg.uw.vo.SGWcVO;
import com.milador.ficsg.uw.vo.TripDetailsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Customised DAO implementation for Underwriting module. <br>
 * This class has been modified for all SG work file table related enhancement/customisation.
 * 
 * @see com.milador.ficsg.uw.dao.SGWorkFileDAO
 */
public class SGWorkFileDAOImpl extends WorkFileDAOImpl implements SGWorkFileDAO {
  /**
   * Holds the statement ids used through constants such as DELETEIUWPL2P_SG. It is set once in the
   * constructor and never reassigned, so every method sees the same constants object.
   */
  SGUWSqlConstants sqlConstants = null;

  /**
   * Transient, so it is not written out with the object. Every debug and error line in this class
   * goes through this logger under the "UW" category.
   */
  private transient FICLogger log = FICLogger.getLogger(SGWorkFileDAOImpl.class.getName(), "UW");

  /**
   * Constructor of the class.
   */
  public SGWorkFileDAOImpl() {
    // The proxy result must be an SGUWSqlConstants. Otherwise the cast throws ClassCastException
    // and the DAO cannot be constructed at all.
    sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
  }

  /**
   * Updates Pa fields in WorkFile.
   * 
   * @param oPaVO
   *          PaVO
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#updatePaVO(PaVO)
   */
  public void updatePaVO(PaVO oPaVO) {

    log.debug("------>updatePaVO");
    // The base row is updated first. The SG PA row is then replaced rather than updated, so it
    // always ends up matching the whole VO.
    super.updatePaVO(oPaVO);

    // The delete filter carries only the policy number and the VO's item and section numbers. No
    // endorsement number is set on it.
    FilterVO filterVO = new FilterVO();
    filterVO.setPolNo(oPaVO.getPolNo());
    filterVO.setItemNo(oPaVO.getIUWP2_ITEM_NO());
    filterVO.setSectNo(oPaVO.getIUWP2_SECT_NO());
    delete(sqlConstants.UPDATE_DEL_IUWPL2P_SG, filterVO);
    // Insert follows the delete, so at most the single row built from oPaVO is left for these
    // keys. Swapping the two steps would remove the row just written.
    insert("FICUW_SG_Work.insertToIUWPL2P_SG", oPaVO);
    log.debug("<------updatePaVO");
  }

  /**
   * Deletes the PA record based on policy No and Endorsement No.
   * 
   * @param filterVO
   *          <code> FilterVO </code> object
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#deleteItemPa(FilterVO)
   */
  public void deleteItemPa(FilterVO filterVO) {
    log.debug("------>deleteItemPa");
    super.deleteItemPa(filterVO);
    // Runs after the base delete with the same filter, so both the base and SG PA rows for the
    // policy and endorsement go in one call.
    delete(sqlConstants.DELETEIUWPL2P_SG, filterVO);
    log.debug("<------deleteItemPa");
  }

  /**
   * Deletes the WC record based on policy No and Endorsement No.
   * 
   * @param filterVO
   *          <code> FilterVO </code> object
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#deleteItemWc(FilterVO)
   */
  public void deleteItemWc(FilterVO filterVO) {
    super.deleteItemWc(filterVO);
    // The SG WC rows are removed with the same filter the base delete used.
    delete("FICUW_SG_Work.deleteIUWPL2W_SG", filterVO);
  }

  /**
   * Deletes the Marine record based on policy No and Endorsement No.
   * 
   * @param filterVO
   *          <code> FilterVO </code> object
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#deleteItemMarine(FilterVO)
   */
  public void deleteItemMarine(FilterVO filterVO) {
    super.deleteItemMarine(filterVO);
    // Same pattern as the PA and WC deletes: base marine rows first, then the SG marine rows under
    // the same filter.
    delete("FICUW_SG_Work.deleteIUWPL2M_SG", filterVO);
  }

  /**
   * Returns a PaVo using the filter criteria of Policy No and Endorsement No,Item No and Section No..
   * 
   * @param filterVO
   *          <code> FilterVO </code> object
   * @return <code> PaVO </code> object
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#findPaVO(FilterVO)
   */
  public ItemSectionRiskVO findPaVO(FilterVO filterVO) {
    // Pure delegation to the base lookup. No SG columns are read here; getItemSectionVOList and
    // getItemDetail load the SG PA row separately.
    return super.findPaVO(filterVO);
  }

  /**
   * Inserts PaVO object into WorkFile table
   * 
   * @param paVo
   *          <code> PaVO </code> object
   * 
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#insertWorkPa(PaVO)
   */
  public void insertWorkPa(PaVO paVo) {
    log.debug("------>insertWorkPa");
    super.insertWorkPa(paVo);
    log.debug("<------insertWorkPa");
  }

  /**
   * Updates the Item No in IUWPL2P_SG table corresponding to Pol No, Endt. No, Item No and Sect. No.
   * 
   * @param itemFilterVO
   *          ItemFilterVO
   */
  public void updateItemPa(ItemFilterVO itemFilterVO) {
    log.debug("------>updateItemPa");
    // Unlike updateItemCoverage, the SG row is renumbered before the base row. Both statements
    // take the same ItemFilterVO.
    update(sqlConstants.UPDATEIUWPL2P_SG_ITEMNO, itemFilterVO);
    super.updateItemPa(itemFilterVO);
    log.debug("<------updateItemPa");
  }

  /**
   * Updates the Item No in IUWPL3_SG table corresponding to Pol No, Endt. No, Item No and Sect. No.
   * 
   * @param itemFilterVO
   *          ItemFilterVO
   */
  public void updateItemCoverage(ItemFilterVO itemFilterVO) {
    log.debug("------>updateItemCoverage");
    super.updateItemCoverage(itemFilterVO);
    // Runs after the base coverage renumbering, with the same filter, so the SG coverage rows
    // follow the new item number.
    update(sqlConstants.UPDATEIUWPL3_SG_ITEMNO, itemFilterVO);
    log.debug("<------updateItemCoverage");
  }

  /**
   * Deletes the Coverage record based on policy No and Endorsement No, Item No and Section No.
   * 
   * @param filterVO
   *          <code> FilterVO </code> object
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#deleteItemCoverage(FilterVO)
   */
  public void deleteItemCoverage(FilterVO filterVO) {
    log.debug("------>deleteItemCoverage");
    super.deleteItemCoverage(filterVO);
    // SG coverage rows are deleted by the same policy, endorsement, item and section filter as the
    // base rows.
    delete("FICUW_SG_Work.deleteIuwpl3_sg", filterVO);
    log.debug("<------deleteItemCoverage");
  }

  /**
   * Insert in WorkFile database.
   * 
   * @param itemSectionVO
   *          ItemSectionVO
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#insertWorkCoverage(ItemSectionVO)
   */
  public void insertWorkCoverage(ItemSectionVO itemSectionVO) {
    log.debug("------>insertWorkCoverage");
    super.insertWorkCoverage(itemSectionVO);
    Collection coverageVOList = itemSectionVO.getCoverageVOItems();
    // Inserts one SG coverage row per entry of the section's coverage list. No delete is done
    // first, so calling this twice for the same section adds a second set of rows.
    insertAll("FICUW_SG_Work.insertToIuwpl3_sg", coverageVOList);
    log.debug("<------insertWorkCoverage");
  }

  /* Work Space Section - Start*****************************************/

  /**
   * Returns Collection of <code>SGItemSectionVO </code> with their section clauses.
   * 
   * @param oFilterVO
   *          FilterVO
   * @return Collection
   */
  public Collection findItemsectionVOList(FilterVO oFilterVO) {
    // Enriches the item sections found for the filter with their SG clause text.
    SGItemSectionClauseVO sgItemSectionClauseVO = null;

    SGItemSectionVO sgItemSectionVO = null;

    // Every row must map to an SGItemSectionVO, or the cast in the loop throws.
    Collection itemSectionVOlist = findAll("FICUW_SG_Work.selectIuwpl2i_pKey", oFilterVO);
    Iterator itr = itemSectionVOlist.iterator();
    while (itr.hasNext()) {
      // Fetching the output from list and type casting into SGItemSectionVO
      sgItemSectionVO = (SGItemSectionVO) itr.next();
      // The caller's filter is reused as the clause lookup key. After the loop it holds the item
      // and section numbers of the last row, not the values passed in.
      oFilterVO.setItemNo(sgItemSectionVO.getIUWP2_ITEM_NO());
      oFilterVO.setSectNo(sgItemSectionVO.getIUWP2_SECT_NO());
      sgItemSectionClauseVO = (SGItemSectionClauseVO) findRow("FICUW_SG_Work.SELECTTO_IUWSECTTXTCL_SG", oFilterVO);
      // With no clause row, the section keeps whatever clause VO it was built with. A missing
      // clause is never an error.
      if (sgItemSectionClauseVO != null) {
        sgItemSectionVO.setSGItemSectionClauseVO(sgItemSectionClauseVO);
      }
    }
    return itemSectionVOlist;
  }

  /**
   * Custom enhancement method
   */
  public Collection getTripDetails(FilterVO filterVO) {
    // Returns the trip rows the statement finds for the filter, with no further processing.
    Collection tripDetailsVOList = findAll("FICUW_SG_Work.selecttripdetails", filterVO);
    return tripDetailsVOList;
  }

  /**
   * Custom enhancement method.
   * 
   * @param tripDetailsVOList
   */
  public void saveTripDetails(Collection tripDetailsVOList) {
    // Replaces trip rows. Each VO in the list drives one delete by its own policy and endorsement
    // keys, and then the whole list is inserted.
    TripDetailsVO tripDetailsVO = null;
    // Iterating the list of records
    Iterator it = tripDetailsVOList.iterator();
    // All deletes finish before any insert. VOs sharing keys therefore delete the same rows twice,
    // harmlessly, instead of deleting rows just inserted. A null list throws here.
    while (it.hasNext()) {
      // Fetching the output from list and type casting into TripDetailsVO
      tripDetailsVO = (TripDetailsVO) it.next();
      // Deleting the records from Database
      delete("FICUW_SG_Work.delete_Pol_EndNo_iuwpl2i_trip_sg", tripDetailsVO);
    }
    // An empty list leaves nothing deleted and nothing inserted.
    insertAll("FICUW_SG_Work.insertToiuwpl2i_trip_sg", tripDetailsVOList);
  }

  /**
   * Returns a <code> Collection </code> object of <code> ItemSectionVO </code> objects for the input filter specifying
   * policy number.The input filter is of the type <code> FilterVO </code>. To populate <code> ItemSectionVO </code>
   * object, it also retrieves the <code> ItemSectionRiskVO </code> element of it.
   * 
   * @param filter
   *          <code> FilterVO </code> object
   * @return a <code> Collection </code> object of <code> ItemSectionVO </code> objects
   * 
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#getItemSectionVOList(FilterVO)
   */
  public Collection getItemSectionVOList(FilterVO filter) {
    // invokes WorkFileDAOImpl to get ItemSectionVoList from iuwpl2i table
    Collection itemSectionVOList = super.getItemSectionVOList(filter);
    // Adds the SG risk row, trip and traveller lists and deductibles to each section the base
    // lookup returns.
    SGItemSectionVO itemSectionVO = null;
    Collection tripDetailsVOList = null;
    Collection travellerDetailsVOList = null;
    Collection dedExcessVO = null;

    Iterator itItemSect = itemSectionVOList.iterator();
    while (itItemSect.hasNext()) {
      itemSectionVO = (SGItemSectionVO) itItemSect.next();

      // The caller's filter is overwritten with each section's item and section numbers and is
      // left holding the last section's values.
      filter.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
      filter.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
      // Takes the first character of the class code. A null code throws NullPointerException and
      // an empty one throws StringIndexOutOfBoundsException, so every section must carry a class
      // code.
      char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
      switch (sectClass) {
      case '2':// Marine
        // The found row replaces the section's risk VO even when the query finds nothing, in which
        // case the risk becomes null.
        SGMarineVO sgMarineVO = (SGMarineVO) findRow("FICUW_SG_Work.selectIuwpl2m_pKey_sg", filter);
        itemSectionVO.setItemSectionRiskVO(sgMarineVO);
        break;
      case '3':// pa
        // The trip list is set even when empty, whereas travellers and deductibles are set only
        // when rows exist.
        tripDetailsVOList = findAll("FICUW_SG_Work.selecttripdetails", filter);
        itemSectionVO.setTripDetailsVOList(tripDetailsVOList);
        travellerDetailsVOList = findAll("FICUW_SG_Work.selectIUWPL2P_TRAVELLER_SG", filter);
        if ((travellerDetailsVOList != null) && (travellerDetailsVOList.size() > 0)) {
          itemSectionVO.setTravellerVOList(travellerDetailsVOList);
        }
        SGPaVO sgPaVO = (SGPaVO) findRow("FICUW_SG_Work.selectIuwpl2p_pKey_sg", filter);
        itemSectionVO.setItemSectionRiskVO(sgPaVO);
        break;
      case '4':// wc
        SGWcVO sgWcVO = (SGWcVO) findRow("FICUW_SG_Work.SELECTIUWPL2W_PKEY_SG", filter);
        itemSectionVO.setItemSectionRiskVO(sgWcVO);
        break;
      // Any other class, '1' included, gets no SG risk row here and keeps the risk VO from the
      // base lookup.
      default:

      }
      // Runs for every class. The list is assigned only when non-empty, so a section without rows
      // keeps its earlier deductible list.
      dedExcessVO = findAll("FICUW_SG_Work.SELECTIUWP2LDED", filter);
      if (!dedExcessVO.isEmpty()) {
        itemSectionVO.setDeductibleExcessVOList(dedExcessVO);
      }
    }
    // returns the out put list
    return itemSectionVOList;
  }

  /**
   * Insert in WorkFile database
   * <p>
   * The <code> Marine </code>, <code> WC </code>, <code> PA </code> and Trip detail held by <code> ItemSectionVO </code>
   * share an one-to-one relationships. However these details should be inserted in the relevant work tables. So, this
   * enhancement restores appropriate <code> ISRVOs </code> into Collection and inserts the details.
   * <p>
   * For each <code> ItemSectionVO </code> object, the <code> Marine </code> or <code> WC </code> or <code> PA </code>
   * and Trip detail in it is inserted either into IUWPL2M_SG or IUWPL2W_SG or IUWPL2P_SG and Trip detail accordingly.
   * 
   * @param itemSectionVOItems
   *          Collection of <code> ItemSectionVO </code> objects
   * @see com.milador.fic.uw.dao.ibatis.WorkFileDAOImpl#insertToItemSection(Collection)
   */
  public void insertToItemSection(Collection itemSectionVOItems) {
    // After the base insert, the SG item rows for the whole collection are written in one batch.
    // Each section then gets its clause text, class-specific risk rows, coverages, deductibles and
    // section terms.
    super.insertToItemSection(itemSectionVOItems);

    insertAll("FICUW_SG_Work.insertToiuwpl2i_sg", itemSectionVOItems);
    SGItemSectionClauseVO sgItemSectionClauseVO = null;
    SGItemSectionVO itemSectionVO = null;
    Collection tripDetailsVOList = null;
    ItemSectionRiskVO itemSectionRiskVO = null;
    Collection dedExcessVOList = null;
    Collection coverageVoList = null;
    DedExcessVO dedExcessVo = null;
    SGCoverageVO sgCovVo = null;
    boolean mpcCovCode = false;
    Collection mpcCode = null;
    // Every element must be an SGItemSectionVO. The cast fails on a plain base section.
    Iterator itr = itemSectionVOItems.iterator();
    while (itr.hasNext()) {
      itemSectionVO = (SGItemSectionVO) itr.next();
      itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();
      sgItemSectionClauseVO = (SGItemSectionClauseVO) itemSectionVO.getSGItemSectionClauseVO();
      // Clause text is replaced by a delete followed by an insert. Sections without a clause VO
      // leave any existing clause row as it is.
      if (sgItemSectionClauseVO != null) {
        delete("FICUW_SG_Work.DELETETO_IUWSECTTXTCL_SG", sgItemSectionClauseVO);
        insert("FICUW_SG_Work.INSERTTO_IUWSECTTXTCL_SG", sgItemSectionClauseVO);
      }
      // Same first-character rule as on the read path: a null or empty class code throws before
      // any class-specific row is written.
      char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
      switch (sectClass) {
      case '1':// Vehicle
        // The risk VO must be a VehicleVO. Its driver list is inserted as given, without the key
        // stamping that updateSGVehicleVO does.
        VehicleVO vehicleVo = (VehicleVO) itemSectionRiskVO;
        insertWorkDriverSG(vehicleVo);
        break;
      case '2':// Marine
        SGMarineVO sgMarineVO = (SGMarineVO) itemSectionRiskVO;
        insert("FICUW_SG_Work.INSERTTO_IUWPL2M_SG", sgMarineVO);
        break;
      case '3':// pa
        tripDetailsVOList = itemSectionVO.getTripDetailsVOList();
        // Trip rows are inserted only when the list is non-empty. Travellers are always deleted
        // and re-inserted through insertSGTravellerDetails.
        if ((tripDetailsVOList != null) && (tripDetailsVOList.size() != 0)) {
          insertAll("FICUW_SG_Work.insertToiuwpl2i_trip_sg", tripDetailsVOList);
        }
        insertSGTravellerDetails(itemSectionVO);
        SGPaVO sgPaVO = (SGPaVO) itemSectionRiskVO;
        // Before insert, a PA risk always becomes related to its own item number. Family grouping
        // is then set up separately by populateStaffItemSeqNo and relItemReOrdering.
        sgPaVO.setIUWP2_PA_RELEATEDITEMNO(sgPaVO.getIUWP2_ITEM_NO());
        insert("FICUW_SG_Work.insertToIUWPL2P_SG", sgPaVO);
        break;
      case '4':// wc
        SGWcVO sgWcVO = (SGWcVO) itemSectionRiskVO;
        insert("FICUW_SG_Work.INSERTTOIUWPL2W_SG", sgWcVO);
        break;
      default:
      }
      // Counts rows for the section class. A null count would throw when it is unboxed to int.
      int showCovSI = ((Integer) this.findRow("FICUW_SG_Setup.count_MPCINVCProductCode", itemSectionVO
          .getIUWP2_SECT_CL()));
      // Takes every character from index 14 on. For a 16-character policy number ending "00" this
      // yields "00"; a number shorter than 14 characters throws.
      String polLastno = itemSectionVO.getPolNo().substring(14);
      // Either condition takes the plain path: the SG coverages for the policy, item and section
      // are deleted and the current coverage list is inserted unchanged.
      if (polLastno.equals("00") || (showCovSI == 0)) {
        FilterVO oFilterVO = new FilterVO();
        oFilterVO.setPolNo(itemSectionVO.getPolNo());
        oFilterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
        oFilterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
        delete("FICUW_SG_Work.deleteIuwpl3_sg", oFilterVO);
        insertAll("FICUW_SG_Work.insertToIuwpl3_sg", itemSectionVO.getCoverageVOItems());

      } else {
        // Renewal: shift the yearly sums insured forward by one year
        coverageVoList = itemSectionVO.getCoverageVOItems();
        // Each yearly value moves down one slot: for example YR2_SI 100 and YR3_SI 110 become
        // INCR_SI 100 and YR2_SI 110. YR8_SI is not cleared, so it ends up in both YR7_SI and
        // YR8_SI.
        if (coverageVoList != null) {
          Iterator itrCov = coverageVoList.iterator();
          while (itrCov.hasNext()) {
            sgCovVo = (SGCoverageVO) itrCov.next();
            sgCovVo.setIUWP3_INCR_SI(sgCovVo.getIUWP3_YR2_SI());
            sgCovVo.setIUWP3_YR2_SI(sgCovVo.getIUWP3_YR3_SI());
            sgCovVo.setIUWP3_YR3_SI(sgCovVo.getIUWP3_YR4_SI());
            sgCovVo.setIUWP3_YR4_SI(sgCovVo.getIUWP3_YR5_SI());
            sgCovVo.setIUWP3_YR5_SI(sgCovVo.getIUWP3_YR6_SI());
            sgCovVo.setIUWP3_YR6_SI(sgCovVo.getIUWP3_YR7_SI());
            sgCovVo.setIUWP3_YR7_SI(sgCovVo.getIUWP3_YR8_SI());
          }

        }

        // Runs the renewal statement once per shifted coverage before the SG coverage rows are
        // deleted and re-inserted with the same shifted values.
        insertAll("FICUW_SG_Work.updateToIuwpl3_Renewal_SI", itemSectionVO.getCoverageVOItems());
        FilterVO oFilterVO = new FilterVO();
        oFilterVO.setPolNo(itemSectionVO.getPolNo());
        oFilterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
        oFilterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
        delete("FICUW_SG_Work.deleteIuwpl3_sg", oFilterVO);
        insertAll("FICUW_SG_Work.insertToIuwpl3_sg", itemSectionVO.getCoverageVOItems());

      }
      // Each deductible is stamped with the section's policy, endorsement and item numbers before
      // insert. The section number is not stamped here, so each deductible keeps its own.
      dedExcessVOList = itemSectionVO.getDeductibleExcessVOList();
      if (dedExcessVOList != null) {
        Iterator itrDed = dedExcessVOList.iterator();
        while (itrDed.hasNext()) {
          dedExcessVo = (DedExcessVO) itrDed.next();
          dedExcessVo.setPolNo(itemSectionVO.getPolNo());
          dedExcessVo.setEndtNo(itemSectionVO.getEndtNo());
          dedExcessVo.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
          dedExcessVo.setEndtNo(itemSectionVO.getEndtNo());
        }
        // Rows are inserted without first deleting earlier ones for the section. updateDeductibles
        // is the path that replaces them.
        insertAll("FICUW_SG_Work.INSERTOIUWPL2DED", dedExcessVOList);
      }
      // Section terms take the section's keys the same way.
      Iterator itrTerm = itemSectionVO.getSectionTermsVOList().iterator();
      while (itrTerm.hasNext()) {
        SectionTermsVO sectionTermsVO = (SectionTermsVO) itrTerm.next();
        sectionTermsVO.setPolNo(itemSectionVO.getPolNo());
        sectionTermsVO.setEndtNo(itemSectionVO.getEndtNo());
        sectionTermsVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
      }
      // Uses the base namespace statement, so section terms go to the shared work table rather
      // than an SG one.
      insertAll("FICUW_Work.insertSectionTerm", itemSectionVO.getSectionTermsVOList());
    }
    // inserted into WorkFile database end_
  }

  /**
   * custom enhancement for insert Driver details into WorkFile with renewal
   * 
   * @param vehicleVo
   */
  public void insertWorkDriverSG(VehicleVO vehicleVo) {
    // Inserts the vehicle's drivers exactly as they are, with their existing key fields.
    insertAll(sqlConstants.INSERTTOIUWPLDR_SG, vehicleVo.getDriverVOList());
  }

  /**
   * Customised for Marine
   * 
   * @param itemSectionVOList
   * @return
   */
  private Collection getSGWorkItemSectionVoList(Collection itemSectionVOList) {
    // Loads the SG marine row for each marine section, class '2', and attaches claims-handling
    // party details to it. Sections of other classes pass through unchanged.
    log.debug("-> getSGWorkItemSectionVoList()");
    SGItemSectionVO itemSectionVO = null;
    PartyVO partyVO = null;
    // One filter is reused for all sections. Its policy, endorsement, item and section are fully
    // reset on each pass.
    FilterVO filter = new FilterVO();
    MarineClaimsHandlingVO marineClaimsHandlingVO = new MarineClaimsHandlingVO();
    ItemSectionRiskVO itemSectionRiskVO = null;
    Iterator itItemSect = itemSectionVOList.iterator();
    while (itItemSect.hasNext()) {
      itemSectionVO = (SGItemSectionVO) itItemSect.next();
      filter.setPolNo(itemSectionVO.getPolNo());
      filter.setEndtNo(itemSectionVO.getEndtNo());
      filter.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
      filter.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
      log.debug("policy No ------> " + filter.getPolNo() + "EndtNo -------> " + filter.getEndtNo() + "Item No -------> "
          + filter.getItemNo() + "Section No--->" + filter.getSectNo());
      char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
      log.debug("Section Class" + sectClass);
      switch (sectClass) {
      case '2':
        // The found row, or null, always replaces the section's risk VO at the end of this case.
        itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Work.selectIuwpl2m_pKey_sg", filter);
        SGMarineVO sgMarineVO = (SGMarineVO) itemSectionRiskVO;
        log.debug("sgMarineVO from ItemSectionRiskVO " + sgMarineVO);
        if (sgMarineVO != null) {
          try {
            // The party is looked up only when the claims party code is non-blank after trimming.
            if (sgMarineVO.getIUWP2_MA_CLMP_CD() != null
                && !"".equalsIgnoreCase(sgMarineVO.getIUWP2_MA_CLMP_CD().trim())) {
              partyVO = BusinessLogicUtil.getPartyVO(sgMarineVO.getIUWP2_MA_CLMP_CD());
            }
            // Only a found party copies name, four address lines, phone and fax into the handling
            // VO.
            if (partyVO != null) {
              log.debug("partyVO.getName() " + partyVO.getName() + "");
              log.debug("partyVO.getAddressLine1() " + partyVO.getAddressLine1() + "");
              log.debug("partyVO.getAddressLine2() " + partyVO.getAddressLine2() + "");
              log.debug("partyVO.getAddressLine3() " + partyVO.getAddressLine3() + "");
              log.debug("partyVO.getAddressLine4() " + partyVO.getAddressLine4() + "");
              log.debug("partyVO.getMailingPhone() " + partyVO.getMailingPhone() + "");
              log.debug("partyVO.getMailingFax() " + partyVO.getMailingFax() + "");
              marineClaimsHandlingVO.setName(partyVO.getName());
              marineClaimsHandlingVO.setAddrLine1(partyVO.getAddressLine1());
              marineClaimsHandlingVO.setAddrLine2(partyVO.getAddressLine2());
              marineClaimsHandlingVO.setAddrLine3(partyVO.getAddressLine3());
              marineClaimsHandlingVO.setAddrLine4(partyVO.getAddressLine4());
              marineClaimsHandlingVO.setPhone(partyVO.getMailingPhone());
              marineClaimsHandlingVO.setFax(partyVO.getMailingFax());
            }
          } catch (RefreshException re) {
            log.error("Error While getting Claim Handling details", "Invalid party code" + sgMarineVO.getIUWP2_MA_CLMP_CD(), re);
          } catch (Exception e) {
            log.error("Error While getting Claim Handling details", "Invalid party code" + sgMarineVO.getIUWP2_MA_CLMP_CD(), e);
          }
          log.debug("marineClaimsHandlingVO " + marineClaimsHandlingVO);
          sgMarineVO.setMarineClaimsHandlingVO(marineClaimsHandlingVO);
        }
        log.debug("sgMarineVO after setting claimsHandlingVO" + sgMarineVO);
        itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
        break;
      default:
        break;
      }
    }
    log.debug("<- getSGWorkItemSectionVoList()");
    return itemSectionVOList;
  }

  /**
   * Builds compliance report rows for each policy the work query returns. UWDR is always added;
   * UWDP and UWDD only for a last digit of 0; UWRP and UWRN only for any other last digit; UWRC
   * whenever a dispatch row is found. Any exception is logged and the rows built so far are
   * returned.
   */
  public Collection findUWCompliance(FilterVO sgfilterVO) {
        // Holiday counts, allowed-day lookups and the UWRC dispatch row go through the proxy's
        // DAO, while activity names and document templates go through this instance.
        SGWorkFileDAO sgWorkFileDAO = (SGWorkFileDAO) UnderWritingProxy.getWorkFileDao();
        List compList = new ArrayList();
        List compDetails = new ArrayList();
        // The print server client supplies each policy's first printed date for the document
        // template found.
        DFClientProxy fPrintServer = new DFClientProxy();
        try {
          compList = (java.util.List) findAll("FICUW_SG_Work.selectuwComplianceW", sgfilterVO);
          if ((compList.size() != 0) && (compList != null)) {
            for (int i = 0; i < compList.size(); i++) {
              SGReportDetailVO listReportFilterVO = (SGReportDetailVO) compList.get(i);
              SGReportDetailVO nReportDetailVO = null;
              String activity = "";
              int noOfEventDays = 0;
              int holidays = 0;
              long noOfDays = 0;
              long weekEndsCount = 0;
              Date activityDate = null;
              String partyType = "";
              String eventType = "";
             
              Date expDate = null;
              Date docfirstORrenewalPrintDate = null;
              Date docfirstORrenewalDispatchDate = null;
              
              // Parses every character from index 15 on. For a 16-character number ending '3' this
              // gives 3. A non-digit throws NumberFormatException, which ends the whole report at
              // the outer catch.
              Integer lastDigit = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
                           
              // A zero last digit selects the UWDP document type and any other value UWRP.
              // getDocTemplate reads this type to choose its document codes.
              if(lastDigit == 0){
                listReportFilterVO.setDocIdType("UWDP");
              }
              else{
                listReportFilterVO.setDocIdType("UWRP");
              }
              String docTemplate = getDocTemplate(listReportFilterVO);
              // Without a template the print date stays null. The printed row is then never added,
              // and a renewal row's activity date is null.
              if(docTemplate != null){
                // The document key is the policy number and endorsement number joined with no
                // separator.
                docfirstORrenewalPrintDate = fPrintServer.getFirstPrintedDate(listReportFilterVO.getPolNo() + listReportFilterVO.getEndtNo(), docTemplate);
              }
              expDate = listReportFilterVO.getExpiryDate();
              docfirstORrenewalDispatchDate = listReportFilterVO.getDocDispatchDate();
              
              //Policy Work Received Date
              nReportDetailVO = new SGReportDetailVO();
              lastDigit = Integer.parseInt(listReportFilterVO.getPolNo().substring(15));
              nReportDetailVO.setActivityDate(listReportFilterVO.getDocReceivedDate());
              nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
              nReportDetailVO.setEventToDate(listReportFilterVO.getDocReceivedDate());
              partyType = listReportFilterVO.getPersCorp();
              activity = "UWDR" ;
              String act = (String) findRow("FICUW_SG_Work.selectWorkActivityCompliance", activity);
              nReportDetailVO.setActivity(act);
              nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
              nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
              nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());    
              nReportDetailVO.setNoOfDays("-");
              nReportDetailVO.setRemarks("-");
              nReportDetailVO.setDispatchMode("-");
              compDetails.add(nReportDetailVO);
              //Document Printed Date
              nReportDetailVO = new SGReportDetailVO();
              activity = "UWDP";                     
              String act1 = (String) findRow("FICUW_SG_Work.selectWorkActivityCompliance", activity);
              nReportDetailVO.setActivity(act1);
              nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
              nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
              nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
              // Counts working days from received to first print. noOfDays is dateDiff minus
              // weekends; holidays are found by a query on this row, so its event from and to
              // dates are set first.
              if(lastDigit == 0) {
                nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
                nReportDetailVO.setEventToDate(docfirstORrenewalPrintDate);
                holidays = (Integer) sgWorkFileDAO.findRow("FICUW_SG_Work.select_holiday", nReportDetailVO);
                noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), docfirstORrenewalPrintDate);
                weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), docfirstORrenewalPrintDate);
                noOfDays -= weekEndsCount;
                nReportDetailVO.setNoOfDays(noOfDays + "");
                eventType = "UWDR|UWDP|" + partyType ;
                // The allowed days are keyed by "UWDR|UWDP|" plus the party type. A missing entry
                // makes parseInt throw, which ends the report.
                String eventDays = (String) sgWorkFileDAO.findRow("FICUW_SG_Master.iaxmcompliance", eventType);
                nReportDetailVO.setNoOfEventDaysallows(eventDays);
                noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
                // Worked case: dateDiff 10, weekends 4, holidays 1 gives 6 days shown and 5
                // compared. With 5 days allowed this is Compliant, since 5 is not above 5 and not
                // 0. Zero compared days shows "-" in place of a count.
                if ((noOfDays-holidays) > noOfEventDays)
                  nReportDetailVO.setRemarks("Non-Compliant");
                else if ((noOfDays-holidays) == 0 )
                  {
                  nReportDetailVO.setRemarks("-");
                  nReportDetailVO.setNoOfDays("-");
                  }
                else
                  nReportDetailVO.setRemarks("Compliant");   
               
                nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
                nReportDetailVO.setDispatchMode("-");
                nReportDetailVO.setActivityDate(docfirstORrenewalPrintDate);
                // The printed row is added only when a print date exists, even though its remarks
                // were worked out above.
                if(docfirstORrenewalPrintDate != null)
                compDetails.add(nReportDetailVO);
              }
              else{
                // In this branch the row is filled but never added to the report, because
                // activityDate is null.
                nReportDetailVO.setActivityDate(activityDate);
                nReportDetailVO.setRemarks("-");
                nReportDetailVO.setNoOfDays("-");
                nReportDetailVO.setDispatchMode("-");
              }
              //Document Dispatched Date
              nReportDetailVO = new SGReportDetailVO();
              activity = "UWDD";                     
              String act2 = (String) findRow("FICUW_SG_Work.selectWorkActivityCompliance", activity);
              nReportDetailVO.setActivity(act2);
              nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
              nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
              nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
              if(lastDigit == 0) {
                // Counts working days from received to dispatch the same way as the printed row,
                // using the "UWDR|UWDD|" allowed-day key.
                nReportDetailVO.setActivityDate(listReportFilterVO.getDocDispatchDate());
                nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
            nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
            nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
            holidays = (Integer) sgWorkFileDAO.findRow("FICUW_SG_Work.select_holiday", nReportDetailVO);
            noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), listReportFilterVO.getDocDispatchDate());
            weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), listReportFilterVO.getDocDispatchDate());
            noOfDays -= weekEndsCount;
            nReportDetailVO.setNoOfDays(noOfDays + "");
              
            eventType = "UWDR|UWDD|" + partyType;
            String eventDays = (String) sgWorkFileDAO.findRow("FICUW_SG_Master.iaxmcompliance", eventType);
                nReportDetailVO.setNoOfEventDaysallows(eventDays);
                noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
                // As for the printed row, holidays are subtracted only for this comparison.
                if ((noOfDays-holidays) > noOfEventDays)
                  nReportDetailVO.setRemarks("Non-Compliant");
                else if ((noOfDays-holidays) == 0)
          {
              nReportDetailVO.setRemarks("-");
              nReportDetailVO.setNoOfDays("-");
          }
          else
                  nReportDetailVO.setRemarks("Compliant");
          
                // After the day count the event from date is reset to the dispatch date, and the
                // policy's dispatch mode is copied in.
                nReportDetailVO.setEventFromDate(listReportFilterVO.getDocDispatchDate());
                nReportDetailVO.setDispatchMode(listReportFilterVO.getDispatchMode());
            if(nReportDetailVO.getActivityDate()!= null)
                compDetails.add(nReportDetailVO);
          }
          else{
            // This row is also left out of the report. Only the branch above adds a dispatched
            // row.
            nReportDetailVO.setActivityDate(activityDate);
            nReportDetailVO.setEventFromDate(activityDate);
            nReportDetailVO.setEventToDate(activityDate);
            nReportDetailVO.setRemarks("-");
            nReportDetailVO.setNoOfDays("-");
            nReportDetailVO.setDispatchMode("-");
          }
              //Renewal of Cover Note
              nReportDetailVO = new SGReportDetailVO();
              activity = "UWRP";                     
              String act3 = (String) findRow("FICUW_SG_Work.selectWorkActivityCompliance", activity);
              nReportDetailVO.setActivity(act3);
              nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
              nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
              nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
              nReportDetailVO.setDispatchMode("-");
              // For a renewal the days run from expiry to first print. Holidays and weekends are
              // both subtracted from the days shown, and the same figure is compared.
              if(lastDigit != 0) {
          nReportDetailVO.setActivityDate(docfirstORrenewalPrintDate);
            nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
            holidays = (Integer) sgWorkFileDAO.findRow("FICUW_SG_Work.select_holiday", nReportDetailVO);
            // Worked case: dateDiff 20, holidays 2, weekends 6 gives 12. That is Non-Compliant
            // when fewer than 12 days are allowed under the "UWDD|UWRC|" key.
            noOfDays = SGBusinessLogicUtil.dateDiff(expDate, docfirstORrenewalPrintDate);
            noOfDays -= (long) holidays;
            weekEndsCount = SGBusinessLogicUtil.weekEndsCount(expDate, docfirstORrenewalPrintDate);
            noOfDays -= weekEndsCount;
            nReportDetailVO.setNoOfDays(noOfDays + "");
            eventType = "UWDD|UWRC|" + partyType;
            String eventDays = (String) sgWorkFileDAO.findRow("FICUW_SG_Master.iaxmcompliance", eventType);
                nReportDetailVO.setNoOfEventDaysallows(eventDays);
                noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
                if (noOfDays > noOfEventDays)
                  nReportDetailVO.setRemarks("Non-Compliant");
                else if (noOfDays == 0)
          {
              nReportDetailVO.setRemarks("-");
              nReportDetailVO.setNoOfDays("-");
          }
          else
                  nReportDetailVO.setRemarks("Compliant");
          
                nReportDetailVO.setEventFromDate(listReportFilterVO.getDocDispatchDate());
              // Added only when a print date was found, since that date is the activity date.
              if(nReportDetailVO.getActivityDate()!= null)
                compDetails.add(nReportDetailVO);
          }
          else{
            nReportDetailVO.setActivityDate(activityDate);
            nReportDetailVO.setRemarks("-");
            nReportDetailVO.setNoOfDays("");
          }
              //Renewal Notice Dispatch date
              nReportDetailVO = new SGReportDetailVO();
              activity = "UWRN";                     
              String act4 = (String) findRow("FICUW_SG_Work.selectWorkActivityCompliance", activity);
              nReportDetailVO.setActivity(act4);
              nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
              nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
              nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
              if(lastDigit != 0) {
                // The activity date is the received date, so this row is added whenever the policy
                // has a received date.
                nReportDetailVO.setActivityDate(listReportFilterVO.getDocReceivedDate());
                nReportDetailVO.setDispatchMode(listReportFilterVO.getDispatchMode());
                nReportDetailVO.setEventToDate(listReportFilterVO.getDocDispatchDate());
                Date expDateRN = null;
                eventType = "UWRN|UWRN|" + partyType;
                String eventDays = (String) sgWorkFileDAO.findRow("FICUW_SG_Master.iaxmcompliance", eventType);
                nReportDetailVO.setNoOfEventDaysallows(eventDays);
                noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
            
                // The comparison date comes from the expiry date and the allowed days for
                // "UWRN|UWRN|". It also becomes the row's event-to date before the holiday query.
                expDateRN = SGBusinessLogicUtil.expDateDiff(expDate, noOfEventDays);
                nReportDetailVO.setEventToDate(expDateRN);
                holidays = (Integer) sgWorkFileDAO.findRow("FICUW_SG_Master.select_holiday", nReportDetailVO);
                // Days from dispatch to that date, less holidays and weekends, are shown only. The
                // remark depends solely on whether the date falls after the dispatch date.
                noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocDispatchDate(), expDateRN);
                noOfDays -= (long) holidays;
                weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocDispatchDate(), expDateRN);
                noOfDays -= weekEndsCount;
            nReportDetailVO.setNoOfDays(noOfDays + "");
                // A comparison date later than the dispatch date is Non-Compliant, and any other
                // date is Compliant. This row never shows "-" as its remark.
                if (expDateRN.after(listReportFilterVO.getDocDispatchDate()))
                  nReportDetailVO.setRemarks("Non-Compliant");
                else
                  nReportDetailVO.setRemarks("Compliant");   
          
                nReportDetailVO.setEventFromDate(listReportFilterVO.getDocDispatchDate());
              if(nReportDetailVO.getActivityDate()!= null)
                compDetails.add(nReportDetailVO);
          }
          else{
            nReportDetailVO.setActivityDate(activityDate);
            nReportDetailVO.setDispatchMode("-");
            nReportDetailVO.setNoOfDays("-");
            nReportDetailVO.setRemarks("-");       
          }
              //Renewal Offer Cancellation/Change Date
              nReportDetailVO = new SGReportDetailVO();
              activity = "UWRC";                     
              String act5 = (String) findRow("FICUW_SG_Work.selectWorkActivityCompliance", activity);
              nReportDetailVO.setActivity(act5);
              nReportDetailVO.setPolNo(listReportFilterVO.getPolNo());
              nReportDetailVO.setProdCode(listReportFilterVO.getProdCode());
              nReportDetailVO.setClientCode(listReportFilterVO.getClientCode());
              // The endorsement number is set because this row is the lookup key for the dispatch
              // query below.
              nReportDetailVO.setEndtNo(listReportFilterVO.getEndtNo());
              SGReportDetailVO sgReportFilter = new SGReportDetailVO();                   
              // Only when a dispatch row is found does the UWRC row get dates, days and remarks
              // and join the report.
              sgReportFilter = (SGReportDetailVO) sgWorkFileDAO.findRow("FICUW_SG_Master.selectDocDispDate", nReportDetailVO);
              if(sgReportFilter != null){       
                nReportDetailVO.setDispatchMode(sgReportFilter.getDispatchMode());
                nReportDetailVO.setActivityDate(sgReportFilter.getActivityDate());
                nReportDetailVO.setEventFromDate(listReportFilterVO.getDocReceivedDate());
            nReportDetailVO.setEventToDate(sgReportFilter.getActivityDate());
            holidays = (Integer) sgWorkFileDAO.findRow("FICUW_SG_Master.select_holiday", nReportDetailVO);
            // Days run from received to the found activity date, less holidays and weekends. That
            // same figure is compared with the "UWDR|UWRC|" allowance, with 0 shown as "-".
            noOfDays = SGBusinessLogicUtil.dateDiff(listReportFilterVO.getDocReceivedDate(), nReportDetailVO.getActivityDate());
                noOfDays -= (long) holidays;
                weekEndsCount = SGBusinessLogicUtil.weekEndsCount(listReportFilterVO.getDocReceivedDate(), nReportDetailVO.getActivityDate());
                noOfDays -= weekEndsCount;
                nReportDetailVO.setNoOfDays(noOfDays + "");
                eventType = "UWDR|UWRC|" + partyType;
                String eventDays = (String) sgWorkFileDAO.findRow("FICUW_SG_Master.iaxmcompliance", eventType);
                nReportDetailVO.setNoOfEventDaysallows(eventDays);
                noOfEventDays = Integer.parseInt(nReportDetailVO.getNoOfEventDaysallows());
                if (noOfDays > noOfEventDays)
                  nReportDetailVO.setRemarks("Non-Compliant");
                else if (noOfDays == 0)
          {
              nReportDetailVO.setRemarks("-");
              nReportDetailVO.setNoOfDays("-");
          }
          else
                  nReportDetailVO.setRemarks("Compliant");
          
              // Added without an activity-date check, unlike the dispatched, renewal and notice
              // rows.
              compDetails.add(nReportDetailVO);
              }
              else{
                nReportDetailVO.setDispatchMode("-");
                nReportDetailVO.setActivityDate(activityDate);
                nReportDetailVO.setRemarks("-");       
                nReportDetailVO.setNoOfDays("-");
              }
            }
          }
        }
        catch (Exception e) {
          // The message is logged and the partly built list is still returned, so a failure for
          // one policy drops that policy's remaining rows and every policy after it.
          log.error("Exception", "Error Occured while generating the Report for refundPremiumList", e);
        }
        return compDetails;	  
  }
  public String findCompHouseInfo(FilterVO filterVO) {
    // Returns the single text value the statement selects for the filter, or null when there is no
    // row.
    return ((String) findRow("FICUW_SG_Work.selectToiuwpl1a_SG_CompHouse", filterVO));
  }
  public void updateCompHouseInfo(PolicyVO policyVO) {
    // Writes the company house field of the SG policy header from the policy VO.
    update("FICUW_SG_Work.updateTo_IUWPL1A_SG_CompHouse", policyVO);
  }  
  
  /**
   * @param oItemsectionVO
   */
  private void updateDeductibles(ItemSectionVO oItemsectionVO) {
    // Replaces a section's deductibles: all SG deductible rows for its policy, endorsement, item
    // and section are deleted, then the VO's list is inserted as given. The oItemsectionVO must be
    // an SGItemSectionVO for the cast.
    log.debug("->updateDeductibles();");
    FilterVO oFilterVO = new FilterVO();
    Collection dedExcessVOList = ((SGItemSectionVO) oItemsectionVO).getDeductibleExcessVOList();
    oFilterVO.setPolNo(oItemsectionVO.getPolNo());
    oFilterVO.setEndtNo(oItemsectionVO.getEndtNo());
    oFilterVO.setItemNo(oItemsectionVO.getIUWP2_ITEM_NO());
    oFilterVO.setSectNo(oItemsectionVO.getIUWP2_SECT_NO());
    log.debug("Item No." + oItemsectionVO.getIUWP2_ITEM_NO(), "Sect.No" + oItemsectionVO.getIUWP2_SECT_NO());
    delete("FICUW_SG_Work.DELETEIUWPL2DED", oFilterVO);
    insertAll("FICUW_SG_Work.INSERTOIUWPL2DED", dedExcessVOList);
    log.debug("<-updateDeductibles();");
  }
  
  //marine
  public void updateSGMarineVO(SGMarineVO sgMarineVO) {
    // Updates the SG marine row in place. insertBuiltPolicy, saveRiskDetails and updateItemSection
    // reach the marine table through this method.
    update("FICUW_SG_Work.UPDATEIUWPL2M_SG", sgMarineVO);
  }
  ;
  
  public void deleteCoverageVOList(FilterVO oFilterVO) {
    log.debug("------>deleteCoverageVOList");
    // Base coverage rows are deleted first, then the SG coverage rows under the same filter.
    super.deleteCoverageVOList(oFilterVO);
    delete("FICUW_SG_Work.deleteIuwpl3_sg", oFilterVO);
    log.debug("<------deleteCoverageVOList");
  }

  public Collection getItemDetail(FilterVO filterVO) {
    // Enriches each section from the base item detail with SG clause text, risk rows, trips,
    // travellers and deductibles, like getItemSectionVOList. It overwrites the caller filter's
    // item and section numbers, which are left holding the last section's values.
    Collection colItemSectionList = super.getItemDetail(filterVO);
    SGItemSectionVO oItemSectionVO = null;
    ItemSectionRiskVO oItemSectionRiskVO = null;

    Collection tripDetailsVOList = null;
    Collection travellerDetailsVOList = null;
    Collection dedExcessVO = null;
    SGItemSectionClauseVO sgItemSectionClauseVO = null;
    Iterator it = colItemSectionList.iterator();

    while (it.hasNext()) {

      oItemSectionVO = (SGItemSectionVO) it.next();
      // A null or empty class code throws here, before any lookup for that section.
      char classCode = oItemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);
      filterVO.setItemNo(oItemSectionVO.getIUWP2_ITEM_NO());
      filterVO.setSectNo(oItemSectionVO.getIUWP2_SECT_NO());
      sgItemSectionClauseVO = (SGItemSectionClauseVO) findRow("FICUW_SG_Work.SELECTTO_IUWSECTTXTCL_SG", filterVO);
      if (sgItemSectionClauseVO != null) {
        oItemSectionVO.setSGItemSectionClauseVO(sgItemSectionClauseVO);
      }
      switch (classCode) {
      case '2':
        oItemSectionRiskVO = findSGMarineVO(filterVO);
        oItemSectionVO.setItemSectionRiskVO(oItemSectionRiskVO);
        break;
      case '3':
        oItemSectionRiskVO = findSGPaVo(filterVO);
        oItemSectionVO.setItemSectionRiskVO(oItemSectionRiskVO);
        tripDetailsVOList = findAll("FICUW_SG_Work.selecttripdetails", filterVO);
        // Trips are attached only when some exist, unlike getItemSectionVOList, which always sets
        // the trip list.
        if ((tripDetailsVOList.size() != 0) && (tripDetailsVOList != null)) {
          oItemSectionVO.setTripDetailsVOList(tripDetailsVOList);
        }
        travellerDetailsVOList = findAll("FICUW_SG_Work.selectIUWPL2P_TRAVELLER_SG", filterVO);
        if ((travellerDetailsVOList != null) && (travellerDetailsVOList.size() > 0)) {
          oItemSectionVO.setTravellerVOList(travellerDetailsVOList);
        }
        break;
      case '4':
        oItemSectionRiskVO = findSGWcVo(filterVO);
        oItemSectionVO.setItemSectionRiskVO(oItemSectionRiskVO);
        break;
      default:
        break;
      }
      // Runs for every class and replaces the deductible list only when rows are found.
      dedExcessVO = findAll("FICUW_SG_Work.SELECTIUWP2LDED", filterVO);
      if (!dedExcessVO.isEmpty()) {
        oItemSectionVO.setDeductibleExcessVOList(dedExcessVO);
      }
    }
    return colItemSectionList;
  }

  /**
   * Returns the SG marine details for the given item section.
   * 
   * @param filterVO
   * @return
   */
  private ItemSectionRiskVO findSGMarineVO(FilterVO filterVO) {

    // Returns null when the filter matches no SG marine row.
    SGMarineVO sgMarineVO = (SGMarineVO) findRow("FICUW_SG_Work.selectIuwpl2m_pKey_sg", filterVO);
    return sgMarineVO;
  }

  // pa
  public void updateSGPaVO(SGPaVO sgPaVO) {
    // Updates the SG PA row in place. No related-item or sequence fields are worked out here;
    // populateStaffItemSeqNo sets those.
    update("FICUW_SG_Work.UPDATEIUWPL2P_SG", sgPaVO);
  }
  ;

  private ItemSectionRiskVO findSGPaVo(FilterVO filterVO) {
    // Returns null when the filter matches no SG PA row.
    SGPaVO sgPaVO = (SGPaVO) findRow("FICUW_SG_Work.selectIuwpl2p_pKey_sg", filterVO);
    return sgPaVO;
  }

  // wc
  public void updateSGWcVO(SGWcVO sgWcVO) {
    // Updates the SG WC row in place from the VO's keys and values.
    update("FICUW_SG_Work.UPDATEIUWPL2W_SG", sgWcVO);
  }
  ;

  private ItemSectionRiskVO findSGWcVo(FilterVO filterVO) {
    // Returns null when the filter matches no SG WC row.
    SGWcVO sgWcVO = (SGWcVO) findRow("FICUW_SG_Work.SELECTIUWPL2W_PKEY_SG", filterVO);
    return sgWcVO;
  }

  /**
   * Replaces a section's trips: every trip row for its policy, endorsement, item and section is
   * deleted, then the VO's trip list is inserted. An empty list clears the trips.
   */
  private void insertTripDetails(SGItemSectionVO sgItemSectionVO) {
    log.debug("->insertTripDetails();");
    FilterVO oFilterVO = new FilterVO();
    Collection tripDetailsVOList = sgItemSectionVO.getTripDetailsVOList();
    oFilterVO.setPolNo(sgItemSectionVO.getPolNo());
    oFilterVO.setEndtNo(sgItemSectionVO.getEndtNo());
    oFilterVO.setItemNo(sgItemSectionVO.getIUWP2_ITEM_NO());
    oFilterVO.setSectNo(sgItemSectionVO.getIUWP2_SECT_NO());
    log.debug("Item No." + sgItemSectionVO.getIUWP2_ITEM_NO(), "Sect.No" + sgItemSectionVO.getIUWP2_SECT_NO());
    delete("FICUW_SG_Work.deletePolEndNoiuwpl2i_trip_sg", oFilterVO);
    insertAll("FICUW_SG_Work.insertToiuwpl2i_trip_sg", tripDetailsVOList);
    log.debug("<-insertTripDetails();");
  }

  /**
   * Replaces a section's travellers the same way: delete by policy, endorsement, item and section,
   * then insert the VO's traveller list.
   */
  private void insertSGTravellerDetails(SGItemSectionVO sgItemSectionVO) {
    log.debug("->insertSGTravellerDetails();");
    FilterVO oFilterVO = new FilterVO();
    Collection travellerDetailsVOList = sgItemSectionVO.getTravellerVOList();
    oFilterVO.setPolNo(sgItemSectionVO.getPolNo());
    oFilterVO.setEndtNo(sgItemSectionVO.getEndtNo());
    oFilterVO.setItemNo(sgItemSectionVO.getIUWP2_ITEM_NO());
    oFilterVO.setSectNo(sgItemSectionVO.getIUWP2_SECT_NO());
    log.debug("Item No." + sgItemSectionVO.getIUWP2_ITEM_NO(), "Sect.No" + sgItemSectionVO.getIUWP2_SECT_NO());
    delete("FICUW_SG_Work.deleteIUWPL2P_TRAVELLER_SG", oFilterVO);
    insertAll("FICUW_SG_Work.insertIUWPL2P_TRAVELLER_SG", travellerDetailsVOList);
    log.debug("<-insertSGTravellerDetails();");
  }

  /**
   * Finds a document template for the filter's document type. The filter must really be an
   * SGReportDetailVO; a ClassCastException is caught by the catch below and the method returns
   * null.
   */
  public String getDocTemplate(FilterVO sgfilterVO) {
    log.debug("->getDocTemplate()+ Policy No:", sgfilterVO.getPolNo());

    // Stays null when no document codes exist or the first lookup throws.
    String docTemplate = null;

    try {
      String activity = ((SGReportDetailVO) sgfilterVO).getDocIdType();
      // Document codes are listed from the master table by the document type that findUWCompliance
      // sets beforehand.
      List docTemplateType = (List) findAll("FICUW_SG_Master.selectDocCode", activity);

      if (docTemplateType != null && docTemplateType.size() > 0) {
        Iterator it = docTemplateType.iterator();

        // Each document code is written into the filter in turn and looked up in the work table,
        // then in the master table. The first non-empty result is returned at once; otherwise the
        // value returned comes from the last lookup made.
        while (it.hasNext()) {
          ((SGReportDetailVO) sgfilterVO).setDocIdCode((String) it.next());
          docTemplate = (String) findRow("FICUW_SG_Work.getDocTemplateWork", ((SGReportDetailVO) sgfilterVO));

          if ((docTemplate != null) && docTemplate.length() != 0) {
            log.error("->getDocTemplate + Policy No:", sgfilterVO.getPolNo() + "Endt. No." + sgfilterVO.getEndtNo());
            return docTemplate;
          }

          docTemplate = (String) findRow("FICUW_SG_Master.getDocTemplateMaster", ((SGReportDetailVO) sgfilterVO));

          if ((docTemplate != null) && docTemplate.length() != 0) {
            log.error("->getDocTemplate + Policy No:", sgfilterVO.getPolNo() + "Endt. No." + sgfilterVO.getEndtNo());
            return docTemplate;
          }
        }
      }
    }
    catch (Exception e) {
      // Any exception is logged, and the template found so far, often null, is returned.
      log.error("->getDocTemplate + Policy No:", sgfilterVO.getPolNo(), e);
    }
    log.debug("<-getDocTemplate()" + docTemplate);
    return (docTemplate);
  }

  public void insertToWorkFile(PolicyVO policyVO) {
    log.debug("->insertToWorkFile().");
    // The base work file is written first. Then come the SG header, SG policy coverages, policy
    // deductibles and policy terms, in that order.
    super.insertToWorkFile(policyVO);

    insert("FICUW_SG_Work.insertToiuwpl1a_sg", policyVO);
    insertAll(sqlConstants.INSERTTOIUWPL4P_SG, policyVO.getPolicyCoverageVOItems());
    // The policy must be an SGPolicyVO for its deductible list to be read.
    insertAll("FICUW_SG_Work.INSERTTOIUWPLDED_pkey", ((SGPolicyVO) policyVO).getDeductibleExcessVOList());
    // Policy terms use the base namespace statement, like section terms in insertToItemSection.
    insertAll("FICUW_Work.insertPolicyTerms", policyVO.getPolicyTermsVOList());
    log.debug("<------insertToWorkFile");
  }

  /** A built policy enters the work file with its items' marine, PA and workmen's compensation risks, its vehicles' drivers, the trips and travellers of its travel items and its items' own deductibles and clause text. */
  public void insertBuiltPolicy(PolicyVO policyVO) {
    log.debug("->insertBuiltPolicy().");
    super.insertBuiltPolicy(policyVO);
    // Every item must be an SGItemSectionVO. The chained instanceof tests run at most one risk
    // branch, and a null risk runs none.
    for (Iterator it = policyVO.getItemSectionVOList().iterator(); it.hasNext();) {
      SGItemSectionVO sgItemSectionVO = (SGItemSectionVO) it.next();
      if (sgItemSectionVO.getItemSectionRiskVO() instanceof SGMarineVO) {
        // Marine, PA and WC rows are updated, not inserted, on this path. Vehicle risks instead
        // get their drivers inserted.
        updateSGMarineVO((SGMarineVO) sgItemSectionVO.getItemSectionRiskVO());
      } else if (sgItemSectionVO.getItemSectionRiskVO() instanceof SGPaVO) {
        updateSGPaVO((SGPaVO) sgItemSectionVO.getItemSectionRiskVO());
      } else if (sgItemSectionVO.getItemSectionRiskVO() instanceof SGWcVO) {
        updateSGWcVO((SGWcVO) sgItemSectionVO.getItemSectionRiskVO());
      } else if (sgItemSectionVO.getItemSectionRiskVO() instanceof VehicleVO) {
        insertWorkDriverSG((VehicleVO) sgItemSectionVO.getItemSectionRiskVO());
      }
      // Trips, travellers and deductibles are inserted for every item whatever its class, while
      // the clause text is updated in place.
      insertAll("FICUW_SG_Work.insertToiuwpl2i_trip_sg", sgItemSectionVO.getTripDetailsVOList());
      insertAll("FICUW_SG_Work.insertIUWPL2P_TRAVELLER_SG", sgItemSectionVO.getTravellerVOList());
      insertAll("FICUW_SG_Work.INSERTOIUWPL2DED", sgItemSectionVO.getDeductibleExcessVOList());
      update("FICUW_SG_Work.UPDATETO_IUWSECTTXTCL_SG", sgItemSectionVO.getSGItemSectionClauseVO());
    }
    log.debug("<-insertBuiltPolicy()");
  }

  public void updateWorkFile(PolicyVO policyVO) {
    log.debug("->updateWorkFile().");
    super.updateWorkFile(policyVO);
    // This first filter is replaced below before it is used.
    FilterVO filter = new FilterVO();
    filter.setPolNo(policyVO.getPolNo());
    filter.setEndtNo(policyVO.getEndtNo());
    filter.setProdCode(policyVO.getIUWP1_PRD_CD());

    // The SG policy header is updated after the base work file, straight from the policy VO.
    update("FICUW_SG_Work.updateToiuwpl1a_sg", policyVO);

    filter = new FilterVO();
    filter.setPolNo(policyVO.getPolNo());
    filter.setEndtNo(policyVO.getEndtNo());
    filter.setProdCode(policyVO.getIUWP1_PRD_CD());
    Collection policyCoverageVOList = policyVO.getPolicyCoverageVOItems();
    // The policy coverage rows are rewritten only when the VO holds a list: the underwriting screen
    // posts the header alone, and the held policy keeps its policy coverages.
    if (policyCoverageVOList != null) {
      // Policy-level SG coverages are cleared by policy, endorsement and product before the
      // current list is inserted.
      delete(sqlConstants.DELETEIUWPL4P_SG, filter);
      insertAll(sqlConstants.INSERTTOIUWPL4P_SG, policyCoverageVOList);
    }
    log.debug("<------updateWorkFile");
  }

  public PolicyVO getWorkFile(FilterVO filter) {
    // The base work file must be an SGPolicyVO, or the cast throws; a policy not held is null.
    SGPolicyVO policyVO = (SGPolicyVO)super.getWorkFile(filter);
    
    // SI limits are loaded only for a policy with a non-empty cross-reference number. Otherwise
    // the policy is returned as the base built it.
    if(policyVO != null && FICStringUtils.isNotEmpty(policyVO.getIUWP1_POL_CREF_NO())) {
      // One map is reused: open cover and plan stay fixed, and the coverage code is overwritten
      // for each coverage looked up.
      HashMap map = new HashMap();
      map.put("openCoverNo",policyVO.getIUWP1_POL_CREF_NO());
      map.put("planNo",policyVO.getIUWP1_PLAN_NO());
      BigDecimal maxSIAmount=null;
      BigDecimal minSIAmount=null;
      String curr = "";
      BigDecimal premRate=null;
      CoverageVO covgVO= null;
      Iterator itr = policyVO.getItemSectionVOList().iterator();
      while(itr.hasNext()) {
        ItemSectionVO itemSectionVO = (ItemSectionVO) itr.next();
        // Only marine items get limits. Each of their coverages must be an SGCoverageVO for the
        // setters below.
        if((itemSectionVO.getItemSectionRiskVO()) instanceof MarineVO) {
          Iterator itrCvg=itemSectionVO.getCoverageVOList().iterator();
          while(itrCvg.hasNext()){
            covgVO = (CoverageVO)itrCvg.next();
            map.put("covgCode",covgVO.getIUWP3_COVG_CD());
            
            // A coverage with no limit row leaves resultMap null, which throws at the next line. A
            // null value becomes the text "null", and the BigDecimal constructor rejects that with
            // NumberFormatException.
            HashMap resultMap = (HashMap)findRow("FICUW_SG_Work.selectIOMPL3MINMAX",map);
            maxSIAmount = new BigDecimal(""+resultMap.get("IOWP3_INCR_SI"));
            minSIAmount = new BigDecimal(""+resultMap.get("IUWP3_INCR_SI_MIN"));
            curr  = covgVO.getIUWP3_PREM_CURR();
            premRate = covgVO.getIUWP3_PREM_CURR_RATE();
            // Each limit is wrapped in the coverage's premium currency and rate; for example a
            // maximum of 50000 becomes 50000 in that currency.
            FinanceAmount minSI = new FinanceAmount(curr,premRate,minSIAmount);
            FinanceAmount maxSI = new FinanceAmount(curr,premRate,maxSIAmount);
            ((SGCoverageVO)covgVO).setIUWP3_INCR_RT_SI_MIN(minSI);
            ((SGCoverageVO)covgVO).setIUWP3_INCR_RT_SI_MAX(maxSI);
            log.debug("Inside SG Coverage Vo-->"+minSI);
            log.debug("Inside SG Coverage Vo-->"+maxSI);
          }
        }
      }
    }
    return policyVO;
  }

  public PolicyVO getEnqWorkFile(FilterVO filter) {
    // Plain delegation to the base enquiry read, with no SG data added.
    return super.getEnqWorkFile(filter);
  }

  public Collection doSearchBothPolicies(WorkFileVO workFileVO, int startRow, int endRow) {
    // List of policies is fetched.
    return super.doSearchBothPolicies(workFileVO, startRow, endRow);
  }

  public Collection getWorkCoverCodes(FilterVO filterVO) {
    log.debug("->getWorkCoverCodes()");
    // Lists the cover codes found in the SG item rows for the filter.
    Collection coverCodesList = findAll("FICUW_SG_Work.selectiuwpl2i_covercodes_sg", filterVO);
    log.debug("<-getWorkCoverCodes()");
    return coverCodesList;
  }

  public Collection getWorkItemsForCoverCode(HashMap map) {
    log.debug("->getWorkItemsForCoverCode()");
    // The map supplies the statement parameters, and the item rows are returned without changes.
    Collection itemList = findAll("FICUW_SG_Work.selectiuwpl2i_items_cvrcd_sg", map);
    log.debug("<-getWorkItemsForCoverCode()");
    return itemList;
  }

  public Collection getWorkSortItemsForCoverCode(HashMap map) {
    log.debug("->getWorkSortItemsForCoverCode()");
    // Same lookup as getWorkItemsForCoverCode through a separate sorting statement.
    Collection itemList = findAll("FICUW_SG_Work.selectiuwpl2i_sort_items_cvrcd_sg", map);
    log.debug("<-getWorkSortItemsForCoverCode()");
    return itemList;
  }

  public Collection getWorkSortRegNoItemsForCoverCode(HashMap map) {
    log.debug("->getWorkSortRegNoItemsForCoverCode()");
    // Same lookup again, through the statement that sorts by registration number.
    Collection itemList = findAll("FICUW_SG_Work.selectiuwpl2i_sort_regno_items_cvrcd_sg", map);
    log.debug("<-getWorkSortRegNoItemsForCoverCode()");
    return itemList;
  }

  public Collection getWorkOccClassCodes(FilterVO filterVO) {
    log.debug("->getWorkOccClassCodes()");
    // Lists the occupation class codes found in the SG item rows for the filter.
    Collection occClassCodesList = findAll("FICUW_SG_Work.selectiuwpl2i_occclasscodes_sg", filterVO);
    log.debug("<-getWorkOccClassCodes()");
    return occClassCodesList;
  }

  public Collection getWorkItemsForOccClassCode(HashMap map) {
    log.debug("->getWorkItemsForOccClassCode()");
    // Item rows for an occupation class code, read with the map's parameters.
    Collection itemList = findAll("FICUW_SG_Work.selectiuwpl2i_items_occclasscd_sg", map);
    log.debug("<-getWorkItemsForOccClassCode()");
    return itemList;
  }

  public Collection getWorkSortItemsForOccClassCode(HashMap map) {
    log.debug("->getWorkSortItemsForOccClassCode()");
    // Sorted variant of the occupation class item lookup.
    Collection itemList = findAll("FICUW_SG_Work.selectiuwpl2i_sort_items_occclasscd_sg", map);
    log.debug("<-getWorkSortItemsForOccClassCode()");
    return itemList;
  }

  public Collection getWorkSortRegNoItemsForOccClassCode(HashMap map) {
    log.debug("->getWorkSortItemsForOccClassCode()");
    // Variant of the occupation class lookup that sorts by registration number.
    Collection itemList = findAll("FICUW_SG_Work.selectiuwpl2i_sort_regno_items_occclasscd_sg", map);
    log.debug("<-getWorkSortItemsForOccClassCode()");
    return itemList;
  }

  public void updateLtaExtStatus(SGItemSectionVO itemSectionVO) {
    log.debug("->updateLtaExtStatus()");
    // Writes the LTA extension status from the item section VO to its SG item row.
    update("FICUW_SG_Work.update_lta_iuwpl2i_sg_status", itemSectionVO);
    log.debug("<-updateLtaExtStatus()");
  }

  public SGPaVO populateStaffItemSeqNo(SGPaVO sgPaVO) {
    // Sets PA grouping fields on the VO passed in and returns that same VO. Staff "S" starts its
    // own group; family "F" may take the next sequence number; any other value, null included,
    // leaves both fields unchanged.
    log.debug("->populateStaffItemSeqNo()Policy No" + sgPaVO.getPolNo() + "Endt.No" + sgPaVO.getEndtNo(), "Item No."
        + sgPaVO.getIUWP2_ITEM_NO() + "Sect. No." + sgPaVO.getIUWP2_SECT_NO());
    String relItemNo = null;
    SGPaVO tSGPaVO = null;
    log.debug("Staff No", sgPaVO.getIUWP2_PA_RELEATEDITEMNO());
    log.debug("Staff Family", sgPaVO.getIUWP2_PA_STAFFFAMILY());
    // A staff item gets sequence 0 and is related to its own item number.
    if (sgPaVO.getIUWP2_PA_STAFFFAMILY() != null && sgPaVO.getIUWP2_PA_STAFFFAMILY().equals("S")) {
      sgPaVO.setIUWP2_PA_ITEMGROUPSEQNO(0);
      sgPaVO.setIUWP2_PA_RELEATEDITEMNO(sgPaVO.getIUWP2_ITEM_NO());
    } else if (sgPaVO.getIUWP2_PA_STAFFFAMILY() != null && sgPaVO.getIUWP2_PA_STAFFFAMILY().equals("F")) {
      // Family item: next sequence number within the related staff item group
      relItemNo = (String) findRow("FICUW_SG_Work.SELECT_REL_ITEM_NO", sgPaVO);
      log.debug("Existing Rel. Item No." + relItemNo);
      log.debug("Current Item No." + sgPaVO.getIUWP2_PA_RELEATEDITEMNO());
      // The next sequence is taken only when the stored related item is non-blank and differs from
      // the VO's. Worked case: a stored sequence of 2 gives 3. A missing sequence row would throw
      // when it is read.
      if (relItemNo != null && !(relItemNo.trim().equals(""))
          && !(relItemNo.equals(sgPaVO.getIUWP2_PA_RELEATEDITEMNO()))) {
        tSGPaVO = (SGPaVO) findRow("FICUW_SG_Work.SELECT_SEQ_NO", sgPaVO);
        sgPaVO.setIUWP2_PA_ITEMGROUPSEQNO(tSGPaVO.getIUWP2_PA_ITEMGROUPSEQNO() + 1);
      }
    }

    log.debug("<-populateStaffItemSeqNo()");
    return sgPaVO;
  }

  public void relItemReOrdering(ItemFilterVO tItemFilterVO) {
    // Renumbers the family items tied to a related item as 1, 2, 3 and so on, in the order the
    // statement returns them, writing each row back. Nothing happens when the count query finds no
    // row or a count of zero.
    log.debug("->relItemReOrdering() ..Policy No." + tItemFilterVO.getPolNo() + "Item No."
        + tItemFilterVO.getItemNo());
    ItemFilterVO tItemFilterVO1 = null;
    boolean isFamilyItem = false;
    SGPaVO sgPaVO = null;
    int i = 1;
    Collection sgPaVoColl = new ArrayList();
    /**
     * Check whether current family item is associated with Primary item. If yes, reordering should happen else no.
     */
    tItemFilterVO1 = (ItemFilterVO) findRow("FICUW_SG_Work.selectRelItem_Count", tItemFilterVO);
    if (tItemFilterVO1 != null) {
      log.debug("Count is " + tItemFilterVO1.getCount());
      // Any non-zero count, positive or negative, counts as a family link. compareTo is used so
      // that the BigDecimal scale does not affect the test.
      isFamilyItem = tItemFilterVO1.getCount().compareTo(new BigDecimal(0)) != 0;
    }
    log.debug("isFamilyItem value" + isFamilyItem);
    if (isFamilyItem) {
      // The related row's new item number is copied onto the caller's filter, which the select
      // then uses.
      tItemFilterVO.setNewItemNo(tItemFilterVO1.getNewItemNo());
      sgPaVoColl = findAll("FICUW_SG_Work.SELECTIUWPL2P_RELITEM_SG", tItemFilterVO);
      if (sgPaVoColl != null && sgPaVoColl.size() > 0) {
        Iterator it = sgPaVoColl.iterator();

        while (it.hasNext()) {
          log.debug("Updating seq. No as" + i);
          sgPaVO = (SGPaVO) it.next();
          // With three rows returned they become 1, 2 and 3. The counter starts at 1 on each call.
          sgPaVO.setIUWP2_PA_ITEMGROUPSEQNO(i);
          update("FICUW_SG_Work.UPDATEREL_ITEM_IUWPL2P_SG", sgPaVO);
          i = i + 1;
        }
      }
    }

    log.debug("<-relItemReOrdering()");
  }

  public void deleteItems(Collection oItemFilterVO, ItemFilterVO objItemFilterVO) {
    log.debug("->deleteItems()");
    // Base item rows are deleted or renumbered first. Then each filter either deletes the SG rows
    // for its old item number or moves them to the new one.
    super.deleteItems(oItemFilterVO, objItemFilterVO);
    Iterator colItemFilterVO = null;
    ItemFilterVO itemFilterVO = null;
    ItemFilterVO tItemFilterVO = new ItemFilterVO();
    // Both filters are reused for every entry. Each field they carry is reset per entry, and the
    // endorsement number is never set on them.
    FilterVO filterVO = new FilterVO();
    colItemFilterVO = oItemFilterVO.iterator();
    while (colItemFilterVO.hasNext()) {
      itemFilterVO = (ItemFilterVO) colItemFilterVO.next();
      filterVO.setPolNo(itemFilterVO.getPolNo());
      filterVO.setItemNo(itemFilterVO.getOldItemNo());
      filterVO.setSectNo(itemFilterVO.getSectNo());
      tItemFilterVO.setPolNo(itemFilterVO.getPolNo());
      tItemFilterVO.setItemNo(itemFilterVO.getOldItemNo());
      log.debug("Pol. No." + itemFilterVO.getPolNo() + "Item No." + itemFilterVO.getOldItemNo() + "Sect. No"
          + itemFilterVO.getSectNo());
      // Deletion order: SG coverages, PA renumbering for class "3", drivers for class '1', and
      // lastly the SG item row.
      if (itemFilterVO.isDeleteFlag()) {
        // Child table, delete the rows corresponding to pol no,
        // endt no,item no. based on section class of deleting
        // section
        delete("FICUW_SG_Work.deleteIuwpl3_sg", filterVO);
        // An exact match on "3" is required here, while the driver switch below reads only the
        // first character.
        if (itemFilterVO.getSectClass().equals("3")) {
          relItemReOrdering(tItemFilterVO);
        }
        switch (itemFilterVO.getSectClass().charAt(0)) {
        case '1':
          delete(sqlConstants.DELETEIUWPLDR_SG, filterVO);
          break;
        default:
          break;
        }
        // delete sections.
        delete("FICUW_SG_Work.deleteIuwpl2i_SG", filterVO);
      } else {
        // Without the delete flag, the SG item and coverage rows are renumbered, and drivers too
        // for class '1'.
        update("FICUW_SG_Work.updateIuwpl2I_SG_itemno", itemFilterVO);
        update("FICUW_SG_Work.updateIUWPL3_SG_ITEMNO", itemFilterVO);
        switch (itemFilterVO.getSectClass().charAt(0)) {
        case '1':
          update(sqlConstants.UPDATEIUWPLDR_ITEMNO_SG, itemFilterVO);
          break;
        default:
          break;
        }

      }
    }
    log.debug("<-deleteItems()");
  }

  public void updateItemMarine(ItemFilterVO itemFilterVO) {
    log.debug("------>updateItemMarine");
    // Base marine rows are renumbered first, then the SG marine rows with the same filter.
    super.updateItemMarine(itemFilterVO);
    update("FICUW_SG_Work.UPDATEIUWPL2M_SG_ITEMNO", itemFilterVO);
    log.debug("<-updateItemMarine()");
  }

  public void updateItemWc(ItemFilterVO itemFilterVO) {
    log.debug("------>updateItemWc");
    // Base WC rows are renumbered first, then the SG WC rows with the same filter.
    super.updateItemWc(itemFilterVO);
    update("FICUW_SG_Work.UPDATEIUWPL2W_SG_ITEMNO", itemFilterVO);
    log.debug("<-updateItemWc()");
  }

  public void saveRiskDetails(ItemSectionVO oItemsectionVO) {
    log.debug("->saveRiskDetails()");
    // After the base save, the SG item row and clause text are updated. Class-specific rows are
    // rewritten only for a dirty section, while deductibles and coverages are rewritten every
    // time.
    super.saveRiskDetails(oItemsectionVO);
    // update Itemsection
    update("FICUW_SG_Work.updateToiuwpl2i_sg", oItemsectionVO);
    SGItemSectionClauseVO sgItemSectionClauseVO = null;
    FilterVO oFilterVO = new FilterVO();
    oFilterVO.setPolNo(oItemsectionVO.getPolNo());
    oFilterVO.setEndtNo(oItemsectionVO.getEndtNo());
    oFilterVO.setItemNo(oItemsectionVO.getIUWP2_ITEM_NO());
    oFilterVO.setSectNo(oItemsectionVO.getIUWP2_SECT_NO());
    SGPaVO sgPaVOseq = null;
    SGPaVO sgPaVO = null;

    SGMarineVO sgMarineVO = null;

    String relItemNo = null;
    SGItemSectionVO sgItemSectionVO = (SGItemSectionVO) oItemsectionVO;
    // update section clauses
    sgItemSectionClauseVO = (SGItemSectionClauseVO) ((SGItemSectionVO) oItemsectionVO).getSGItemSectionClauseVO();
    // The clause VO is passed as is, even when it is null.
    update("FICUW_SG_Work.UPDATETO_IUWSECTTXTCL_SG", sgItemSectionClauseVO);

    char classCode = oItemsectionVO.getIUWP2_CL_SCR_CD().charAt(0);
    // The section's item and section numbers are copied into the risk VO before any write. A null
    // risk VO throws here, whether or not the section is dirty.
    ItemSectionRiskVO itemSectionRiskVO = oItemsectionVO.getItemSectionRiskVO();
    itemSectionRiskVO.setIUWP2_ITEM_NO(oItemsectionVO.getIUWP2_ITEM_NO());
    itemSectionRiskVO.setIUWP2_SECT_NO(oItemsectionVO.getIUWP2_SECT_NO());
    if (oItemsectionVO.isDirty()) {
      classCode = oItemsectionVO.getIUWP2_CL_SCR_CD().charAt(0);
      switch (classCode) {
      case '1':
        VehicleVO vehicleVo = (VehicleVO) itemSectionRiskVO;
        updateSGVehicleVO(vehicleVo);
        break;
      case '2':
        sgMarineVO = (SGMarineVO) itemSectionRiskVO;
        updateSGMarineVO(sgMarineVO);
        break;
      case '3':

        // For PA, trips are replaced first, then the PA row is updated, then the travellers are
        // replaced.
        insertTripDetails(sgItemSectionVO);
        sgPaVO = (SGPaVO) itemSectionRiskVO;

        log.debug("Staff No", sgPaVO.getIUWP2_PA_RELEATEDITEMNO());
        log.debug("Staff Family", sgPaVO.getIUWP2_PA_STAFFFAMILY());
        updateSGPaVO(sgPaVO);
        insertSGTravellerDetails(sgItemSectionVO);
        break;
      case '4':
        SGWcVO sgWcVO = (SGWcVO) itemSectionRiskVO;
        updateSGWcVO(sgWcVO);
        break;
      default:
        break;
      }
    }
    // Deductibles are deleted and re-inserted, and coverages updated with the section filter, even
    // for a section that is not dirty.
    updateDeductibles(oItemsectionVO);
    updateCoverages(((SGItemSectionVO) oItemsectionVO).getCoverageVOItems(), oFilterVO);
    log.debug("<-saveRiskDetails()");
  }

  public void updateItemSection(Collection itemSectionVOItems) {
    ItemSectionVO itemSectionVO = null;
    ItemSectionRiskVO itemSectionRiskVO = null;
    FilterVO filterVO = new FilterVO();
    OldPolicyVO oldPolicyVO = null;
    // Base rows first, then all SG item rows in one batch. Each section's risk, deductibles,
    // coverages and coverage loads follow with no dirty check.
    super.updateItemSection(itemSectionVOItems);
    CoverageVO oCoverageVO = ((CommonUWFactory) FactoryProvider.getUWFactory()).getCoverageVO();
    // The collection is passed before its null check, so null reaches both the base update and
    // this batch.
    updateAll("FICUW_SG_Work.updateToiuwpl2i_sg", itemSectionVOItems);

    if (itemSectionVOItems != null) {
      // For each itemSectionVO update the risk details, deductibles, coverages and coverage loads
      Iterator it = itemSectionVOItems.iterator();
      while (it.hasNext()) {
        itemSectionVO = (ItemSectionVO) it.next();
        itemSectionRiskVO = itemSectionVO.getItemSectionRiskVO();
        if (itemSectionRiskVO != null) {
          // Only the item number is copied into the risk; the section number it already holds is
          // kept.
          itemSectionRiskVO.setIUWP2_ITEM_NO(itemSectionVO.getIUWP2_ITEM_NO());
          char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);

          switch (sectClass) {
          case '1':
            VehicleVO vehicleVo = (VehicleVO) itemSectionRiskVO;
            updateSGVehicleVO(vehicleVo);
            break;
          case '2':
            SGMarineVO sgMarineVO = (SGMarineVO) itemSectionRiskVO;
            updateSGMarineVO(sgMarineVO);
            break;
          case '3':
            insertTripDetails((SGItemSectionVO) itemSectionVO);
            SGPaVO sgPaVO = (SGPaVO) itemSectionRiskVO;
            log.debug("Staff No", sgPaVO.getIUWP2_PA_RELEATEDITEMNO());
            log.debug("Staff Family", sgPaVO.getIUWP2_PA_STAFFFAMILY());
            updateSGPaVO(sgPaVO);
            insertSGTravellerDetails((SGItemSectionVO) itemSectionVO);
            break;
          case '4':
            SGWcVO sgWcVO = (SGWcVO) itemSectionRiskVO;
            updateSGWcVO(sgWcVO);
            break;
          default:
            break;
          }
        }
        // One filter is reused for every section; its policy, item, section and class are reset
        // each time.
        filterVO.setPolNo(itemSectionVO.getPolNo());
        filterVO.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
        filterVO.setSectNo(itemSectionVO.getIUWP2_SECT_NO());
        filterVO.setSectClass(itemSectionVO.getIUWP2_CL_SCR_CD());
        Iterator itItemSectionCVG = itemSectionVO.getCoverageVOItems().iterator();
        while (itItemSectionCVG.hasNext()) {
          oCoverageVO = (CoverageVO) itItemSectionCVG.next();
          // Each coverage's own increase SI takes the SI currency and rate before updateCoverages
          // writes it. A null amount object throws here.
          oCoverageVO.getIUWP3_OWN_INCR_SI().setPrimeCurrency(oCoverageVO.getIUWP3_SI_CURR());
          oCoverageVO.getIUWP3_OWN_INCR_SI().setExchangeRate(oCoverageVO.getIUWP3_SI_CURR_RATE());
        }
        updateDeductibles(itemSectionVO);
        updateCoverages(itemSectionVO.getCoverageVOItems(), filterVO);
        // Coverage loads are updated from getCoverageVOList, a different list from the coverage
        // items above.
        updateCoverageLoad(itemSectionVO.getCoverageVOList(), filterVO);
      }
    }
  }

  /**
   * Replaces a vehicle's drivers. Each driver is stamped with the vehicle's policy, item, section
   * and endorsement numbers, the old rows are deleted by policy, item and section, and the stamped
   * list is inserted.
   */
  public void updateSGVehicleVO(VehicleVO oVehicleVO) {
    Collection driverList = new ArrayList();
    FilterVO oFilterVO = new FilterVO();
    oFilterVO.setPolNo(oVehicleVO.getPolNo());
    oFilterVO.setItemNo(oVehicleVO.getIUWP2_ITEM_NO());
    oFilterVO.setSectNo(oVehicleVO.getIUWP2_SECT_NO());

    DriverVO driverVO = null;
    if (oVehicleVO.getDriverVOList() != null && !oVehicleVO.getDriverVOList().isEmpty()) {
      Iterator iterator = oVehicleVO.getDriverVOList().iterator();
      while (iterator.hasNext()) {
        driverVO = (DriverVO) iterator.next();
        driverVO.setPolNo(oVehicleVO.getPolNo());
        driverVO.setIUWP2_ITEM_NO(oVehicleVO.getIUWP2_ITEM_NO());
        driverVO.setIUWP2_SECT_NO(oVehicleVO.getIUWP2_SECT_NO());
        driverVO.setEndtNo(oVehicleVO.getEndtNo());
        driverList.add(driverVO);
      }
      delete(sqlConstants.DELETEIUWPLDR_SG, oFilterVO);
      insertAll(sqlConstants.INSERTTOIUWPLDR_SG, driverList);
    } else {
      delete(sqlConstants.DELETEIUWPLDR_SG, oFilterVO);
    }
  }

  public HashMap getMinMaxSI(HashMap filterMap) {
    // Same statement getWorkFile uses for marine coverage limits. The caller's map must hold the
    // open cover, plan and coverage keys the statement reads; null comes back when no row matches.
    return (HashMap)findRow("FICUW_SG_Work.selectIOMPL3MINMAX",filterMap);
}
}
