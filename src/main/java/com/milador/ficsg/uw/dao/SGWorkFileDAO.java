/*
 * Extends WorkFileDAO with work-file counterparts of master-file lookups: trip details,
 * compliance, cover-code and OccClassCode item queries, and item updates. Several signatures match
 * SGMasterFileDAO exactly, so one class implementing both can share those methods. HashMap
 * criteria and raw Collections leave keys and element types to the implementation.
 */
package com.milador.ficsg.uw.dao;

import com.milador.fic.uw.dao.WorkFileDAO;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemFilterVO;
import com.milador.fic.uw.vo.PolicyVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGPaVO;

import java.util.Collection;
import java.util.HashMap;

public abstract interface SGWorkFileDAO extends WorkFileDAO {
    /**
     * getTripDetails, findUWCompliance and findCompHouseInfo repeat SGMasterFileDAO's signatures
     * exactly.
     */
    public abstract Collection getTripDetails(FilterVO filterVO);
   
    public abstract void saveTripDetails(Collection filterVO);
    
    public Collection findUWCompliance(FilterVO filterVO);
    
    public abstract String findCompHouseInfo(FilterVO vo); 
    public abstract void   updateCompHouseInfo(PolicyVO polvo); 

  /**
   * These mirror the getMaster cover-code and OccClassCode methods of SGMasterFileDAO with the
   * same parameter types.
   */
  public abstract Collection getWorkCoverCodes(FilterVO refreshVO);

  public abstract Collection getWorkItemsForCoverCode(HashMap hm);

  public abstract Collection getWorkSortItemsForCoverCode(HashMap hm);

  public abstract Collection getWorkSortRegNoItemsForCoverCode(HashMap hm);

	public abstract Collection getWorkSortRegNoItemsForOccClassCode(HashMap hmTemp);

	public abstract Collection getWorkOccClassCodes(FilterVO refreshVO);

	public abstract Collection getWorkItemsForOccClassCode(HashMap hm);

	public abstract Collection getWorkSortItemsForOccClassCode(HashMap hm);

  public abstract void updateLtaExtStatus(SGItemSectionVO sveVO);

  public abstract SGPaVO populateStaffItemSeqNo(SGPaVO subSecVO);

  public abstract void relItemReOrdering(ItemFilterVO itemFilterVO);
  /**
   * It takes the same ItemFilterVO type as relItemReOrdering, plus a raw Collection of the items
   * to delete.
   */
  public abstract void deleteItems(Collection col, ItemFilterVO itemFilterVO);

  /**
   * Both the input and the result are raw HashMaps, so the keys that are read and returned are
   * agreed only between caller and implementation.
   */
  public abstract HashMap getMinMaxSI(HashMap hm);
}
