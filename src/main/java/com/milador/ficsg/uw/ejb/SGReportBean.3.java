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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SGReportBean extends FICUWReportBean implements SGReportService {

	List preuiumReportData, claimsList;
	SGReportVO sgReportVO = null;
	GIAReportVO oGIAReportVOnext = null;
	
	Collection regList;
	GIAReportVO oGIAReportVOnexttwo;
	List preuiumGroupSetupComp;
	int sizegroupcode, sizegroupcodetype;
	HashMap map = new HashMap();
	int count = 0;
	List claimGroupSetup;
	private String motor, priva, comm;
	List finalClaimList;
	private GIAReportVO oGIAReportVOnextclaim;
	private List preuiumDes;
	private List claimDes;
	private GIAReportVO oGIAReportVOpremium;
	private List productType;
	private GIAReportVO oGIAReportVOproduct;
	private BigDecimal commTrade;
	private BigDecimal avgVehicleCom;
	private BigDecimal noOfVehCom;
	private BigDecimal showZero = new BigDecimal("0.00");
	private List claimType;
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

	/**
	 * Builds the annual GIA category report: gathers premium, claim and vehicle
	 * figures per vehicle class and fills in the report value objects.
	 */
	@Override
	public Collection findGIACategoryDataForAnnualTwo(ReportFilterVO oReportFilterVO,int start,int recordSize,APXCTXT apxCtxt) throws Exception {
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
		
		// map is an instance field, so its keys persist across calls on this bean. Each call
		// overwrites these four period keys.
		map.put("extractionPeriodFrom",fromDate.toString());
		map.put("extractionPeriodTo",toDate.toString());
		map.put("extractioncurrentPeriod",Long.toString(oReportFilterVO.getCertExtractionDateFrom()));
		map.put("extractionpreviousPeriod",Long.toString(oReportFilterVO.getCertExtractionDateTo()));
		// findRow must return a numeric String, otherwise parseInt throws NumberFormatException. A
		// result of 0 leaves the page size for the claim queries at 0.
		int countClaimSize = Integer.parseInt((String)UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectclaimcodesize",oReportFilterVO));
			
			if (countClaimSize != 0) {
				recordSizeClaim = countClaimSize;
			}
			// Same rule as the claim count. This value becomes the page size for the premium,
			// premium group setup and premium description queries.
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
				
				// Only counts 0, 1 and 2 assign a class code. Rows past the third are iterated but
				// ignored. With fewer than three rows, the missing codes keep their earlier field
				// value, which is null on a fresh bean, and equals(null) then never matches.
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
			// One claim list is fetched per claim code. The "claimcode" key in the shared map is
			// overwritten on each pass, so each call sees only the current code. Null results are
			// dropped, so finalClaimList holds only non-null lists.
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
			
			// regList, regListallClaims and allClaimsList all refer to the same claimDes list, so
			// the four claim loops below fill different fields on the same GIAReportVO objects.
			// The premium rows at the end point back to this single list four times.
			regList = claimDes;
			regListallClaims = claimDes;
			allClaimsList = claimDes;
			
							
			if (finalClaimList == null) {
				throw new ClaimsException("Failed to retrieve claim details");
			}

			// newly registered claims over all claims
			for (Iterator ltOne = regListallClaims.iterator(); ltOne.hasNext();) {
				oGIAReportVOnextAllClaims = (GIAReportVO) ltOne.next();
				oGIAReportVOnextAllClaims.setClaimCategory4(oGIAReportVOnextAllClaims.getGroupDescrip());					
				// Running totals are reset for each claim category row, so every row sums only the
				// claims of its own group.
				addClaimValComNew = new BigDecimal("0.00");
				addClaimValprivNew = new BigDecimal("0.00");
				addClaimValmotorNew = new BigDecimal("0.00");
					
				for (Iterator lttwo = claimGroupSetup.iterator(); lttwo.hasNext();) {
					oGIAReportVOnexttwoallClaims = (GIAReportVO) lttwo.next();
					
					// A claim row contributes only when its group code matches a setup row. A
					// claim record counts only when the setup product code equals the record's
					// claim code.
					if (oGIAReportVOnextAllClaims.getGroupCode().equals(oGIAReportVOnexttwoallClaims.getGroupCode())) {
					
						for(Iterator ltthree = finalClaimList.iterator(); ltthree.hasNext();) {
							claims = (List)ltthree.next();																
						
							for(Iterator ltfour = claims.iterator();ltfour.hasNext();) {
							
								sgReportVO = (SGReportVO) ltfour.next();
								//Commercial Vehicle
								if (oGIAReportVOnexttwoallClaims.getProductCode().equals(sgReportVO.getClaimCode())) {
									
									// The substring bounds come from the fields sizegroupcode and
									// sizegroupcodetype. These are assigned only inside the
									// premium loop further down, so the claim loops read whatever
									// values those fields held before this point in the bean's
									// life. On a fresh bean both are 0, which makes the substring
									// empty.
									if (oGIAReportVOnexttwoallClaims.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {

										if (sgReportVO.getNewregclm() != null) {
											addClaimValComNew = addClaimValComNew.add(sgReportVO.getNewregclm());											
												}
										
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
																
									// The all-classes value is rebuilt after every claim record by
									// a cascade in which each later branch overwrites the earlier
									// ones. The end result is the sum of whichever class values
									// are non-null. For example, private 5, motor null and
									// commercial 3 first sets 5, then 3, then 5 + 3 = 8.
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
										 
										 // When all three classes are non-null, this last branch
										 // overrides the pairwise sums. With 5, 2 and 3 it gives
										 // 10.
										 if (oGIAReportVOnextAllClaims.getAllClaimsprivateVehicles() != null && oGIAReportVOnextAllClaims.getAllClaimsmotorCycles() != null && oGIAReportVOnextAllClaims.getAllClaimscommercialVehicles() != null) {
												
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
				oGIAReportVOnextallclaim = (GIAReportVO) ltOne.next();
				oGIAReportVOnextallclaim.setClaimcategory3(oGIAReportVOnextallclaim.getGroupDescrip());
				// Every accumulator, including the average sums, restarts at 0.00 for each
				// category row, so averages never mix groups.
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
											
											// The divide uses scale 2 with HALF_UP. It throws
											// ArithmeticException if the summed settled count is
											// zero while the summed total is not.
											addClaimValComAvg = sumCommGross.divide(sumCommSettled,2,RoundingMode.HALF_UP);
											
												}											
												
										oGIAReportVOnextallclaim.setAllClaimscommercialVehiclesAgvSC(addClaimValComAvg);
									}
									//Private Vehicle
									if (oGIAReportVOnextallclatwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {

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
											
											// Same running weighted average for private vehicles:
											// 300.00 over 1 and then 900.00 over 2 gives 1200.00 /
											// 3 = 400.00.
											addClaimValprivAvg = sumPrivGrossFormatTwo.divide(sumprivSettledFormatTwo,2,RoundingMode.HALF_UP);
											
										}
										
										oGIAReportVOnextallclaim.setAllClaimsprivateVehiclesAgvSC(addClaimValprivAvg);
										
									}
									//Motor Vehicle
									if (oGIAReportVOnextallclatwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {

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
																
									// Same overwrite cascade as above, here for settled claim
									// counts: a final value equal to the sum of the non-null
									// classes.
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
									// Totals cascade: private 100.00 with commercial 50.00 and
									// motor null ends as 150.00.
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
									
									// The all-classes average is the plain sum of the per-class
									// averages, not a weighted average. For example, 300.00 and
									// 400.00 give 700.00.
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
			
				oGIAReportVOnext = (GIAReportVO) ltOne.next();
				oGIAReportVOnext.setClaimCategory2(oGIAReportVOnext.getGroupDescrip());						
				addClaimValComNew = new BigDecimal("0.00");
				addClaimValprivNew = new BigDecimal("0.00");
				// The totals are reset per category row. Records with a null newly registered
				// count add nothing, but the class setter is still called.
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
				oGIAReportVOnextclaim = (GIAReportVO) ltOne.next();
				oGIAReportVOnextclaim.setClaimcategory(oGIAReportVOnextclaim.getGroupDescrip());
				

				// This loop uses the period-only getters (getNosettlclm and getTotalsettclm),
				// whereas the all-claims loop used the *forall getters.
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
										
										// The zero check compares by compareTo, so 0 and 0.00 are
										// both treated as zero regardless of scale.
										if (sgReportVO.getNosettlclm() != null  && sgReportVO.getTotalsettclm()!= null
												&& !(sgReportVO.getTotalsettclm().compareTo(showZero)==0)){
											
											 sumCommGross = sumCommGross.add(sgReportVO.getTotalsettclm());
											 sumCommSettled =  sumCommSettled.add(sgReportVO.getNosettlclm());
											
											// Scale 2 with HALF_UP: 1000.00 / 3 gives 333.33. A
											// zero summed count with a non-zero sum throws
											// ArithmeticException.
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
								
							
									// Same overwrite cascade: the final value is the sum of the
									// non-null per-class settled counts.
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
									
									// The all-classes average here is also the sum of the class
									// averages, for example 250.00 + 100.00 = 350.00.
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
			
			// Each premium description row is one output row. It gets premium figures per class
			// and, at the end, references to the shared claim lists.
			for (Iterator ltOne = preuiumDes.iterator(); ltOne.hasNext();) {
				oGIAReportVOpremium = (GIAReportVO) ltOne.next();

				oGIAReportVOpremium.setCategory(oGIAReportVOpremium.getGroupDescrip());
			
				
				// Premium accumulators restart at 0.00 for each description row.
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
					sizegroupcode  = oGIAReportVOpremium.getGroupCode().length();
					sizegroupcodetype=oGIAReportVOnexttwo.getGroupcodeType().length() ;

					if (oGIAReportVOpremium.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())) {
						
						for (Iterator ltthree = preuiumReportData.iterator(); ltthree.hasNext();) {
							oGIAReportVOnextthree = (GIAReportVO) ltthree.next();
							if (oGIAReportVOnexttwo.getProductCode().equals(oGIAReportVOnextthree.getProductCode())) {									

								// The suffix of the group code type after the group code is what
								// picks the vehicle class. substring throws
								// StringIndexOutOfBoundsException if the type is shorter than the
								// group code.
								if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {

									// For commercial vehicles, the gross premium and the vehicle
									// count both accumulate across matching data rows. A null
									// value skips the add, but the setter still runs.
									if (oGIAReportVOnextthree.getGrossPremium() != null)
										commTrade = commTrade.add(oGIAReportVOnextthree.getGrossPremium());
									oGIAReportVOpremium.setCommercialVehiclesGp(commTrade);

									if (oGIAReportVOnextthree.getNoofveh()!= null)
										noOfVehCom = noOfVehCom.add(oGIAReportVOnextthree.getNoofveh());
									oGIAReportVOpremium.setCommercialVehicles(noOfVehCom);
									
									if (oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium() != null) {
										
										grossVehicleCommercial = grossVehicleCommercial.add(oGIAReportVOnextthree.getGrossPremium());
										
										noOfVehCommercial = noOfVehCommercial.add(oGIAReportVOnextthree.getNoofveh());										
										

										// Average premium per vehicle: 2000.00 over 4 vehicles
										// gives 500.00. It throws ArithmeticException if the
										// summed vehicle count is zero while the premium sum is
										// not.
										avgVehicleCom = grossVehicleCommercial.divide(noOfVehCommercial,2,RoundingMode.HALF_UP);											
										
									}

									oGIAReportVOpremium.setCommercialVehiclesAgvGp(avgVehicleCom);

								}

								if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {

									// Unlike commercial vehicles, motor cycle premium and count
									// are overwritten by each matching row, so only the last row's
									// value remains. A null value is stored as 0.00.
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
									

									if (oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium() != null) {
										
										// The average still accumulates across rows even though
										// the displayed premium and count do not. For example,
										// rows of 100.00 over 1 and 300.00 over 3 show premium
										// 300.00 and count 3, but an average of 100.00.
										grossVehicleMotor = grossVehicleMotor.add(oGIAReportVOnextthree.getGrossPremium());
										
										noOfVehMotor = noOfVehMotor.add(oGIAReportVOnextthree.getNoofveh());										
										

										avgMotor = grossVehicleMotor.divide(noOfVehMotor,2,RoundingMode.HALF_UP);											
										
									}
									oGIAReportVOpremium.setMotorCyclesAgvGp(avgMotor);

								}
								if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {

									// Private vehicle premium and count are also last-row values,
									// with null stored as 0.00.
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
							
							// Gross premium cascade: private 200.00 plus commercial 300.00 with
							// motor null gives 500.00.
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
							
							
							// The all-classes average premium is the sum of the per-class
							// averages, not a combined average.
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

				
				// Every premium row receives the same list instance four times, which is claimDes
				// under four names.
				oGIAReportVOpremium.setClaimsdataVO(claimDes);
				oGIAReportVOpremium.setClaimsregdataVO(regList);
				oGIAReportVOpremium.setAllclaimsdataVO(allClaimsList);
				oGIAReportVOpremium.setAllclaimsregdataVO(regListallClaims);
			 						
											
			}									
		
	
		log.debug("<--findGIACategoryDataForAnnualTwo()");

		// The method returns the premium description list, whose objects this method has filled in
		// place.
		return preuiumDes;
		
	}	
}
