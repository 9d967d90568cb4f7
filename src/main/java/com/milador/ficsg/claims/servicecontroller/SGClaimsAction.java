/*
 * Drives a web screen for work-injury compensation on a claim. It lists compliance rows for a
 * claim, loads a claim's injury header and its detail periods, and lets the user add or delete
 * periods. It recomputes claimable days and wage amounts, then saves everything through
 * SGClaimBeanService. The actions share sgPARiskHdrVO, sgPARiskDetailVO and cWorkInjuryDetails, so
 * openWicCalculationDetails must fill them before addComplInjury, deleteComplInjury,
 * calculateCompensation or confirmCompensation can work on them. Flags move between screen forms
 * (O/H, FULL/2/3 rd, working-day Y/N/O) and stored forms (Y/N, W with 22 or 26 days). The
 * conversions happen on load and on save.
 */
package com.milador.ficsg.claims.servicecontroller;

import com.milador.aic.common.APXCTXT;
import com.milador.aic.common.exception.AuxException;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.claims.factory.CommonClaimFactory;
import com.milador.fic.claims.vo.ClaimFilterVO;
import com.milador.fic.party.proxy.PartyProxy;
import com.milador.fic.party.vo.PartyVO;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.ficsg.claims.ejb.SGClaimBeanService;
import com.milador.ficsg.claims.utils.ClaimDateUtils;
import com.milador.ficsg.claims.vo.SGClaimFilterVO;
import com.milador.ficsg.claims.vo.SGPARiskDetailVO;
import com.milador.ficsg.claims.vo.SGPARiskHdrVO;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.webwork.interceptor.ServletRequestAware;
import com.opensymphony.xwork.ActionSupport;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Inherits addFieldError and getText from ActionSupport. Each public action method returns a
 * result name, "success" or "error", and on "error" it has usually added a field error for the
 * page to show.
 */
public class SGClaimsAction extends ActionSupport implements ServletRequestAware {

    /**
     * Set again from the session at the start of most actions by getApexContext, so it is null
     * when the request has no session.
     */
    APXCTXT apxCTXT;
    FICLogger log = FICLogger.getLogger(SGClaimsAction.class);
    /**
     * Only used in the constructor to create the empty filter, header and detail objects the
     * actions fill in.
     */
    protected CommonClaimFactory factory;

    //Filter VO
    private ClaimFilterVO sgClaimFilterVO;
    
    //ArrayList
    private ArrayList claimComplianceList = new ArrayList();

    //HTTP Request
    HttpServletRequest req;
    private String message;

    //various VO References
    private SGPARiskHdrVO sgPARiskHdrVO;
    /**
     * The detail period being entered in addComplInjury. confirmCompensation and deleteComplInjury
     * reuse it as their loop variable, so after they run it points at the last record they
     * visited.
     */
    private SGPARiskDetailVO sgPARiskDetailVO;
    /**
     * Not set by the constructor, so the setter must have supplied it before any action that calls
     * the service runs.
     */
    protected SGClaimBeanService sgClaimBeanService;
    
    /** Holds the work injury detail records (SGPARiskDetailVO) of a Claim. **/
    public Collection cWorkInjuryDetails = new ArrayList();
    
    /**
	 *  sgPARiskDetailVOList : ArrayList Holds SGPARiskDetailVO objects of a Claim
	 */
	public ArrayList sgPARiskDetailVOList = new ArrayList();
	
	/**
	 * Static, so one proxy instance serves every action object; getComplianceList uses it to look
	 * up product descriptions.
	 */
	public static FICAuxServerProxy fICAuxServerProxy=new FICAuxServerProxy();
	
	/**
	 * Turned true only when addComplInjury ends on its success path, and exposed through
	 * isMakeDatesBlankFlag for the page.
	 */
	private boolean makeDatesBlankFlag=false;
	/** Constructor */
    public SGClaimsAction(){
        // The casts require the claims factory and the VOs it returns to be these
        // Singapore-specific types; any other type throws ClassCastException here, when the action
        // is created.
        factory = (CommonClaimFactory)FactoryProvider.getClaimsFactory();
        this.sgClaimFilterVO=(ClaimFilterVO)factory.getClaimFilterVO();
        this.sgPARiskHdrVO=(SGPARiskHdrVO)factory.getPARiskHdrVO();
        this.sgPARiskDetailVO=(SGPARiskDetailVO)factory.getPARiskDetailVO();
    }
    /**
     * start the Claim Compliance page
     *
     * @return
     */
    public String getComplianceStarter() {
        log.debug("->getComplianceStarter");
        return "success";
    }
    
    /**
     * List the Claim Compliance page with given information
     *
     * @return
     */
    public String getComplianceList() {
		// The returned session is not kept, and getSession(false) does not create one.
		ServletActionContext.getRequest().getSession(false);
        log.debug("->getComplianceList");
        apxCTXT=getApexContext();
        // Read from the request that setServletRequest stored; a missing parameter leaves claimNo
        // null, and the null goes to the service as the filter value.
        String claimNo = req.getParameter("claimNo");
        PartyProxy partyProxy=new PartyProxy(apxCTXT);
		try{
			sgClaimFilterVO.setClaimNo(claimNo);
        	// The service result is cast to ArrayList, and the filter is cast to SGClaimFilterVO,
        	// which the constructor's factory must have produced.
        	claimComplianceList = (ArrayList) sgClaimBeanService.getComplianceList((SGClaimFilterVO)sgClaimFilterVO);
        	if (claimComplianceList != null ) {
	        	Iterator itr = claimComplianceList.iterator();
	        	while(itr.hasNext()){
	        		// The rows are enriched in place, and claimComplianceList keeps them for the
	        		// page.
	        		sgClaimFilterVO =  (SGClaimFilterVO)itr.next();
	        		log.debug("" + sgClaimFilterVO.getClaimNo() );
	        		String productCode=((SGClaimFilterVO)sgClaimFilterVO).getProduct();
		    		try{
		    			//Product code description
		    			if(((SGClaimFilterVO)sgClaimFilterVO).getProduct()!=null && !((SGClaimFilterVO)sgClaimFilterVO).getProduct().equals("")){
		    				String prodDesc="";
		    		       	String sAuxField="IAXPD_DC";
		    				// The aux lookup returns a row map keyed by column name, and the
		    				// description is taken from its IAXPD_DC entry; a null map leaves the
		    				// description unset.
		    				HashMap hash=fICAuxServerProxy.findByPrimaryKey(apxCTXT,"Iaxmprod",productCode);
		    		       	if(hash!= null){
		    		       		prodDesc=(String)hash.get(sAuxField);
		    			        ((SGClaimFilterVO)sgClaimFilterVO).setProductCdDesc(prodDesc);
		    		       	}
		    			}
		    			//Client name description
		    			if(sgClaimFilterVO.getClientName()!= null && !sgClaimFilterVO.getClientName().equals("")){

		    				// The client name field carries the party key used for the lookup.
		    				// Only a non-empty party name is copied back as the description.
		    				PartyVO partyVo=partyProxy.findPartyByKey(sgClaimFilterVO.getClientName());
			    			if(partyVo.getName() !=null && !partyVo.getName().equals("")){
			    				((SGClaimFilterVO)sgClaimFilterVO).setClientNameDesc(partyVo.getName());
			    			}
		    			}
		    		}catch (AuxException e) {
		    			log.error("CLMS","Code : "+productCode,e);
		    		}
	        	}
        	}
        	log.debug("<-getComplianceList");
            return "success";
        }catch (Exception e) {
			e.printStackTrace();
            // The error is keyed to the summary label, and the log line names the claim number of
            // whatever row the filter field last pointed at.
            addFieldError("Claim Compliance Summary", getText("ComplianceList.error"));
            log.error("CLMS","FILTER","ClaimCompliance.error" + sgClaimFilterVO.getClaimNo(),e);
            return "error";
        }
    }
    
    /**
	 * method will invoke the exit from 
	 * Maintain  Workcompliance details 
	 * 
	 * @return result name.
	 */
    public String backToSearch(){
    	log.debug("--> backToSearch():: ");
    	String targetForward = "success";
    	return targetForward;
    }
    
    /**
     * @return
     */
    public String openWicCalculationDetails(){
    	log.debug("->openWicCalculationDetails()");
    	
        apxCTXT = getApexContext();
    	
    	try{
    		String claimNo = req.getParameter("claimNo");
    		String mvmtNo = req.getParameter("mvmtNo");
    		String injPartyId = req.getParameter("injPartyId");
    		String injPartyIdDesc = req.getParameter("injPartyDesc");
    		// The loss date comes as a request string that ClaimDateUtils turns into a Date. It is
    		// set on the header here and set again on the header returned by the service, because
    		// that copy is what the page shows.
    		Date lossDate = ClaimDateUtils.getUtilDate(req.getParameter("lossDate"));
    		
    		// These request values form the key the service uses to find the stored header and
    		// details.
    		sgPARiskHdrVO.setClaimNo(claimNo);
    		sgPARiskHdrVO.setMvmtNo(mvmtNo);
    		sgPARiskHdrVO.setInjPartyId(injPartyId);
    		sgPARiskHdrVO.setLossDate(lossDate);
    		sgPARiskHdrVO.setInjPartyIdDesc(injPartyIdDesc);
    		
    		
    		log.debug("claimNo: " + claimNo);
    		
    		if( sgPARiskHdrVO != null ) {
    			log.debug("InjurePaty Desc :" + sgPARiskHdrVO.getInjPartyIdDesc() );
    		}
    		
    		// Replaces the whole collection with the stored records, so any unsaved additions from
    		// earlier actions are dropped.
    		cWorkInjuryDetails = sgClaimBeanService.viewWorkInjuryDetailsRecord( sgPARiskHdrVO, apxCTXT );
    		Iterator iter = cWorkInjuryDetails.iterator();
    		
    		while(iter.hasNext()){
    			SGPARiskDetailVO oSGPARiskDetailVO = (SGPARiskDetailVO) iter .next() ;
    			
    			// Converts stored Y/N into the screen's O/H and FULL/2/3 rd forms; for example,
    			// stored OutPatientFlag "Y" becomes "O" and FullDaysFlag "N" becomes "2/3 rd". The
    			// entry field's own outpatient flag keeps the Y/N form of the last record read. A
    			// null flag throws, which lands in the catch and returns "error".
    			if( oSGPARiskDetailVO.getOutPatientFlag().equals("Y") ){
    				sgPARiskDetailVO.setOutPatientFlag("Y");
    				oSGPARiskDetailVO.setOutPatientFlag( "O" );
    			}else{
    				sgPARiskDetailVO.setOutPatientFlag("N");
    				oSGPARiskDetailVO.setOutPatientFlag( "H" );
    			}
    			
    			if( oSGPARiskDetailVO.getFullDaysFlag().equals("Y") ){
    				oSGPARiskDetailVO.setFullDaysFlag( "FULL" );
    			}else{
    				oSGPARiskDetailVO.setFullDaysFlag( "2/3 rd" );
    			}
    			
    		}
    		// Read after the details so that the service's header, not the one built from the
    		// request, is what the page shows when it exists.
    		SGPARiskHdrVO oSGPARiskHdrVO = sgClaimBeanService.viewWorkInjuryHeaderRecord( sgPARiskHdrVO , apxCTXT );
    		
    		if( oSGPARiskHdrVO != null){
    			oSGPARiskHdrVO.setInjPartyIdDesc(injPartyIdDesc);
    			oSGPARiskHdrVO.setLossDate( lossDate );
    			// Stored W with 22 or 26 days is the screen's Y or N again (confirmCompensation stores them so).
    			if("W".equals(oSGPARiskHdrVO.getWorkingDayFlag())){
    				oSGPARiskHdrVO.setWorkingDayFlag("26".equals(oSGPARiskHdrVO.getWorkingDays()) ? "N" : "Y");
    			}
    			
    			// Sums medical, MediSave/Shield, permanent incapacity, full wages and two-thirds
    			// wages. For example, 100 + 50 + (0 + 300 + 200) gives 650. A null amount throws,
    			// and the action returns "error".
    			BigDecimal totalOthersAmt = oSGPARiskHdrVO.getMedicalExpensesAmount().
	    			add(oSGPARiskHdrVO.getMediSaveShieldAmount()).
	    			add(oSGPARiskHdrVO.getPermanentIncapacityAmount().
	    			add(oSGPARiskHdrVO.getFullWagesAmount()).
	    			add(oSGPARiskHdrVO.getTwoByThreeWagesAmount()));
    			
    			log.debug("TOTAL OTHERS AMT="+totalOthersAmt);
    			
    			oSGPARiskHdrVO.setTotalOthersAmt( totalOthersAmt );
    			
    			// When the service finds no header, the request-built header stays in place.
    			sgPARiskHdrVO = oSGPARiskHdrVO;
    		}
    		
    	}catch(Exception e){
    		addFieldError("Error ", getText("E_FICC_SG_006"));
    		// Only the exception message is logged, not its stack trace.
    		log.error(apxCTXT.getWebOprId(),"E_FICC_SG_006","",e.getMessage());
    		return "error";
    	}
    	
    	log.debug("<-openWicCalculationDetails()");	
    	return "success";
    }
    
    /**
     * @return
     */
    public String addComplInjury() {
    	log.debug("->addWorkComplInjury()");
    	apxCTXT = getApexContext();
    	log.debug("addComplInjury apxCTXT "+apxCTXT);
    	//local variables declaration
    	int fullHClaimDays = 0;
    	int fullOClaimDays = 0;
    	int twoByHThirdClaimDays = 0;
    	int twoByOThirdClaimDays = 0;
    	String fullHRate = " ";
    	String twoByThirdHRate = " ";
    	String fullORate = " ";
    	String twoByThirdORate = " ";
    	SGPARiskDetailVO osgPARiskDetailVO = null;
    	
    	
        try{
        	log.debug("From Date"+sgPARiskDetailVO.getFromDate());
        	
        	// Computed from the entered To and From dates and stored as a string, since the detail
        	// VO holds all day counts as strings.
        	long calenderDays = ClaimDateUtils.dateDiff( sgPARiskDetailVO.getToDate(), sgPARiskDetailVO.getFromDate() );
        	
        	log.debug("Calender Days "+ calenderDays );
        	
        	sgPARiskDetailVO.setCalenderDays( String.valueOf(calenderDays) );
        	
        	// The service works out claimable days for the new period under the header's
        	// working-day option. The rest are non-claimable: with 10 calendar days and 8
        	// claimable, 2 are non-claimable.
        	String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, sgPARiskDetailVO );
			
        	sgPARiskDetailVO.setCliamableDays( noOfClaimableDays );
			
			sgPARiskDetailVO.setNonClaimableDays( 
					String.valueOf(calenderDays - Long.valueOf(noOfClaimableDays).longValue() ));
			
			// The entry form posts Y/N, but records in the collection use O/H. Converting here
			// lets the comparisons below match the new period against records of its own type.
			if( sgPARiskDetailVO.getOutPatientFlag().equals("Y") ){
				sgPARiskDetailVO.setOutPatientFlag("O");
			}else{
				sgPARiskDetailVO.setOutPatientFlag("H");
			}

			log.debug(" party desc " + sgPARiskHdrVO.getInjPartyIdDesc() );

			// The header's detail list becomes the collection itself, which does not yet hold the
			// new period. The service checks below therefore see only the existing records.
			sgPARiskHdrVO.setDetailList( (ArrayList)cWorkInjuryDetails );
			
			//From Date must not be before the Loss Date
            if(sgPARiskDetailVO.getFromDate().compareTo(sgPARiskHdrVO.getLossDate()) < 0){
            	log.debug("If From Date:"+sgPARiskDetailVO.getFromDate());
                addFieldError("Error ", getText("E_FICC_SG_019"));
                return "error";
            }else{
			
			//Checking Claim Period Status
    	    HashMap workInjuryMap = sgClaimBeanService.validateClaimablePeroid(sgPARiskHdrVO,sgPARiskDetailVO,apxCTXT);
    	    if(workInjuryMap != null){
    			log.debug("claimPeriodStatus "+ workInjuryMap.get("status")+" validate "+workInjuryMap.get("user"));
    			log.debug("valid entry " + workInjuryMap.get("user") );
    			if(workInjuryMap.get("user").equals("true")){
    				log.debug("Super User ::"+workInjuryMap.get("user"));
    				addFieldError("Warning :", (String)workInjuryMap.get("status"));
    			}else if(workInjuryMap.get("user").equals("false")){
    				log.debug("Non Super User::"+workInjuryMap.get("user"));
    				addFieldError("Error :", (String)workInjuryMap.get("status"));
    				return "error";
    			}
    		}
    		log.debug("After Super User Validation::"+workInjuryMap.get("user"));
			
			//Checking Overlapping of From Date and To Date of the other workinjury records 
			String overlappingStatus = validateOverLapping(sgPARiskHdrVO);
			if(!overlappingStatus.equals("") && overlappingStatus.length()!=0){
				if(overlappingStatus.equals("true")){
					addFieldError("Error:", getText("E_FICC_SG_002"));
					return "error";
				}else if(overlappingStatus.equals("false")){
					addFieldError("Error:", getText("E_FICC_SG_003"));
					return "error";
				}
			}
			
				// Fetch the Outpatient Rates			
				Collection workInjuryRates = sgClaimBeanService.getComplInjuryRates( sgPARiskHdrVO );
				Iterator iter = workInjuryRates.iterator();
				while(iter.hasNext()){
					SGPARiskHdrVO oSGPARiskHdrVO = (SGPARiskHdrVO)iter.next();
					log.debug("Patient Code "+oSGPARiskHdrVO.getOutPatientCode());
					if( oSGPARiskHdrVO != null ){
						if( oSGPARiskHdrVO.getOutPatientCode().equals("FULL") ){
							fullHRate = oSGPARiskHdrVO.getRate();
						}else if( oSGPARiskHdrVO.getOutPatientCode().equals("TTRO") ){
							twoByThirdHRate = oSGPARiskHdrVO.getRate();
						}else if( oSGPARiskHdrVO.getOutPatientCode().equals("FULO") ){
							fullORate = oSGPARiskHdrVO.getRate();
						}else if( oSGPARiskHdrVO.getOutPatientCode().equals("TTRD") ){
							twoByThirdORate = oSGPARiskHdrVO.getRate();
						}
					}
				}
				//Calculate claimable days if select working days only or custormised days only
				//used Integer.parseInt(String) for type check.If String throws Numberformat Exception
				
				Iterator iter1 = cWorkInjuryDetails.iterator();
				// Recomputes claimable and non-claimable days for every existing record under the
				// header's current working-day option, so that a change of option since loading is
				// applied before any totals. The same loop appears in calculateCompensation and
				// confirmCompensation.
				while(iter1.hasNext()){
					osgPARiskDetailVO = (SGPARiskDetailVO)iter1.next();
					// With option O the user's claimable days stand if they lie between 0 and the
					// calendar days; otherwise they are reset to the calendar days. For example,
					// 12 claimable in a 10-day period becomes 10 claimable and 0 non-claimable.
					if(sgPARiskHdrVO.getWorkingDayFlag().equals("O")){
						if( ( Integer.parseInt(osgPARiskDetailVO.getCliamableDays())
								<= Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) )
								&& ( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) >= 0 )
								){
							osgPARiskDetailVO.setNonClaimableDays(
													String.valueOf(
														Integer.parseInt(osgPARiskDetailVO.getCalenderDays())
														-Integer.parseInt(osgPARiskDetailVO.getCliamableDays()))
													);
						}else{
							osgPARiskDetailVO.setCliamableDays(osgPARiskDetailVO.getCalenderDays());
							osgPARiskDetailVO.setNonClaimableDays(String.valueOf(
									Integer.parseInt(osgPARiskDetailVO.getCalenderDays())
									-Integer.parseInt(osgPARiskDetailVO.getCliamableDays()))
									);
						}
					}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("Y")){
						if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > 
						Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) ){		
						noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
						
						osgPARiskDetailVO.setCliamableDays( noOfClaimableDays );
						
						osgPARiskDetailVO.setNonClaimableDays( 
								String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
										Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
					  }else{
							noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
							if (!noOfClaimableDays.equals(osgPARiskDetailVO.getCliamableDays())){
							osgPARiskDetailVO.setCliamableDays(noOfClaimableDays);
							osgPARiskDetailVO.setNonClaimableDays( 
									String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
											Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
							}
							
					  }
					}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("N")){
						if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > 
						Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) ){		
						noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
						
						osgPARiskDetailVO.setCliamableDays( noOfClaimableDays );
						
						osgPARiskDetailVO.setNonClaimableDays( 
								String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
										Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
					  }else{
							noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
							if (!noOfClaimableDays.equals(osgPARiskDetailVO.getCliamableDays())){
							osgPARiskDetailVO.setCliamableDays(noOfClaimableDays);
							osgPARiskDetailVO.setNonClaimableDays( 
									String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
											Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
							}
							
					  }						
					}
				}

			
				// Only records of the same patient type as the new period are counted. When the
				// running FULL total for that type equals the full cap exactly, the new period is
				// switched to 2/3 rd. For example, with fullHRate 60 and two FULL records of 30
				// days, the total reaches 60 and the new period becomes 2/3 rd.
				Iterator iter2 = cWorkInjuryDetails.iterator();
				while(iter2.hasNext()){
					SGPARiskDetailVO oSGPARiskDetailVO = (SGPARiskDetailVO)iter2.next();
					//If inpatient, calculate total number of claimable days for full and 2/3rd wage days 
					if(oSGPARiskDetailVO.getOutPatientFlag().equals("H") &&
							sgPARiskDetailVO.getOutPatientFlag().equals("H")){
						if( oSGPARiskDetailVO.getFullDaysFlag().equals("FULL" ) ){
							fullHClaimDays += Integer.parseInt(oSGPARiskDetailVO.getCliamableDays());
							if(fullHClaimDays == Integer.parseInt(fullHRate)){
								sgPARiskDetailVO.setFullDaysFlag("2/3 rd");
							}
						}
						if( oSGPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ){
							twoByHThirdClaimDays += Integer.parseInt(oSGPARiskDetailVO.getCliamableDays());
						}
					//If outpatient, , calculate total number of claimable days for full and 2/3rd wage days 					
					}else if(oSGPARiskDetailVO.getOutPatientFlag().equals("O")&&
							sgPARiskDetailVO.getOutPatientFlag().equals("O")){
						if( oSGPARiskDetailVO.getFullDaysFlag().equals("FULL") ){
							fullOClaimDays += Integer.parseInt(oSGPARiskDetailVO.getCliamableDays());
							if(fullOClaimDays == Integer.parseInt(fullORate)){
								sgPARiskDetailVO.setFullDaysFlag("2/3 rd");
							}
						}
						if( oSGPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ){
							twoByOThirdClaimDays += Integer.parseInt(oSGPARiskDetailVO.getCliamableDays());
						}
					}
				}

			//validate allowable number of claimable days for inpatient
				if( sgPARiskDetailVO.getOutPatientFlag().equals("H") ){
					if( (fullHClaimDays>=Integer.parseInt(fullHRate))&&
							(twoByHThirdClaimDays>=Integer.parseInt(twoByThirdHRate)) ){
						addFieldError("Error :", getText("E_FICC_SG_017"));
						return "error";
					}
				//validate allowable number of claimable days for outpatient	
				}else if( sgPARiskDetailVO.getOutPatientFlag().equals("O") ){
					if( fullOClaimDays>=Integer.parseInt(fullORate) &&
							twoByOThirdClaimDays>=Integer.parseInt(twoByThirdORate) ){
						addFieldError("Error :", getText("E_FICC_SG_018"));
						return "error";
					}
				}

			// While full days remain under the cap, the new period is forced to FULL whatever the
			// user chose. For example, 30 full days against a cap of 60 gives FULL.
			if( sgPARiskDetailVO.getOutPatientFlag().equals("H") ){
					if( fullHClaimDays<Integer.parseInt(fullHRate) ){
					sgPARiskDetailVO.setFullDaysFlag("FULL");
				}
			}else if( sgPARiskDetailVO.getOutPatientFlag().equals("O") ){
					if( fullOClaimDays<Integer.parseInt(fullORate) ){
					sgPARiskDetailVO.setFullDaysFlag("FULL");
				}
			}

			// Only options Y and N get the service's date check. It returns VALIDATIONFLAG and,
			// when that is "false", the date on which the cap would be passed, which is formatted
			// as dd/MM/yyyy into the header for the message.
			if(!sgPARiskHdrVO.getWorkingDayFlag().equals("O")){
				workInjuryMap = sgClaimBeanService.isValidInjuryComp(sgPARiskHdrVO,sgPARiskDetailVO);
				//Check if the From date and To date is correct or not.
				if(workInjuryMap.get("VALIDATIONFLAG").equals("false")){
					sgPARiskHdrVO.setExceedingDate(ClaimDateUtils.convertDateToPattern((java.util.Date)workInjuryMap.get("EXCEEDINGDATE"), "dd/MM/yyyy"));
					
					// The message names the cap for the period's own wage kind and patient type.
					// Only the FULL case asks the user to enter the remainder as a separate 2/3 rd
					// record.
					if(sgPARiskDetailVO.getFullDaysFlag().equals("FULL")){	//If selected Full Days
						if(sgPARiskDetailVO.getOutPatientFlag().equals("H")){//If selected H-Hospital
							addFieldError("ERROR :","Maximum FULL Wages days of "+fullHRate+" days for Hospitalisation would exceed on "+sgPARiskHdrVO.getExceedingDate()+", please add further period as fresh record for "+"2/3 rd"+" wages claim.");
						}else{	//If selected O-Outpatient
							addFieldError("ERROR :","Maximum FULL Wages days of "+fullORate+" days for Outpatient would exceed on "+sgPARiskHdrVO.getExceedingDate()+", please add further period as fresh record for "+"2/3 rd"+" wages claim.");
						}
						return "error";
					}else{	//If selected 2/3 rd Days
						if(sgPARiskDetailVO.getOutPatientFlag().equals("H")){	// If selected Hospital
							addFieldError("ERROR :","Maximum 2/3 rd Wages days of "+twoByThirdHRate+" days for Hospitalisation would exceed on "+sgPARiskHdrVO.getExceedingDate()+" ");
						}else{	//If selected Outpatient
							addFieldError("ERROR :","Maximum 2/3 rd Wages days of "+twoByThirdORate+" days for Outpatient would exceed on "+sgPARiskHdrVO.getExceedingDate()+" ");
						}
						return "error";
					}
				}
			}
			
			// Added only after every check has passed. The collection now holds the same object
			// the entry field refers to.
			cWorkInjuryDetails.add(sgPARiskDetailVO);
			log.debug("Col size: " +  cWorkInjuryDetails.size() );
            }
        }catch(Exception e){
        	addFieldError("Error ", getText("E_FICC_SG_001"));
    		log.error(apxCTXT.getWebOprId(),"E_FICC_SG_001","",e.getMessage());
        	return "error";
        }
        log.debug("<-addWorkComplInjury()");
        makeDatesBlankFlag=true;
        return "success";
    }
    
    
    /**
     * Compares the entry field's dates with each record; all boundaries are inclusive. For
     * example, an existing 1–10 March record and a new 10–15 March period count as overlapping.
     * Each matching record overwrites the status, so the result reflects the last record that
     * matched. A null date throws.
     */
    private String validateOverLapping(SGPARiskHdrVO sgPARiskHdrVO2) {
		
    	String overlappingStatus = "";
    	SGPARiskDetailVO osgPARiskDetailVO = null;
    	Iterator iter = cWorkInjuryDetails.iterator();
    	while(iter.hasNext()){
			osgPARiskDetailVO = (SGPARiskDetailVO)iter.next();
			
    		if(osgPARiskDetailVO != null){
    			if(osgPARiskDetailVO.getFromDate().compareTo(sgPARiskDetailVO.getFromDate()) == 0 
    					&& osgPARiskDetailVO.getToDate().compareTo(sgPARiskDetailVO.getToDate()) == 0){
    				overlappingStatus = "true";
    			}else if(((sgPARiskDetailVO.getFromDate().compareTo(osgPARiskDetailVO.getFromDate())) >= 0 &&
    					(sgPARiskDetailVO.getFromDate().compareTo(osgPARiskDetailVO.getToDate())) <= 0)
    					||
    					((sgPARiskDetailVO.getToDate().compareTo(osgPARiskDetailVO.getFromDate())) >= 0 &&
    					(sgPARiskDetailVO.getToDate().compareTo(osgPARiskDetailVO.getToDate())) <= 0)
    					||
    					((sgPARiskDetailVO.getFromDate().compareTo(osgPARiskDetailVO.getFromDate())) <= 0 &&
    					(sgPARiskDetailVO.getToDate().compareTo(osgPARiskDetailVO.getToDate())) >= 0)
    											){
    				overlappingStatus = "false";
    			}
    		}
    	}
    	return overlappingStatus;
    }
    
    /**
     * @return String
     */
    public String calculateCompensation(){
    	log.debug("->calculateCompensation()");
    	apxCTXT = getApexContext();
    	int fullTotal = 0;
    	int twoByThitrdTotal = 0;
    	SGPARiskDetailVO osgPARiskDetailVO = null;
    	//for auxco rates
    	String fullHRate = " ";
    	String twoByThirdHRate = " ";
    	String fullORate = " ";
    	String twoByThirdORate = " ";
    	
    	try{
    		
    		log.debug("Size"+cWorkInjuryDetails.size());
    		// Brings claimable days in line with the current working-day option before the totals
    		// below are summed.
    		Iterator iter = cWorkInjuryDetails.iterator();
    		while(iter.hasNext()){
    			osgPARiskDetailVO = (SGPARiskDetailVO)iter.next();
    			//Recalculate Number of Claimable Days for the selected working day option

    			if(sgPARiskHdrVO.getWorkingDayFlag().equals("O")){
    				if( ( Integer.parseInt(osgPARiskDetailVO.getCliamableDays())
    						<= Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) )
    						&& ( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) >= 0 )
    						){
    					osgPARiskDetailVO.setNonClaimableDays(
    											String.valueOf(
    												Integer.parseInt(osgPARiskDetailVO.getCalenderDays())
    												-Integer.parseInt(osgPARiskDetailVO.getCliamableDays()))
    											);
    				}else{
    					osgPARiskDetailVO.setCliamableDays(osgPARiskDetailVO.getCalenderDays());
    					osgPARiskDetailVO.setNonClaimableDays(String.valueOf(
    							Integer.parseInt(osgPARiskDetailVO.getCalenderDays())
    							-Integer.parseInt(osgPARiskDetailVO.getCliamableDays()))
    							);
    				}
    			}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("Y")){
					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > 
					Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) ){		
					String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
					
					osgPARiskDetailVO.setCliamableDays( noOfClaimableDays );
					
					osgPARiskDetailVO.setNonClaimableDays( 
							String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
									Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
				  }else{
					  String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
						if (!noOfClaimableDays.equals(osgPARiskDetailVO.getCliamableDays())){
						osgPARiskDetailVO.setCliamableDays(noOfClaimableDays);
						osgPARiskDetailVO.setNonClaimableDays( 
								String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
										Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
						}
						
				  }
    			}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("N")){
					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > 
					Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) ){		
					String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
					
					osgPARiskDetailVO.setCliamableDays( noOfClaimableDays );
					
					osgPARiskDetailVO.setNonClaimableDays( 
							String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
									Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
				  }else{
					  String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
						if (!noOfClaimableDays.equals(osgPARiskDetailVO.getCliamableDays())){
						osgPARiskDetailVO.setCliamableDays(noOfClaimableDays);
						osgPARiskDetailVO.setNonClaimableDays( 
								String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
										Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
						}
						
				  }						
    			}

    				
    		}
    		//Calculating the number of days for full wages and 2/3 wages
    		if(cWorkInjuryDetails != null && cWorkInjuryDetails.size()!=0){

				Iterator iter1 = cWorkInjuryDetails.iterator();
				while(iter1.hasNext()){
					osgPARiskDetailVO = (SGPARiskDetailVO)iter1.next();
					if( osgPARiskDetailVO.getFullDaysFlag().equals("FULL" ) ){
						fullTotal += Integer.parseInt(osgPARiskDetailVO.getCliamableDays());
					}else if( osgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ){
						twoByThitrdTotal += Integer.parseInt(osgPARiskDetailVO.getCliamableDays());
					}
				}
				
			}
    		//Fetch the Claimable number of days for Full and 2/3 wages 
    		//from AUXCO for the codes mentioned below
    		
    		if(sgPARiskHdrVO.getWorkingDayFlag().equals("O")){

    			//Get the OutPatient Rates From Database

    				Collection workInjuryRates = sgClaimBeanService.getComplInjuryRates( sgPARiskHdrVO );
    				SGPARiskHdrVO pARiskHdrVO=null;
    				Iterator iter1 = workInjuryRates.iterator();
    				while(iter1.hasNext()){
    					 pARiskHdrVO = (SGPARiskHdrVO)iter1.next();
    					log.debug("Patient Code "+pARiskHdrVO.getOutPatientCode());
    					if( pARiskHdrVO != null ){
    						if( pARiskHdrVO.getOutPatientCode().equals("FULL" ) ){
    							fullHRate = pARiskHdrVO.getRate();
    						}else if( pARiskHdrVO.getOutPatientCode().equals("TTRO" ) ){
    							twoByThirdHRate = pARiskHdrVO.getRate();
    						}else if( pARiskHdrVO.getOutPatientCode().equals("FULO" ) ){
    							fullORate = pARiskHdrVO.getRate();
    						}else if( pARiskHdrVO.getOutPatientCode().equals("TTRD" ) ){
    							twoByThirdORate = pARiskHdrVO.getRate();
    						}
    					}
    				}
				
		
    				Iterator iter2 = cWorkInjuryDetails.iterator();
    				while(iter2.hasNext()){
    					osgPARiskDetailVO = (SGPARiskDetailVO)iter2.next(); 
    					//for INPATIENT
    					if( osgPARiskDetailVO.getOutPatientFlag().equals("H" ) ){							
    						if( osgPARiskDetailVO.getFullDaysFlag().equals("FULL") ){
    							if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(fullHRate) ){
    								addFieldError("ERROR :", getText("E_FICC_SG_020"));
    								return "error";
    							}
    						}else if( osgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ){
    							if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(twoByThirdHRate) ){
    								addFieldError("ERROR :", getText("E_FICC_SG_021"));
    								return "error";
    							}
    						}
    					}else if( osgPARiskDetailVO.getOutPatientFlag().equals("O" ) ){			//for OUTPATIENT
    						if( osgPARiskDetailVO.getFullDaysFlag().equals("FULL") ){
    							if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(fullORate) ){
    								addFieldError("ERROR :",getText("E_FICC_SG_022"));
    								return "error";
    							}
    						}else if( osgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ){
    							if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(twoByThirdORate) ){
    								addFieldError("ERROR :", getText("E_FICC_SG_023"));
    								return "error";
    							}
    						}
    					}
    				}
				
			}
			
			//Full Wage and 2/3 wage Rate
			if(sgPARiskHdrVO.getWorkingDayFlag().equals("Y")){
				sgPARiskHdrVO.setFullWagesRate( sgPARiskHdrVO.getMonthlyIncome().divide( 
						new BigDecimal("22"), 2, RoundingMode.HALF_UP) );
				sgPARiskHdrVO.setTwoByThreeWagesRate( sgPARiskHdrVO.getMonthlyIncome().multiply(
						new BigDecimal("2.00"),MathContext.DECIMAL32).divide(
								new BigDecimal("3.00"),2,RoundingMode.HALF_UP).divide(
										new BigDecimal("22"),2,RoundingMode.HALF_UP) );
				
			}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("N")){
				sgPARiskHdrVO.setFullWagesRate( sgPARiskHdrVO.getMonthlyIncome().divide( 
						new BigDecimal("26"), 2, RoundingMode.HALF_UP) );
				sgPARiskHdrVO.setTwoByThreeWagesRate( sgPARiskHdrVO.getMonthlyIncome().multiply(
						new BigDecimal("2.00"),MathContext.DECIMAL32).divide(
								new BigDecimal("3.00"),2,RoundingMode.HALF_UP).divide(
										new BigDecimal("26"),2,RoundingMode.HALF_UP) );
				
			}
			else if(sgPARiskHdrVO.getWorkingDayFlag().equals("O")){
				// Working days of "0" throw ArithmeticException, and a non-numeric value throws
				// NumberFormatException; either way the action returns E_FICC_SG_005.
				sgPARiskHdrVO.setFullWagesRate( sgPARiskHdrVO.getMonthlyIncome().divide( 
						new BigDecimal(sgPARiskHdrVO.getWorkingDays()), 2, RoundingMode.HALF_UP) );
				sgPARiskHdrVO.setTwoByThreeWagesRate( sgPARiskHdrVO.getMonthlyIncome().multiply(
						new BigDecimal("2.00"),MathContext.DECIMAL32).divide(
								new BigDecimal("3.00"),2,RoundingMode.HALF_UP).divide(
										new BigDecimal(sgPARiskHdrVO.getWorkingDays()),2,RoundingMode.HALF_UP) );
				
			}
			
			//Full days and 2/3 days wage
			sgPARiskHdrVO.setFullWagesDays(String.valueOf(fullTotal));
			sgPARiskHdrVO.setFullWagesAmount(new BigDecimal(sgPARiskHdrVO.getFullWagesDays()).multiply(sgPARiskHdrVO.getFullWagesRate()));
			sgPARiskHdrVO.setTwoByThreeWagesDays(String.valueOf(twoByThitrdTotal));
			sgPARiskHdrVO.setTwoByThreeWagesAmount(new BigDecimal(sgPARiskHdrVO.getTwoByThreeWagesDays()).multiply(sgPARiskHdrVO.getTwoByThreeWagesRate()));
			
			log.debug("Two By Three wages Days "+new BigDecimal(sgPARiskHdrVO.getTwoByThreeWagesDays()));
			log.debug("Two by three Wages Rate "+sgPARiskHdrVO.getTwoByThreeWagesRate());
			log.debug(" Two By Three wages Amount "+ sgPARiskHdrVO.getTwoByThreeWagesAmount());
			
			
			
			// Totalled the same way as in openWicCalculationDetails, but now from the amounts just
			// computed.
			BigDecimal totalOthersAmt = sgPARiskHdrVO.getMedicalExpensesAmount().
										add(sgPARiskHdrVO.getMediSaveShieldAmount()).
										add(sgPARiskHdrVO.getPermanentIncapacityAmount().
										add(sgPARiskHdrVO.getFullWagesAmount()).
										add(sgPARiskHdrVO.getTwoByThreeWagesAmount()));
			log.debug("","MEDICAL EXPENSES AMT="+sgPARiskHdrVO.getMedicalExpensesAmount(),
			"MEDI SAVE/SHIELD AMT="+sgPARiskHdrVO.getMediSaveShieldAmount(),
			"PERMANENT INCAPACITY AMT="+sgPARiskHdrVO.getPermanentIncapacityAmount());
			
			log.debug("TOTAL OTHERS AMOUNT="+totalOthersAmt);
			
			
			
			sgPARiskHdrVO.setTotalOthersAmt( totalOthersAmt );

			
	    }catch(Exception e){
    		addFieldError("Error :", getText("E_FICC_SG_005"));
    		log.error(apxCTXT.getWebOprId(),"E_FICC_SG_005","",e);
    		return "error";
    	}
    	
    	log.debug("<-calculateCompensation()");	
    	return "success";
    }
    
    /**
     * Saves the work compliance injury compensation of the selected claim incident 
     * 
     * @return
     */
    public String confirmCompensation() {
    	log.debug("->confirmCompensation()");
    	apxCTXT = getApexContext();
    	// The wages saved are those that the calculation gives, not figures posted back with the form.
    	String calculated = calculateCompensation();
    	if(!"success".equals(calculated)){
    		return calculated;
    	}
    	// Kept so the finally block can put back the screen's form of the flag after it is changed
    	// to the stored form below.
    	String workingDayFlag = sgPARiskHdrVO.getWorkingDayFlag();
    	// A local list that shadows the field of the same name; only this list goes to the header.
    	ArrayList sgPARiskDetailVOList = new ArrayList();
    	SGPARiskDetailVO osgPARiskDetailVO = null;
    	//for auxco rates
    	String fullHRate = " ";
    	String twoByThirdHRate = " ";
    	String fullORate = " ";
    	String twoByThirdORate = " ";
    	
    	try{
    		
    		log.debug("Size"+cWorkInjuryDetails.size());
    		Iterator iter = cWorkInjuryDetails.iterator();
    		while(iter.hasNext()){
    			osgPARiskDetailVO = (SGPARiskDetailVO)iter.next();
    			// Repeats the recomputation that calculateCompensation has just done, on the same
    			// records.
    			if(sgPARiskHdrVO.getWorkingDayFlag().equals("O")){
    				if( ( Integer.parseInt(osgPARiskDetailVO.getCliamableDays())
    						<= Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) )
    						&& ( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) >= 0 )
    						){
    					osgPARiskDetailVO.setNonClaimableDays(
    											String.valueOf(
    												Integer.parseInt(osgPARiskDetailVO.getCalenderDays())
    												-Integer.parseInt(osgPARiskDetailVO.getCliamableDays()))
    											);
    				}else{
    					osgPARiskDetailVO.setCliamableDays(osgPARiskDetailVO.getCalenderDays());
    					osgPARiskDetailVO.setNonClaimableDays(String.valueOf(
    							Integer.parseInt(osgPARiskDetailVO.getCalenderDays())
    							-Integer.parseInt(osgPARiskDetailVO.getCliamableDays()))
    							);
    				}
    			}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("Y")){
					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > 
					Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) ){		
					String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
					
					osgPARiskDetailVO.setCliamableDays( noOfClaimableDays );
					
					osgPARiskDetailVO.setNonClaimableDays( 
							String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
									Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
				  }else{
					  String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
						if (!noOfClaimableDays.equals(osgPARiskDetailVO.getCliamableDays())){
						osgPARiskDetailVO.setCliamableDays(noOfClaimableDays);
						osgPARiskDetailVO.setNonClaimableDays( 
								String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
										Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
						}
						
				  }
    			}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("N")){
					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > 
					Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) ){		
					String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
					
					osgPARiskDetailVO.setCliamableDays( noOfClaimableDays );
					
					osgPARiskDetailVO.setNonClaimableDays( 
							String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
									Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
				  }else{
					  String noOfClaimableDays = sgClaimBeanService.getNoOfClaimableDays( sgPARiskHdrVO, osgPARiskDetailVO );
						if (!noOfClaimableDays.equals(osgPARiskDetailVO.getCliamableDays())){
						osgPARiskDetailVO.setCliamableDays(noOfClaimableDays);
						osgPARiskDetailVO.setNonClaimableDays( 
								String.valueOf(Integer.parseInt(osgPARiskDetailVO.getCalenderDays()) -
										Integer.parseInt(osgPARiskDetailVO.getCliamableDays())));
						}
						
				  }						
    			}
		}
    		// For option O each record is checked against the caps again, and the rate rows are
    		// read again for every record.
    		if(sgPARiskHdrVO.getWorkingDayFlag().equals("O")){
    		Iterator iter1 = cWorkInjuryDetails.iterator();
    		while(iter1.hasNext()){
    			osgPARiskDetailVO = (SGPARiskDetailVO)iter1.next();
    			//Fetch Rates from Datatbase
    			Collection workInjuryRates = sgClaimBeanService.getComplInjuryRates( sgPARiskHdrVO );
    			SGPARiskHdrVO pARiskHdrVO=null;
    			Iterator iter11 = workInjuryRates.iterator();
    			while(iter11.hasNext()){
    				pARiskHdrVO = (SGPARiskHdrVO)iter11.next();
    				log.debug("Patient Code "+pARiskHdrVO.getOutPatientCode());
    				if( pARiskHdrVO != null ){
    					if( pARiskHdrVO.getOutPatientCode().equals("FULL" ) ){
    						fullHRate = pARiskHdrVO.getRate();
    					}else if( pARiskHdrVO.getOutPatientCode().equals("TTRO" ) ){
    						twoByThirdHRate = pARiskHdrVO.getRate();
    					}else if( pARiskHdrVO.getOutPatientCode().equals("FULO" ) ){
    						fullORate = pARiskHdrVO.getRate();
    					}else if( pARiskHdrVO.getOutPatientCode().equals("TTRD" ) ){
    						twoByThirdORate = pARiskHdrVO.getRate();
    					}
    				}
    			}
				
    			if( osgPARiskDetailVO.getOutPatientFlag().equals("H" ) ){
    				if( osgPARiskDetailVO.getFullDaysFlag().equals("FULL") ){
    					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(fullHRate) ){
    						addFieldError("ERROR :", getText("E_FICC_SG_020"));
    						return "error";
    					}
    				}else if( osgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ){
    					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(twoByThirdHRate) ){
    						addFieldError("ERROR :", getText("E_FICC_SG_021"));
    						return "error";
    					}
    				}
    			}else if( osgPARiskDetailVO.getOutPatientFlag().equals("O" ) ){
    				if( osgPARiskDetailVO.getFullDaysFlag().equals("FULL") ){
    					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(fullORate) ){
    						addFieldError("ERROR :", getText("E_FICC_SG_022"));
    						return "error";
    					}
    				}else if( osgPARiskDetailVO.getFullDaysFlag().equals("2/3 rd") ){
    					if( Integer.parseInt(osgPARiskDetailVO.getCliamableDays()) > Integer.parseInt(twoByThirdORate) ){
    						addFieldError("ERROR :", getText("E_FICC_SG_023"));
    						return "error";
    					}
    				}
    			}
    			}
    		}
    		
    		if(cWorkInjuryDetails != null && cWorkInjuryDetails.size()!=0){
    			Iterator itr = cWorkInjuryDetails.iterator();
    			while(itr.hasNext()){
    				// The entry field is reused as the loop variable. Each record gets the
    				// header's claim, movement and party keys so the service can save it under
    				// that header.
    				sgPARiskDetailVO = (SGPARiskDetailVO) itr.next();
    				if(sgPARiskDetailVO != null){
    					sgPARiskDetailVO.setClaimNo(sgPARiskHdrVO.getClaimNo());
    					sgPARiskDetailVO.setMvmtNo(sgPARiskHdrVO.getMvmtNo());
    					sgPARiskDetailVO.setInjPartyId(sgPARiskHdrVO.getInjPartyId());
    					//Full days flag is stored as Y/N
    					if(sgPARiskDetailVO.getFullDaysFlag().equals("FULL")){
    						sgPARiskDetailVO.setFullDaysFlag("Y");
    					}else{
    						sgPARiskDetailVO.setFullDaysFlag("N");
    					}
    					//Outpatient flag is stored as Y/N
    					if(sgPARiskDetailVO.getOutPatientFlag().equals("H")){
    						sgPARiskDetailVO.setOutPatientFlag("N");
    					}else{
    						sgPARiskDetailVO.setOutPatientFlag("Y");
    					}
    					sgPARiskDetailVOList.add(sgPARiskDetailVO);
    					log.debug("claim no"+sgPARiskHdrVO.getClaimNo() + " MovmtNo"+ sgPARiskHdrVO.getMvmtNo()+ " injpartId"+sgPARiskHdrVO.getInjPartyId() );
    				}
    		}
    			// The header's detail list is set only when there are records; otherwise it keeps
    			// whatever list it held before.
    			sgPARiskHdrVO.setDetailList(sgPARiskDetailVOList);
    			
    		}
    		//Working day flag is stored as W (with the number of days) or O
    		if(sgPARiskHdrVO.getWorkingDayFlag().equals("Y")){
    			sgPARiskHdrVO.setWorkingDayFlag("W");
    			sgPARiskHdrVO.setWorkingDays("22");
    		}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("N")){
    			sgPARiskHdrVO.setWorkingDayFlag("W");
    			sgPARiskHdrVO.setWorkingDays("26");
    		}else if(sgPARiskHdrVO.getWorkingDayFlag().equals("O")){
    			sgPARiskHdrVO.setWorkingDayFlag("O");
    		}
    		// The header, with its detail list, is passed to the service to be saved.
    		sgClaimBeanService.confirmCompensation(sgPARiskHdrVO);
			
		
    	}catch(Exception e){
        	addFieldError("Error :", getText("E_FICC_SG_004"));
    		log.error(apxCTXT.getWebOprId(),"E_FICC_SG_004","",e);
    		return "error";
    	}finally{
    		// The screen goes on with its own forms of the flags, saved or not (a confirm that fails
    		// may have stored forms on some records only), as openWicCalculationDetails reads them back.
    		sgPARiskHdrVO.setWorkingDayFlag(workingDayFlag);
    		// Runs for the returns inside the try as well. There the records still hold screen
    		// forms, and since the mapping accepts both forms it leaves them unchanged: "FULL" and
    		// "Y" give FULL, anything else 2/3 rd; "O" and "Y" give O, anything else H.
    		for(Iterator it = cWorkInjuryDetails.iterator(); it.hasNext();){
    			SGPARiskDetailVO detail = (SGPARiskDetailVO) it.next();
    			detail.setFullDaysFlag("Y".equals(detail.getFullDaysFlag()) || "FULL".equals(detail.getFullDaysFlag()) ? "FULL" : "2/3 rd");
    			detail.setOutPatientFlag("Y".equals(detail.getOutPatientFlag()) || "O".equals(detail.getOutPatientFlag()) ? "O" : "H");
    		}
    	}
    	log.debug("<-confirmCompensation()");
    	return "success";
    }
    
    /**
     * Removes the selected work injury records from the collection
     * @return String
     */
    public String deleteComplInjury(){
    	log.debug("->deleteComplInjury()");
    	// Selected rows are gathered first and removed in a second pass, because removing from the
    	// collection while iterating it would make the iterator throw
    	// ConcurrentModificationException.
    	Collection newcWorkInjuryDetails = new ArrayList();
		
			//Collecting the selected rows
			if(cWorkInjuryDetails != null && cWorkInjuryDetails.size()!=0){
				Iterator itr = cWorkInjuryDetails.iterator();
				while(itr.hasNext()){
					sgPARiskDetailVO = (SGPARiskDetailVO) itr.next();
					log.debug("Seq No:" + sgPARiskDetailVO.getSeqNo());
					// The posted selection arrives in seqNo, and a row is chosen when it equals
					// "true". A null seqNo throws out of the action, as there is no catch here.
					if( sgPARiskDetailVO.getSeqNo().equals("true")  ) {

						newcWorkInjuryDetails.add( sgPARiskDetailVO );
					}
				}		
			}
			
			//Removing the entry from Collection
			if(newcWorkInjuryDetails!= null && newcWorkInjuryDetails.size()!=0){
				Iterator itr = newcWorkInjuryDetails.iterator();
				while(itr.hasNext()){
					sgPARiskDetailVO = (SGPARiskDetailVO) itr.next();
					// Collection.remove takes out one element equal to the given record.
					cWorkInjuryDetails.remove(sgPARiskDetailVO);
				}
				
			}
		
    	log.debug("<-deleteComplInjury()");
    	return "success";
    }
    
    //============================GETTER SETTER SECTION =====================================//
    /**
     * @return Returns the apxCTXT.
     */
    public APXCTXT getApxCTXT() {
    	return apxCTXT;
    }
    /**
     * @param apxCTXT The apxCTXT to set.
     */
    public void setApxCTXT(APXCTXT apxCTXT) {
    	this.apxCTXT = apxCTXT;
    }
    
    /**
     * Return the existing HttpSession of the HttpServletRequest, or null.
     * @return HttpSession current session
     */
    public HttpSession getSession() {
        // Uses the request that setServletRequest stored, and passes false so no new session is
        // created.
        return req.getSession(false);
    }
    
    /**
     * @return the APXCTXT stored in the session, or null if there is no session
     */
    protected APXCTXT getApexContext(){
    	HttpSession session = getSession();
		if(session == null)
			return null;
		log.debug("Session Id "+session.getId());
		// The context is the session attribute "wuiAPEXCTXT"; a session without it also yields
		// null.
		return (APXCTXT)session.getAttribute("wuiAPEXCTXT");
	}
    
    
	/**
	 * @return Returns the claimComplianceList.
	 */
	public ArrayList getClaimComplianceList() {
		return claimComplianceList;
	}
	/**
	 * @param claimComplianceList The claimComplianceList to set.
	 */
	public void setClaimComplianceList(ArrayList claimComplianceList) {
		this.claimComplianceList = claimComplianceList;
	}
	/**
	 * @return Returns the req.
	 */
	public HttpServletRequest getReq() {
		return req;
	}
	/**
	 * @param req The req to set.
	 */
	public void setReq(HttpServletRequest req) {
		this.req = req;
	}
	/**
	 * @return Returns the message.
	 */
	public String getMessage() {
		return message;
	}
	/**
	 * @param message The message to set.
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	public Collection getCWorkInjuryDetails() {
		return cWorkInjuryDetails;
	}
	public void setCWorkInjuryDetails(Collection workInjuryDetails) {
		// Replaces the list the actions work on, so a collection set through here is what the next
		// action reads and changes.
		cWorkInjuryDetails = workInjuryDetails;
	}
	
	/**
	 * The ServletRequestAware callback through which the framework hands over the current request;
	 * the actions depend on it for parameters and the session.
	 */
	public void setServletRequest(HttpServletRequest req) {
		this.req = req;
	}
	public boolean isMakeDatesBlankFlag() {
		return makeDatesBlankFlag;
	}
	public void setMakeDatesBlankFlag(boolean makeDatesBlankFlag) {
		this.makeDatesBlankFlag = makeDatesBlankFlag;
	}
	
	/**
	 * @return the sgClaimFilterVO
	 */
	public ClaimFilterVO getSgClaimFilterVO() {
		return sgClaimFilterVO;
	}
	/**
	 * @param sgClaimFilterVO the sgClaimFilterVO to set
	 */
	public void setSgClaimFilterVO(ClaimFilterVO sgClaimFilterVO) {
		this.sgClaimFilterVO = sgClaimFilterVO;
	}
	/**
	 * @return Returns the sgPARiskHdrVO.
	 */
	public SGPARiskHdrVO getSgPARiskHdrVO() {
		return sgPARiskHdrVO;
	}
	/**
	 * @param sgPARiskHdrVO The sgPARiskHdrVO to set.
	 */
	public void setSgPARiskHdrVO(SGPARiskHdrVO sgPARiskHdrVO) {
		this.sgPARiskHdrVO = sgPARiskHdrVO;
	}
	/**
	 * @return Returns the sgPARiskDetailVO.
	 */
	public SGPARiskDetailVO getSgPARiskDetailVO() {
		return sgPARiskDetailVO;
	}
	/**
	 * @param sgPARiskDetailVO The sgPARiskDetailVO to set.
	 */
	public void setSgPARiskDetailVO(SGPARiskDetailVO sgPARiskDetailVO) {
		this.sgPARiskDetailVO = sgPARiskDetailVO;
	}
	
	/**
	 * @return Returns the sgClaimBeanService.
	 */
	public SGClaimBeanService getSgClaimBeanService() {
		return sgClaimBeanService;
	}
	/**
	 * @param sgClaimBeanService The sgClaimBeanService to set.
	 */
	public void setSgClaimBeanService(SGClaimBeanService sgClaimBeanService) {
		this.sgClaimBeanService = sgClaimBeanService;
	}


	public ArrayList getSgPARiskDetailVOList() {
		return sgPARiskDetailVOList;
	}


	public void setSgPARiskDetailVOList(ArrayList sgPARiskDetailVOList) {
		this.sgPARiskDetailVOList = sgPARiskDetailVOList;
	}
    
}
