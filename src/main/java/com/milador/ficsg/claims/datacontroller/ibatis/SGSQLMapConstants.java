/*
 * Central list of iBATIS statement ids, each a "namespace.statementId" string that the
 * SqlMapClientTemplate resolves against the loaded SQL maps. Ids in the SGClaims namespace serve
 * claim, diagnosis and risk handling, while SGReports ids serve reporting queries. Data access
 * classes such as SGServicesDAO pass these constants instead of literal strings. No state or call
 * order is involved: a string is only looked up when a query runs, so a value that matches no
 * mapped statement fails at that call.
 */
package com.milador.ficsg.claims.datacontroller.ibatis;

/**
 * Fields of an interface are implicitly public, static and final, and as compile-time constant
 * strings their values are inlined into callers, so changing one requires recompiling every class
 * that uses it.
 */
public interface SGSQLMapConstants {

	/**
	 * Resolved in SGReports and run by SGServicesDAO.getGIAClaimsData with the payment-detail map
	 * as its parameter.
	 */
	public static final String getClaimData = "SGReports.getClaimData";
	/**
	 * The statement name getClaimCompliance exists in both namespaces; this constant picks the
	 * SGClaims one and the next picks the SGReports one, so only the prefix decides which SQL
	 * runs.
	 */
	public static final String getClaimsCompliance = "SGClaims.getClaimCompliance";
	public static final String getClaimsComplianceDetail = "SGReports.getClaimCompliance";
	public static final String select_holiday = "SGClaims.select_holiday";
	public static final String getDocTemplateWorkCount = "SGClaims.getDocTemplateWorkCount";
	public static final String getDocTemplateWork = "SGClaims.getDocTemplateWork";
	public static final String getDocTemplateMasterCount = "SGClaims.getDocTemplateMasterCount";
	
	public static final String getDocTemplateMaster = "SGClaims.getDocTemplateMaster";
	public static final String getEventsAllowedDays = "SGClaims.getEventsAllowedDays";
	public static final String selectActivityCompliance = "SGClaims.selectActivityCompliance";
	public static final String selectDocCode = "SGClaims.selectDocCode";
	public static final String getDocDispatchDate = "SGClaims.getDocDispatchDate";
	public static final String getDocSubStatusDispatchDate = "SGClaims.getDocSubStatusDispatchDate";
	public static final String getSubStatusDispatchDate = "SGClaims.getSubStatusDispatchDate";
	// Report statements
	public static final String select_holiday_Report = "SGReports.select_holiday";
	/**
	 * Each _Report id repeats a statement name from the SGClaims ids above under SGReports, so
	 * both maps must define it; the caller picks the variant by choosing the constant.
	 */
	public static final String getDocTemplateWorkCount_Report = "SGReports.getDocTemplateWorkCount";
	public static final String getDocTemplateWork_Report = "SGReports.getDocTemplateWork";
	public static final String getDocTemplateMasterCount_Report = "SGReports.getDocTemplateMasterCount";
	public static final String getDocTemplateMaster_Report = "SGReports.getDocTemplateMaster";
	public static final String getEventsAllowedDays_Report = "SGReports.getEventsAllowedDays";
	public static final String selectActivityCompliance_Report = "SGReports.selectActivityCompliance";
	public static final String selectDocCode_Report = "SGReports.selectDocCode";
	public static final String getDocDispatchDate_Report = "SGReports.getDocDispatchDate";
	/**
	 * Unlike its SGClaims neighbour getDocSubStatusDispatchDate, this SGReports statement is named
	 * getDocSubDispatchDate.
	 */
	public static final String getDocSubDispatchDate_Report = "SGReports.getDocSubDispatchDate";
	public static final String getClaimsComplianceSummary = "SGReports.getClaimsComplianceSummary";
	/**
	 * The upper-case ids from here to GETDIAGNOSISRATE repeat the four values in
	 * maps.SQLMapConstants, so renaming one of those statements means updating both interfaces.
	 */
	public static final String ISSUPERUSER = "SGClaims.getsuperuser";
	public static final String VALIDDIAGNOSISCODE = "SGClaims.getDiagnosisCode";
	/**
	 * The id names an insert statement and must match it character for character, including the
	 * spelling insertDiagnisisDetails.
	 */
	public static final String CONFIRMDIAGNOSISCODE = "SGClaims.insertDiagnisisDetails";
	public static final String GETDIAGNOSISRATE = "SGClaims.getdiagnosisrate";
	public static final String VIEWDIAGNOSISCODE = "SGClaims.getviewdiagnosis";
	public static final String VIEWDIAGNOSISCODEWORK = "SGClaims.getviewdiagnosiswork";
	public static final String GETDIAGONISIS = "SGClaims.getdiagnosis";
	public static final String INSERTTOMASTER = "SGClaims.inserttomaster";
	public static final String DELETEWORKFILE = "SGClaims.deleteworkfile";
	public static final String DELETEMATERFILE = "SGClaims.deletemasterfile";
	public static final String VALIDDIAGNOSISCODEMASTER = "SGClaims.getMasterDiagnosisCode";
	public static final String DIAGNOSISCODEDESC = "SGClaims.getDiagnosisCodeDesc";
	/**
	 * This id and the next write the ficc_w risk PA detail and header tables; the INSERT_FICC_M
	 * pair below writes the ficc_m ones.
	 */
	public static final String INSERT_FICC_W_RISK_PA_DTL_SG = "SGClaims.insertinto_ficc_w_risk_pa_dtl_sg";
	public static final String INSERT_FICC_W_RISK_PA_HDR_SG = "SGClaims.insertinto_ficc_w_risk_pa_hdr_sg";
	public static final String GETSGPARISKHDRLIST = "SGClaims.select_ficc_w_risk_pa_hdr_sg";
	public static final String GETSGPARISKDTLLIST = "SGClaims.select_ficc_w_risk_pa_dtl_sg";
	public static final String INSERT_FICC_M_RISK_PA_DTL_SG = "SGClaims.insertinto_ficc_m_risk_pa_dtl_sg";
	public static final String INSERT_FICC_M_RISK_PA_HDR_SG = "SGClaims.insertinto_ficc_m_risk_pa_hdr_sg";
	public static final String DELETE_FICC_W_RISK_PA_DTL_SG = "SGClaims.delete_ficc_w_risk_pa_dtl_sg";
	public static final String DELET_FICC_M_RISK_PA_HDR_SG = "SGClaims.delete_ficc_w_risk_pa_hdr_sg";
	public static final String GETWORKCOMPENSATIONRATES = "SGClaims.getworkcompensationrates";
	/**
	 * Only the id string matters to iBATIS, so these are looked up by their callStoredProcedureFor
	 * names whatever the constant says.
	 */
	public static final String callFunctionForFICC_GET_NOF_WORK_DAYS = "SGClaims.callStoredProcedureForFicc_get_nof_work_days";
	public static final String callFunctionForFICC_GET_NOF_SUND_DAYS = "SGClaims.callStoredProcedureForFicc_get_nof_sund_days";
	/**
	 * The _enquery ids exist for both the ficc_m tables (these two) and the ficc_w tables further
	 * down, so enquiry code can read either table set.
	 */
	public static final String GETSGPARISKDTLLISTENQUERY = "SGClaims.select_ficc_m_risk_pa_dtl_sg_enquery";
	public static final String GETSGPARISKHDRLISTENQUERY = "SGClaims.select_ficc_m_risk_pa_hdr_sg_enquery";
	public static final String GETWORKINJURYLIST = "SGReports.work_injury_list";
	public static final String GETPOLICYNO = "SGReports.policy_no";
	public static final String GETMOVMENTNO = "SGReports.movment_no";
	public static final String GETINJUREDID = "SGReports.injured_id";
	public static final String VIEWDIAGNOSISCODEWORKOTHERMVMT = "SGClaims.getviewdiagnosisworkothermvmt";
	public static final String VIEWDIAGNOSISCODEMASTEROTHERMVMT = "SGClaims.getviewdiagnosismasterothermvmt";
	public static final String getPayeeCode = "SGClaims.getPayeeCode";
	public static final String GETSGPARISKHDRLISTDETAILS = "SGClaims.select_ficc_w_risk_pa_hdr_sg_other_mvmt";
	public static final String GETSGPARISKDTLLISTDETAILS = "SGClaims.select_ficc_w_risk_pa_dtl_sg_other_mvmt";
	public static final String GETDAYOFDATE = "SGClaims.select_day_of_date";
	public static final String GETSGPARISKDTLLISTENWORKQUERY = "SGClaims.select_ficc_w_risk_pa_dtl_sg_enquery";
	public static final String GETSGPARISKHDRLISTENWORKQUERY = "SGClaims.select_ficc_w_risk_pa_hdr_sg_enquery";
	public static final String GETWORKINJURYLISTFROMMASTER = "SGReports.work_injury_list_master";
	public static final String GETLOSSDATE = "SGReports.getLossDate";
	public static final String GETSUBSTATUSDISPATCHDATE_REPORT = "SGReports.getSubStatusDispatchDate";
	/**
	 * SUMOFALLXPENCES resolves to sumOfAllExpences; the id's spelling, not the constant's, has to
	 * match the map.
	 */
	public static final String SUMOFALLXPENCES = "SGReports.sumOfAllExpences";
	public static final String SUMOFPERMANENTINCAPAMT = "SGReports.sumOfPermanentIncapacityAmt";
	public static final String SUMOFMEDISHEILDAMT = "SGReports.sumOfMediShieldAmt";
	public static final String SUMOFALLOTHERPAYMENTAMT = "SGReports.sumOfAllOtherPaymentAmt";
	public static final String retrieveNoOfInjuredParty = "SGClaims.retrieveNoOfInjuredParty";
	public static final String getPreviousMovementDiagonsisDetails = "SGClaims.getPreviousMovementDiagonsisDetails";
	public static final String getCurrentMovementDiagonsisDetails = "SGClaims.getCurrentMovementDiagonsisDetails";
	public static final String getDiagonsisDetailsForInsertingIntoMaster = "SGClaims.getDiagonsisDetailsForInsertingIntoMaster";
	public static final String mvtrTaxOrg = "SGClaims.mvtrTaxOrg";
	
	
	
	
		/**
		 * Constant and id names match in this block except getMClaimVO_SG, insertMClaimVO_SG and
		 * updateMClaimVO_SG, whose ids drop the M, and getClaimRegPolicyNumber_SG, whose id drops
		 * _SG.
		 */
		public static final String updateWorkCHdr_SG = "SGClaims.updateWorkCHdr_SG";
		public static final String insertMasterCHdr_SG = "SGClaims.insertMasterCHdr_SG";
		public static final String insertWorkCHdr_SG = "SGClaims.insertWorkCHdr_SG";
		public static final String getWorkCHdr_SG = "SGClaims.getWorkCHdr_SG";
		public static final String getMasterCHdr_SG = "SGClaims.getMasterCHdr_SG";
		public static final String getSummaryCHdr_SG = "SGClaims.getSummaryCHdr_SG";
		public static final String getUsedClaims_SG = "SGClaims.getUsedClaims_SG";
		public static final String deleteWorkCHdr_SG = "SGClaims.deleteWorkCHdr_SG";
		public static final String deleteWHdr_SG = "SGClaims.deleteWHdr_SG";
		public static final String deleteMHdr_SG = "SGClaims.deleteMHdr_SG";
		public static final String getWClaimVO_SG = "SGClaims.getWClaimVO_SG";
		public static final String getArchivedCHdr_SG = "SGClaims.getArchivedCHdr_SG";
		public static final String insertSummaryCHdr_SG = "SGClaims.insertSummaryCHdr_SG";
		public static final String updateSummaryCHdr_SG = "SGClaims.updateSummaryCHdr_SG";
		public static final String deleteSHdr_SG = "SGClaims.deleteSHdr_SG";
		public static final String getWorkCHdr_SG_Rece_Attention = "SGClaims.getWorkCHdr_SG_Rece_Attention";
		public static final String getMasterCHdr_SG_Rece_Attention = "SGClaims.getMasterCHdr_SG_Rece_Attention";
		public static final String getSummaryCHdr_SG_Rece_Attention = "SGClaims.getSummaryCHdr_SG_Rece_Attention";
		public static final String getMClaimVO_SG = "SGClaims.getClaimVO_SG";
		public static final String insertWClaimVO_SG = "SGClaims.insertWClaimVO_SG";
		public static final String insertMClaimVO_SG = "SGClaims.insertClaimVO_SG";
		public static final String updateWClaimVO_SG = "SGClaims.updateWClaimVO_SG";
		public static final String updateMClaimVO_SG = "SGClaims.updateClaimVO_SG";
		public static final String getOpenClaimsForMvmts_SG = "SGClaims.getOpenClaimsForMvmts_SG";
		public static final String getHeldClaimsEnquiry_SG = "SGClaims.getHeldClaimsEnquiry_SG";
		/**
		 * Run by SGServicesDAO.getClaimRegPolicyNumber with the claim number as the sole
		 * parameter.
		 */
		public static final String getClaimRegPolicyNumber_SG = "SGClaims.getClaimRegPolicyNumber";
	    }
