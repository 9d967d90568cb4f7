package com.milador.ficsg.uw.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.ClaimsException;
import com.milador.fic.uw.ejb.FICUWReportBean;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.claims.services.SGIntegrationProxy;
import com.milador.ficsg.claims.services.uw.vo.SGReportVO;
import com.milador.ficsg.uw.service.SGReportService;
import com.milador.ficsg.uw.vo.GIAReportVO;
import com.milador.ficsg.uw.vo.ISOSReportVO;
import com.milador.ficsg.uw.vo.LTAReportVO;
import com.milador.ficsg.uw.vo.MOMReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SGReportBean extends FICUWReportBean implements SGReportService
{
	MOMReportVO oMOMReportVO = null;
    List preuiumReportData;
    List claimsList;
    GIAReportVO oGIAReportVO = null;
    SGReportVO sgReportVO = null;
    GIAReportVO oGIAReportVOnext = null;
    List MOMList;
    Collection regList;
    GIAReportVO oGIAReportVOnexttwo;
    GIAReportVO oGIAReportVOmisc;
    GIAReportVO oGIAReportVOtp;
    List preuiumGroupSetupComp;
    List preuiumGroupSetupMisc;
    String size;
    int sizegroupcode;
    int sizegroupcodetype;
    HashMap map= new HashMap();
    int count =0;
    List claimGroupSetup;
    GIAReportVO oGIAReportVOnextfour;
	private String motor;
	private String priva;
	private String comm;
	List finalClaimList;
	Collection premiumList = new ArrayList();
	List preuiumGroupSetupMiscreg;
	private List reportData;
	private GIAReportVO oGIAReportVOnextclaim;
	GIAReportVO oGIAReportVOFinalList;
	List finalClaimListAnnualtwo = new ArrayList();
	ISOSReportVO oISOSReportVO=null;
	ISOSReportVO iISOSReportVO=null;
	Collection ISOSGroupSetup;
	Collection ISOSReportList;
	Collection ISOSList;
	private List preuiumDes;
	private List claimDes;
	private GIAReportVO oGIAReportVOClaim;
	private GIAReportVO oGIAReportVOpremium;
	LTAReportVO oLTAReportVO=null;
	private List appendixCNonErrorReportData;
	private List appendixCErrorReportData;
	private LTAReportVO appendixCErrorData;
	private List productType;
	private GIAReportVO oGIAReportVOproduct;
	private BigDecimal commTrade;
	private BigDecimal avgVehicleCom;
	private BigDecimal noOfVehCom;
	private BigDecimal showZero = new BigDecimal("0.00");
	private List claimType;
	private GIAReportVO oGIAReportVOclaim;
	private GIAReportVO oGIAReportVOnexttwoclaim;
	private GIAReportVO oGIAReportVOclaimtype;
	private List claims;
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
	private BigDecimal commTradeForAvg;
	private BigDecimal noOfVehComForVeh;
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
	private BigDecimal sumCommGross;
	private BigDecimal sumCommSettled;
	private BigDecimal sumMotorGrossFormatTwo;
	private BigDecimal sumMotorSettledFormatTwo;
	private BigDecimal sumPrivGrossFormatTwo;
	private BigDecimal sumprivSettledFormatTwo;
	private BigDecimal noOfVehMotor;
	private BigDecimal noOfVehPriv;
	private BigDecimal grossVehicleMotor;
	private BigDecimal grossVehiclePriv;
	private BigDecimal avgMotor;
	private BigDecimal avgPriv;
	private BigDecimal grossVehicleCommercial;
	private BigDecimal noOfVehCommercial;
	private BigDecimal avgCommercial;
	private List reportData1;
	private List reportData2;
	private List reportData3;
	private List reportData4;
	private Collection colMHLessMillion;
	private transient boolean recordExistsForLta = true;
	/**
	 * Builds the quarterly GIA report rows. It returns the premium description rows, and each one
	 * carries the claim description rows filled in by the claim loop below. The start argument is
	 * passed to every query, but the page size comes from the two count queries rather than from
	 * recordSize.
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

		// map is a field, so these keys stay in it across calls and are overwritten on each one.
		// The same map is sent to the claims module for every claim code.
		map.put("extractioncurrentPeriod",Long.toString(oReportFilterVO.getCertExtractionDateFrom()));
		map.put("extractionpreviousPeriod",Long.toString(oReportFilterVO.getCertExtractionDateTo()));
		map.put("extractionPeriodFrom",fromDate.toString());
		map.put("extractionPeriodTo",toDate.toString());

		// The count query result is cast to String and parsed, so it must be a numeric string.
		// Otherwise parseInt throws.
		int countClaimSize=Integer.parseInt((String)UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectclaimcodesize", oReportFilterVO));
		log.debug("countClaimSize::"+countClaimSize);
		// With a zero count the claim page size stays 0, and that 0 is passed to every claim query
		// below.
		if (countClaimSize!=0) {
			recordSizeClaim = countClaimSize;
		}
		int countPremiumSize=Integer.parseInt((String)UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectpreimumcodesize", oReportFilterVO));
		log.debug("countPremiumSize::"+countPremiumSize);
		// Same rule for premium, whose count sets the page size of the premium queries.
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
			// Product types are assigned by position: the first row becomes comm, the second motor
			// and the third priva, and any further rows are ignored. count is a field that is not
			// reset here, so these positions depend on its value when the method is entered.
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
        // One proxy instance serves all claim type lookups in this call.
        SGIntegrationProxy integrationProxy = new SGIntegrationProxy();

    	Iterator itclaim = claimType.iterator();
        while (itclaim.hasNext()) {
        	oGIAReportVOclaimtype=(GIAReportVO)itclaim.next();
        	String claimtype=oGIAReportVOclaimtype.getClaimcodetype();
        	log.debug("claimtype::"+claimtype);
        	// claimcode is replaced on each pass, so each call to the proxy sees only the current
        	// claim type.
        	map.put("claimcode",claimtype);
            claimsList = integrationProxy.getGIAClaimsData( map, apxCtxt ); //claims module integration
            log.debug("Size Of claimsList From CLaims Module::"+claimsList.size());
            // Null results are skipped, so finalClaimList holds one list for each claim type that
            // returned data, in claim type order.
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
        	// The group description doubles as the claim category label.
        	oGIAReportVOClaim.setClaimcategory(oGIAReportVOClaim.getGroupDescrip());
            // Totals are reset for each claim description row so sums never carry over from one
            // group to the next.
            addClaimValComGross = new BigDecimal("0.00");
            addClaimValComNew= new BigDecimal("0.00");
            addClaimValprivGross = new BigDecimal("0.00");
            addClaimValprivNew= new BigDecimal("0.00");
            addClaimValmotorGross= new BigDecimal("0.00");
            addClaimValmotorNew= new BigDecimal("0.00");




        	Iterator lttwo =claimGroupSetup.iterator();
            while(lttwo.hasNext()){
            	oGIAReportVOnexttwoclaim=(GIAReportVO)lttwo.next();
            	// The group code length marks where the type suffix starts in getGroupcodeType.
            	sizegroupcode=oGIAReportVOClaim.getGroupCode().length();
                sizegroupcodetype=oGIAReportVOnexttwoclaim.getGroupcodeType().length();
                // Only claim setup rows with the same group code add to this description row.
                if(oGIAReportVOClaim.getGroupCode().equals(oGIAReportVOnexttwoclaim.getGroupCode())){
                	Iterator ltthree =finalClaimList.iterator();
                    while(ltthree.hasNext()){
                    	// Each element of finalClaimList is itself a list of SGReportVO, one per
                    	// claim record.
                    	claims=(List)ltthree.next();
                    	Iterator ltfour=claims.iterator();
                    	while (ltfour.hasNext()) {
							sgReportVO=(SGReportVO)ltfour.next();
							// A claims module record counts toward a setup row only when its claim
							// code equals that row's product code.
							if(oGIAReportVOnexttwoclaim.getProductCode().equals(sgReportVO.getClaimCode())){

								// A group code type is the group code followed by a suffix, and
								// the suffix is matched against the product types read above. For
								// example, code "AB" (length 2) and type "ABC1" (length 4) give
								// substring(2,4) = "C1". A type shorter than its code makes
								// substring throw.
								if(oGIAReportVOnexttwoclaim.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)){
									log.debug("Group Type--->comm");
									 	if(sgReportVO.getNewregclm()!=null){		//New Regitered Claims for Commercial
				        	   	 					addClaimValComNew=addClaimValComNew.add(sgReportVO.getNewregclm());}
											// The setter runs after every match, so the row always
											// holds the running total. A row with no matching
											// claim keeps whatever value its setter had before.
											oGIAReportVOClaim.setCvNewClaims(addClaimValComNew);
										if(sgReportVO.getGrincurclm()!=null){		//Gross Insured Claims for Commercial
				        	   	 						addClaimValComGross=addClaimValComGross.add(sgReportVO.getGrincurclm());}
											oGIAReportVOClaim.setCvGrossInsuredClaims(addClaimValComGross);
								   		log.debug("Group Type <---comm");
								}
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
        	// The group description doubles as the premium category label.
        	oGIAReportVOpremium.setCategory(oGIAReportVOpremium.getGroupDescrip());
        	// Same reset for each premium row. commTrade holds the commercial premium total for
        	// this group only.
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
            	// Same split as in the claim loop: the suffix after the group code selects
            	// commercial, private or motor.
            	sizegroupcode=oGIAReportVOpremium.getGroupCode().length();
                log.debug("sizegroupcode::"+sizegroupcode);
                sizegroupcodetype=oGIAReportVOnexttwo.getGroupcodeType().length();
                log.debug("sizegroupcodetype::"+sizegroupcodetype);
            	if(oGIAReportVOpremium.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())){
                Iterator ltthree =preuiumReportData.iterator();
                while(ltthree.hasNext()){
                	oGIAReportVOnextthree=(GIAReportVO)ltthree.next();
			    	// Premium report rows are joined to setup rows by product code.
			    	if(oGIAReportVOnexttwo.getProductCode().equals(oGIAReportVOnextthree.getProductCode())){
		        	   	 	// Commercial gross premium is summed over all matching report rows
		        	   	 	// into commTrade.
		        	   	 	if(oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)){
		        	   	 		if(oGIAReportVOnextthree.getGrossPremium()!=null){
		        	   	 			commTrade =commTrade.add(oGIAReportVOnextthree.getGrossPremium());}
		    	   	 	oGIAReportVOpremium.setGrossPremiumTp(commTrade);
		        	   	 	}
		        	   	 	// Private and motor premiums are not summed. Each match overwrites the
		        	   	 	// value, so the last matching row wins, and a null premium is written
		        	   	 	// as 0.00.
		        	   	 	if(oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)){
		        	   	 		if(oGIAReportVOnextthree.getGrossPremium()!=null){
		        	   	 			oGIAReportVOpremium.setGrossPremiumThft(oGIAReportVOnextthree.getGrossPremium());}
		        	   	 		else{
				        	   	 			oGIAReportVOpremium.setGrossPremiumThft(showZero);}
		        	   	 		}
		        	   	 	if(oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)){
		        	   	 		if(oGIAReportVOnextthree.getGrossPremium()!=null){
		        	   	 			oGIAReportVOpremium.setGrossPremiumCom(oGIAReportVOnextthree.getGrossPremium());}
		        	   	 			else{
		        	   	 			oGIAReportVOpremium.setGrossPremiumCom(showZero);}
		        	   	 		}
			    	}

                }
            	}
            }
            // Every premium row gets the same claimDes list. That list is filled by the claim loop
            // above, so the claim loop must run before this one.
            oGIAReportVOpremium.setClaimsdataVO(claimDes);
        }
        log.debug("<-- findGIADataForQuarterly()");
		return preuiumDes;
	}
}
