/*
 * Holds the statement ids of the claims SQL maps as public, non-final instance fields, one per
 * statement; each value is Claims. followed by the field's name. Code that holds an instance, such
 * as PaymentDAO through the factory's getSqlConstants, reads the ids from it. A subclass, or
 * whoever holds the instance, can therefore point a field at another statement. Callers that pass
 * an id as a literal string are not affected by such a change.
 */
package com.milador.fic.claims.factory;

import com.milador.fic.utils.framework.SqlConstants;

/**
 * Statement ids of the claims SQL maps (namespace "Claims"); a country layer may point them at its
 * own statements.
 */
public class ClaimsSqlConstants implements SqlConstants {

	/**
	 * Fields are sorted by name in character-code order, capitals before small letters; a new id
	 * goes in its place with the same Claims. prefix and name.
	 */
	public String getAllClaimCodeReserveSummaryVO = "Claims.getAllClaimCodeReserveSummaryVO";

	/**
	 * Each id must match its statement's id in the map exactly, spelling included;
	 * getArhivedPARiskMediclaimVO keeps that spelling in both field and value.
	 */
	public String getArchivedClaimantServiceProviderDetailsVO = "Claims.getArchivedClaimantServiceProviderDetailsVO";

	public String getArchivedClaimantServiceProviderVO = "Claims.getArchivedClaimantServiceProviderVO";

	public String getArchivedClaimsGenericRiskVO = "Claims.getArchivedClaimsGenericRiskVO";

	public String getArchivedFireRiskVO = "Claims.getArchivedFireRiskVO";

	public String getArchivedMarineRiskVO = "Claims.getArchivedMarineRiskVO";

	public String getArchivedMotorRiskClaimantDetailVO = "Claims.getArchivedMotorRiskClaimantDetailVO";

	public String getArchivedMotorRiskDriverDetailVO = "Claims.getArchivedMotorRiskDriverDetailVO";

	public String getArchivedMotorRiskHdrVO = "Claims.getArchivedMotorRiskHdrVO";

	public String getArchivedMotorRiskTPDetailVO = "Claims.getArchivedMotorRiskTPDetailVO";

	public String getArchivedPARiskDetailVO = "Claims.getArchivedPARiskDetailVO";

	public String getArchivedPARiskHdrVO = "Claims.getArchivedPARiskHdrVO";

	public String getArchivedPayDtl = "Claims.getArchivedPayDtl";

	public String getArchivedPayHdr = "Claims.getArchivedPayHdr";

	public String getArchivedSurveyorDetailsVO = "Claims.getArchivedSurveyorDetailsVO";

	public String getArchivedWCRiskVO = "Claims.getArchivedWCRiskVO";

	public String getArhivedPARiskMediclaimVO = "Claims.getArhivedPARiskMediclaimVO";

	public String getAuxIaxmportCodeDesc = "Claims.getAuxIaxmportCodeDesc";

	public String getClaimCodeDesc = "Claims.getClaimCodeDesc";

	public String getClaimPolicyItemVO = "Claims.getClaimPolicyItemVO";

	public String getClaimsGenericRiskVO = "Claims.getClaimsGenericRiskVO";

	public String getCount = "Claims.getCount";

	public String getFireRiskVO = "Claims.getFireRiskVO";

	public String getHeldClaimsEnquiry = "Claims.getHeldClaimsEnquiry";

	public String getMClaimVO = "Claims.getMClaimVO";

	public String getMClaimantServiceProviderDetailsVO = "Claims.getMClaimantServiceProviderDetailsVO";

	public String getMClaimantServiceProviderVO = "Claims.getMClaimantServiceProviderVO";

	/**
	 * ClaimsBean.postClaim passes this same id as a literal to load each payee's lines, so
	 * changing this field does not change that call.
	 */
	public String getMPaymentDtl = "Claims.getMPaymentDtl";

	public String getMPaymentHdr = "Claims.getMPaymentHdr";

	public String getMarineRiskVO = "Claims.getMarineRiskVO";

	/**
	 * Most getMaster ids have a getWork id with the same suffix further down. The reserve pair
	 * differs in name (getMasterClaimCdResv, getWorkClaimCdReserve), and getMasterClaimsAddnVO and
	 * getWorkPolicyInstallment have no partner.
	 */
	public String getMasterCAmt = "Claims.getMasterCAmt";

	public String getMasterCHdr = "Claims.getMasterCHdr";

	public String getMasterClaimCdResv = "Claims.getMasterClaimCdResv";

	public String getMasterClaimCodeReserveAlloc = "Claims.getMasterClaimCodeReserveAlloc";

	public String getMasterClaimPolicyItemCoverageVO = "Claims.getMasterClaimPolicyItemCoverageVO";

	public String getMasterClaimsAddnVO = "Claims.getMasterClaimsAddnVO";

	public String getMasterDFReqData = "Claims.getMasterDFReqData";

	public String getMasterDocChklist = "Claims.getMasterDocChklist";

	public String getMasterHdrPolicyVo = "Claims.getMasterHdrPolicyVo";

	public String getMotorRiskClaimantDetailVO = "Claims.getMotorRiskClaimantDetailVO";

	public String getMotorRiskDriverDetailVO = "Claims.getMotorRiskDriverDetailVO";

	public String getMotorRiskHdrVO = "Claims.getMotorRiskHdrVO";

	public String getMotorRiskTPDetailVO = "Claims.getMotorRiskTPDetailVO";

	public String getOpenClaimsForMvmts = "Claims.getOpenClaimsForMvmts";

	public String getPARiskDetailVO = "Claims.getPARiskDetailVO";

	public String getPARiskHdrVO = "Claims.getPARiskHdrVO";

	public String getPARiskMediclaimVO = "Claims.getPARiskMediclaimVO";

	public String getSummaryCHdr = "Claims.getSummaryCHdr";

	public String getSurveyorDetailsVO = "Claims.getSurveyorDetailsVO";

	/**
	 * EnquiryBean.openWCAdditionalInfo uses this id and getWWCRiskVO as literals: it tries
	 * getWWCRiskVO first and falls back to getWCRiskVO when that finds no row.
	 */
	public String getWCRiskVO = "Claims.getWCRiskVO";

	public String getWClaimPolicyItemVO = "Claims.getWClaimPolicyItemVO";

	public String getWClaimVO = "Claims.getWClaimVO";

	public String getWClaimantServiceProviderVO = "Claims.getWClaimantServiceProviderVO";

	public String getWClaimsGenericRiskVO = "Claims.getWClaimsGenericRiskVO";

	public String getWClaimsRICompanyHeaderVO = "Claims.getWClaimsRICompanyHeaderVO";

	public String getWFireRiskVO = "Claims.getWFireRiskVO";

	public String getWMarineRiskVO = "Claims.getWMarineRiskVO";

	public String getWMotorRiskClaimantDetailVO = "Claims.getWMotorRiskClaimantDetailVO";

	public String getWMotorRiskDriverDetailVO = "Claims.getWMotorRiskDriverDetailVO";

	public String getWMotorRiskHdrVO = "Claims.getWMotorRiskHdrVO";

	public String getWMotorRiskTPDetailVO = "Claims.getWMotorRiskTPDetailVO";

	public String getWPARiskDetailVO = "Claims.getWPARiskDetailVO";

	public String getWPARiskHdrVO = "Claims.getWPARiskHdrVO";

	public String getWPARiskMediclaimVO = "Claims.getWPARiskMediclaimVO";

	public String getWPayDtl = "Claims.getWPayDtl";

	public String getWPayHdr = "Claims.getWPayHdr";

	public String getWSurveyorDetailsVO = "Claims.getWSurveyorDetailsVO";

	public String getWWCRiskVO = "Claims.getWWCRiskVO";

	public String getWorkCAmt = "Claims.getWorkCAmt";

	public String getWorkCHdr = "Claims.getWorkCHdr";

	public String getWorkClaimCdReserve = "Claims.getWorkClaimCdReserve";

	public String getWorkClaimCodeReserveAlloc = "Claims.getWorkClaimCodeReserveAlloc";

	public String getWorkClaimPolicyItemCoverageVO = "Claims.getWorkClaimPolicyItemCoverageVO";

	public String getWorkDFReqData = "Claims.getWorkDFReqData";

	public String getWorkDocChklist = "Claims.getWorkDocChklist";

	public String getWorkHdrPolicyVo = "Claims.getWorkHdrPolicyVo";

	public String getWorkPolicyInstallment = "Claims.getWorkPolicyInstallment";

	/**
	 * The last five ids are the only ones starting with insert or update; every id above them
	 * starts with get.
	 */
	public String insertMClaimVO = "Claims.insertMClaimVO";

	public String insertUsedClaims = "Claims.insertUsedClaims";

	public String insertWClaimVO = "Claims.insertWClaimVO";

	public String updateUsedClaims = "Claims.updateUsedClaims";

	public String updateWClaimVO = "Claims.updateWClaimVO";
}
