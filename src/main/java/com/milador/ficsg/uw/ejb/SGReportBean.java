/*
 * Serves the underwriting report screens for this entity: most methods run one named master-file
 * query, or one SGMasterFileDAO finder, with the caller's filter and paging values and return the
 * rows, some after rewriting display fields. The three GIA methods load premium and claim setup
 * lists, fetch claim figures from the claims module once per claim code, and total them into
 * category rows. A row joins a total by matching group code, then product or claim code, then a
 * vehicle-class suffix. The marine hull and cargo statements query the requested quarter and the
 * same quarter of four earlier years, then copy the earlier figures onto each current row. Working
 * lists, accumulators, the claims query map and the class-picking counter are instance fields that
 * later calls on the same instance overwrite or continue from.
 */
package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.uw.ejb.FICUWReportBean;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.claims.services.SGIntegrationProxy;
import com.milador.ficsg.claims.services.uw.vo.SGReportVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGReportService;
import com.milador.ficsg.uw.vo.GIAReportVO;
import com.milador.ficsg.uw.vo.ISOSReportVO;
import com.milador.ficsg.uw.vo.LTAReportVO;
import com.milador.ficsg.uw.vo.MOMReportVO;
import com.milador.ficsg.uw.vo.SGISOSLogVO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGReportRegisterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Session bean that builds the annual GIA category report. Working state lives in instance fields
 * rather than locals, so values left by one call are still there when the next call on the same
 * instance starts.
 *
 * SG UW Report Module bean.
 *
 * Report service for the SG entity. It fetches rows through the master-file DAO and reshapes them
 * for display. Each call overwrites the list fields with its last result, so one instance's state
 * is shared between calls.
 *
 * This class is responsible for handling the Report implementation
 *
 * Report lookups for this module: every method fetches the shared master-file DAO, casts it to
 * SGMasterFileDAO and passes the filter, paging arguments and context straight through unchanged.
 */
public class SGReportBean extends FICUWReportBean implements SGReportService
{
	/**
	 * Row cursor for findMOMReport. After a call it still refers to the last row processed, which
	 * is also an element of the list that was returned.
	 */
	MOMReportVO oMOMReportVO = null;
    /**
     * Premium rows from the selectgialist query. Each GIA method reloads them and matches their
     * product codes against the product codes of the premium group setup rows.
     */
    List preuiumReportData;
    /**
     * Result of the latest claims-module call. Each non-null result is added whole to
     * finalClaimList, so that list holds references to these lists rather than their rows.
     */
    List claimsList;
    GIAReportVO oGIAReportVO = null;
    /**
     * Claims-module row being matched inside the GIA loops. It is a field, so after a call it
     * still holds the last row visited.
     */
    SGReportVO sgReportVO = null;
    /**
     * Claim category row being filled in findGIACategoryDataForAnnual and in the plain
     * newly-registered pass of findGIACategoryDataForAnnualTwo.
     */
    GIAReportVO oGIAReportVOnext = null;
    /**
     * Rows from the momlist query, kept here and returned by findLTAReport.
     */
    List MOMList;
    /**
     * Set by findGIACategoryDataForAnnualTwo to the claimDes list object itself, so it holds the
     * claim category rows, not a copy of them.
     */
    Collection regList;
    GIAReportVO oGIAReportVOnexttwo;
    GIAReportVO oGIAReportVOmisc;
    GIAReportVO oGIAReportVOtp;
    /**
     * Premium group setup rows. Each ties a group code and a group code type to a product code.
     * The part of the group code type after the group code is compared with comm, motor and priva
     * to pick the vehicle class.
     */
    List preuiumGroupSetupComp;
    List preuiumGroupSetupMisc;
    /**
     * Lengths used to cut the class suffix out of a group code type. sizegroupcode is the start
     * index (length of the category's group code) and sizegroupcodetype the end index (length of
     * the setup row's group code type). As fields, they keep the last values assigned by any loop.
     */
    String size;
    int sizegroupcode;
    int sizegroupcodetype;
    /**
     * Parameter map handed to the claims-module integration. It holds the extraction periods and
     * the current claim code. It is created once per instance, and each call writes the same keys
     * over the values left by the previous call.
     */
    HashMap map= new HashMap();
    /**
     * Position counter over the product type rows: values 0, 1 and 2 assign comm, motor and priva.
     * No method resets it, so once three rows have been counted, later calls on this instance skip
     * those assignments and keep the class values found earlier.
     */
    int count =0;
    List claimGroupSetup;
    GIAReportVO oGIAReportVOnextfour;
	/**
	 * Product type value found at counter position 1. A group code type whose suffix equals it
	 * feeds the motor column set of each GIA method.
	 */
	private String motor;
	/**
	 * Product type value found at counter position 2. It selects the private-vehicle column set,
	 * or the Mc and Thft fields in the quarterly method.
	 */
	private String priva;
	/**
	 * Product type value found at counter position 0. It selects the commercial column set, or the
	 * Cv and Tp fields in the quarterly method.
	 */
	private String comm;
	/**
	 * One entry per claim code whose claims-module call returned a list. Each entry is that whole
	 * list, so the GIA loops walk a list of lists.
	 */
	List finalClaimList;
	Collection premiumList = new ArrayList();
	List preuiumGroupSetupMiscreg;
	/**
	 * Last result of the MOM, COI and pass-through finder methods, and of the current-year
	 * statement queries. Each of those calls replaces it.
	 */
	private List reportData;
	private GIAReportVO oGIAReportVOnextclaim;
	GIAReportVO oGIAReportVOFinalList;
	List finalClaimListAnnualtwo = new ArrayList();
	ISOSReportVO oISOSReportVO=null;
	ISOSReportVO iISOSReportVO=null;
	Collection ISOSGroupSetup;
	Collection ISOSReportList;
	Collection ISOSList;
	/**
	 * Premium category rows. The GIA methods write their premium totals into these rows and return
	 * this list.
	 */
	private List preuiumDes;
	/**
	 * Claim category rows. Claim totals are written into them, and the same list object is
	 * attached to every premium row before return.
	 */
	private List claimDes;
	private GIAReportVO oGIAReportVOClaim;
	private GIAReportVO oGIAReportVOpremium;
	LTAReportVO oLTAReportVO=null;
	private List appendixCNonErrorReportData;
	private List appendixCErrorReportData;
	private LTAReportVO appendixCErrorData;
	/**
	 * Product type rows. Only the first three, taken in query order, decide the class values comm,
	 * motor and priva.
	 */
	private List productType;
	private GIAReportVO oGIAReportVOproduct;
	private BigDecimal commTrade;
	private BigDecimal avgVehicleCom;
	private BigDecimal noOfVehCom;
	/**
	 * Zero at scale 2. It serves as the all-class value when no class is set, and as the value
	 * settled totals are compared against. compareTo ignores scale, so a total of 0 or 0.000 also
	 * counts as zero.
	 */
	private BigDecimal showZero = new BigDecimal("0.00");
	/**
	 * Claim code rows. Each one triggers a separate claims-module call with its code placed in the
	 * map.
	 */
	private List claimType;
	private GIAReportVO oGIAReportVOclaim;
	private GIAReportVO oGIAReportVOnexttwoclaim;
	private GIAReportVO oGIAReportVOclaimtype;
	private List claims;
	/**
	 * Per-category running totals, reset to 0.00 before each category row. Depending on the pass
	 * they hold gross claims, claim counts, settled figures, premiums or vehicle counts for the
	 * commercial, private and motor classes.
	 */
	private BigDecimal addClaimValComGross;
	private BigDecimal addClaimValComNew;
	private BigDecimal addClaimValComAvg;
	private BigDecimal addClaimValprivGross;
	private BigDecimal addClaimValprivNew;
	private BigDecimal addClaimValprivAvg;
	private BigDecimal addClaimValmotorGross;
	private BigDecimal addClaimValmotorNew;
	private BigDecimal addClaimValmotorAvg;
	private GIAReportVO oGIAReportVOnexttwoclaimType;
	Collection Appendix = new ArrayList();
	private List ColSGReportRegisterVO;
	private List colPostalReport;
	private List postageUsageList;
	private List colPostalReportSummary;
	/**
	 * Numerator and denominator for the premium averages in findGIACategoryDataForAnnual. Only
	 * rows carrying both a gross premium and a vehicle count add to them, so each average divides
	 * like with like.
	 */
	private BigDecimal commTradeForAvg;
	private BigDecimal noOfVehComForVeh;
	/**
	 * Numerator and denominator for the claim averages in findGIACategoryDataForAnnual. Only
	 * claims rows that carry both a gross incurred amount and a new-claim count add to them.
	 */
	private BigDecimal sumClaimGross;
	private BigDecimal sumNewregClaim;
	private BigDecimal sumPrivGross;
	private BigDecimal sumPrivNewClaim;
	private BigDecimal sumMotorGross;
	private BigDecimal sumMotorNewClaim;
	private BigDecimal commMotorForAvg;
	private BigDecimal noOfVehMotorForVeh;
	private BigDecimal commTradePrivForAvg;
	private BigDecimal noOfVehPrivForVeh;
	/**
	 * Sums for the settled-claim averages in findGIACategoryDataForAnnualTwo, per class. Rows
	 * whose settled total is null or zero do not add to them.
	 */
	private BigDecimal sumCommGross;
	private BigDecimal sumCommSettled;
	private BigDecimal sumMotorGrossFormatTwo;
	private BigDecimal sumMotorSettledFormatTwo;
	private BigDecimal sumPrivGrossFormatTwo;
	private BigDecimal sumprivSettledFormatTwo;
	/**
	 * Premium average accumulators for findGIACategoryDataForAnnualTwo. They are reset for each
	 * premium category row, before its setup rows are matched.
	 */
	private BigDecimal noOfVehMotor;
	private BigDecimal noOfVehPriv;
	private BigDecimal grossVehicleMotor;
	private BigDecimal grossVehiclePriv;
	private BigDecimal avgMotor;
	private BigDecimal avgPriv;
	private BigDecimal grossVehicleCommercial;
	private BigDecimal noOfVehCommercial;
	private BigDecimal avgCommercial;
	/**
	 * Results for the same quarter one, two, three and four underwriting years before the
	 * requested year. The two statement-of-account methods fill them and copy them onto the
	 * current rows.
	 */
	private List reportData1;
	private List reportData2;
	private List reportData3;
	private List reportData4;
	private Collection colMHLessMillion;
	private transient boolean recordExistsForLta = true;
	/**
	 * Quarterly GIA rows. The method loads setup and category lists, collects claims-module data
	 * for every claim code, then totals claims into claimDes rows and gross premium into
	 * preuiumDes rows per vehicle class. Page sizes come from two count queries, and start is the
	 * offset of every list query. It returns preuiumDes, with claimDes attached to each row.
	 */
	@Override
	public Collection findGIADataForQuarterly(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("--> findGIADataForQuarterly()");
		int recordSizeClaim = 0 ;
		int recordSizePremium = 0 ;
		GIAReportVO oGIAReportVOnextthree=null;
		long from = oReportFilterVO.getExtractionPeriodFrom();
		String  fromDate = Long.toString(from);
		long to = oReportFilterVO.getExtractionPeriodTo();
		String  toDate = Long.toString(to);

		// The claims module reads these four entries from the shared map. The certificate
		// extraction dates go in as the current and previous period, and the extraction dates as
		// from and to, each as the decimal text of the long value.
		map.put("extractioncurrentPeriod",Long.toString(oReportFilterVO.getCertExtractionDateFrom()));
		map.put("extractionpreviousPeriod",Long.toString(oReportFilterVO.getCertExtractionDateTo()));
		map.put("extractionPeriodFrom",fromDate.toString());
		map.put("extractionPeriodTo",toDate.toString());

		// The count row must come back as a String holding a decimal integer, or the cast or
		// parseInt throws. The claim count sizes the claim-side queries and the premium count
		// sizes the premium-side ones.
		int countClaimSize=Integer.parseInt((String)UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectclaimcodesize", oReportFilterVO));
		log.debug("countClaimSize::"+countClaimSize);
		// Whether or not the count is zero, the page size ends equal to it, so a zero count is
		// passed to findAll as a size of zero.
		if (countClaimSize!=0) {
			recordSizeClaim = countClaimSize;
		}
		int countPremiumSize=Integer.parseInt((String)UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectpreimumcodesize", oReportFilterVO));
		log.debug("countPremiumSize::"+countPremiumSize);
		if (countPremiumSize!=0) {
			recordSizePremium = countPremiumSize;
		}
		// Getting Premium Summary Details from Uw Module for Quarterly
		preuiumReportData = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialist", oReportFilterVO,start,recordSizePremium);
		log.debug("Size Of preuiumReportData::"+preuiumReportData.size());
		log.debug("preuiumReportData::"+preuiumReportData);

		//Getting Group Code

		preuiumGroupSetupComp = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypecomp", oReportFilterVO,start,recordSizePremium);
		log.debug("Size Of preuiumGroupSetupComp::"+preuiumGroupSetupComp.size());
		log.debug("preuiumGroupSetupComp::"+preuiumGroupSetupComp);

		// Getting Claim Summary Details from Uw Module for Quarterly
		claimGroupSetup = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaim", oReportFilterVO,start,recordSizeClaim);
		log.debug("Size Of claimGroupSetup::"+claimGroupSetup.size());
		log.debug("claimGroupSetup::"+claimGroupSetup);

		// Getting Premium Final Details from Uw Module for Quarterly
		preuiumDes = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypepreuimum", oReportFilterVO,start,recordSizePremium);
		log.debug("Size Of preuiumDes"+preuiumDes.size());
		log.debug("preuiumDes::"+preuiumDes);

		// Getting Claim Final Details from Uw Module for Quarterly
		claimDes = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaimdes", oReportFilterVO,start,recordSizeClaim);
		log.debug("Size Of claimDes::"+claimDes.size());
		log.debug("claimDes::"+claimDes);

		// Getting Product Type from Uw Module for Quarterly
		productType = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeproductdes", oReportFilterVO,start,recordSizeClaim);
		log.debug("Size Of productType::"+productType.size());
		log.debug("productType::"+productType);

		// Getting Claim Type from Uw Module for Quarterly
		claimType = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaimcode", oReportFilterVO,start,recordSizeClaim);
		log.debug("Size Of claimType::"+claimType.size());
		log.debug("claimType::"+claimType);

		//Comm ,pvt, Motor Type Setup
		Iterator itproduct = productType.iterator();
		while (itproduct.hasNext()) {
			oGIAReportVOproduct=(GIAReportVO)itproduct.next();
			if(count==0){
				comm=oGIAReportVOproduct.getProducttype();
				log.debug("Product Type For count 0::"+comm);
			}
			if(count==1){
				motor=oGIAReportVOproduct.getProducttype();
				log.debug("Product Type For count 1::"+motor);
			}
			if(count==2){
				priva=oGIAReportVOproduct.getProducttype();
				log.debug("Product Type For count 2::"+priva);
			}
			count++;
		}

		// Call Claims Module Integration Proxy for getting Claim Data

		finalClaimList = new ArrayList();
        SGIntegrationProxy integrationProxy = new SGIntegrationProxy();

    	Iterator itclaim = claimType.iterator();
        while (itclaim.hasNext()) {
        	oGIAReportVOclaimtype=(GIAReportVO)itclaim.next();
        	String claimtype=oGIAReportVOclaimtype.getClaimcodetype();
        	log.debug("claimtype::"+claimtype);
        	// Each claim code overwrites the claimcode entry, so each claims-module call sees its
        	// own code together with the period entries set above.
        	map.put("claimcode",claimtype);
            claimsList = integrationProxy.getGIAClaimsData( map, apxCtxt ); //claims module integration
            log.debug("Size Of claimsList From CLaims Module::"+claimsList.size());
            if(claimsList!=null){
            	finalClaimList.add(claimsList);
            }

        }
        if(finalClaimList == null ){
        	throw new ClaimsException("Failed to retrieve claim details");
        }
        //Calculate Claim Data
        Iterator ltclaim =claimDes.iterator();
        while(ltclaim.hasNext()){

        	oGIAReportVOClaim=(GIAReportVO)ltclaim.next();
        	// The group description becomes the row's claim category label.
        	oGIAReportVOClaim.setClaimcategory(oGIAReportVOClaim.getGroupDescrip());
            addClaimValComGross = new BigDecimal("0.00");
            addClaimValComNew= new BigDecimal("0.00");
            addClaimValprivGross = new BigDecimal("0.00");
            addClaimValprivNew= new BigDecimal("0.00");
            addClaimValmotorGross= new BigDecimal("0.00");
            addClaimValmotorNew= new BigDecimal("0.00");




        	Iterator lttwo =claimGroupSetup.iterator();
            while(lttwo.hasNext()){
            	oGIAReportVOnexttwoclaim=(GIAReportVO)lttwo.next();
            	// Example of the suffix cut: group code "G1" has length 2 and group code type
            	// "G1CV" has length 4, so substring(2, 4) gives "CV", which is then compared with
            	// comm, motor and priva.
            	sizegroupcode=oGIAReportVOClaim.getGroupCode().length();
                sizegroupcodetype=oGIAReportVOnexttwoclaim.getGroupcodeType().length();
                if(oGIAReportVOClaim.getGroupCode().equals(oGIAReportVOnexttwoclaim.getGroupCode())){
                	Iterator ltthree =finalClaimList.iterator();
                    while(ltthree.hasNext()){
                    	claims=(List)ltthree.next();
                    	Iterator ltfour=claims.iterator();
                    	while (ltfour.hasNext()) {
							sgReportVO=(SGReportVO)ltfour.next();
							if(oGIAReportVOnexttwoclaim.getProductCode().equals(sgReportVO.getClaimCode())){

								// A group code type shorter than the group code makes substring
								// throw StringIndexOutOfBoundsException. A suffix equal to none of
								// the three classes adds nothing.
								if(oGIAReportVOnexttwoclaim.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)){
									log.debug("Group Type--->comm");
									 	// Null figures are skipped. The setter runs after every
									 	// matching row, so the category ends holding the running
									 	// total. A class that matches no row keeps whatever value
									 	// the row already had.
									 	if(sgReportVO.getNewregclm()!=null){		//New Regitered Claims for Commercial
				        	   	 					addClaimValComNew=addClaimValComNew.add(sgReportVO.getNewregclm());}
											oGIAReportVOClaim.setCvNewClaims(addClaimValComNew);
										if(sgReportVO.getGrincurclm()!=null){		//Gross Insured Claims for Commercial
				        	   	 						addClaimValComGross=addClaimValComGross.add(sgReportVO.getGrincurclm());}
											oGIAReportVOClaim.setCvGrossInsuredClaims(addClaimValComGross);
								   		log.debug("Group Type <---comm");
								}
								// Motor totals go to the Pc new-claim and gross-insured fields,
								// and private totals below go to the Mc fields.
								if(oGIAReportVOnexttwoclaim.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)){
									log.debug("Group Type--->motor");
											if(sgReportVO.getNewregclm()!=null){			//New Regitered Claims for Motor
												addClaimValmotorNew=addClaimValmotorNew.add(sgReportVO.getNewregclm());}
												oGIAReportVOClaim.setPcNewClaims(addClaimValmotorNew);
										  if(sgReportVO.getGrincurclm()!=null){			//Gross Insured Claims for Motor
				        	   	 							addClaimValmotorGross=addClaimValmotorGross.add(sgReportVO.getGrincurclm());}
											oGIAReportVOClaim.setPcGrossInsuredClaims(addClaimValmotorGross);
						   		  log.debug("Group Type<---motor");
								}
								if(oGIAReportVOnexttwoclaim.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)){
									log.debug("Group Type--->priva");
				        	   	 		if(sgReportVO.getNewregclm()!=null){			//New Regitered Claims for Priva
				        	   	 			addClaimValprivNew=addClaimValprivNew.add(sgReportVO.getNewregclm());}
				        	   	 			oGIAReportVOClaim.setMcNewClaims(addClaimValprivNew);
				        	   	 		if(sgReportVO.getGrincurclm()!=null){			//Gross Insured Claims for Priva
				        	   	 			addClaimValprivGross=addClaimValprivGross.add(sgReportVO.getGrincurclm());}
				        	   	 			oGIAReportVOClaim.setMcGrossInsuredClaims(addClaimValprivGross);
				   		log.debug("Group Type<---priva");
								}
							}
						}
                    }
                }
            }
        }
        //Calaculate Premium Data
        Iterator ltpremium =preuiumDes.iterator();
        while(ltpremium.hasNext()){

        	oGIAReportVOpremium=(GIAReportVO)ltpremium.next();
        	oGIAReportVOpremium.setCategory(oGIAReportVOpremium.getGroupDescrip());
        	// commTrade carries the commercial gross premium here, while the addClaimVal fields
        	// carry the private and motor totals.
        	commTrade= new BigDecimal("0.00");
            addClaimValComGross = new BigDecimal("0.00");
            addClaimValComNew= new BigDecimal("0.00");
            addClaimValComAvg= new BigDecimal("0.00");
            addClaimValprivGross = new BigDecimal("0.00");
            addClaimValprivAvg= new BigDecimal("0.00");
            addClaimValprivNew= new BigDecimal("0.00");
            addClaimValmotorGross= new BigDecimal("0.00");
            addClaimValmotorAvg= new BigDecimal("0.00");
            addClaimValmotorNew= new BigDecimal("0.00");

            Iterator lttwo =preuiumGroupSetupComp.iterator();
            while(lttwo.hasNext()){
            	oGIAReportVOnexttwo=(GIAReportVO)lttwo.next();
            	sizegroupcode=oGIAReportVOpremium.getGroupCode().length();
                log.debug("sizegroupcode::"+sizegroupcode);
                sizegroupcodetype=oGIAReportVOnexttwo.getGroupcodeType().length();
                log.debug("sizegroupcodetype::"+sizegroupcodetype);
            	// Only setup rows of this category's group code take part. For each of them the
            	// whole premium detail list is scanned, so the cost grows with setup rows times
            	// detail rows.
            	if(oGIAReportVOpremium.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())){
                Iterator ltthree =preuiumReportData.iterator();
                while(ltthree.hasNext()){
                	oGIAReportVOnextthree=(GIAReportVO)ltthree.next();
			    	if(oGIAReportVOnexttwo.getProductCode().equals(oGIAReportVOnextthree.getProductCode())){
		        	   	 	// Commercial premium goes to setGrossPremiumTp. A null gross premium
		        	   	 	// is skipped, but the setter still records the running total.
		        	   	 	if(oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)){
		        	   	 		if(oGIAReportVOnextthree.getGrossPremium()!=null){
		        	   	 			commTrade =commTrade.add(oGIAReportVOnextthree.getGrossPremium());}
		    	   	 	oGIAReportVOpremium.setGrossPremiumTp(commTrade);
		        	   	 	}
		        	   	 	// Private and motor premiums are summed over the matching report rows like the
		        	   	 	// commercial ones.
		        	   	 	if(oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)){
		        	   	 		if(oGIAReportVOnextthree.getGrossPremium()!=null){
		        	   	 			addClaimValprivGross = addClaimValprivGross.add(oGIAReportVOnextthree.getGrossPremium());}
		        	   	 		oGIAReportVOpremium.setGrossPremiumThft(addClaimValprivGross);
		        	   	 		}
		        	   	 	// Motor premium goes to setGrossPremiumCom, and the private total
		        	   	 	// above goes to setGrossPremiumThft.
		        	   	 	if(oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)){
		        	   	 		if(oGIAReportVOnextthree.getGrossPremium()!=null){
		        	   	 			addClaimValmotorGross = addClaimValmotorGross.add(oGIAReportVOnextthree.getGrossPremium());}
		        	   	 		oGIAReportVOpremium.setGrossPremiumCom(addClaimValmotorGross);
		        	   	 		}
			    	}

                }
            	}
            }
            // The same claimDes list object is attached to every premium row, so all premium rows
            // share one set of claim category rows.
            oGIAReportVOpremium.setClaimsdataVO(claimDes);
        }
        log.debug("<-- findGIADataForQuarterly()");
		return preuiumDes;
	}


    /* (non-Javadoc)
     * @see com.milador.ficsg.uw.service.SGReportService#findGIACategoryDataForAnnual(com.milador.fic.uw.vo.ReportFilterVO, int, int, com.milador.aic.common.APXCTXT)
     */
    @Override
    public Collection findGIACategoryDataForAnnual(
            ReportFilterVO oReportFilterVO,int start,int recordSize ,APXCTXT apxCtxt) throws Exception {
        // Annual category figures. For claims and premiums it derives a count, a gross amount and
        // an average for each class, plus all-class totals, and writes them into claimDes and
        // preuiumDes rows. Fetching matches the quarterly method: count queries size the pages,
        // and the claims module is called once per claim code.
        log.debug("--> findGIACategoryDataForAnnual()");
        int recordSizeClaim = 0;
        int recordSizePremium = 0;
        GIAReportVO oGIAReportVOnextthree = null;
        long from = oReportFilterVO.getExtractionPeriodFrom();
        String fromDate = Long.toString(from);
        long to = oReportFilterVO.getExtractionPeriodTo();
        String toDate = Long.toString(to);
        // Same four map entries as in the quarterly method, used by the claims-module calls below.
        map.put("extractionPeriodFrom", fromDate.toString());
        map.put("extractionPeriodTo", toDate.toString());
        map.put("extractioncurrentPeriod",Long.toString(oReportFilterVO.getCertExtractionDateFrom()));
        map.put("extractionpreviousPeriod",Long.toString(oReportFilterVO.getCertExtractionDateTo()));
        // The claim-side count sizes claimGroupSetup, claimDes, productType and claimType. The
        // premium-side count sizes the other three queries.
        int countClaimSize = Integer.parseInt((String)
                UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectclaimcodesize", oReportFilterVO));
        if(countClaimSize!= 0)
        {
            recordSizeClaim = countClaimSize;
        }
        int countPremiumSize = Integer.parseInt((String)
                UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectpreimumcodesize", oReportFilterVO));
        if(countPremiumSize != 0)
        {
            recordSizePremium = countPremiumSize;
        }
        preuiumReportData = (List) UnderWritingProxy.getMasterFileDao().
                findAll("FICUW_SG_Master.selectgialist",oReportFilterVO,start,recordSizePremium);
        preuiumGroupSetupComp = (List) UnderWritingProxy.getMasterFileDao().
                findAll("FICUW_SG_Master.selectgialisttypecomp",oReportFilterVO,start,recordSizePremium);
        claimGroupSetup = (List) UnderWritingProxy.getMasterFileDao().
                findAll("FICUW_SG_Master.selectgialisttypeclaim",oReportFilterVO,start,recordSizeClaim);

        preuiumDes = (List) UnderWritingProxy.getMasterFileDao().
                findAll("FICUW_SG_Master.selectgialisttypepreuimum", oReportFilterVO, start, recordSizePremium);
        claimDes = (List) UnderWritingProxy.getMasterFileDao().
                findAll("FICUW_SG_Master.selectgialisttypeclaimdes", oReportFilterVO, start, recordSizeClaim);
        productType = (List) UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeproductdes",oReportFilterVO,start,recordSizeClaim);
        claimType = (List) UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaimcode",oReportFilterVO,start,recordSizeClaim);
        // Picks comm, motor and priva from the first three product types while the shared counter
        // is below 3, as described for the count field.
        Iterator itproduct = productType.iterator();
        while (itproduct.hasNext()) {
            oGIAReportVOproduct= (GIAReportVO)itproduct.next();
            if(count ==0)
            {
                comm = oGIAReportVOproduct.getProducttype();
            }
            if(count ==1)
            {
                motor = oGIAReportVOproduct.getProducttype();
            }
            if(count ==2)
            {
                priva = oGIAReportVOproduct.getProducttype();
            }
            count++;
        }
        // One claims-module call per claim code. Null results are dropped and the rest are kept as
        // whole lists.
        SGIntegrationProxy integrationProxy  =new SGIntegrationProxy();
        finalClaimList = new ArrayList();
        Iterator itclaim = claimType.iterator();
        while (itclaim.hasNext()) {
            oGIAReportVOclaimtype= (GIAReportVO)itclaim.next();
            String claimtype = oGIAReportVOclaimtype.getClaimcodetype();
            map.put("claimcode", claimtype);
            claimsList = (List) integrationProxy.getGIAClaimsData(map,apxCtxt);
            if(claimsList!= null)
            {
                finalClaimList.add(claimsList);
            }
        }
        if(finalClaimList == null)
        {
            throw new ClaimsException("Failed to retrieve claim details");
        }
        // Claim pass. All accumulators restart at 0.00 for each category row, including the sum
        // pairs that feed the averages.
        Iterator ltOne = claimDes.iterator();
        while (ltOne.hasNext()) {
            oGIAReportVOnext = (GIAReportVO) ltOne.next();
            oGIAReportVOnext.setClaimcategory(oGIAReportVOnext.getGroupDescrip());
            addClaimValComGross = new BigDecimal("0.00");
            addClaimValComNew = new BigDecimal("0.00");
            addClaimValComAvg = new BigDecimal("0.00");
            addClaimValprivGross = new BigDecimal("0.00");
            addClaimValprivAvg = new BigDecimal("0.00");
            addClaimValprivNew = new BigDecimal("0.00");
            addClaimValmotorGross = new BigDecimal("0.00");
            addClaimValmotorAvg = new BigDecimal("0.00");
            addClaimValmotorNew = new BigDecimal("0.00");
            // Separate sums for the averages, so that a row missing either figure adds to the
            // plain totals without skewing the average.
            sumClaimGross = new BigDecimal("0.00");
            sumNewregClaim = new BigDecimal("0.00");
            sumPrivGross = new BigDecimal("0.00");
            sumPrivNewClaim = new BigDecimal("0.00");
            sumMotorGross = new BigDecimal("0.00");
            sumMotorNewClaim = new BigDecimal("0.00");

            Iterator lttwo = claimGroupSetup.iterator();
            while (lttwo.hasNext()) {
                oGIAReportVOnexttwoclaimType = (GIAReportVO) lttwo.next();
                // Both lengths are taken again for each setup row, so the cut uses this category's
                // group code against this setup row's type.
                sizegroupcode =  oGIAReportVOnext.getGroupCode().length();
                sizegroupcodetype = oGIAReportVOnexttwoclaimType.getGroupcodeType().length();
                if (oGIAReportVOnext.getGroupCode().equals(oGIAReportVOnexttwoclaimType.getGroupCode())) {

                    Iterator ltthree = finalClaimList.iterator();
                    while (ltthree.hasNext()) {
                        claims = (List) ltthree.next();
                        Iterator ltfour = claims.iterator();
                        while (ltfour.hasNext()) {
                            sgReportVO = (SGReportVO) ltfour.next();
                            if (oGIAReportVOnexttwoclaimType.getProductCode().equals(sgReportVO.getClaimCode())) {
                                /*
                                  Formulas :
                                  Commercial Vehicles No= Number of policies with new cliams for Commercial Vehicles
                                  Commercial Vehicles GP= Sum of Gross claims Incurred for Commercial Vehicles policies
                                  Motor Cycles No= Number of policies with new cliams for Motor Cycles
                                  Motor Cycles GP= Sum of Gross claims Incurred for Motor Cycles policies
                                  Private Vehicles No= Number of policies with new cliams for Private Vehicles
                                  Private Vehicles GP= Sum of Gross claims Incurred for Private Vehicles
                                  Total No= Commercial Vehicles + Motor Cycles + Private Vehicles
                                  Total GP= Commercial Vehicles +  Motor Cycles + Private Vehicles

                                  Avg Veh Com = Commercial Vehicles GP /Commercial Vehicles No
                                */
                                // Commercial Vehicles
                                if (oGIAReportVOnexttwoclaimType.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {
                                    // New-claim counts add into the commercial number. A null
                                    // count is skipped and the setter still records the running
                                    // value.
                                    if(sgReportVO.getNewregclm() !=null)
                                    {
                                        addClaimValComNew = addClaimValComNew.add(sgReportVO.getNewregclm());
                                    }
                                    oGIAReportVOnext.setCommercialVehicles(addClaimValComNew);// Commercial Vehicles No
                                    if(sgReportVO.getGrincurclm() !=null)
                                    {
                                        addClaimValComGross =addClaimValComGross.add(sgReportVO.getGrincurclm());
                                    }
                                    oGIAReportVOnext.setCommercialVehiclesGp(addClaimValComGross); // Commercial Vehicles GP
                                    // The average uses only rows carrying both figures and is
                                    // recomputed after each one. For example, gross 300.00 and
                                    // 500.00 over counts 1 and 3 give 800.00 / 4 = 200.00 at scale
                                    // 2, rounded HALF_UP. If the summed count is still zero when a
                                    // row qualifies, divide throws ArithmeticException.
                                    if(sgReportVO.getNewregclm() !=null && sgReportVO.getGrincurclm() !=null)
                                    {
                                        sumClaimGross =sumClaimGross.add(sgReportVO.getGrincurclm());
                                        sumNewregClaim =sumNewregClaim.add(sgReportVO.getNewregclm());
                                        addClaimValComAvg = sumClaimGross.divide(sumNewregClaim,2,RoundingMode.HALF_UP);
                                    }
                                    oGIAReportVOnext.setCommercialVehiclesAgvGp(addClaimValComAvg); // Avg Veh Com
                                }
                                //privateVehicles
                                if (oGIAReportVOnexttwoclaimType.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {
                                    // Private vehicles follow the same steps as the commercial
                                    // block: a count total, a gross total and an average from
                                    // paired sums.
                                    if(sgReportVO.getNewregclm() !=null)
                                    {
                                        addClaimValprivNew = addClaimValprivNew .add(sgReportVO.getNewregclm());
                                    }
                                    oGIAReportVOnext.setPrivateVehicles(addClaimValprivNew);// Private Vehicles No
                                    if(sgReportVO.getGrincurclm() !=null)
                                    {
                                        addClaimValprivGross= addClaimValprivGross.add(sgReportVO.getGrincurclm());
                                    }
                                    oGIAReportVOnext.setPrivateVehiclesGp(addClaimValprivGross); // Private Vehicles GP
                                    if(sgReportVO.getNewregclm() !=null && sgReportVO.getGrincurclm() !=null)
                                    {
                                        sumPrivGross =sumPrivGross.add(sgReportVO.getGrincurclm());
                                        sumPrivNewClaim =sumPrivNewClaim.add(sgReportVO.getNewregclm());
                                        addClaimValprivAvg = sumPrivGross.divide(sumPrivNewClaim,2,RoundingMode.HALF_UP);
                                    }
                                    oGIAReportVOnext.setPrivateVehiclesAgvGp(addClaimValprivAvg);
                                }

                                //motorCycles
                                if (oGIAReportVOnexttwoclaimType.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {
                                    // Motor cycles follow the same steps, and write to the
                                    // MotorCycles fields.
                                    if(sgReportVO.getNewregclm() !=null)
                                    {
                                        addClaimValmotorNew= addClaimValmotorNew.add(sgReportVO.getNewregclm());
                                    }
                                    oGIAReportVOnext.setMotorCycles(addClaimValmotorNew);// Motor Cycles No
                                    if(sgReportVO.getGrincurclm() !=null)
                                    {
                                        addClaimValmotorGross =addClaimValmotorGross.add(sgReportVO.getGrincurclm());
                                    }
                                    oGIAReportVOnext.setMotorCyclesGp(addClaimValmotorGross); // Motor Cycles GP
                                    if(sgReportVO.getGrincurclm() !=null && sgReportVO.getNewregclm() !=null)
                                    {
                                        sumMotorGross =sumMotorGross.add(sgReportVO.getGrincurclm());
                                        sumMotorNewClaim =sumMotorNewClaim.add(sgReportVO.getNewregclm());
                                        addClaimValmotorAvg = sumMotorGross.divide(sumMotorNewClaim,2,RoundingMode.HALF_UP);
                                    }
                                    oGIAReportVOnext.setMotorCyclesAgvGp(addClaimValmotorAvg); // Avg Motor Cycles
                                }

                                // The chain leaves the sum of whichever class counts are non-null,
                                // because each later test overwrites the earlier ones. With
                                // private 2, motor null and commercial 5 the result is 7. With all
                                // three null it is showZero. It runs after every matching claims
                                // row, so the row's final state decides the result.
                                if ((oGIAReportVOnext.getPrivateVehicles() == null &&
                                        oGIAReportVOnext.getMotorCycles() == null && oGIAReportVOnext.
                                        getCommercialVehicles() == null)) {
                                    oGIAReportVOnext.setAllClasses(showZero);
                                }
                                else {
                                    if (oGIAReportVOnext.getPrivateVehicles() != null) {
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getPrivateVehicles());
                                    }
                                    if (oGIAReportVOnext.getMotorCycles() != null) {
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getMotorCycles());
                                    }
                                    if (oGIAReportVOnext.getCommercialVehicles() != null) {
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getCommercialVehicles());
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehicles() != null &&
                                            oGIAReportVOnext.getMotorCycles() != null)) {
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getPrivateVehicles().
                                                add(oGIAReportVOnext.getMotorCycles()));
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehicles() != null &&
                                            oGIAReportVOnext.getCommercialVehicles() != null)) {
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getPrivateVehicles().add(oGIAReportVOnext.getCommercialVehicles()));
                                    }
                                    if ((oGIAReportVOnext.getMotorCycles() != null &&
                                            oGIAReportVOnext.getCommercialVehicles() != null)) {
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getMotorCycles().add(oGIAReportVOnext.getCommercialVehicles()));
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehicles() != null &&
                                            oGIAReportVOnext.getMotorCycles() != null &&
                                            oGIAReportVOnext.getCommercialVehicles() != null)) {
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getPrivateVehicles().add(oGIAReportVOnext.getMotorCycles().
                                                add(oGIAReportVOnext.getCommercialVehicles())));
                                    }
                                }

                                // Same chain for gross claims. For example, private 1000.00 plus
                                // motor 250.00, with commercial null, gives 1250.00.
                                if ((oGIAReportVOnext.getPrivateVehiclesGp() == null &&
                                        oGIAReportVOnext.getMotorCyclesGp() == null && oGIAReportVOnext.
                                        getCommercialVehiclesGp() == null)) {
                                    oGIAReportVOnext.setAllClassesGp(showZero);
                                }
                                else {
                                    if ((oGIAReportVOnext.getPrivateVehiclesGp() != null)) {
                                        oGIAReportVOnext.setAllClassesGp(oGIAReportVOnext.
                                                getPrivateVehiclesGp());
                                    }
                                    if ((oGIAReportVOnext.getMotorCyclesGp() != null)) {
                                        oGIAReportVOnext.setAllClassesGp(oGIAReportVOnext.
                                                getMotorCyclesGp());
                                    }
                                    if ((oGIAReportVOnext.getCommercialVehiclesGp() != null)) {
                                        oGIAReportVOnext.setAllClassesGp(oGIAReportVOnext.
                                                getCommercialVehiclesGp());
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehiclesGp() != null &&
                                            oGIAReportVOnext.getMotorCyclesGp() != null)) {
                                        oGIAReportVOnext.setAllClassesGp(oGIAReportVOnext.getPrivateVehiclesGp().
                                                add(oGIAReportVOnext.getMotorCyclesGp()));
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehiclesGp() != null &&
                                            oGIAReportVOnext.getCommercialVehiclesGp() != null)) {
                                        oGIAReportVOnext.setAllClassesGp(oGIAReportVOnext.getPrivateVehiclesGp().
                                                add(oGIAReportVOnext.getCommercialVehiclesGp()));
                                    }
                                    if ((oGIAReportVOnext.getMotorCyclesGp() != null &&
                                            oGIAReportVOnext.getCommercialVehiclesGp() != null)) {
                                        oGIAReportVOnext.setAllClassesGp(oGIAReportVOnext.getMotorCyclesGp().
                                                add(oGIAReportVOnext.getCommercialVehiclesGp()));
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehiclesGp() != null &&
                                            oGIAReportVOnext.getMotorCyclesGp() != null &&
                                            oGIAReportVOnext.getCommercialVehiclesGp() != null)) {
                                        oGIAReportVOnext.setAllClassesGp(oGIAReportVOnext.getPrivateVehiclesGp().
                                                add(oGIAReportVOnext.getMotorCyclesGp().
                                                add(oGIAReportVOnext.getCommercialVehiclesGp())));
                                    }
                                }

                                //Avg Vehicle
                                if ((oGIAReportVOnext.getPrivateVehiclesAgvGp() == null &&
                                        oGIAReportVOnext.getMotorCyclesAgvGp() == null && oGIAReportVOnext.
                                        getCommercialVehiclesAgvGp() == null)) {
                                    // With no class average set, the all-class average is
                                    // showZero. Otherwise the chain below adds the class averages,
                                    // which is not a weighted average: 200.00 and 150.00 give
                                    // 350.00.
                                    oGIAReportVOnext.setAllClassesAgvGp(showZero);
                                }
                                else {
                                    if ((oGIAReportVOnext.getPrivateVehiclesAgvGp() != null)) {
                                        oGIAReportVOnext.setAllClassesAgvGp(oGIAReportVOnext.
                                                getPrivateVehiclesAgvGp());
                                    }
                                    if ((oGIAReportVOnext.getMotorCyclesAgvGp() != null)) {
                                        oGIAReportVOnext.setAllClassesAgvGp(oGIAReportVOnext.
                                                getMotorCyclesAgvGp());
                                    }
                                    if ((oGIAReportVOnext.getCommercialVehiclesAgvGp() != null)) {
                                        oGIAReportVOnext.setAllClassesAgvGp(oGIAReportVOnext.
                                                getCommercialVehiclesAgvGp());
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehiclesAgvGp() != null &&
                                            oGIAReportVOnext.getMotorCyclesAgvGp() != null)) {
                                        oGIAReportVOnext.setAllClassesAgvGp(oGIAReportVOnext.
                                                getPrivateVehiclesAgvGp().add(oGIAReportVOnext.getMotorCyclesAgvGp()));
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehiclesAgvGp() != null &&
                                            oGIAReportVOnext.getCommercialVehiclesAgvGp() != null)) {
                                        oGIAReportVOnext.setAllClassesAgvGp(oGIAReportVOnext.
                                                getPrivateVehiclesAgvGp().add(oGIAReportVOnext.getCommercialVehiclesAgvGp()));
                                    }
                                    if ((oGIAReportVOnext.getMotorCyclesAgvGp() != null &&
                                            oGIAReportVOnext.getCommercialVehiclesAgvGp() != null)) {
                                        oGIAReportVOnext.setAllClassesAgvGp(oGIAReportVOnext.
                                                getMotorCyclesAgvGp().add(oGIAReportVOnext.getCommercialVehiclesAgvGp()));
                                    }
                                    if ((oGIAReportVOnext.getPrivateVehiclesAgvGp() != null &&
                                            oGIAReportVOnext.getMotorCyclesAgvGp() != null &&
                                            oGIAReportVOnext.getCommercialVehiclesAgvGp() != null)) {
                                        oGIAReportVOnext.setAllClassesAgvGp(oGIAReportVOnext.
                                                getPrivateVehiclesAgvGp().add(oGIAReportVOnext.getMotorCyclesAgvGp().
                                                add(oGIAReportVOnext.getCommercialVehiclesAgvGp())));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Premium pass. Gross premium and vehicle counts are summed per class, and each class
        // average is summed gross over summed vehicles, taken only from rows that carry both.
        Iterator ltOne1 = preuiumDes.iterator();
        while (ltOne1.hasNext()) {
            oGIAReportVOpremium = (GIAReportVO) ltOne1.next();
            oGIAReportVOpremium.setCategory(oGIAReportVOpremium.getGroupDescrip());
            // Each premium category starts from zero for every total and every average pair.
            commTrade= new BigDecimal("0.00");
            avgVehicleCom= new BigDecimal("0.00");
            noOfVehCom = new BigDecimal("0.00");
            addClaimValComGross = new BigDecimal("0.00");
            addClaimValComNew= new BigDecimal("0.00");
            addClaimValComAvg= new BigDecimal("0.00");
            addClaimValprivGross = new BigDecimal("0.00");
            addClaimValprivAvg = new BigDecimal("0.00");
            addClaimValprivNew= new BigDecimal("0.00");
            addClaimValmotorGross = new BigDecimal("0.00");
            addClaimValmotorAvg = new BigDecimal("0.00");
            addClaimValmotorNew= new BigDecimal("0.00");
            commTradeForAvg= new BigDecimal("0.00");
            noOfVehComForVeh = new BigDecimal("0.00");
            commMotorForAvg= new BigDecimal("0.00");
            noOfVehMotorForVeh = new BigDecimal("0.00");
            commTradePrivForAvg= new BigDecimal("0.00");
            noOfVehPrivForVeh = new BigDecimal("0.00");
            Iterator lttwo = preuiumGroupSetupComp.iterator();
            while (lttwo.hasNext()) {
                oGIAReportVOnexttwo = (GIAReportVO) lttwo.next();
                sizegroupcode =  oGIAReportVOpremium.getGroupCode().length();
                sizegroupcodetype = oGIAReportVOnexttwo.getGroupcodeType().length();
                // Only setup rows with this category's group code proceed. Each of them rescans
                // all premium detail rows.
                if (oGIAReportVOpremium.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())) {
                    Iterator ltthree = preuiumReportData.iterator();
                    while (ltthree.hasNext()) {
                        oGIAReportVOnextthree = (GIAReportVO) ltthree.next();
                        if(oGIAReportVOnexttwo.getProductCode().equals(oGIAReportVOnextthree.getProductCode()))
                        {
                            //Commercial Vehicles
                            if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {
                                if(oGIAReportVOnextthree.getGrossPremium()!=null)
                                {
                                    commTrade = commTrade.add(oGIAReportVOnextthree.getGrossPremium());
                                }
                                // Commercial gross premium total, updated after every matching
                                // detail row.
                                oGIAReportVOpremium.setCommercialVehiclesGp(commTrade); // Commercial Vehicle Gross premium
                                if(oGIAReportVOnextthree.getNoofveh() != null)
                                {
                                    noOfVehCom= noOfVehCom.add(oGIAReportVOnextthree.getNoofveh());
                                }
                                oGIAReportVOpremium.setCommercialVehicles(noOfVehCom);// Commercial Vehicle No of Vehicles
                                // Example: 1200.00 over 4 vehicles and 300.00 over 1 vehicle give
                                // 1500.00 / 5 = 300.00. A first qualifying row with zero vehicles
                                // throws ArithmeticException.
                                if(oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium()!=null)
                                {
                                    commTradeForAvg= commTradeForAvg.add(oGIAReportVOnextthree.getGrossPremium());
                                    noOfVehComForVeh = noOfVehComForVeh.add(oGIAReportVOnextthree.getNoofveh());
                                    avgVehicleCom = commTradeForAvg.divide( noOfVehComForVeh, 2 ,RoundingMode.HALF_UP);
                                }
                                oGIAReportVOpremium.setCommercialVehiclesAgvGp(avgVehicleCom); // Commercial Vehicle Avg Vehicle Comm
                            }
                            // Motor and private values are summed like the commercial ones, the
                            // average being the summed gross over the summed vehicles.
                            if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {
                                if(oGIAReportVOnextthree.getGrossPremium()!= null){
                                    addClaimValmotorGross = addClaimValmotorGross.add(oGIAReportVOnextthree.getGrossPremium());
                                }
                                oGIAReportVOpremium.setMotorCyclesGp(addClaimValmotorGross);
                                if(oGIAReportVOnextthree.getNoofveh()!= null)
                                {
                                    addClaimValmotorNew = addClaimValmotorNew.add(oGIAReportVOnextthree.getNoofveh());
                                }
                                oGIAReportVOpremium.setMotorCycles(addClaimValmotorNew);
                                if(oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium()!=null)
                                {
                                    commMotorForAvg = commMotorForAvg.add(oGIAReportVOnextthree.getGrossPremium());
                                    noOfVehMotorForVeh = noOfVehMotorForVeh.add(oGIAReportVOnextthree.getNoofveh());
                                    addClaimValmotorAvg = commMotorForAvg.divide(noOfVehMotorForVeh, 2, RoundingMode.HALF_UP);
                                }
                                oGIAReportVOpremium.setMotorCyclesAgvGp(addClaimValmotorAvg);
                            }
                            if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {
                                if(oGIAReportVOnextthree.getGrossPremium()!= null){
                                    addClaimValprivGross = addClaimValprivGross.add(oGIAReportVOnextthree.getGrossPremium());
                                }
                                oGIAReportVOpremium.setPrivateVehiclesGp(addClaimValprivGross);
                                if(oGIAReportVOnextthree.getNoofveh()!= null)
                                {
                                    addClaimValprivNew = addClaimValprivNew.add(oGIAReportVOnextthree.getNoofveh());
                                }
                                oGIAReportVOpremium.setPrivateVehicles(addClaimValprivNew);
                                if(oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium()!=null)
                                {
                                    commTradePrivForAvg = commTradePrivForAvg.add(oGIAReportVOnextthree.getGrossPremium());
                                    noOfVehPrivForVeh = noOfVehPrivForVeh.add(oGIAReportVOnextthree.getNoofveh());
                                    addClaimValprivAvg = commTradePrivForAvg.divide(noOfVehPrivForVeh, 2, RoundingMode.HALF_UP);
                                }
                                oGIAReportVOpremium.setPrivateVehiclesAgvGp(addClaimValprivAvg);
                            }
                        }

                        // These all-class chains sit inside the detail-row loop but outside the
                        // product-code test. They are recomputed for every detail row visited
                        // under a matching setup row, including rows that add nothing, so they
                        // always reflect the current class values.
                        if ((oGIAReportVOpremium.getPrivateVehicles() == null && oGIAReportVOpremium.getMotorCycles() == null && oGIAReportVOpremium.
                                getCommercialVehicles() == null)) {
                            oGIAReportVOpremium.setAllClasses(showZero);
                        }else {
                            if(oGIAReportVOpremium.getPrivateVehicles() != null)
                                oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles());
                            if(oGIAReportVOpremium.getMotorCycles() !=null)
                                oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getMotorCycles());
                            if(oGIAReportVOpremium.getCommercialVehicles() !=null)
                                oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getCommercialVehicles());
                            if ((oGIAReportVOpremium.getPrivateVehicles() != null && oGIAReportVOpremium.getMotorCycles() != null)){
                                oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles().add(oGIAReportVOpremium.getMotorCycles()));
                            }
                            if ((oGIAReportVOpremium.getPrivateVehicles() != null && oGIAReportVOpremium.getCommercialVehicles() != null)){
                                oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles().add( oGIAReportVOpremium.getCommercialVehicles()));
                            }
                            if ((oGIAReportVOpremium.getMotorCycles() != null && oGIAReportVOpremium.getCommercialVehicles() != null)){
                                oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getMotorCycles().add(oGIAReportVOpremium.getCommercialVehicles()));
                            }
                            if ((oGIAReportVOpremium.getPrivateVehicles() != null && oGIAReportVOpremium.getMotorCycles() != null && oGIAReportVOpremium.getCommercialVehicles() != null)) {
                                oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles().add(oGIAReportVOpremium.getMotorCycles().
                                        add(oGIAReportVOpremium.getCommercialVehicles())));
                            }
                        }

                        // Gross premium all-class total: the sum of the non-null class gross
                        // figures, or showZero if all are null.
                        if ((oGIAReportVOpremium.getPrivateVehiclesGp() == null && oGIAReportVOpremium.getMotorCyclesGp() == null && oGIAReportVOpremium.
                                getCommercialVehiclesGp() == null)) {
                            oGIAReportVOpremium.setAllClassesGp(showZero);
                        }else {
                            if(oGIAReportVOpremium.getPrivateVehiclesGp() != null)
                                oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp());
                            if(oGIAReportVOpremium.getMotorCyclesGp() !=null)
                                oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getMotorCyclesGp());
                            if(oGIAReportVOpremium.getCommercialVehiclesGp() !=null)
                                oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getCommercialVehiclesGp());
                            if ((oGIAReportVOpremium.getPrivateVehiclesGp() != null && oGIAReportVOpremium.getMotorCyclesGp() != null)){
                                oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp().add(oGIAReportVOpremium.getMotorCyclesGp()));
                            }
                            if ((oGIAReportVOpremium.getPrivateVehiclesGp() != null && oGIAReportVOpremium.getCommercialVehiclesGp() != null)){
                                oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp().add( oGIAReportVOpremium.getCommercialVehiclesGp()));
                            }
                            if ((oGIAReportVOpremium.getMotorCyclesGp() != null && oGIAReportVOpremium.getCommercialVehiclesGp() != null)){
                                oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getMotorCyclesGp().add(oGIAReportVOpremium.getCommercialVehiclesGp()));
                            }
                            if ((oGIAReportVOpremium.getPrivateVehiclesGp() != null && oGIAReportVOpremium.getMotorCyclesGp() != null && oGIAReportVOpremium.getCommercialVehiclesGp() != null)){
                                oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp().add(oGIAReportVOpremium.getMotorCyclesGp().
                                        add(oGIAReportVOpremium.getCommercialVehiclesGp())));
                            }
                        }

                        // Average all-class figure: the plain sum of the non-null class averages,
                        // or showZero if all are null.
                        if ((oGIAReportVOpremium.getPrivateVehiclesAgvGp() == null && oGIAReportVOpremium.getMotorCyclesAgvGp() == null && oGIAReportVOpremium.
                                getCommercialVehiclesAgvGp() == null)) {
                            oGIAReportVOpremium.setAllClassesAgvGp(showZero);
                        }else {
                            if(oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null)
                                oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp());
                            if(oGIAReportVOpremium.getMotorCyclesAgvGp() !=null)
                                oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getMotorCyclesAgvGp());
                            if(oGIAReportVOpremium.getCommercialVehiclesAgvGp() !=null)
                                oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getCommercialVehiclesAgvGp());
                            if ((oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null && oGIAReportVOpremium.getMotorCyclesAgvGp() != null)){
                                oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp().add(oGIAReportVOpremium.getMotorCyclesAgvGp()));
                            }
                            if ((oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null && oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null)){
                                oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp().add( oGIAReportVOpremium.getCommercialVehiclesAgvGp()));
                            }
                            if ((oGIAReportVOpremium.getMotorCyclesAgvGp() != null && oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null)){
                                oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getMotorCyclesAgvGp().add(oGIAReportVOpremium.getCommercialVehiclesAgvGp()));
                            }
                            if ((oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null && oGIAReportVOpremium.getMotorCyclesAgvGp() != null && oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null)){
                                oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp().add(oGIAReportVOpremium.getMotorCyclesAgvGp().
                                        add(oGIAReportVOpremium.getCommercialVehiclesAgvGp())));
                            }
                        }
                    }
                }
            }
            // Each premium row receives the whole claimDes list, as in the quarterly method.
            oGIAReportVOpremium.setClaimsdataVO(claimDes);
        }

        log.debug("--> findGIACategoryDataForAnnual()");
        return preuiumDes;
    }

	/**
	 * Builds the annual GIA category report: gathers premium, claim and vehicle
	 * figures per vehicle class and fills in the report value objects.
	 */
	@Override
	public Collection findGIACategoryDataForAnnualTwo(ReportFilterVO oReportFilterVO,int start,int recordSize,APXCTXT apxCtxt) throws Exception {
		// Four claim passes run over the same claimDes rows, each writing its own set of
		// properties: newly registered over all claims, settled over all claims, newly registered,
		// and settled. A premium pass then fills preuiumDes. Every returned premium row carries
		// the claim list under four names.
		log.debug("--> findGIACategoryDataForAnnualTwo()");
			
		int recordSizeClaim = 0;
		int recordSizePremium = 0;
		Collection regListallClaims = null,allClaimsList =null;
		GIAReportVO oGIAReportVOnextAllClaims = null,oGIAReportVOnexttwoallClaims = null,oGIAReportVOnextallclaim = null,oGIAReportVOnextallclatwo=null;
		long from = oReportFilterVO.getExtractionPeriodFrom();	
		GIAReportVO oGIAReportVOnextthree = null;
		String fromDate=Long.toString(from);		
		long to = oReportFilterVO.getExtractionPeriodTo();
		String toDate=Long.toString(to);	
		
		map.put("extractionPeriodFrom",fromDate.toString());
		map.put("extractionPeriodTo",toDate.toString());
		map.put("extractioncurrentPeriod",Long.toString(oReportFilterVO.getCertExtractionDateFrom()));
		map.put("extractionpreviousPeriod",Long.toString(oReportFilterVO.getCertExtractionDateTo()));
		// The claim count sizes the claim-side queries and the premium count sizes the
		// premium-side ones, as in the other GIA methods.
		int countClaimSize = Integer.parseInt((String)UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectclaimcodesize",oReportFilterVO));
			
			if (countClaimSize != 0) {
				recordSizeClaim = countClaimSize;
			}
			int countPremiumSize = Integer.parseInt((String)UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectpreimumcodesize",oReportFilterVO));
			
			
			if (countPremiumSize != 0) {
				recordSizePremium = countPremiumSize;
			}			
			
			// getting data from premium table
			preuiumReportData = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialist",oReportFilterVO,start,recordSizePremium);			
			// premium group setup
			preuiumGroupSetupComp = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypecomp",oReportFilterVO,start,recordSizePremium);
			// claim group setup
			claimGroupSetup =  UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaim",oReportFilterVO,start,recordSizeClaim);
			
			// getting sg premium records
			preuiumDes = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypepreuimum",oReportFilterVO,start,recordSizePremium);
		
			// getting sg claim records
			claimDes = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaimdes",oReportFilterVO,start,recordSizeClaim);
				
			// getting product types
			productType = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeproductdes",oReportFilterVO,start,recordSizeClaim);
			
	
			// Get all the claim codes from setup
			claimType = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaimcode",oReportFilterVO,start,recordSizeClaim);
			
									
			// the first three product types are commercial vehicles, motor cycles and private vehicles
			for (Iterator itproduct = productType.iterator();itproduct.hasNext();) {
				oGIAReportVOproduct = (GIAReportVO) itproduct.next();
				
				// count is the instance field, so these assignments only happen while it is below
				// 3. On an instance already used by a GIA call that counted three rows, the
				// earlier values stay.
				if(count == 0){					
					//get commercial Vehicles productcode using productcodetype
					comm=oGIAReportVOproduct.getProducttype();					
						}
				
				if(count == 1){	
					//get motor cycle productcode using productcodetype
					motor=oGIAReportVOproduct.getProducttype();					
						}
						
				if(count == 2){	
					//get private Vehicles productcode using productcodetype
					priva=oGIAReportVOproduct.getProducttype();
					}

				count++;
			}
			// Collects one claims-module list per claim code. Only non-null results are kept.
			SGIntegrationProxy integrationProxy = new SGIntegrationProxy();
			finalClaimList = new ArrayList();
			for (Iterator itclaim = claimType.iterator(); itclaim.hasNext();) {
				oGIAReportVOclaimtype = (GIAReportVO) itclaim.next();
				String claimtype=oGIAReportVOclaimtype.getClaimcodetype();
				map.put("claimcode",claimtype);
				claimsList = integrationProxy.getGIAClaimsData(map,apxCtxt);
				if (claimsList != null){
					finalClaimList.add(claimsList);
				}
			}
			
			// All three names point to the claimDes list object, not to copies. Every pass below
			// therefore reads and writes the same GIAReportVO rows, and a value set by one pass is
			// visible to the next.
			regList = claimDes;
			regListallClaims = claimDes;
			allClaimsList = claimDes;
			
							
			if (finalClaimList == null) {
				throw new ClaimsException("Failed to retrieve claim details");
			}

			// newly registered claims over all claims
			for (Iterator ltOne = regListallClaims.iterator(); ltOne.hasNext();) {
				// First pass: new-claim counts from getNewregclm go into the AllClaims count
				// fields. Only the three count accumulators are reset here, because this pass sums
				// no amounts.
				oGIAReportVOnextAllClaims = (GIAReportVO) ltOne.next();
				oGIAReportVOnextAllClaims.setClaimCategory4(oGIAReportVOnextAllClaims.getGroupDescrip());					
				addClaimValComNew = new BigDecimal("0.00");
				addClaimValprivNew = new BigDecimal("0.00");
				addClaimValmotorNew = new BigDecimal("0.00");
					
				for (Iterator lttwo = claimGroupSetup.iterator(); lttwo.hasNext();) {
					oGIAReportVOnexttwoallClaims = (GIAReportVO) lttwo.next();
					
					if (oGIAReportVOnextAllClaims.getGroupCode().equals(oGIAReportVOnexttwoallClaims.getGroupCode())) {
					
						for(Iterator ltthree = finalClaimList.iterator(); ltthree.hasNext();) {
							claims = (List)ltthree.next();																
						
							for(Iterator ltfour = claims.iterator();ltfour.hasNext();) {
							
								sgReportVO = (SGReportVO) ltfour.next();
								//Commercial Vehicle
								if (oGIAReportVOnexttwoallClaims.getProductCode().equals(sgReportVO.getClaimCode())) {
									
									// None of the four claim passes assigns sizegroupcode or
									// sizegroupcodetype. The substring bounds are the values the
									// fields hold on entry, left by whichever loop last assigned
									// them on this instance.
									if (oGIAReportVOnexttwoallClaims.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {

										if (sgReportVO.getNewregclm() != null) {
											addClaimValComNew = addClaimValComNew.add(sgReportVO.getNewregclm());											
												}
										
										// The commercial AllClaims count is the running total,
										// recorded after each matching claims row.
										oGIAReportVOnextAllClaims.setAllClaimscommercialVehicles(addClaimValComNew);
									}
									//Motor Vehicle
									if (oGIAReportVOnexttwoallClaims.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {

										if (sgReportVO.getNewregclm() != null) {
											addClaimValmotorNew = addClaimValmotorNew.add(sgReportVO.getNewregclm());											
												}
										
										oGIAReportVOnextAllClaims.setAllClaimsmotorCycles(addClaimValmotorNew);
									}
									//Private Vehicle
									if (oGIAReportVOnexttwoallClaims.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {

										if (sgReportVO.getNewregclm() != null) {
											addClaimValprivNew = addClaimValprivNew.add(sgReportVO.getNewregclm());											
												}
										
										oGIAReportVOnextAllClaims.setAllClaimsprivateVehicles(addClaimValprivNew);
									}									
																
									// The test uses OR and has no else branch. When all three
									// class counts are null the all-class field is left as it was,
									// where the annual method would set showZero.
									if (oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles() != null || oGIAReportVOnextAllClaims.getAllClaimsmotorCycles() != null ||
										oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles() != null) {
										
										if (oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles() != null)
										{																					
											
											oGIAReportVOnextAllClaims.setAllClaimsallClasses(oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles());
										}
										if (oGIAReportVOnextAllClaims.getAllClaimsmotorCycles() != null)
										{																					
											
											oGIAReportVOnextAllClaims.setAllClaimsallClasses(oGIAReportVOnextAllClaims.getAllClaimsmotorCycles());
										}
										if (oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles() != null)
										{																					
											
											oGIAReportVOnextAllClaims.setAllClaimsallClasses(oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles());
										}
										
																						
										if (oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles() != null && oGIAReportVOnextAllClaims.getAllClaimsmotorCycles() != null) {
											
											oGIAReportVOnextAllClaims.setAllClaimsallClasses(oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles().add(oGIAReportVOnextAllClaims.getAllClaimsmotorCycles()));
										}
										
										 if (oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles() != null && oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles() != null) {
											
											oGIAReportVOnextAllClaims.setAllClaimsallClasses(oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles().add(oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles()));
										}
										
										 if (oGIAReportVOnextAllClaims.getAllClaimsmotorCycles() != null && oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles() != null) {
												
												oGIAReportVOnextAllClaims.setAllClaimsallClasses(oGIAReportVOnextAllClaims.getAllClaimsmotorCycles().add(oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles()));
											}
										 
										 if (oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles() != null && oGIAReportVOnextAllClaims.getAllClaimsmotorCycles() != null && oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles() != null) {
												
												// The three-class case adds private and motor, then
												// adds commercial to that sum, giving the same total
												// as the nested form used elsewhere.
												oGIAReportVOnextAllClaims.setAllClaimsallClasses(oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles().add(
														oGIAReportVOnextAllClaims.getAllClaimsmotorCycles()).add(oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles()));
											}										
								
									}
								}
							}
						}
					}
				}
			}

			// settled claims over all claims
			for (Iterator ltOne = allClaimsList.iterator(); ltOne.hasNext();) {
				// Second pass: settled claims across all claims. getNosettlclmforall supplies the
				// count and getTotalsettclmforall the settled amount, written to the Scall and
				// AllClaims TotalSC and AgvSC fields.
				oGIAReportVOnextallclaim = (GIAReportVO) ltOne.next();
				oGIAReportVOnextallclaim.setClaimcategory3(oGIAReportVOnextallclaim.getGroupDescrip());
				addClaimValComGross = new BigDecimal("0.00");
				addClaimValComNew = new BigDecimal("0.00");
				addClaimValComAvg = new BigDecimal("0.00");
				addClaimValprivGross = new BigDecimal("0.00");
				addClaimValprivAvg = new BigDecimal("0.00");
				addClaimValprivNew = new BigDecimal("0.00");
				addClaimValmotorGross = new BigDecimal("0.00");
				addClaimValmotorAvg = new BigDecimal("0.00");
				addClaimValmotorNew = new BigDecimal("0.00");
				// Average sums restart per category row, so each category's average uses only its
				// own rows.
				sumCommGross=new BigDecimal("0.00");						
				sumCommSettled=new BigDecimal("0.00");
				sumMotorGrossFormatTwo=new BigDecimal("0.00");						
				sumMotorSettledFormatTwo=new BigDecimal("0.00");						
				sumPrivGrossFormatTwo=new BigDecimal("0.00");	
				sumprivSettledFormatTwo=new BigDecimal("0.00");	
				
				for (Iterator lttwo = claimGroupSetup.iterator(); lttwo.hasNext();) {
					oGIAReportVOnextallclatwo = (GIAReportVO) lttwo.next();
					
					if (oGIAReportVOnextallclaim.getGroupCode().equals(oGIAReportVOnextallclatwo.getGroupCode())) {
						
						for(Iterator ltthree = finalClaimList.iterator(); ltthree.hasNext();) {
							claims = (List)ltthree.next();																
						
							for(Iterator ltfour = claims.iterator();ltfour.hasNext();) {
							
								sgReportVO = (SGReportVO) ltfour.next();
								//Commercial Vehicle
								if (oGIAReportVOnextallclatwo.getProductCode().equals(sgReportVO.getClaimCode())) {
									
									if (oGIAReportVOnextallclatwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {

										if (sgReportVO.getNosettlclmforall() != null) {
											addClaimValComNew = addClaimValComNew.add(sgReportVO.getNosettlclmforall());											
												}
										
										oGIAReportVOnextallclaim.setScallClaimsCommercialVehicles(addClaimValComNew);

										if (sgReportVO.getTotalsettclmforall() != null) {
											addClaimValComGross = addClaimValComGross.add(sgReportVO.getTotalsettclmforall());											
												}

										oGIAReportVOnextallclaim.setAllClaimscommercialVehiclesTotalSC(addClaimValComGross);

										// the average only takes claims whose settled total is not zero
										if (sgReportVO.getNosettlclmforall() != null  && sgReportVO.getTotalsettclmforall()!= null
												&& !(sgReportVO.getTotalsettclmforall().compareTo(showZero)==0)){
											
											 sumCommGross = sumCommGross.add(sgReportVO.getTotalsettclmforall());
											 sumCommSettled =  sumCommSettled.add(sgReportVO.getNosettlclmforall());
											
											// Example: totals 900.00 and 0.00 with counts 3 and 2.
											// The zero-total row is skipped, giving 900.00 / 3 =
											// 300.00. A first qualifying row with a non-zero total
											// but a zero count throws ArithmeticException.
											addClaimValComAvg = sumCommGross.divide(sumCommSettled,2,RoundingMode.HALF_UP);
											
												}											
												
										oGIAReportVOnextallclaim.setAllClaimscommercialVehiclesAgvSC(addClaimValComAvg);
									}
									//Private Vehicle
									if (oGIAReportVOnextallclatwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {

										// Private settled figures use the same steps as the
										// commercial block, with their own average sums.
										if (sgReportVO.getNosettlclmforall() != null) {
											addClaimValprivNew = addClaimValprivNew.add(sgReportVO.getNosettlclmforall());											
												}
										
										oGIAReportVOnextallclaim.setScallClaimsPrivateVehicles(addClaimValprivNew);
										
										if (sgReportVO.getTotalsettclmforall() != null) {
											addClaimValprivGross = addClaimValprivGross.add(sgReportVO.getTotalsettclmforall());											
												}
										
										oGIAReportVOnextallclaim.setAllClaimsprivateVehiclesTotalSC(addClaimValprivGross);
										if (sgReportVO.getTotalsettclmforall() != null && sgReportVO.getNosettlclmforall()!= null
												&& !(sgReportVO.getTotalsettclmforall().compareTo(showZero)==0)) {
											
											sumPrivGrossFormatTwo = sumPrivGrossFormatTwo.add(sgReportVO.getTotalsettclmforall());
											sumprivSettledFormatTwo =  sumprivSettledFormatTwo.add(sgReportVO.getNosettlclmforall());										
											
											addClaimValprivAvg = sumPrivGrossFormatTwo.divide(sumprivSettledFormatTwo,2,RoundingMode.HALF_UP);
											
										}
										
										oGIAReportVOnextallclaim.setAllClaimsprivateVehiclesAgvSC(addClaimValprivAvg);
										
									}
									//Motor Vehicle
									if (oGIAReportVOnextallclatwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {

										// Motor settled figures use the same steps, with their own
										// average sums.
										if (sgReportVO.getNosettlclmforall() != null) {
											addClaimValmotorNew = addClaimValmotorNew.add(sgReportVO.getNosettlclmforall());											
												}
										
										oGIAReportVOnextallclaim.setScallClaimsMotorCycles(addClaimValmotorNew);
										
										if (sgReportVO.getTotalsettclmforall() != null) {
											addClaimValmotorGross = addClaimValmotorGross.add(sgReportVO.getTotalsettclmforall());											
												}
										
										oGIAReportVOnextallclaim.setAllClaimsmotorCyclesTotalSC(addClaimValmotorGross);
										
										if (sgReportVO.getTotalsettclmforall() != null && sgReportVO.getNosettlclmforall()!= null
												&& !(sgReportVO.getTotalsettclmforall().compareTo(showZero)==0)) {
											
											sumMotorGrossFormatTwo = sumMotorGrossFormatTwo.add(sgReportVO.getTotalsettclmforall());
											sumMotorSettledFormatTwo =  sumMotorSettledFormatTwo.add(sgReportVO.getNosettlclmforall());										
											
											addClaimValmotorAvg = sumMotorGrossFormatTwo.divide(sumMotorSettledFormatTwo,2,RoundingMode.HALF_UP);
											
										}
										
										oGIAReportVOnextallclaim.setAllClaimsmotorCyclesAgvSC(addClaimValmotorAvg);
									}										
																
									// Three all-class chains follow: settled counts, settled
									// totals and settled averages. Each sums whichever class
									// values are non-null and runs after every matching claims
									// row.
									if (oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles() != null || oGIAReportVOnextallclaim.getScallClaimsMotorCycles() != null ||
										oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles() != null) {
										
										if (oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles() != null)
										{																					
											
											oGIAReportVOnextallclaim.setScallClaimsAllClasses(oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles());
										}
										if (oGIAReportVOnextallclaim.getScallClaimsMotorCycles() != null)
										{																					
											
											oGIAReportVOnextallclaim.setScallClaimsAllClasses(oGIAReportVOnextallclaim.getScallClaimsMotorCycles());
										}
										if (oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles() != null)
										{																					
											
											oGIAReportVOnextallclaim.setScallClaimsAllClasses(oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles());
										}
										
																						
										if (oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles() != null && oGIAReportVOnextallclaim.getScallClaimsMotorCycles() != null) {
											
											oGIAReportVOnextallclaim.setScallClaimsAllClasses(oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles().add(oGIAReportVOnextallclaim.getScallClaimsMotorCycles()));
										}
										
										 if (oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles() != null && oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles() != null) {
											
											oGIAReportVOnextallclaim.setScallClaimsAllClasses(oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles().add(oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles()));
										}
										
										 if (oGIAReportVOnextallclaim.getScallClaimsMotorCycles() != null && oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles() != null) {
												
											 oGIAReportVOnextallclaim.setScallClaimsAllClasses(oGIAReportVOnextallclaim.getScallClaimsMotorCycles().add(oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles()));
											}
										 
										 if (oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles() != null && oGIAReportVOnextallclaim.getScallClaimsMotorCycles() != null && oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles() != null) {
												
											 oGIAReportVOnextallclaim.setScallClaimsAllClasses(oGIAReportVOnextallclaim.getScallClaimsPrivateVehicles().add(
													 oGIAReportVOnextallclaim.getScallClaimsMotorCycles()).add(oGIAReportVOnextallclaim.getScallClaimsCommercialVehicles()));
											}										
								
									}
									// The all-class settled total sums the non-null class totals.
									// If all three are null it is left untouched.
									if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC() != null || oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC() != null ||
											oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC() != null) {
												
										if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC() != null)
										{																					
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesTotalSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC());
										}
										if (oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC() != null)
										{																					
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesTotalSC(oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC());
										}
										if (oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC() != null)
										{																					
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesTotalSC(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC());
										}
										
																						
										if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC() != null && oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC() != null) {
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesTotalSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC().add(oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC()));
										}
										
										 if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC() != null && oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC() != null) {
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesTotalSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC().add(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC()));
										}
										
										 if (oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC() != null && oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC() != null) {
												
											 oGIAReportVOnextallclaim.setAllClaimsallClassesTotalSC(oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC().add(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC()));
											}
										 
										 if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC() != null && oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC() != null && oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC() != null) {
												
											 oGIAReportVOnextallclaim.setAllClaimsallClassesTotalSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesTotalSC().add(
													 oGIAReportVOnextallclaim.getAllClaimsmotorCyclesTotalSC()).add(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesTotalSC()));
											}										
								
									}
									
									// The all-class settled average is the plain sum of the class
									// averages, for example 300.00 plus 120.00 giving 420.00.
									if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC() != null || oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC() != null ||
											oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC() != null) {
										
										if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC() != null)
										{																					
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesAgvSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC());
										}
										if (oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC() != null)
										{																					
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesAgvSC(oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC());
										}
										if (oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC() != null)
										{																					
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesAgvSC(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC());
										}
										
																						
										if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC() != null && oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC() != null) {
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesAgvSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC().add(oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC()));
										}
										
										 if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC() != null && oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC() != null) {
											
											oGIAReportVOnextallclaim.setAllClaimsallClassesAgvSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC().add(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC()));
										}
										
										 if (oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC() != null && oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC() != null) {
												
											 oGIAReportVOnextallclaim.setAllClaimsallClassesAgvSC(oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC().add(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC()));
											}
										 
										 if (oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC() != null && oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC() != null && oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC() != null) {
												
											 oGIAReportVOnextallclaim.setAllClaimsallClassesAgvSC(oGIAReportVOnextallclaim.getAllClaimsprivateVehiclesAgvSC().add(
													 oGIAReportVOnextallclaim.getAllClaimsmotorCyclesAgvSC()).add(oGIAReportVOnextallclaim.getAllClaimscommercialVehiclesAgvSC()));
											}										
								
									}
								}
							}
						}
					}
				}
			}

			// newly registered claims
			for (Iterator ltOne = regList.iterator(); ltOne.hasNext();) {				
			
				// Third pass: new-claim counts again, this time into the plain class count fields
				// and the AllClasses field, labelled through setClaimCategory2.
				oGIAReportVOnext = (GIAReportVO) ltOne.next();
				oGIAReportVOnext.setClaimCategory2(oGIAReportVOnext.getGroupDescrip());						
				addClaimValComNew = new BigDecimal("0.00");
				addClaimValprivNew = new BigDecimal("0.00");
				addClaimValmotorNew = new BigDecimal("0.00");
				
				for (Iterator lttwo = claimGroupSetup.iterator(); lttwo.hasNext();) {
					oGIAReportVOnexttwo = (GIAReportVO) lttwo.next();
					
					if (oGIAReportVOnext.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())) {				
				
						for(Iterator ltthree = finalClaimList.iterator(); ltthree.hasNext();) {
							claims = (List)ltthree.next();
							
															
							for(Iterator ltfour = claims.iterator();ltfour.hasNext();) {
								
								sgReportVO = (SGReportVO) ltfour.next();
								//Commercial Vehicle
								if (oGIAReportVOnexttwo.getProductCode().equals(sgReportVO.getClaimCode())) {
									
									if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {

										if (sgReportVO.getNewregclm() != null) {
											addClaimValComNew = addClaimValComNew.add(sgReportVO.getNewregclm());											
												}
										
										oGIAReportVOnext.setCommercialVehicles(addClaimValComNew);
									}
									//Motor Vehicle
									if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {

										if (sgReportVO.getNewregclm() != null) {
											addClaimValmotorNew = addClaimValmotorNew.add(sgReportVO.getNewregclm());											
												}
										
										oGIAReportVOnext.setMotorCycles(addClaimValmotorNew);
									}
									//Private Vehicle
									if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {

										if (sgReportVO.getNewregclm() != null) {
											addClaimValprivNew = addClaimValprivNew.add(sgReportVO.getNewregclm());											
												}
										
										oGIAReportVOnext.setPrivateVehicles(addClaimValprivNew);
									}
									
									
												
									// Sums whichever class counts are non-null. With none set, the
									// all-class count stays as it was.
									if (oGIAReportVOnext.getPrivateVehicles() != null || oGIAReportVOnext.getMotorCycles() != null ||
											oGIAReportVOnext.getCommercialVehicles() != null) {
										
										if (oGIAReportVOnext.getPrivateVehicles() != null)
										{																					
											
											oGIAReportVOnext.setAllClasses(oGIAReportVOnext.getPrivateVehicles());
										}
										if (oGIAReportVOnext.getMotorCycles() != null)
										{																					
											
											oGIAReportVOnext.setAllClasses(oGIAReportVOnext.getMotorCycles());
										}
										if (oGIAReportVOnext.getCommercialVehicles() != null)
										{																					
											
											oGIAReportVOnext.setAllClasses(oGIAReportVOnext.getCommercialVehicles());
										}
										
																						
										if (oGIAReportVOnext.getPrivateVehicles() != null && oGIAReportVOnext.getMotorCycles() != null) {
											
											oGIAReportVOnext.setAllClasses(oGIAReportVOnext.getPrivateVehicles().add(oGIAReportVOnext.getMotorCycles()));
										}
										
										if (oGIAReportVOnext.getPrivateVehicles() != null && oGIAReportVOnext.getCommercialVehicles() != null) {
											
											oGIAReportVOnext.setAllClasses(oGIAReportVOnext.getPrivateVehicles().add(oGIAReportVOnext.getCommercialVehicles()));
										}
										
										if (oGIAReportVOnext.getMotorCycles() != null && oGIAReportVOnext.getCommercialVehicles() != null) {
												
											oGIAReportVOnext.setAllClasses(oGIAReportVOnext.getMotorCycles().add(oGIAReportVOnext.getCommercialVehicles()));
											}
										 
										 if (oGIAReportVOnext.getPrivateVehicles() != null && oGIAReportVOnext.getMotorCycles() != null && oGIAReportVOnext.getCommercialVehicles() != null) {
												
											oGIAReportVOnext.setAllClasses(oGIAReportVOnext.getPrivateVehicles().add(
													oGIAReportVOnext.getMotorCycles()).add(oGIAReportVOnext.getCommercialVehicles()));
											}										
							
									}
								}
							}
						}
					}
				}
			}

			// settled claims
			for (Iterator ltOne = claimDes.iterator(); ltOne.hasNext();) {
				// Fourth pass: settled claims from getNosettlclm and getTotalsettclm into the Sc,
				// TotalSC and AgvSC fields, labelled through setClaimcategory.
				oGIAReportVOnextclaim = (GIAReportVO) ltOne.next();
				oGIAReportVOnextclaim.setClaimcategory(oGIAReportVOnextclaim.getGroupDescrip());
				

				addClaimValComGross = new BigDecimal("0.00");
				addClaimValComNew = new BigDecimal("0.00");
				addClaimValComAvg = new BigDecimal("0.00");
				addClaimValprivGross = new BigDecimal("0.00");
				addClaimValprivAvg = new BigDecimal("0.00");
				addClaimValprivNew = new BigDecimal("0.00");
				addClaimValmotorGross = new BigDecimal("0.00");
				addClaimValmotorAvg = new BigDecimal("0.00");
				addClaimValmotorNew = new BigDecimal("0.00");
				sumCommGross=new BigDecimal("0.00");						
				sumCommSettled=new BigDecimal("0.00");
				sumMotorGrossFormatTwo=new BigDecimal("0.00");						
				sumMotorSettledFormatTwo=new BigDecimal("0.00");						
				sumPrivGrossFormatTwo=new BigDecimal("0.00");	
				sumprivSettledFormatTwo=new BigDecimal("0.00");	
				
				for (Iterator lttwo = claimGroupSetup.iterator(); lttwo.hasNext();) {
					oGIAReportVOnexttwo = (GIAReportVO) lttwo.next();
					
					if (oGIAReportVOnextclaim.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())) {				
				
						for(Iterator ltthree = finalClaimList.iterator(); ltthree.hasNext();) {
							claims = (List)ltthree.next();
							
															
							for(Iterator ltfour = claims.iterator();ltfour.hasNext();) {
								
								sgReportVO = (SGReportVO) ltfour.next();
								//Commercial Vehicle
								if (oGIAReportVOnexttwo.getProductCode().equals(sgReportVO.getClaimCode())) {
									
									if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {

										if (sgReportVO.getNosettlclm() != null) {
											addClaimValComNew = addClaimValComNew.add(sgReportVO.getNosettlclm());											
												}
										
										oGIAReportVOnextclaim.setScCommercialVehicles(addClaimValComNew);

										if (sgReportVO.getTotalsettclm() != null) {
											addClaimValComGross = addClaimValComGross.add(sgReportVO.getTotalsettclm());											
												}
										
										oGIAReportVOnextclaim.setCommercialVehiclesTotalSC(addClaimValComGross);
										
										// As in the all-claims pass, a row with a zero settled
										// total adds to the count and total but not to the average
										// sums.
										if (sgReportVO.getNosettlclm() != null  && sgReportVO.getTotalsettclm()!= null
												&& !(sgReportVO.getTotalsettclm().compareTo(showZero)==0)){
											
											 sumCommGross = sumCommGross.add(sgReportVO.getTotalsettclm());
											 sumCommSettled =  sumCommSettled.add(sgReportVO.getNosettlclm());
											
											addClaimValComAvg = sumCommGross.divide(sumCommSettled,2,RoundingMode.HALF_UP);
											
												}											
												
										oGIAReportVOnextclaim.setCommercialVehiclesAgvSC(addClaimValComAvg);
									}
									//Private Vehicle
									if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {

										if (sgReportVO.getNosettlclm() != null) {
											addClaimValprivNew = addClaimValprivNew.add(sgReportVO.getNosettlclm());											
												}
										
										oGIAReportVOnextclaim.setScPrivateVehicles(addClaimValprivNew);
										 
										
										if (sgReportVO.getTotalsettclm() != null) {
											addClaimValprivGross = addClaimValprivGross.add(sgReportVO.getTotalsettclm());											
												}
										
											oGIAReportVOnextclaim.setPrivateVehiclesTotalSC(addClaimValprivGross);
										
										if (sgReportVO.getTotalsettclm() != null && sgReportVO.getNosettlclm()!= null
												&& !(sgReportVO.getTotalsettclm().compareTo(showZero)==0)) {
											
											sumPrivGrossFormatTwo = sumPrivGrossFormatTwo.add(sgReportVO.getTotalsettclm());
											sumprivSettledFormatTwo =  sumprivSettledFormatTwo.add(sgReportVO.getNosettlclm());										
											
											addClaimValprivAvg = sumPrivGrossFormatTwo.divide(sumprivSettledFormatTwo,2,RoundingMode.HALF_UP);
											
										}
										
										oGIAReportVOnextclaim.setPrivateVehiclesAgvSC(addClaimValprivAvg);
										}
										
										
									//Motor Vehicle
									if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {

										if (sgReportVO.getNosettlclm() != null) {
											addClaimValmotorNew = addClaimValmotorNew.add(sgReportVO.getNosettlclm());											
												}
										
										oGIAReportVOnextclaim.setScMotorCycles(addClaimValmotorNew);
										

										if (sgReportVO.getTotalsettclm() != null) {
											addClaimValmotorGross = addClaimValmotorGross.add(sgReportVO.getTotalsettclm());											
												}
										
										oGIAReportVOnextclaim.setMotorCyclesTotalSC(addClaimValmotorGross);
										
										if (sgReportVO.getTotalsettclm() != null && sgReportVO.getNosettlclm()!= null
												&& !(sgReportVO.getTotalsettclm().compareTo(showZero)==0)) {
											
											sumMotorGrossFormatTwo = sumMotorGrossFormatTwo.add(sgReportVO.getTotalsettclm());
											sumMotorSettledFormatTwo =  sumMotorSettledFormatTwo.add(sgReportVO.getNosettlclm());										
											
											addClaimValmotorAvg = sumMotorGrossFormatTwo.divide(sumMotorSettledFormatTwo,2,RoundingMode.HALF_UP);
											
										}
										
										oGIAReportVOnextclaim.setMotorCyclesAgvSC(addClaimValmotorAvg);
									}
								
							
									// Settled count, total and average all-class chains, with the
									// same rules as the all-claims settled pass.
									if (oGIAReportVOnextclaim.getScPrivateVehicles() != null || oGIAReportVOnextclaim.getScMotorCycles() != null ||
											oGIAReportVOnextclaim.getScCommercialVehicles() != null) {
										
										if (oGIAReportVOnextclaim.getScPrivateVehicles() != null)
										{																					
											
											oGIAReportVOnextclaim.setScAllClasses(oGIAReportVOnextclaim.getScPrivateVehicles());
										}
										if (oGIAReportVOnextclaim.getScMotorCycles() != null)
										{																					
											
											oGIAReportVOnextclaim.setScAllClasses(oGIAReportVOnextclaim.getScMotorCycles());
										}
										if (oGIAReportVOnextclaim.getScCommercialVehicles() != null)
										{																					
											
											oGIAReportVOnextclaim.setScAllClasses(oGIAReportVOnextclaim.getScCommercialVehicles());
										}
										
																						
										if (oGIAReportVOnextclaim.getScPrivateVehicles() != null && oGIAReportVOnextclaim.getScMotorCycles() != null) {
											
											oGIAReportVOnextclaim.setScAllClasses(oGIAReportVOnextclaim.getScPrivateVehicles().add(oGIAReportVOnextclaim.getScMotorCycles()));
										}
										
										if (oGIAReportVOnextclaim.getScPrivateVehicles() != null && oGIAReportVOnextclaim.getScCommercialVehicles() != null) {
											
											oGIAReportVOnextclaim.setScAllClasses(oGIAReportVOnextclaim.getScPrivateVehicles().add(oGIAReportVOnextclaim.getScCommercialVehicles()));
										}
										
										if (oGIAReportVOnextclaim.getScMotorCycles() != null && oGIAReportVOnextclaim.getScCommercialVehicles() != null) {
												
											oGIAReportVOnextclaim.setScAllClasses(oGIAReportVOnextclaim.getScMotorCycles().add(oGIAReportVOnextclaim.getScCommercialVehicles()));
											}
										 
										 if (oGIAReportVOnextclaim.getScPrivateVehicles() != null && oGIAReportVOnextclaim.getScMotorCycles() != null && oGIAReportVOnextclaim.getScCommercialVehicles() != null) {
												
											oGIAReportVOnextclaim.setScAllClasses(oGIAReportVOnextclaim.getScPrivateVehicles().add(
													oGIAReportVOnextclaim.getScMotorCycles()).add(oGIAReportVOnextclaim.getScCommercialVehicles()));
											}										
								
									}
									
									if (oGIAReportVOnextclaim.getPrivateVehiclesTotalSC() != null || oGIAReportVOnextclaim.getMotorCyclesTotalSC() != null ||
											oGIAReportVOnextclaim.getCommercialVehiclesTotalSC() != null) {
										
										if (oGIAReportVOnextclaim.getPrivateVehiclesTotalSC() != null)
										{																					
											
											oGIAReportVOnextclaim.setAllClassesTotalSC(oGIAReportVOnextclaim.getPrivateVehiclesTotalSC());
										}
										if (oGIAReportVOnextclaim.getMotorCyclesTotalSC() != null)
										{																					
											
											oGIAReportVOnextclaim.setAllClassesTotalSC(oGIAReportVOnextclaim.getMotorCyclesTotalSC());
										}
										if (oGIAReportVOnextclaim.getCommercialVehiclesTotalSC() != null)
										{																					
											
											oGIAReportVOnextclaim.setAllClassesTotalSC(oGIAReportVOnextclaim.getCommercialVehiclesTotalSC());
										}
										
																						
										if (oGIAReportVOnextclaim.getPrivateVehiclesTotalSC() != null && oGIAReportVOnextclaim.getMotorCyclesTotalSC() != null) {
											
											oGIAReportVOnextclaim.setAllClassesTotalSC(oGIAReportVOnextclaim.getPrivateVehiclesTotalSC().add(oGIAReportVOnextclaim.getMotorCyclesTotalSC()));
										}
										
										 if (oGIAReportVOnextclaim.getPrivateVehiclesTotalSC() != null && oGIAReportVOnextclaim.getCommercialVehiclesTotalSC() != null) {
											
											oGIAReportVOnextclaim.setAllClassesTotalSC(oGIAReportVOnextclaim.getPrivateVehiclesTotalSC().add(oGIAReportVOnextclaim.getCommercialVehiclesTotalSC()));
										}
										
										 if (oGIAReportVOnextclaim.getMotorCyclesTotalSC() != null && oGIAReportVOnextclaim.getCommercialVehiclesTotalSC() != null) {
												
											 oGIAReportVOnextclaim.setAllClassesTotalSC(oGIAReportVOnextclaim.getMotorCyclesTotalSC().add(oGIAReportVOnextclaim.getCommercialVehiclesTotalSC()));
											}
										 
										 if (oGIAReportVOnextclaim.getPrivateVehiclesTotalSC() != null && oGIAReportVOnextclaim.getMotorCyclesTotalSC() != null && oGIAReportVOnextclaim.getCommercialVehiclesTotalSC() != null) {
												
											 oGIAReportVOnextclaim.setAllClassesTotalSC(oGIAReportVOnextclaim.getPrivateVehiclesTotalSC().add(
													 oGIAReportVOnextclaim.getMotorCyclesTotalSC()).add(oGIAReportVOnextclaim.getCommercialVehiclesTotalSC()));
											}										
								
									}
									
									if (oGIAReportVOnextclaim.getPrivateVehiclesAgvSC() != null || oGIAReportVOnextclaim.getMotorCyclesAgvSC() != null ||
											oGIAReportVOnextclaim.getCommercialVehiclesAgvSC() != null) {
										
										if (oGIAReportVOnextclaim.getPrivateVehiclesAgvSC() != null)
										{																					
											
											oGIAReportVOnextclaim.setAllClassesAgvSC(oGIAReportVOnextclaim.getPrivateVehiclesAgvSC());
										}
										if (oGIAReportVOnextclaim.getMotorCyclesAgvSC() != null)
										{																					
											
											oGIAReportVOnextclaim.setAllClassesAgvSC(oGIAReportVOnextclaim.getMotorCyclesAgvSC());
										}
										if (oGIAReportVOnextclaim.getCommercialVehiclesAgvSC() != null)
										{																					
											
											oGIAReportVOnextclaim.setAllClassesAgvSC(oGIAReportVOnextclaim.getCommercialVehiclesAgvSC());
										}
										
																						
										if (oGIAReportVOnextclaim.getPrivateVehiclesAgvSC() != null && oGIAReportVOnextclaim.getMotorCyclesAgvSC() != null) {
											
											oGIAReportVOnextclaim.setAllClassesAgvSC(oGIAReportVOnextclaim.getPrivateVehiclesAgvSC().add(oGIAReportVOnextclaim.getMotorCyclesAgvSC()));
										}
										
										 if (oGIAReportVOnextclaim.getPrivateVehiclesAgvSC() != null && oGIAReportVOnextclaim.getCommercialVehiclesAgvSC() != null) {
											
											oGIAReportVOnextclaim.setAllClassesAgvSC(oGIAReportVOnextclaim.getPrivateVehiclesAgvSC().add(oGIAReportVOnextclaim.getCommercialVehiclesAgvSC()));
										}
										
										 if (oGIAReportVOnextclaim.getMotorCyclesAgvSC() != null && oGIAReportVOnextclaim.getCommercialVehiclesAgvSC() != null) {
												
											 oGIAReportVOnextclaim.setAllClassesAgvSC(oGIAReportVOnextclaim.getMotorCyclesAgvSC().add(oGIAReportVOnextclaim.getCommercialVehiclesAgvSC()));
											}
										 
										 if (oGIAReportVOnextclaim.getPrivateVehiclesAgvSC() != null && oGIAReportVOnextclaim.getMotorCyclesAgvSC() != null && oGIAReportVOnextclaim.getCommercialVehiclesAgvSC() != null) {
												
											 oGIAReportVOnextclaim.setAllClassesAgvSC(oGIAReportVOnextclaim.getPrivateVehiclesAgvSC().add(
													 oGIAReportVOnextclaim.getMotorCyclesAgvSC()).add(oGIAReportVOnextclaim.getCommercialVehiclesAgvSC()));
											}										
								
									}
								}
							}
						}
					}
				}
			}
			
			// Premium pass. Each premium category gets per-class vehicle counts, gross premium and
			// averages, then all-class figures and the four claim list references.
			for (Iterator ltOne = preuiumDes.iterator(); ltOne.hasNext();) {
				oGIAReportVOpremium = (GIAReportVO) ltOne.next();

				oGIAReportVOpremium.setCategory(oGIAReportVOpremium.getGroupDescrip());
			
				
				// The average pairs restart for each premium category row. grossVehicleCommercial
				// and noOfVehCommercial are the commercial pair in this method.
				commTrade = new BigDecimal("0.00");
				 avgVehicleCom = new BigDecimal("0.00");
				 noOfVehCom = new BigDecimal("0.00");
				
				grossVehicleMotor = new BigDecimal("0.00");
				noOfVehMotor  = new BigDecimal("0.00");
				 avgMotor  = new BigDecimal("0.00");
				 
					grossVehiclePriv  = new BigDecimal("0.00");
					noOfVehPriv   = new BigDecimal("0.00");
					avgPriv   = new BigDecimal("0.00");
					
					 grossVehicleCommercial = new BigDecimal("0.00");
						
						 noOfVehCommercial = new BigDecimal("0.00");
						
						avgCommercial = new BigDecimal("0.00");
				
				for (Iterator lttwo = preuiumGroupSetupComp.iterator(); lttwo.hasNext();) {
					oGIAReportVOnexttwo = (GIAReportVO) lttwo.next();
					// These assignments leave the fields holding the last setup row's lengths. On
					// a later call on this instance, the claim passes start from those values.
					sizegroupcode  = oGIAReportVOpremium.getGroupCode().length();
					sizegroupcodetype=oGIAReportVOnexttwo.getGroupcodeType().length() ;

					if (oGIAReportVOpremium.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())) {
						
						for (Iterator ltthree = preuiumReportData.iterator(); ltthree.hasNext();) {
							oGIAReportVOnextthree = (GIAReportVO) ltthree.next();
							if (oGIAReportVOnexttwo.getProductCode().equals(oGIAReportVOnextthree.getProductCode())) {									

								// Commercial gross premium and vehicle count are running totals
								// across matching detail rows, and a null figure is skipped.
								if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {

									if (oGIAReportVOnextthree.getGrossPremium() != null)
										commTrade = commTrade.add(oGIAReportVOnextthree.getGrossPremium());
									oGIAReportVOpremium.setCommercialVehiclesGp(commTrade);

									if (oGIAReportVOnextthree.getNoofveh()!= null)
										noOfVehCom = noOfVehCom.add(oGIAReportVOnextthree.getNoofveh());
									oGIAReportVOpremium.setCommercialVehicles(noOfVehCom);
									
									if (oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium() != null) {
										
										grossVehicleCommercial = grossVehicleCommercial.add(oGIAReportVOnextthree.getGrossPremium());
										
										noOfVehCommercial = noOfVehCommercial.add(oGIAReportVOnextthree.getNoofveh());										
										

										// Commercial average example: gross 900.00 over 2 vehicles
										// and 600.00 over 4 vehicles give 1500.00 / 6 = 250.00,
										// scale 2, HALF_UP.
										avgVehicleCom = grossVehicleCommercial.divide(noOfVehCommercial,2,RoundingMode.HALF_UP);											
										
									}

									oGIAReportVOpremium.setCommercialVehiclesAgvGp(avgVehicleCom);

								}

								// Unlike the commercial class, motor gross premium and vehicle
								// count are replaced by each matching detail row rather than
								// summed, with null becoming showZero. The row ends with the last
								// match's figures, while the motor average still uses running
								// sums.
								if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {

									if (oGIAReportVOnextthree.getGrossPremium() != null)
										oGIAReportVOpremium.setMotorCyclesGp(oGIAReportVOnextthree.getGrossPremium());
									else {
										oGIAReportVOpremium.setMotorCyclesGp(showZero);

									}

								
									if (oGIAReportVOnextthree.getNoofveh() != null)
										oGIAReportVOpremium.setMotorCycles(oGIAReportVOnextthree.getNoofveh());
									else {
										oGIAReportVOpremium.setMotorCycles(showZero);

									}
									

									// Motor average from running sums: 400.00 over 2 vehicles then
									// 200.00 over 2 gives 600.00 / 4 = 150.00.
									if (oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium() != null) {
										
										grossVehicleMotor = grossVehicleMotor.add(oGIAReportVOnextthree.getGrossPremium());
										
										noOfVehMotor = noOfVehMotor.add(oGIAReportVOnextthree.getNoofveh());										
										

										avgMotor = grossVehicleMotor.divide(noOfVehMotor,2,RoundingMode.HALF_UP);											
										
									}
									oGIAReportVOpremium.setMotorCyclesAgvGp(avgMotor);

								}
								// Private gross premium and vehicle count are also replaced per
								// matching detail row. Only the private average accumulates.
								if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {

									if (oGIAReportVOnextthree.getGrossPremium() != null)
										oGIAReportVOpremium.setPrivateVehiclesGp(oGIAReportVOnextthree.getGrossPremium());
									else {
										oGIAReportVOpremium.setPrivateVehiclesGp(showZero);

									}

									
									if (oGIAReportVOnextthree.getNoofveh() != null)
										oGIAReportVOpremium.setPrivateVehicles(oGIAReportVOnextthree.getNoofveh());
									else {
										oGIAReportVOpremium.setPrivateVehicles(showZero);

									}
									
									
									if (oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium() != null) {
										
										grossVehiclePriv = grossVehiclePriv.add(oGIAReportVOnextthree.getGrossPremium());
										
										noOfVehPriv = noOfVehPriv.add(oGIAReportVOnextthree.getNoofveh());										
										

										avgPriv = grossVehiclePriv.divide(noOfVehPriv,2,RoundingMode.HALF_UP);											
										
									}
									oGIAReportVOpremium.setPrivateVehiclesAgvGp(avgPriv);

								}
							}

							// all values of all classes in preuimum tab

							
							if (oGIAReportVOpremium.getPrivateVehicles() != null || oGIAReportVOpremium.getMotorCycles() != null ||
									oGIAReportVOpremium.getCommercialVehicles() != null) {
								
								// These all-class chains run for every detail row under a matching
								// setup row, outside the product-code test. Each adds whichever
								// class values are set, and leaves the field unchanged when none
								// are.
								if (oGIAReportVOpremium.getPrivateVehicles() != null)
								{																					
									
									oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles());
								}
								if (oGIAReportVOpremium.getMotorCycles() != null)
								{																					
									
									oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getMotorCycles());
								}
								if (oGIAReportVOpremium.getCommercialVehicles() != null)
								{																					
									
									oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getCommercialVehicles());
								}
								
																				
								if (oGIAReportVOpremium.getPrivateVehicles() != null && oGIAReportVOpremium.getMotorCycles() != null) {
									
									oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles().add(oGIAReportVOpremium.getMotorCycles()));
								}
								
								if (oGIAReportVOpremium.getPrivateVehicles() != null && oGIAReportVOpremium.getCommercialVehicles() != null) {
									
									oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles().add(oGIAReportVOpremium.getCommercialVehicles()));
								}
								
								if (oGIAReportVOpremium.getMotorCycles() != null && oGIAReportVOpremium.getCommercialVehicles() != null) {
									
									oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getMotorCycles().add(oGIAReportVOpremium.getCommercialVehicles()));
								}
								
								 if (oGIAReportVOpremium.getPrivateVehicles() != null && oGIAReportVOpremium.getMotorCycles() != null && oGIAReportVOpremium.getCommercialVehicles() != null) {
									
									 oGIAReportVOpremium.setAllClasses(oGIAReportVOpremium.getPrivateVehicles().add(
											 oGIAReportVOpremium.getMotorCycles()).add(oGIAReportVOpremium.getCommercialVehicles()));
									}
								
							}
							
							// Gross premium all-class chain. For example, private 500.00 and
							// commercial 700.00 with motor null give 1200.00.
							if (oGIAReportVOpremium.getPrivateVehiclesGp() != null || oGIAReportVOpremium.getMotorCyclesGp() != null ||
									oGIAReportVOpremium.getCommercialVehiclesGp() != null) {
								
								if (oGIAReportVOpremium.getPrivateVehiclesGp() != null)
								{																					
									
									oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp());
								}
								if (oGIAReportVOpremium.getMotorCyclesGp() != null)
								{																					
									
									oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getMotorCyclesGp());
								}
								if (oGIAReportVOpremium.getCommercialVehiclesGp() != null)
								{																					
									
									oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getCommercialVehiclesGp());
								}
								
																				
								if (oGIAReportVOpremium.getPrivateVehiclesGp() != null && oGIAReportVOpremium.getMotorCyclesGp() != null) {
									
									oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp().add(oGIAReportVOpremium.getMotorCyclesGp()));
								}
								
								if (oGIAReportVOpremium.getPrivateVehiclesGp() != null && oGIAReportVOpremium.getCommercialVehiclesGp() != null) {
									
									oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp().add(oGIAReportVOpremium.getCommercialVehiclesGp()));
								}
								
								if (oGIAReportVOpremium.getMotorCyclesGp() != null && oGIAReportVOpremium.getCommercialVehiclesGp() != null) {
									
									oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getMotorCyclesGp().add(oGIAReportVOpremium.getCommercialVehiclesGp()));
								}
								
								 if (oGIAReportVOpremium.getPrivateVehiclesGp() != null && oGIAReportVOpremium.getMotorCyclesGp() != null && oGIAReportVOpremium.getCommercialVehiclesGp() != null) {
									
									 oGIAReportVOpremium.setAllClassesGp(oGIAReportVOpremium.getPrivateVehiclesGp().add(
											 oGIAReportVOpremium.getMotorCyclesGp()).add(oGIAReportVOpremium.getCommercialVehiclesGp()));
									}
								
							}			
							
							
							// Average all-class chain: the plain sum of the class averages that
							// are set.
							if (oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null || oGIAReportVOpremium.getMotorCyclesAgvGp() != null ||
									oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null) {
								
								if (oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null)
								{																					
									
									oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp());
								}
								if (oGIAReportVOpremium.getMotorCyclesAgvGp() != null)
								{																					
									
									oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getMotorCyclesAgvGp());
								}
								if (oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null)
								{																					
									
									oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getCommercialVehiclesAgvGp());
								}
								
																				
								if (oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null && oGIAReportVOpremium.getMotorCyclesAgvGp() != null) {
									
									oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp().add(oGIAReportVOpremium.getMotorCyclesAgvGp()));
								}
								
								if (oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null && oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null) {
									
									oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp().add(oGIAReportVOpremium.getCommercialVehiclesAgvGp()));
								}
								
								if (oGIAReportVOpremium.getMotorCyclesAgvGp() != null && oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null) {
									
									oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getMotorCyclesAgvGp().add(oGIAReportVOpremium.getCommercialVehiclesAgvGp()));
								}
								
								 if (oGIAReportVOpremium.getPrivateVehiclesAgvGp() != null && oGIAReportVOpremium.getMotorCyclesAgvGp() != null && oGIAReportVOpremium.getCommercialVehiclesAgvGp() != null) {
									
									 oGIAReportVOpremium.setAllClassesAgvGp(oGIAReportVOpremium.getPrivateVehiclesAgvGp().add(
											 oGIAReportVOpremium.getMotorCyclesAgvGp()).add(oGIAReportVOpremium.getCommercialVehiclesAgvGp()));
									}
								
							}
						}
					}
				}

				
				// All four references point to the same claimDes list. Every premium row exposes
				// that one list under four property names.
				oGIAReportVOpremium.setClaimsdataVO(claimDes);
				oGIAReportVOpremium.setClaimsregdataVO(regList);
				oGIAReportVOpremium.setAllclaimsdataVO(allClaimsList);
				oGIAReportVOpremium.setAllclaimsregdataVO(regListallClaims);
			 						
											
			}									
		
	
		log.debug("<--findGIACategoryDataForAnnualTwo()");

		return preuiumDes;
		
	}

	/**
	 * Method to fetch LTAReport details (reads the MOM list).
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 * @throws Exception
	 */
	@Override
	public Collection findLTAReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		// Runs the momlist query with the caller's filter and paging values, keeps the rows in
		// MOMList and returns them unchanged.
		MOMList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.momlist", oReportFilterVO, start,
				recordSize);
		return MOMList;
	}

	/**
	 * Method to fetch MOMReport details.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 * @throws Exception
	 */
	@Override
	public Collection findMOMReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {

		String tempempCpfNo = null;
		String temp = null;
		String empCpfNo = null;
		String tempWorkPno = null;
		String wrkPno = null;

		// An empty status flag means only a batch id was given. The batch header's status is
		// copied into the filter, and state becomes MOM_POST for status P, MOM_EXT otherwise. With
		// several header rows the last one wins, and with none the flag stays empty. A null flag
		// throws NullPointerException.
		if (oReportFilterVO.getStatusflag().length() == 0) {

			BatchHeaderVO myBatchHeaderVO = new BatchHeaderVO();

			myBatchHeaderVO.setBatchId(oReportFilterVO.getBatchId());

			Collection cbatchHeaderVO = UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectIuwmomlog_sg_options", myBatchHeaderVO);

			Iterator iter = cbatchHeaderVO.iterator();

			while (iter.hasNext()) {

				BatchHeaderVO batchHeaderVO = (BatchHeaderVO) iter.next();
				oReportFilterVO.setStatusflag(batchHeaderVO.getBatchStatus());
				if (((batchHeaderVO.getBatchStatus()).equals("P"))) {
					oReportFilterVO.setState("MOM_POST");
				} else
					oReportFilterVO.setState("MOM_EXT");

			}
		}
		// The report query runs after the status step, so it sees the filled-in status flag and
		// state.
		reportData = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectIuwmomlog_sg_report",
				oReportFilterVO, start, recordSize);

		Iterator it = reportData.iterator();

		while (it.hasNext()) {
			oMOMReportVO = (MOMReportVO) it.next();

			// E becomes Extracted and any other status becomes Posted. A null status throws
			// NullPointerException.
			if (oMOMReportVO.getStatus().equals("E"))
				oMOMReportVO.setStatus("Extracted");
			else
				oMOMReportVO.setStatus("Posted");

			if (oMOMReportVO.getEmpcpfno() != null) {

				empCpfNo = oMOMReportVO.getEmpcpfno();
				temp = empCpfNo;

				// The CPF number is fixed to seven characters. An empty value becomes seven
				// spaces, "12345" gets two trailing spaces, and "ABCDEFGHI" is cut to "ABCDEFG".
				if (empCpfNo.length() == 0) {

					tempempCpfNo = empCpfNo + "       ";

				} else if (empCpfNo.length() < 7) {

					int tLen = empCpfNo.length();
					int tLenDiff = 7 - tLen;

					for (int i = 0; i < tLenDiff; i++) {

						temp = temp + " ";
					}
					tempempCpfNo = temp;
				} else if (empCpfNo.length() > 7) {

					tempempCpfNo = empCpfNo.substring(0, 7);
				} else if (empCpfNo.length() == 7) {

					tempempCpfNo = empCpfNo;
				}
				oMOMReportVO.setEmpcpfno(tempempCpfNo);
			}
			if (oMOMReportVO.getWrkperno() != null) {

				wrkPno = oMOMReportVO.getWrkperno();
				temp = wrkPno;

				// The work permit number is fixed to ten characters. Empty becomes ten spaces,
				// "AB123" gets five trailing spaces, and anything longer keeps its first ten.
				if (wrkPno.length() == 0) {

					tempWorkPno = wrkPno + "          ";

				} else if (wrkPno.length() < 10) {

					int tLen = wrkPno.length();
					int tLenDiff = 10 - tLen;

					for (int i = 0; i < tLenDiff; i++) {
						temp = temp + " ";
					}
					tempWorkPno = temp;

				} else if (wrkPno.length() > 10) {

					tempWorkPno = wrkPno.substring(0, 10);
				} else if (wrkPno.length() == 10) {

					tempWorkPno = wrkPno;
				}
				oMOMReportVO.setWrkperno(tempWorkPno);
			}
		}
		// The rows are changed in place and returned. reportData keeps them until the next call
		// that sets it.
		return reportData;
	}

	/**
	 * Method to fetch ISOS Monthly list.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 */
	@Override
	public Collection getISOSMonthlyReports(ReportFilterVO oReportFilterVO, int start, int recordSize,
			APXCTXT apxCtxt) {

		// Monthly ISOS rows, each stamped with product type OTA and the descriptions of ten
		// coverage groups, COVA to COVJ.
		log.debug("--> getISOSMonthlyReports()");

		// Descriptions default to empty text, which only matters for COVD, whose lookup failure is
		// caught below.
		String coverageA = "";
		String coverageB = "";
		String coverageC = "";
		String coverageD = "";
		String coverageE = "";
		String coverageF = "";
		String coverageG = "";
		String coverageH = "";
		String coverageI = "";
		String coverageJ = "";
		SGISOSLogVO oISOSLogVO = new SGISOSLogVO();
		ArrayList coverageCodeList = new ArrayList();

		try {
			// The list is held in the ISOSList field. It is what gets returned, even if a later
			// lookup throws RefreshException.
			ISOSList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectisoslist", oReportFilterVO,
					start, recordSize);

			// Each lookup after the first reuses the previous result row as its filter. oISOSLogVO
			// becomes the returned row, and only its group code is changed before the next query.
			oISOSLogVO.setCoaveageGroupCode("COVA");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			// get(0) takes the first coverage code of the group. An empty result throws
			// IndexOutOfBoundsException, which is not caught here.
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			// The coverage code is turned into its description through auxiliary table "10".
			coverageA = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVB");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageB = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVC");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageC = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVD");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			// Only the COVD description is optional: any exception from its lookup leaves it empty
			// and processing goes on.
			try {
				coverageD = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			} catch (Exception ex) {
				coverageD = "";
			}
			oISOSLogVO.setCoaveageGroupCode("COVE");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageE = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);

			oISOSLogVO.setCoaveageGroupCode("COVF");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageF = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVG");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageG = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVH");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageH = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVI");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageI = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);
			oISOSLogVO.setCoaveageGroupCode("COVJ");
			coverageCodeList = (ArrayList) UnderWritingProxy.getMasterFileDao()
					.findAll("FICUW_SG_Master.selectcoveragecode", oISOSLogVO);
			oISOSLogVO = (SGISOSLogVO) coverageCodeList.get(0);
			coverageJ = AuxillaryDC.getAuxDesc("10", oISOSLogVO.getCoaveageCode(), apxCtxt);

			// Every row gets the same ten descriptions, since they depend on the coverage groups,
			// not on the row.
			Iterator it = ISOSList.iterator();

			while (it.hasNext()) {
				oISOSReportVO = (ISOSReportVO) it.next();

				oISOSReportVO.setProdType("OTA");
				oISOSReportVO.setCoaveageADesc(coverageA);
				oISOSReportVO.setCoaveageBDesc(coverageB);
				oISOSReportVO.setCoaveageCDesc(coverageC);
				oISOSReportVO.setCoaveageDDesc(coverageD);
				oISOSReportVO.setCoaveageEDesc(coverageE);
				oISOSReportVO.setCoaveageFDesc(coverageF);
				oISOSReportVO.setCoaveageGDesc(coverageG);
				oISOSReportVO.setCoaveageHDesc(coverageH);
				oISOSReportVO.setCoaveageIDesc(coverageI);
				oISOSReportVO.setCoaveageJDesc(coverageJ);

			}
			log.debug("<-- getISOSMonthlyReports()");
		} catch (RefreshException e) {

			// A RefreshException from any lookup other than COVD ends up here. It is logged, and
			// ISOSList is returned without product types or descriptions, because the stamping
			// loop had not run.
			log.debug("10", "InValid Code");
		}

		return ISOSList;
	}

	/**
	 * Method to fetch Annual Reports annual list.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection
	 */
	@Override
	public Collection getISOSAnnualReports(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

		// Annual ISOS rows, with product code descriptions taken from the group setup.
		log.debug("--> getISOSAnnualReports()");
		ISOSList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectannualisoslist", oReportFilterVO,
				start, recordSize);

		// The setup query uses the same filter and paging values as the list query.
		ISOSGroupSetup = UnderWritingProxy.getMasterFileDao()
				.findAll("FICUW_SG_Master.selectisosgroupsetupcodes", oReportFilterVO, start, recordSize);
		// Each setup row copies its description onto every list row with the same product code. If
		// two setup rows share a code, the later one wins. A null setup product code throws
		// NullPointerException.
		Iterator it = ISOSGroupSetup.iterator();

		while (it.hasNext()) {
			oISOSReportVO = (ISOSReportVO) it.next();

			Iterator it1 = ISOSList.iterator();

			while (it1.hasNext()) {

				iISOSReportVO = (ISOSReportVO) it1.next();

				if (oISOSReportVO.getProdCode().equals(iISOSReportVO.getProdCode())) {
					iISOSReportVO.setProdCodeDesc(oISOSReportVO.getProdCodeDesc());
				}
			}

		}

		log.debug("<-- getISOSAnnualReports()");
		return ISOSList;
	}

	/**
	 * Method to fetch LTAReport details.
	 * 
	 * @param oReportFilterVO,
	 *            start, recordSize, apxCtxt
	 * @return Collection of LTAReportVO
	 */
	@Override
	public Collection getLTAReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
		// LTA detail rows, each marked as record type D and given a six-digit sequence number that
		// continues from the page offset.
		log.debug("--> getLTAReports()");

		Collection LTAList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectltalist",
				oReportFilterVO, start, recordSize);

		// seq starts at start and is increased before use, so the first row of a page at offset 40
		// gets 41.
		int seq = start;

		Iterator it = LTAList.iterator();

		while (it.hasNext()) {
			seq = seq + 1;

			oLTAReportVO = (LTAReportVO) it.next();
			oLTAReportVO.setRecordType("D");
			// zero-pad the sequence number to six digits
			String transSequenceNo = String.valueOf(seq);
			// Left-pads with zeros to six digits: 41 becomes "000041". A number already longer
			// than six digits is kept as is, because the loop count is then negative.
			int s = transSequenceNo.length();
			int d = 6 - s;
			for (int j = 0; j < d; j++)
				transSequenceNo = "0" + transSequenceNo;

			oLTAReportVO.setTransactionSequenceNo(transSequenceNo);
			// A non-blank cover note number replaces the policy number, so the output shows the
			// cover note whenever one exists.
			if (oLTAReportVO.getCoverNoteNo() != null && !oLTAReportVO.getCoverNoteNo().trim().equals("")) {
				oLTAReportVO.setPolNo(oLTAReportVO.getCoverNoteNo());
			}
			log.debug("<-- LTA Report Field  " + oLTAReportVO);
		}
		log.debug("<-- getLTAReports()");
		return LTAList;
	}

	/**
	 * Returns the COI report rows for the requested page. The rows are also kept in reportData.
	 */
	@Override
	public Collection findCOIList(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

		reportData = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectFic_coi_sg_report",
				reportFilterVO, start, recordSize);
		return reportData;
	}


	/**
	 * Method to fetch LTA Appendix C details.
	 * 
	 * @param ReportFilterVO,
	 *            int,int,APXCTXT
	 * @return Collection of LTAReportVO
	 * @throws Exception
	 */
	@Override
	public Collection findLTAppendixCReport(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		// LTA Appendix C rows, each carrying the error, non-error and total record counts for the
		// filter.
		log.debug("-> findLTAppendixCReport()");

		// Stays empty only if neither query branch runs, which can only happen when the category
		// value is null and the first test has already thrown.
		Collection appendixReportData = new ArrayList();

		int errorRecords = 0;
		int nonErrorRecords = 0;

		// Category E, in any letter case, selects the error query. Any other value selects the
		// general one. A null category throws NullPointerException.
		if (!(oReportFilterVO.getCategory().equalsIgnoreCase("E"))) {

			log.debug("Report Filter Category:" + oReportFilterVO.getCategory());
			log.debug("START VALUE:" + start);
			appendixReportData = UnderWritingProxy.getMasterFileDao().findAll(
					"FICUW_SG_Master.select_appclogimport_sg", oReportFilterVO, start, recordSize);

		} else if (oReportFilterVO.getCategory().equalsIgnoreCase("E")) {
			log.debug("Report Filter Category is E:" + oReportFilterVO.getCategory());
			log.debug("START VALUE:" + start);
			appendixReportData = UnderWritingProxy.getMasterFileDao().findAll(
					"FICUW_SG_Master.select_appclogimport_sg_E", oReportFilterVO, start, recordSize);

		}

		Iterator iterator = appendixReportData.iterator();
		while (iterator.hasNext()) {
			LTAReportVO oLTAReportVO = (LTAReportVO) iterator.next();

			// Both count queries run once per row with the same filter, so every row receives the
			// same counts. With no rows they do not run at all.
			nonErrorRecords = Integer.parseInt((String) UnderWritingProxy.getMasterFileDao()
					.findRow("FICUW_SG_Master.countNonErrorRecordsForLTA", oReportFilterVO));
			log.debug("nonErrorRecords ::" + nonErrorRecords);
			oLTAReportVO.setNonErrorRec(nonErrorRecords);

			errorRecords = Integer.parseInt((String) UnderWritingProxy.getMasterFileDao()
					.findRow("FICUW_SG_Master.countErrorRecordsForLTA", oReportFilterVO));

			oLTAReportVO.setErrorRec(errorRecords);
			log.debug("errorRecords ::" + errorRecords);

			// Total is error plus non-error, for example 3 + 47 = 50.
			oLTAReportVO.setTotalENRec(oLTAReportVO.getErrorRec() + oLTAReportVO.getNonErrorRec());
			log.debug("Total Records ::" + (oLTAReportVO.getErrorRec() + oLTAReportVO.getNonErrorRec()));
		}

		return appendixReportData;
	}

	/**
	 * Method to fetch top up enquiry details.
	 * 
	 * @param ReportFilterVO,
	 *            int,int,APXCTXT
	 * @return Collection
	 * @throws Exception
	 */
	@Override
	public Collection topUpEnquiry(ReportFilterVO oReportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		// Top-up mail rows for the page, kept in ColSGReportRegisterVO and returned unchanged.
		log.debug("-> topUpEnquiry()");

		ColSGReportRegisterVO = UnderWritingProxy.getMasterFileDao()
				.findAll("FICUW_SG_Master.select_iuw_mail_topup_sg", oReportFilterVO, start, recordSize);
		log.debug("<- topUpEnquiry()");
		return ColSGReportRegisterVO;
	}
	
	/**
	 * Daily postal usage. It loads detail rows and summary rows for the same filter and range,
	 * then rewrites each detail row for display: cover note numbers are cut by module, codes
	 * become labels, blanks become "-", and party names are appended to codes. Each row also gets
	 * the operator id and the balance figures. endRecord is passed as findAll's size argument.
	 */
	@Override
	public Collection getPostalDailyUsageReport(ReportFilterVO oReportFilterVO,
			int startRecord, int endRecord, APXCTXT ctxt) throws Exception
	{
		log.debug("-> getPostalDailyUsageReport()");
		String transNo="";
		
		colPostalReport = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_ium_mail_post_sg_dailyusage", oReportFilterVO, startRecord, endRecord);				
	colPostalReportSummary = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_ium_mail_post_sg_dailyusage_sum", oReportFilterVO, startRecord, endRecord);
	
	// Detail rows are only rewritten when the list has entries.
	if(colPostalReport.size() != 0 && colPostalReport != null)
	{
		for(Iterator iter = colPostalReport.iterator(); iter.hasNext(); )			
		{
			SGReportRegisterVO regForSummaryVO = (SGReportRegisterVO) iter.next();

			// To display only first 16 characters for Policy No
			if(regForSummaryVO.getModuleId().equals("UW"))
			{
				// For module UW, a cover note of 16 or more characters is cut to its first 16. A
				// null cover note throws NullPointerException here.
				transNo= regForSummaryVO.getCoverNoteNo() ;
		       if(transNo.length()>=16)
		       {
		       	regForSummaryVO.setCoverNoteNo(transNo.substring(0,16));
		       }
			}
			
			// To display only first 10 characters for Quote No
			if(regForSummaryVO.getModuleId().equals("QUOT"))
			{
				// For module QUOT, the same field is cut to 10 characters. Other modules keep it
				// whole.
				transNo= regForSummaryVO.getCoverNoteNo() ;
		       if(transNo.length()>=10)
		       {
		       	regForSummaryVO.setCoverNoteNo(transNo.substring(0,10));
		       }
			}
			
			//get fullname from category
			if(regForSummaryVO.getCategory()!=null && regForSummaryVO.getCategory().length()!=0)
			{
	         // Y becomes Motor and N becomes Marine. Any other non-empty category is kept as
	         // stored, and null or empty becomes "-".
	         if(regForSummaryVO.getCategory().equals("Y"))
	         {
				regForSummaryVO.setCategory("Motor");
			 }
	         else if(regForSummaryVO.getCategory().equals("N"))
	         {
					regForSummaryVO.setCategory("Marine");
			}
			}
			else
			{
				//set for null fields e.g when quote
				regForSummaryVO.setCategory("-");
			}	
			
			if(regForSummaryVO.getAtext1()!=null && !regForSummaryVO.getAtext1().equals(""))
			{  
			   // Y becomes SGI and N becomes SGMS. Other non-empty values stay, and null or empty
			   // becomes "-".
			   if(regForSummaryVO.getAtext1().equals("Y"))
			   {
				regForSummaryVO.setAtext1("SGI");
			   }
			   else if(regForSummaryVO.getAtext1().equals("N"))
			   {
				regForSummaryVO.setAtext1("SGMS");
			   }
			}
			else
			{
				regForSummaryVO.setAtext1("-");
			}				
					
			if(regForSummaryVO.getDocumentNo()==null || regForSummaryVO.getDocumentNo().equals(""))
			{
				regForSummaryVO.setDocumentNo("-");
			}
				
			if(regForSummaryVO.getDomicile()==null || regForSummaryVO.getDomicile().equals(""))
			{
				regForSummaryVO.setDomicile("-");
			}
				
			// The blank check on the cover note runs after truncation, so only missing values
			// become "-".
			if(regForSummaryVO.getCoverNoteNo()==null || regForSummaryVO.getCoverNoteNo().equals(""))
			{
				regForSummaryVO.setCoverNoteNo("-");
			}
				
			// The second domicile test also treats whitespace-only values as blank. Plain empty or
			// null values were already replaced above.
			if(regForSummaryVO.getDomicile()==null || regForSummaryVO.getDomicile().trim().equals("")) 
			{
				regForSummaryVO.setDomicile("-");
			}
			
			//Agent Name
			if(regForSummaryVO.getAgentCode()!=null && !regForSummaryVO.getAgentCode().trim().equals(""))
			{
				// The agent becomes "code - name" when a party name is found, for example "A01 -
				// name". If the lookup gives an empty name, the code stays alone.
				String agentName=BusinessLogicUtil.getPartyName(regForSummaryVO.getAgentCode());
				if(Utils.isNotEmpty(agentName)){
					regForSummaryVO.setAgentCode(regForSummaryVO.getAgentCode()+" - "+agentName);
				}
			}
			else 
			{
				regForSummaryVO.setAgentCode("-");
			}
			
			//Insured Name
			if(regForSummaryVO.getAtext2()!=null && !regForSummaryVO.getAtext2().trim().equals(""))
			{
				// The insured code in atext2 gets the same "code - name" treatment. Blank values
				// become "-".
				String insuredName=BusinessLogicUtil.getPartyName(regForSummaryVO.getAtext2());
				if(Utils.isNotEmpty(insuredName)){
					regForSummaryVO.setAtext2(regForSummaryVO.getAtext2()+" - "+insuredName);
				}
			}
			else
			{
				regForSummaryVO.setAtext2("-");
			}
			
			//Client Name
			if(regForSummaryVO.getClientName()!=null && !regForSummaryVO.getClientName().trim().equals(""))
			{
				// The client field holds a party code that gets its name appended in the same way.
				String clientName=BusinessLogicUtil.getPartyName(regForSummaryVO.getClientName());
				if(Utils.isNotEmpty(clientName)){
					regForSummaryVO.setClientName(regForSummaryVO.getClientName()+" - "+clientName);
				}
			}
			else
			{
				regForSummaryVO.setClientName("-");
			}
			
			//Vehicle Register No
			if(regForSummaryVO.getVehRegNo()==null || regForSummaryVO.getVehRegNo().trim().equals(""))
			{
				regForSummaryVO.setVehRegNo("-");
			}
			
			if(regForSummaryVO.getFlagError()==null || regForSummaryVO.getFlagError().equals(""))
			{
				regForSummaryVO.setFlagError("-");
			}
			if(regForSummaryVO.getAtext3()==null || regForSummaryVO.getAtext3().equals(""))
			{
				regForSummaryVO.setAtext3("-");
			}
			
			//get user from context
			if(ctxt.getWebOprId()!=null && ctxt.getWebOprId().length()!=0)
			{
				regForSummaryVO.setUserId(ctxt.getWebOprId());				
			}
			else
			{
				//set for null user fields
				regForSummaryVO.setUserId("-");				
			}
			
		//Balance B/F,CF and Accumulated B/F, CF
			for(Iterator iter2 = colPostalReportSummary.iterator(); iter2.hasNext(); )
			{
				// Each detail row is given the balance and accumulated figures from the summary
				// rows. With several summary rows the last one's values remain, and with none the
				// detail row keeps its own.
				SGReportRegisterVO summaryVO = (SGReportRegisterVO) iter2.next();
				regForSummaryVO.setBalanceBF(summaryVO.getBalanceBF());
				regForSummaryVO.setBalanceCF(summaryVO.getBalanceCF());
				regForSummaryVO.setAccumulatedBF(summaryVO.getAccumulatedBF());
				regForSummaryVO.setAccumulatedCF(summaryVO.getAccumulatedCF());
			}
		}
	}
	return colPostalReport;
}
	
	@Override
	public Collection findPostalUsageSummaryReport(
	         ReportFilterVO oReportFilterVO, int startRecord, int endRecord, APXCTXT ctxt) throws Exception {
	     // Postage usage summary rows for the range, kept in postageUsageList and returned
	     // unchanged.
	     log.debug("-> findPostalUsageSummaryReport()");
	     
	 postageUsageList = UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.select_posatage_usage_sg", oReportFilterVO, startRecord, endRecord);	      
     return postageUsageList;
     
	}
	
	// Quarterly Calculation of SOA
@Override
public Collection findQuarterlySOA(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt) throws Exception{
	log.debug("-> findQuarterlySOA()");
	// The master-file DAO must be a SGMasterFileDAO, or the cast throws ClassCastException. The
	// filter and context go through as given.
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findQuarterlySOA(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findQuarterlySOA()");
	return reportData;
}
	
	
/**
 * Paid loss rows from the DAO finder of the same name. The result is kept in reportData and
 * returned.
 */
@Override
public Collection findPaidLB(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findPaidLB()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findPaidLB(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findPaidLB()");
	return reportData;
}

/**
 * Outstanding loss rows from the DAO finder, returned and kept in reportData.
 */
@Override
public Collection findOutstandingLB(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findOutstandingLB()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findOutstandingLB(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findOutstandingLB()");
	return reportData;
}


/**
 * Quarterly marine hull rows, taken straight from the DAO finder.
 */
@Override
public Collection findQuarterlyMarineHull(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findQuarterlyMarineHull()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findQuarterlyMarineHull(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findQuarterlyMarineHull()");
	return reportData;
}

/**
 * Quarterly marine hull list rows, taken straight from the DAO finder.
 */
@Override
public Collection findQuarterlyMarineHullList(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt)throws Exception
{
	log.debug("-> findQuarterlyMarineHullList()");
	SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	reportData = sgMasterFileDao.findQuarterlyMarineHullList(reportFilterVO, startRecord, endRecord, ctxt);
	log.debug("<- findQuarterlyMarineHullList()");
	return reportData;
}

	
/**
 * Marine hull statement of account for the requested quarter, plus the same quarter in each of the
 * four prior underwriting years. The prior-year share, cash loss, commission, loss and balance
 * figures are copied onto every current-year row. When a prior year has no rows, the filter's
 * cash-loss value for that year is used.
 */
@Override
public Collection findMhQuarterlySOA(ReportFilterVO reportFilterVO, int startRecord, int endRecord, APXCTXT ctxt) throws Exception{
		log.debug("-> findMhQuarterlySOA()");
		SGMasterFileDAO sgMasterFileDao = (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		// sgFilterVO is the caller's filter, only cast. Every setter below changes the caller's
		// object, and after return the filter still holds the values set for the last prior-year
		// query.
		SGReportFilterVO sgFilterVO = (SGReportFilterVO)reportFilterVO;
		// The current-year query uses the underwriting year as text and the current quarter's
		// cash-loss value.
		sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear()));
		sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCACurrQtr());
	    reportData = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
		
		 //Minus 1 Year
 	     int iUWYear1 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 1;
 	     // Same quarter one year back: for year 2021 and Q2 the period becomes 01/04/2020 to
 	     // 30/06/2020, converted with DateUtils.javaToPro.
 	     sgFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear1,((SGReportFilterVO)reportFilterVO).getQuarter())));
 	     sgFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear1,((SGReportFilterVO)reportFilterVO).getQuarter())));
 	     // The year text is set to the underwriting year minus one here and again before each of
 	     // the next three queries. Those queries differ by period and cash-loss value.
 	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));	    
 	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr1());
  	     
 	     reportData1 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
 	     
 	     //Minus 2 Year
 	     int iUWYear2 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 2;
	     // Two years back: the period moves to the same quarter of uwYear - 2, and the cash loss
	     // to the second prior value.
	     sgFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear2,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear2,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));
	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr2());
	     
	     reportData2 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
	  
	     //Minus 3 Year
	     int iUWYear3 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 3;
	     // reportFilterVO and sgFilterVO are the same object, so setting the period through either
	     // name has the same effect.
	     reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear3,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear3,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));
	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr3());
	     
	     reportData3 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
	  	    
	     //Minus 4 Year
	     int iUWYear4 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 4;
	     reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(iUWYear4,((SGReportFilterVO)reportFilterVO).getQuarter())));
		 reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(iUWYear4,((SGReportFilterVO)reportFilterVO).getQuarter())));
	     sgFilterVO.setYear(String.valueOf(sgFilterVO.getUwYear() - 1));
	     sgFilterVO.setCashLossCA(sgFilterVO.getCashLossCAPrevQtr4());
	     
	     reportData4 = sgMasterFileDao.findMhQuarterlySOA(sgFilterVO, startRecord, endRecord, ctxt);
		 	     
		 // The merge runs only when the current year returned rows. All five queries have already
		 // run either way.
		 if(reportData.size() != 0){
			 
			 for(Iterator iter = reportData.iterator(); iter.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter.next();
					// UWYear and UWYear1 label the current and previous year columns of each row.
					currentYearVO.setUWYear(sgFilterVO.getUwYear());
					currentYearVO.setUWYear1(sgFilterVO.getUwYear()-1);
					//check quarter details
					if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1"))
					{
						// Q1, Q2 and Q3 become 1st, 2nd and 3rd. Any other quarter value, Q4
						// included, becomes 4th. A null quarter throws NullPointerException.
						currentYearVO.setQuarter("1st");
					}
					else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2"))
					{
					currentYearVO.setQuarter("2nd");
					}
					else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3"))
					{
					currentYearVO.setQuarter("3rd");
					}
					else
					{
					currentYearVO.setQuarter("4th");
					}
								
					// Each prior-year row is copied onto the current row in turn, so with several
					// rows the last one's values remain. With none, share B and balance due fall
					// back to the filter's first prior cash loss.
					if(reportData1.size() != 0){
					for(Iterator iterate = reportData1.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();
					
					    currentYearVO.setValueShareA1(prevYearVO.getValueShareA1());
					    // Share B for the prior year takes that row's credit cash loss. Balance
					    // due takes the row's plain balance due, not a numbered one.
					    currentYearVO.setValueShareB1(prevYearVO.getValueCreditCashLoss1());
					    currentYearVO.setValueShareC1(prevYearVO.getValueShareC1());
					    currentYearVO.setValueReInsuranceComm1(prevYearVO.getValueReInsuranceComm1());
					    currentYearVO.setValuePaidLosses1(prevYearVO.getValuePaidLosses1());
					    currentYearVO.setBalanceDue1(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses1(prevYearVO.getValueOutstandingLosses1());				    					   
					}
					}
					else
					{
						currentYearVO.setValueShareB1(sgFilterVO.getCashLossCAPrevQtr1());
						currentYearVO.setBalanceDue1(sgFilterVO.getCashLossCAPrevQtr1());
					}
				}
			 
			 // Second prior year, written to the 2-suffixed fields with the same copy-or-fallback
			 // rule.
			 for(Iterator iter1 = reportData.iterator(); iter1.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter1.next();
					currentYearVO.setUWYear2(sgFilterVO.getUwYear()-2);					
								
					if(reportData2.size() != 0){
					for(Iterator iterate = reportData2.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();					
					    currentYearVO.setValueShareA2(prevYearVO.getValueShareA2());
					    currentYearVO.setValueShareB2(prevYearVO.getValueCreditCashLoss2());
					    currentYearVO.setValueShareC2(prevYearVO.getValueShareC2());
					    currentYearVO.setValueReInsuranceComm2(prevYearVO.getValueReInsuranceComm2());
					    currentYearVO.setValuePaidLosses2(prevYearVO.getValuePaidLosses2());
					    currentYearVO.setBalanceDue2(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses2(prevYearVO.getValueOutstandingLosses2());				    					   
					}
					}
					else
					{
						currentYearVO.setValueShareB2(sgFilterVO.getCashLossCAPrevQtr2());
						currentYearVO.setBalanceDue2(sgFilterVO.getCashLossCAPrevQtr2());
					}
				}
			 
			 // Third prior year, written to the 3-suffixed fields.
			 for(Iterator iter2 = reportData.iterator(); iter2.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter2.next();
					currentYearVO.setUWYear3(sgFilterVO.getUwYear()-3);					
								
					if(reportData3.size() != 0){
					for(Iterator iterate = reportData3.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();					
					    currentYearVO.setValueShareA3(prevYearVO.getValueShareA3());
					    currentYearVO.setValueShareB3(prevYearVO.getValueCreditCashLoss3());
					    currentYearVO.setValueShareC3(prevYearVO.getValueShareC3());
					    currentYearVO.setValueReInsuranceComm3(prevYearVO.getValueReInsuranceComm3());
					    currentYearVO.setValuePaidLosses3(prevYearVO.getValuePaidLosses3());
					    currentYearVO.setBalanceDue3(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses3(prevYearVO.getValueOutstandingLosses3());				    					   
					}
					}
					else
					{
						currentYearVO.setValueShareB3(sgFilterVO.getCashLossCAPrevQtr3());
						currentYearVO.setBalanceDue3(sgFilterVO.getCashLossCAPrevQtr3());
					}
				}
			 
			 // Fourth prior year, written to the 4-suffixed fields. Its fallback uses the fourth
			 // prior cash loss.
			 for(Iterator iter3 = reportData.iterator(); iter3.hasNext(); )
				{
					SGSingReReportRegisterVO currentYearVO = (SGSingReReportRegisterVO) iter3.next();
					currentYearVO.setUWYear4(sgFilterVO.getUwYear()-4);					
								
					if(reportData4.size() != 0){
					for(Iterator iterate = reportData4.iterator(); iterate.hasNext();){
						SGSingReReportRegisterVO prevYearVO = (SGSingReReportRegisterVO) iterate.next();					
					    currentYearVO.setValueShareA4(prevYearVO.getValueShareA4());
					    currentYearVO.setValueShareB4(prevYearVO.getValueCreditCashLoss4());
					    currentYearVO.setValueShareC4(prevYearVO.getValueShareC4());
					    currentYearVO.setValueReInsuranceComm4(prevYearVO.getValueReInsuranceComm4());
					    currentYearVO.setValuePaidLosses4(prevYearVO.getValuePaidLosses4());
					    currentYearVO.setBalanceDue4(prevYearVO.getBalanceDue());
					    currentYearVO.setValueOutstandingLosses4(prevYearVO.getValueOutstandingLosses4());				    					   
					}
					}
					else
					{
						currentYearVO.setValueShareB4(sgFilterVO.getCashLossCAPrevQtr4());
						currentYearVO.setBalanceDue4(sgFilterVO.getCashLossCAPrevQtr4());
					}
				}
			 
		 }
		
	
			 
		log.debug("<- findMhQuarterlySOA()");	 
		return reportData;
	}

	/**
	 * Marine hull profit and loss rows from the DAO finder, with the paging values passed through.
	 */
	@Override
	public Collection findMarineHullPL(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineHullPL()");		
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMarineHullPL(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineHullPL()");
		return reportData;
	}

	/**
	 * Marine cargo statement of account. It has the same five-query shape as the hull statement,
	 * but copies credit cash loss into the same-named fields and reads numbered balance-due values
	 * from the prior-year rows.
	 */
	@Override
	public Collection findMarineCargoSOA(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineCargoSOA()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		// The cast requires a SGReportFilterVO. The object changed below is the caller's filter.
		SGReportFilterVO sgReportFilterVO=(SGReportFilterVO)reportFilterVO;
		
		sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()));
		
		sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCACurrQtr());
		
		// Current underwriting year, using the current quarter's cash-loss value.
		reportData=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
		
		
		
		/////previous year calculation logic goes here 
		
	int uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-1;
	
	// One year back: for year 2022 and Q4 the period becomes 01/10/2021 to 31/12/2021.
	sgReportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	sgReportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	// The year text is the underwriting year minus one for this query and each following
	// prior-year query.
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr1());
	reportData1=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
	
	uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-2;
	
	sgReportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	sgReportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr2());
	reportData2=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
	
	uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-3;
	
	// Set through the base-type name, but on the same filter object, so the third prior query sees
	// this period.
	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr3());
	reportData3=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);

	uwyear=((SGReportFilterVO)reportFilterVO).getUwYear()-4;
	
	reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro(this.getQuarterStartDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter()))) ;
	reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro(this.getQuarterEndDate(uwyear, ((SGReportFilterVO)reportFilterVO).getQuarter())));
	
	sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()-1));
	sgReportFilterVO.setCashLossCA(sgReportFilterVO.getCashLossCAPrevQtr4());
	reportData4=sgMasterFileDAO.findMarineCargoSOA(sgReportFilterVO, start, recordSize,apxCtxt);
	
	//////updation of the share percentage to the current year report data
	
	if(reportData.size()!=0){
		
	Iterator iterCurrencyData=((Collection)reportData).iterator();
	
	while(iterCurrencyData.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)iterCurrencyData.next();
		sgVO.setUWYear(sgReportFilterVO.getUwYear());
		sgVO.setUWYear1(sgReportFilterVO.getUwYear()-1);
		
		// Quarter label mapping: Q1 to 1st, Q2 to 2nd, Q3 to 3rd, anything else to 4th.
		if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
		    sgVO.setQuarter("1st");
		}else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")){
			sgVO.setQuarter("2nd");
		}else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")){
			sgVO.setQuarter("3rd");
		}else{
			sgVO.setQuarter("4th");
		}
	
		
		// Prior-year rows are copied in order, so the last one wins. With none, credit cash loss
		// and balance due take the filter's first prior cash loss.
		if(((Collection)reportData1).size()!=0){
		Iterator iterPrevFirst=((Collection)reportData1).iterator();
		while(iterPrevFirst.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevFirst.next();
			sgVO.setValueShareA1(sgpvo.getValueShareA1());
			
			sgVO.setValueCreditCashLoss1(sgpvo.getValueCreditCashLoss1());
			
			sgVO.setValueShareC1(sgpvo.getValueShareC1());
			sgVO.setValueReInsuranceComm1(sgpvo.getValueReInsuranceComm1());
			sgVO.setValuePaidLosses1(sgpvo.getValuePaidLosses1());
			
			
			// Balance due for the first prior year comes from that row's numbered field,
			// getBalanceDue1.
			sgVO.setBalanceDue1(sgpvo.getBalanceDue1());
			sgVO.setValueOutstandingLosses1(sgpvo.getValueOutstandingLosses1());
		}
	
	}else{
		sgVO.setValueCreditCashLoss1(sgReportFilterVO.getCashLossCAPrevQtr1());
		sgVO.setBalanceDue1(sgReportFilterVO.getCashLossCAPrevQtr1());
	}
}
	
	////for second year block 
	
	Iterator currVO=((Collection)reportData).iterator();
	
	// Second prior year, same copy-or-fallback rule, writing the 2-suffixed fields.
	while(currVO.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)currVO.next();
		sgVO.setUWYear2(sgReportFilterVO.getUwYear()-2);
		
		if(((Collection)reportData2).size()!=0){
		Iterator iterPrevSecond=((Collection)reportData2).iterator();
		while(iterPrevSecond.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevSecond.next();
			sgVO.setValueShareA2(sgpvo.getValueShareA2());
			sgVO.setValueCreditCashLoss2(sgpvo.getValueCreditCashLoss2());
			sgVO.setValueShareC2(sgpvo.getValueShareC2());
			sgVO.setValueReInsuranceComm2(sgpvo.getValueReInsuranceComm2());
			sgVO.setValuePaidLosses2(sgpvo.getValuePaidLosses2());
			sgVO.setBalanceDue2(sgpvo.getBalanceDue2());
			sgVO.setValueOutstandingLosses2(sgpvo.getValueOutstandingLosses2());
		}
	
	}else{
		sgVO.setValueCreditCashLoss2(sgReportFilterVO.getCashLossCAPrevQtr2());
		sgVO.setBalanceDue2(sgReportFilterVO.getCashLossCAPrevQtr2());
		
	}
}
	
	//for third year block
	
	currVO=((Collection)reportData).iterator();
	
	// Third prior year, writing the 3-suffixed fields.
	while(currVO.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)currVO.next();
		sgVO.setUWYear3(sgReportFilterVO.getUwYear()-3);
		
		if(((Collection)reportData3).size()!=0){
		Iterator iterPrevThree=((Collection)reportData3).iterator();
		while(iterPrevThree.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevThree.next();
			sgVO.setValueShareA3(sgpvo.getValueShareA3());
			sgVO.setValueCreditCashLoss3(sgpvo.getValueCreditCashLoss3());
			sgVO.setValueShareC3(sgpvo.getValueShareC3());
			sgVO.setValueReInsuranceComm3(sgpvo.getValueReInsuranceComm3());
			sgVO.setValuePaidLosses3(sgpvo.getValuePaidLosses3());
			sgVO.setBalanceDue3(sgpvo.getBalanceDue3());
			sgVO.setValueOutstandingLosses3(sgpvo.getValueOutstandingLosses3());
		}
	
	}else{
		sgVO.setValueCreditCashLoss3(sgReportFilterVO.getCashLossCAPrevQtr3());
		sgVO.setBalanceDue3(sgReportFilterVO.getCashLossCAPrevQtr3());
	}
}
	
	//fourth year block
	
currVO=((Collection)reportData).iterator();
	
	// Fourth prior year, writing the 4-suffixed fields.
	while(currVO.hasNext()){
		SGSingReReportRegisterVO sgVO=(SGSingReReportRegisterVO)currVO.next();
		sgVO.setUWYear4(sgReportFilterVO.getUwYear()-4);
		
		
		
		if(((Collection)reportData4).size()!=0){
		Iterator iterPrevFour=((Collection)reportData4).iterator();
		while(iterPrevFour.hasNext()){
			SGSingReReportRegisterVO sgpvo=(SGSingReReportRegisterVO)iterPrevFour.next();
			sgVO.setValueShareA4(sgpvo.getValueShareA4());
			sgVO.setValueCreditCashLoss4(sgpvo.getValueCreditCashLoss4());
			sgVO.setValueShareC4(sgpvo.getValueShareC4());
			sgVO.setValueReInsuranceComm4(sgpvo.getValueReInsuranceComm4());
			sgVO.setValuePaidLosses4(sgpvo.getValuePaidLosses4());
			sgVO.setBalanceDue4(sgpvo.getBalanceDue4());
			sgVO.setValueOutstandingLosses4(sgpvo.getValueOutstandingLosses4());
		}
	
	}else{
		sgVO.setValueCreditCashLoss4(sgReportFilterVO.getCashLossCAPrevQtr4());
		sgVO.setBalanceDue4(sgReportFilterVO.getCashLossCAPrevQtr4());
	}
  }
	}
	log.debug("<- findMarineCargoSOA()");
		return reportData;
	}

	/**
	 * Outstanding loss rows for marine cargo from the DAO finder.
	 */
	@Override
	public Collection findMarineCargoOLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineCargoOLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.findMarineCargoOLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineCargoOLB()");
		return reportData;
	}

	/**
	 * Paid loss rows for marine cargo from the DAO finder.
	 */
	@Override
	public Collection findMarineCargoPLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		
		log.debug("-> findMarineCargoPLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.findMarineCargoPLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineCargoPLB()");
		return reportData;	}

	/**
	 * Paid loss rows from the DAO, also kept in reportData.
	 */
	@Override
	public Collection getPaidLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getPaidLosses()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.getPaidLosses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getPaidLosses()");
		return reportData;
	}

	/**
	 * Outstanding loss rows from the DAO, also kept in reportData.
	 */
	@Override
	public Collection getOutLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getOutLosses()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.getOutLosses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getOutLosses()");
		return reportData;
	}

	/**
	 * Accident loss rows from the DAO, also kept in reportData.
	 */
	@Override
	public Collection getAccdLosses(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getAccdLosses()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.getAccdLosses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getAccdLosses()");
		return reportData;
	}

	/**
	 * Account rows. The filter's year text is set from its underwriting year before the DAO call,
	 * and that change stays on the caller's filter.
	 */
	@Override
	public Collection getAccounts(ReportFilterVO reportFilterVO, int start,
			int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> getAccounts()");	
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		SGReportFilterVO sgReportFilterVO=(SGReportFilterVO)reportFilterVO;
		sgReportFilterVO.setYear(String.valueOf(sgReportFilterVO.getUwYear()));
		reportData=sgMasterFileDAO.getAccounts(sgReportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- getAccounts()");
		return reportData;
	}

	/**
	 * PLBLM rows for marine cargo from the DAO finder.
	 */
	@Override
	public Collection findMarineCargoPLBLM(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMarineCargoPLBLM()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		reportData=sgMasterFileDAO.findMarineCargoPLBLM(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMarineCargoPLBLM()");
		return reportData;
	}

	/**
	 * Sub-class analysis rows, straight from the DAO finder.
	 */
	@Override
	public Collection findAnalysisSubClasses(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findAnalysisSubClasses()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
		
		reportData=sgMasterFileDAO.findAnalysisSubClasses(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findAnalysisSubClasses()");
		return reportData;
	}
	
	/**
	 * Last day of the quarter as dd/MM/yyyy text, for example year 2020 and Q3 give "30/09/2020".
	 * Any quarter other than Q1 to Q4 gives null, and a null quarter throws NullPointerException.
	 */
	private String getQuarterEndDate(int uwYear, String quarter){
		log.debug("->getQuarterEndDate()"+"Year"+uwYear+"quarter"+quarter);

		String quarterEndDate=null;
		if(quarter.equals("Q1")) {
			quarterEndDate="31/03/"+uwYear;
		} else if(quarter.equals("Q2")) {
			quarterEndDate="30/06/"+uwYear;
		} else if(quarter.equals("Q3")) {
			quarterEndDate="30/09/"+uwYear;
		} else if(quarter.equals("Q4")) {
			quarterEndDate="31/12/"+uwYear;
		}				
		log.debug("<-getQuarterStartDate()");
		
		return quarterEndDate;
	}	

	/**
	 * First day of the quarter as dd/MM/yyyy text, for example year 2020 and Q4 give "01/10/2020".
	 * An unknown quarter gives null.
	 */
	private String getQuarterStartDate(int uwYear, String quarter){
		log.debug("->getQuarterStartDate()"+"Year"+uwYear+"quarter"+quarter);

		String quarterStartDate=null;
		if(quarter.equals("Q1")) {
			quarterStartDate="01/01/"+uwYear;
		} else if(quarter.equals("Q2")) {
			quarterStartDate="01/04/"+uwYear;
		} else if(quarter.equals("Q3")) {
			quarterStartDate="01/07/"+uwYear;
		} else if(quarter.equals("Q4")) {
			quarterStartDate="01/10/"+uwYear;
		}				
		log.debug("<-getQuarterStartDate()");
		
		return quarterStartDate;
	}
	/**
	 * Quarterly motor vehicle statement rows from the DAO finder.
	 */
	@Override
	public Collection findMotorVechileQuarSOA(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMotorVechileQuarSOA()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMotorVechileQuarSOA(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMotorVechileQuarSOA()");
		return reportData;
	
	}

	/**
	 * Motor vehicle PLB rows from the DAO finder.
	 */
	@Override
	public Collection findMotorVechilePLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMotorVechilePLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMotorVechilePLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMotorVechilePLB()");
		return reportData;
	}

	/**
	 * Motor vehicle OLB rows from the DAO finder.
	 */
	@Override
	public Collection findMotorVechileOLB(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMotorVechileOLB()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMotorVechileOLB(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMotorVechileOLB()");
		return reportData;
	}

	/**
	 * Miscellaneous accident OLB rows from the DAO finder.
	 */
	@Override
	public Collection findMiscAccidentOlb(ReportFilterVO reportFilterVO,
			int start, int recordSize, APXCTXT apxCtxt) throws Exception {
		log.debug("-> findMiscAccidentOlb()");
		SGMasterFileDAO sgMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();		
		reportData=sgMasterFileDAO.findMiscAccidentOlb(reportFilterVO, start, recordSize,apxCtxt);
		log.debug("<- findMiscAccidentOlb()");
		return reportData;
	}

	/**
	 * Method Name: findPerfBondDeclaration
	 */
	@Override
	public Collection findPerfBondDeclaration(ReportFilterVO reportFilterVO, int start, int recordSize,
			APXCTXT apxCtxt) throws Exception {
		log.debug("-> findPerfBondDeclaration()");
		// Requires the master-file DAO to be a SGMasterFileDAO. The result is kept in reportData
		// and returned.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findPerfBondDeclaration(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findPerfBondDeclaration()");
		return reportData;
	}

	/**
	 * Method Name: findFireLopQtly
	 */
	@Override
	public Collection findFireLopQtly(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findFireLopQtly()");
		// Quarterly fire loss-of-profit rows from the DAO, passed through with the caller's paging
		// values.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findFireLopQtly(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findFireLopQtly()");
		return reportData;
	}

	/**
	 * Method Name: findPerformancBond
	 */
	@Override
	public Collection findPerformancBond(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findPerformancBond()");
		// Performance bond rows from the DAO, kept in reportData.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findPerformancBond(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findPerformancBond()");
		return reportData;
	}

	/**
	 * Method Name: findCarEarBcqb
	 */
	@Override
	public Collection findCarEarBcqb(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findCarEarBcqb()");
		// Rows from the DAO's findCarEarBcqb finder, returned as they come.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findCarEarBcqb(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findCarEarBcqb()");
		return reportData;
	}

	/**
	 * Method Name: findRenewalDCSeriesSetup
	 */
	@Override
	public Collection findRenewalDCSeriesSetup(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findRenewalDCSeriesSetup()");
		// Renewal series setup rows from the DAO, kept in reportData.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findRenewalDCSeriesSetup(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findRenewalDCSeriesSetup()");
		return reportData;
	}

	/**
	 * Method Name: findTaxInvoiceReport
	 */
	@Override
	public Collection findTaxInvoiceReport(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt)
			throws Exception {
		log.debug("-> findTaxInvoiceReport()");
		// Tax invoice rows from the DAO, kept in reportData.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findTaxInvoiceReport(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findTaxInvoiceReport()");
		return reportData;
	}

	/**
	 * Method Name: findRITaxInvoiceReport
	 */
	@Override
	public Collection findRITaxInvoiceReport(ReportFilterVO reportFilterVO, int start, int recordSize,
			APXCTXT apxCtxt) throws Exception {
		log.debug("-> findRITaxInvoiceReport()");
		// Tax invoice rows from the DAO's findRITaxInvoiceReport finder, kept in reportData.
		SGMasterFileDAO sgMasterFileDAO = (SGMasterFileDAO) UnderWritingProxy.getMasterFileDao();
		reportData = sgMasterFileDAO.findRITaxInvoiceReport(reportFilterVO, start, recordSize, apxCtxt);
		log.debug("<- findRITaxInvoiceReport()");
		return reportData;
	}
}
