package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.FilterVO;
import com.milador.fic.uw.vo.ItemSectionRiskVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.SGItemSectionClauseVO;
import com.milador.ficsg.uw.vo.SGItemSectionVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Singapore master file DAO implementation.
 */
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {
	
	private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(),"UW");

	/**
	 * returns the end date of the given uw year & quarter
	 */
	private String getQuarterEndDate(int uwYear, String quarter) {
		log.debug("->getQuarterEndDate()" + "Year" + uwYear + "quarter" + quarter);
		String quarterStartDate = null;
		// Quarter is compared by equals, so a null quarter throws; codes other than Q1-Q4 return
		// null.
		if (quarter.equals("Q1")) {
			quarterStartDate = "31/03/" + uwYear;
		} else if (quarter.equals("Q2")) {
			quarterStartDate = "30/06/" + uwYear;
		} else if (quarter.equals("Q3")) {
			quarterStartDate = "30/09/" + uwYear;
		} else if (quarter.equals("Q4")) {
			quarterStartDate = "31/12/" + uwYear;
		}
		log.debug("<-getQuarterStartDate()");
		return quarterStartDate;
	}
	/**
     * returns the start date of the given uw year & quarter
     */
    private String getQuarterStartDate(int uwYear, String quarter) 
	{
		log.debug("->getQuarterStartDate()" + "Year" + uwYear + "quarter" + quarter);
		String quarterStartDate = null;
		// Dates are built as dd/MM/yyyy text, e.g. year 2020 with Q2 gives "01/04/2020".
		if (quarter.equals("Q1")) {
			quarterStartDate = "01/01/" + uwYear;
		} else if (quarter.equals("Q2")) {
			quarterStartDate = "01/04/" + uwYear;
		} else if (quarter.equals("Q3")) {
			quarterStartDate = "01/07/" + uwYear;
		} else if (quarter.equals("Q4")) {
			quarterStartDate = "01/10/" + uwYear;
		}
		log.debug("<-getQuarterStartDate()");
		return quarterStartDate;	
	}

	@Override
	public ItemSectionVO findItemSectionVO(FilterVO filter) {
		log.debug("---->findItemSectionVO() in SG ");
		//Find the ItemsectionVO from the parent class
		SGItemSectionVO itemSectionVO = (SGItemSectionVO) super.findItemSectionVO(filter);
	
		ItemSectionRiskVO itemSectionRiskVO = null;
		Collection tripDetailsVOList = null;
		Collection travellerDetailsVOList = null;
		Collection dedCollection = null;
		SGItemSectionClauseVO sgItemSectionClauseVO = null;

		// The clause row is set even when null, so the VO's clause is cleared when no row matches.
		sgItemSectionClauseVO= (SGItemSectionClauseVO) findRow("FICUW_SG_Master.SELECTTO_IUMSECTTXTCL_SG",filter);
		itemSectionVO.setSGItemSectionClauseVO(sgItemSectionClauseVO);
	

		// The first character of the class/scrutiny code chooses the risk table. The code must be
		// non-empty or charAt throws. Classes other than 2, 3 and 4 get no risk VO but still get
		// deductibles.
		char sectClass = itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0) ; 
		switch (sectClass)   {
		case '2':
			itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2M_PKEY_SG", filter);
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			break;
		case '3':
				itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.selectIumpl2p_pKey_sg", filter);
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
				tripDetailsVOList = findAll("FICUW_SG_Master.selecttripdetails_master", filter);
				// size() is called before the null test, so a null list would throw here; only a
				// non-empty list replaces the VO's trip list.
				if ( tripDetailsVOList.size() != 0 && tripDetailsVOList != null )  {
					itemSectionVO.setTripDetailsVOList(tripDetailsVOList);
				}
				travellerDetailsVOList = findAll("FICUW_SG_Master.selectIUMPL2P_TRAVELLER_SG", filter);
				
				if ( travellerDetailsVOList != null && travellerDetailsVOList.size() > 0 )  {
					itemSectionVO.setTravellerVOList(travellerDetailsVOList);
				}
		break;
		case '4':
				itemSectionRiskVO = (ItemSectionRiskVO) findRow("FICUW_SG_Master.SELECTIUMPL2W_PKEY_SG", filter);
				itemSectionVO.setItemSectionRiskVO(itemSectionRiskVO);
			break;
		}
	dedCollection = findAll("FICUW_SG_Master.selectToIUMP2LDED", filter);		
	itemSectionVO.setDeductibleExcessVOList(dedCollection);
	return itemSectionVO;
	}


	
	/**
	 * This method returns the Item Section VO List from the data store
	 */
	@Override
	public List getItemSectionVOList(FilterVO filter) {
		List sgitemSectionList = new ArrayList();
		ItemSectionVO itemSectionVO;
		List itemSectionList = super.getItemSectionVOList(filter);
		Collection dedCollection = null;
		Iterator itItemSect = itemSectionList.iterator();
		
		while(itItemSect.hasNext()) {
			itemSectionVO = (ItemSectionVO) itItemSect.next();
			// The result is discarded; this only throws when the code is empty or null.
			itemSectionVO.getIUWP2_CL_SCR_CD().charAt(0);

	   	// The caller's filter is overwritten with each item and section number, so after the loop
	   	// it holds the last section's keys.
	   	filter.setItemNo(itemSectionVO.getIUWP2_ITEM_NO());
	   	filter.setSectNo(itemSectionVO.getIUWP2_SECT_NO());

			dedCollection = findAll("FICUW_SG_Master.selectToIUMP2LDED", filter);

			// An empty deductible result leaves the list the parent already set in place; a
			// non-empty one replaces it.
			if (!dedCollection.isEmpty()) {
				((SGItemSectionVO)itemSectionVO).setDeductibleExcessVOList(dedCollection);
			}
			sgitemSectionList.add(itemSectionVO);
		}
		return sgitemSectionList;
	}
	/**
   * This method gets the rows of the Quarter SOA Report.
   *
   * @param reportFilterVO Report filter.
   * @param apxCtxt Application context.
   * @return Quarter SOA report rows.
   */
  @Override
  public List findMotorVechileQuarSOA(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT apxCtxt) {
  		log.debug("-> findMotorVechileQuarSOA()");
  		// cedentDetails runs first in every report so that the address, company and contact fields
  		// copied onto each row are filled.
  		cedentDetails(reportFilterVO);
  		List soaList = new ArrayList();
  		BigDecimal singReValueA = Utils.ZERO_DECIMAL; // Share A
  		BigDecimal singReValueC = Utils.ZERO_DECIMAL; // Share C
  		// The statements are keyed by year, so the underwriting year is copied into the generic
  		// year field before any query runs.
  		reportFilterVO.setYear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  		
  		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
  		soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa",reportFilterVO,start,recordSize);

  		String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);

  		// The paged list above and this single row use the same query; the single row supplies the
  		// percentages used in the totals, which are then copied onto every page row.
  		singReVO = (SGSingReReportRegisterVO)findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);
  		
		BigDecimal ValueA = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
		
		if (ValueA == null)  {
			ValueA = Utils.ZERO_DECIMAL;
		}
		else  {
			// Share A is the gross-premium percentage of the summed premium, e.g. 20% of 25000
			// gives 5000. When the premium query returns null, share A stays zero and singReVO is
			// not read, so a null singReVO only fails later at the commission step.
			singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
		}
		
		BigDecimal initialValueC  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_c",reportFilterVO);
		BigDecimal agentComm  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c",reportFilterVO);

		if (initialValueC == null)  {
			initialValueC = Utils.ZERO_DECIMAL; 
		}
		if (agentComm == null)  {
			agentComm = Utils.ZERO_DECIMAL; 
		}
		
		BigDecimal ValueC = initialValueC.add(agentComm);
		
		// ValueC is the result of add on two non-null values and so is never null here; share C
		// always equals initial C plus agent commission.
		if (ValueC == null)  {
			ValueC = Utils.ZERO_DECIMAL; 
		}
		else  {
			singReValueC = ValueC;
		}
		
		BigDecimal PaidLossesE  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_e",reportFilterVO);
		
		if (PaidLossesE == null)  {
			PaidLossesE = Utils.ZERO_DECIMAL; 
		}
		// Paid losses are made positive because E is subtracted in the balance due, whatever sign
		// the stored figure carries.
		PaidLossesE = PaidLossesE.abs();
		
		log.debug("->Paid Losses" + PaidLossesE);
		
		BigDecimal OutstandingLosses  = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_ol",reportFilterVO);		
	
		if (OutstandingLosses == null)  {
			OutstandingLosses = Utils.ZERO_DECIMAL; 
		}

		BigDecimal reInsuranceComm = singReVO.getPercShareOrgnlAcqnCost();	
		// ValueD is the commission percentage applied to A net of C, e.g. 10% with A = 5000 and C
		// = 1000 gives 0.10 x 4000 = 400. divide(100) has no MathContext and throws
		// ArithmeticException if the quotient does not terminate, which cannot happen when
		// dividing by 100.
		BigDecimal ValueD = reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
		BigDecimal ValueB = ((SGReportFilterVO)reportFilterVO).getCashLossCACurrQtr();
		// Balance due is (A + B) - (C + D + E). With A = 5000, B = 200, C = 1000, D = 400, E = 300
		// the balance is 5200 - 1700 = 3500. A negative result means the balance runs the other
		// way.
		BigDecimal BalanceDue = singReValueA.add(ValueB).subtract(singReValueC.add(ValueD).add(PaidLossesE));	
		
		// The four-way quarter rewrite mutates the caller's filter, so a second call with the same
		// filter sees "1st".."4th" and falls into the else branch, labelling it "4th"; any value
		// other than Q1-Q3 also becomes "4th". It runs after every query so those queries still
		// see the "Qn" code.
		if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")) {
			 ((SGReportFilterVO)reportFilterVO).setQuarter("1st"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			 ((SGReportFilterVO)reportFilterVO).setQuarter("2nd"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			 ((SGReportFilterVO)reportFilterVO).setQuarter("3rd"); }
		else {
			((SGReportFilterVO)reportFilterVO).setQuarter("4th"); }
				
  		// Every row on the page gets the same quarter-level totals; only the fields read from the
  		// database differ per row.
  		for (Iterator lt = soaList.iterator(); lt.hasNext(); ) {
  			singReVO = (SGSingReReportRegisterVO)lt.next();
  			singReVO.setBusinessCode(businessCode);
  			singReVO.setValueShareA(singReValueA);
  			singReVO.setValueShareB(ValueB);
  			singReVO.setValueShareC(singReValueC);
  			singReVO.setBalanceDue(BalanceDue);
  			singReVO.setValuePaidLosses(PaidLossesE);  		
  			singReVO.setValueOutstandingLosses(OutstandingLosses);
  			singReVO.setReInsuranceComm(reInsuranceComm);
  			singReVO.setValueReInsuranceComm(ValueD);
  			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
  			singReVO.setAddressLine1((((SGReportFilterVO)reportFilterVO).getAddressLine1()));
  			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
  			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
  			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
  			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
  			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
  			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
  			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
  			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
  			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
  			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
  				
  			log.debug("A %" + singReVO.getPercShareGrssPrems() 
  			+ "A. Gross Premiums" + singReVO.getValueShareA() 
  		+ "B Share->" + singReVO.getValueShareB()
  	  + "C %" + singReVO.getPercShareGrssPrems()
  		+ "Original Acquision Cost" + singReVO.getValueShareB()
  		+ "D  Reinsurance Commission.. % " + singReVO.getReInsuranceComm()
  		+ "" + singReVO.getValueReInsuranceComm() 
  		+ "E  Paid Losses"  + singReVO.getValuePaidLosses()
  			+ "F  Balance Due To(From)SRC"+ singReVO.getBalanceDue()
  			+ "G  Outstanding Losses" + singReVO.getValueOutstandingLosses());
  			
  		}
		log.debug("<- findMotorVechileQuarSOA");
  			return soaList;
  }
  /**
   * This method gets the rows of the Paid Losses Report.
   *
   * @param reportFilterVO Report filter.
   * @param apxCtxt Application context.
   * @return Paid losses report rows.
   */
  @Override
  public List findMotorVechilePLB(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT apxCtxt) {
  		cedentDetails(reportFilterVO);
  		log.debug("-> findMotorVechilePLB()");
  		List paidLBList = new ArrayList();	
  		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
		String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
		BigDecimal ValueA = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_paidlb_a",reportFilterVO);
		
		// A null paid total becomes zero so that every row carries a number.
		if (ValueA == null)  {
			ValueA = Utils.ZERO_DECIMAL; 
		}
		
		paidLBList = findAll("FICUW_SG_Master.select_singRe_paidlb",reportFilterVO,start,recordSize);	

		if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("1st"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("2nd");	}
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("3rd"); }
		else {
			((SGReportFilterVO)reportFilterVO).setQuarter("4th"); }
		
  		for (Iterator lt = paidLBList.iterator(); lt.hasNext(); ) {		
  			singReVO = (SGSingReReportRegisterVO)lt.next();
  			singReVO.setBusinessCode(businessCode);
  			singReVO.setPaidAmountBase(ValueA);
  			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());
  			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  			singReVO.setAddressLine1((((SGReportFilterVO)reportFilterVO).getAddressLine1()));
  			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
  			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
  			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());  
  			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
  			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
  			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
  			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
  			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
  			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
  			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
  		}
  		log.debug("<- findMotorVechilePLB()");
  		return paidLBList;
  }
  /**
   * This method gets the rows of the Outstanding Losses Report.
   *
   * @param reportFilterVO Report filter.
   * @param apxCtxt Application context.
   * @return Outstanding losses report rows.
   */
  @Override
  public List findMotorVechileOLB(ReportFilterVO reportFilterVO,int start, int recordSize,APXCTXT apxCtxt) {
  		log.debug("-> findMotorVechileOLB()");	
  		cedentDetails(reportFilterVO);
  		List osLBList = new ArrayList();	
  		SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
  		String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode", reportFilterVO);
		// Unlike the paid-losses report, a null outstanding total is passed to the rows as null.
		BigDecimal ValueA = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_outstandinglb_a",reportFilterVO);
		osLBList = findAll("FICUW_SG_Master.select_singRe_outstandinglb",reportFilterVO,start,recordSize);	

		if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("1st"); }
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("2nd");	}
		else if (((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")) {
			((SGReportFilterVO)reportFilterVO).setQuarter("3rd"); }
		else {
			((SGReportFilterVO)reportFilterVO).setQuarter("4th"); }
		
  		for (Iterator lt = osLBList.iterator(); lt.hasNext(); ) {		
  			singReVO = (SGSingReReportRegisterVO)lt.next();
  			singReVO.setBusinessCode(businessCode);
  			singReVO.setOsAmountBase(ValueA);
  			singReVO.setQuarter(((SGReportFilterVO)reportFilterVO).getQuarter());	
  			singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));
  			singReVO.setAddressLine1((((SGReportFilterVO)reportFilterVO).getAddressLine1()));
  			singReVO.setAddressLine2(((SGReportFilterVO)reportFilterVO).getAddressLine2());
  			singReVO.setAddressLine3(((SGReportFilterVO)reportFilterVO).getAddressLine3());
  			singReVO.setAddressLine4(((SGReportFilterVO)reportFilterVO).getAddressLine4());
  			singReVO.setAddressCity(((SGReportFilterVO)reportFilterVO).getAddressCity());
  			singReVO.setAddressCountry(((SGReportFilterVO)reportFilterVO).getAddressCountry());
  			singReVO.setAddressZip(((SGReportFilterVO)reportFilterVO).getAddressZip());
  			singReVO.setPhone(((SGReportFilterVO)reportFilterVO).getPhone());
  			singReVO.setFax(((SGReportFilterVO)reportFilterVO).getFax());
  			singReVO.setCompanyName(((SGReportFilterVO)reportFilterVO).getCompanyName());
  			singReVO.setToName(((SGReportFilterVO)reportFilterVO).getName());
  		}
  		log.debug("<- findMotorVechileOLB()");
  		return osLBList;
  }
}
