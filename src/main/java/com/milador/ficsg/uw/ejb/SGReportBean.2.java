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

/**
 * Session bean that builds the annual GIA category report. Working state lives in instance fields
 * rather than locals, so values left by one call are still there when the next call on the same
 * instance starts.
 */
public class SGReportBean extends FICUWReportBean implements SGReportService {

    List preuiumReportData = null;
    List claimsList = null;
    SGReportVO sgReportVO = null;
    GIAReportVO oGIAReportVOnext = null;
    GIAReportVO oGIAReportVOnexttwo = null;
    List preuiumGroupSetupComp = null;
    int sizegroupcode = 0;
    int sizegroupcodetype = 0;
    /**
     * Shared parameter map passed to the claims integration call. Its keys are overwritten on each
     * call, and "claimcode" is replaced once per claim type.
     */
    HashMap map = new HashMap();
    /**
     * Position counter for the product-type rows, used to pick which product type becomes comm,
     * motor and priva. It is a field and is never reset in this class, so only the first three
     * product rows seen by this instance are ever assigned.
     */
    int count = 0;
    List claimGroupSetup = null;
    private String motor;
    private String priva;
    private String comm;
    List finalClaimList = null;
    private List preuiumDes = null;
    private List claimDes = null;
    private GIAReportVO oGIAReportVOpremium = null;
    private List productType = null;
    private GIAReportVO oGIAReportVOproduct = null;
    private BigDecimal commTrade;
    private BigDecimal avgVehicleCom;
    private BigDecimal noOfVehCom;
    private BigDecimal showZero = new BigDecimal("0.00");
    private List claimType = null;
    private GIAReportVO oGIAReportVOclaimtype = null;
    private List claims = null;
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


    /* (non-Javadoc)
     * @see com.milador.ficsg.uw.service.SGReportService#findGIACategoryDataForAnnual(com.milador.fic.uw.vo.ReportFilterVO, int, int, com.milador.aic.common.APXCTXT)
     */
    @Override
    public Collection findGIACategoryDataForAnnual(
            ReportFilterVO oReportFilterVO,int start,int recordSize ,APXCTXT apxCtxt) throws Exception {
        log.debug("--> findGIACategoryDataForAnnual()");
        int recordSizeClaim = 0;
        int recordSizePremium = 0;
        GIAReportVO oGIAReportVOnextthree = null;
        long from = oReportFilterVO.getExtractionPeriodFrom();
        String fromDate = Long.toString(from);
        long to = oReportFilterVO.getExtractionPeriodTo();
        String toDate = Long.toString(to);
        map.put("extractionPeriodFrom", fromDate.toString());
        map.put("extractionPeriodTo", toDate.toString());
        map.put("extractioncurrentPeriod",Long.toString(oReportFilterVO.getCertExtractionDateFrom()));
        map.put("extractionpreviousPeriod",Long.toString(oReportFilterVO.getCertExtractionDateTo()));
        // The count query returns its result as a String, so it is parsed here. A non-numeric
        // result throws NumberFormatException before any list is loaded.
        int countClaimSize = Integer.parseInt((String)
                UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectclaimcodesize", oReportFilterVO));
        // A zero count leaves recordSizeClaim at 0, and that 0 is then passed as the page size to
        // every claim-side query below.
        if(countClaimSize!= 0)
        {
            recordSizeClaim = countClaimSize;
        }
        int countPremiumSize = Integer.parseInt((String)
                UnderWritingProxy.getMasterFileDao().findRow("FICUW_SG_Master.selectpreimumcodesize", oReportFilterVO));
        // A zero count leaves recordSizePremium at 0, and that 0 is passed as the page size to the
        // premium-side queries.
        if(countPremiumSize != 0)
        {
            recordSizePremium = countPremiumSize;
        }
        // The premium and claim queries all share the caller's start offset but use their own page
        // size, so premium lists are paged by the premium count and claim lists by the claim
        // count.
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
        // Product types are read in query order, so the order the rows come back in decides which
        // description is treated as commercial, motor or private.
        productType = (List) UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeproductdes",oReportFilterVO,start,recordSizeClaim);
        claimType = (List) UnderWritingProxy.getMasterFileDao().findAll("FICUW_SG_Master.selectgialisttypeclaimcode",oReportFilterVO,start,recordSizeClaim);
        // The first product row becomes comm, the second becomes motor, and the third becomes
        // priva. Any later rows are counted but ignored. If fewer than three rows come back, the
        // unassigned names stay null and no group suffix can match them.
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
        SGIntegrationProxy integrationProxy  =new SGIntegrationProxy();
        finalClaimList = new ArrayList();
        // The claims data is fetched once per claim code. A null result for a code is skipped, so
        // finalClaimList holds one list per code that returned data, in claim-type order.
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
        // First pass: fill the claim rows. Each claim group row accumulates new-claim counts,
        // gross incurred and averages per vehicle class from every fetched claims record whose
        // claim code matches a product in that group.
        Iterator ltOne = claimDes.iterator();
        while (ltOne.hasNext()) {
            oGIAReportVOnext = (GIAReportVO) ltOne.next();
            oGIAReportVOnext.setClaimcategory(oGIAReportVOnext.getGroupDescrip());
            // The accumulators are reset for every claim group, so totals never carry over from
            // one group row to the next.
            addClaimValComGross = new BigDecimal("0.00");
            addClaimValComNew = new BigDecimal("0.00");
            addClaimValComAvg = new BigDecimal("0.00");
            addClaimValprivGross = new BigDecimal("0.00");
            addClaimValprivAvg = new BigDecimal("0.00");
            addClaimValprivNew = new BigDecimal("0.00");
            addClaimValmotorGross = new BigDecimal("0.00");
            addClaimValmotorAvg = new BigDecimal("0.00");
            addClaimValmotorNew = new BigDecimal("0.00");
            sumClaimGross = new BigDecimal("0.00");
            sumNewregClaim = new BigDecimal("0.00");
            sumPrivGross = new BigDecimal("0.00");
            sumPrivNewClaim = new BigDecimal("0.00");
            sumMotorGross = new BigDecimal("0.00");
            sumMotorNewClaim = new BigDecimal("0.00");

            Iterator lttwo = claimGroupSetup.iterator();
            while (lttwo.hasNext()) {
                oGIAReportVOnexttwoclaimType = (GIAReportVO) lttwo.next();
                // The class of a setup row is the part of its group-code-type that follows the
                // group code. For example, group code "ABC" (length 3) with type "ABCXY" (length
                // 5) gives substring(3,5) = "XY", which is then compared with comm, priva and
                // motor. substring throws StringIndexOutOfBoundsException if the type is shorter
                // than the code.
                sizegroupcode =  oGIAReportVOnext.getGroupCode().length();
                sizegroupcodetype = oGIAReportVOnexttwoclaimType.getGroupcodeType().length();
                if (oGIAReportVOnext.getGroupCode().equals(oGIAReportVOnexttwoclaimType.getGroupCode())) {

                    Iterator ltthree = finalClaimList.iterator();
                    while (ltthree.hasNext()) {
                        claims = (List) ltthree.next();
                        Iterator ltfour = claims.iterator();
                        while (ltfour.hasNext()) {
                            sgReportVO = (SGReportVO) ltfour.next();
                            // Only claims records whose claim code equals the setup row's product
                            // code are added. The same record is counted again for every setup row
                            // that matches, so duplicate setup rows add it twice.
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
                                    // Counts and gross amounts are added separately when present.
                                    // The average, however, uses only records that carry both
                                    // values, so a record missing either one still shows up in the
                                    // totals but not in the average.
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
                                    if(sgReportVO.getNewregclm() !=null && sgReportVO.getGrincurclm() !=null)
                                    {
                                        sumClaimGross =sumClaimGross.add(sgReportVO.getGrincurclm());
                                        sumNewregClaim =sumNewregClaim.add(sgReportVO.getNewregclm());
                                        // The average is the running gross divided by the running
                                        // count, rounded to two places HALF_UP. For example, gross
                                        // 1000.00 over 3 new claims gives 333.33. If the
                                        // accumulated count is zero, divide throws
                                        // ArithmeticException.
                                        addClaimValComAvg = sumClaimGross.divide(sumNewregClaim,2,RoundingMode.HALF_UP);
                                    }
                                    oGIAReportVOnext.setCommercialVehiclesAgvGp(addClaimValComAvg); // Avg Veh Com
                                }
                                //privateVehicles
                                if (oGIAReportVOnexttwoclaimType.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {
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
                                        // This uses the same running-average rule as the
                                        // commercial class, but with the private accumulators. A
                                        // zero accumulated count throws ArithmeticException.
                                        addClaimValprivAvg = sumPrivGross.divide(sumPrivNewClaim,2,RoundingMode.HALF_UP);
                                    }
                                    oGIAReportVOnext.setPrivateVehiclesAgvGp(addClaimValprivAvg);
                                }

                                //motorCycles
                                if (oGIAReportVOnexttwoclaimType.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {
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
                                        // This uses the same running-average rule, with the motor
                                        // accumulators. A zero accumulated count throws
                                        // ArithmeticException.
                                        addClaimValmotorAvg = sumMotorGross.divide(sumMotorNewClaim,2,RoundingMode.HALF_UP);
                                    }
                                    oGIAReportVOnext.setMotorCyclesAgvGp(addClaimValmotorAvg); // Avg Motor Cycles
                                }

                                // The "all classes" figure is recomputed after every matching
                                // record. Each later branch overwrites the earlier ones, so the
                                // value that survives is the sum of whichever classes are
                                // non-null. For example, private 2 and commercial 5 with motor
                                // null gives 7.
                                if ((oGIAReportVOnext.getPrivateVehicles() == null &&
                                        oGIAReportVOnext.getMotorCycles() == null && oGIAReportVOnext.
                                        getCommercialVehicles() == null)) {
                                    // This applies only when none of the three class counts has
                                    // been set on the row yet.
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
                                        // With all three classes set, this final branch wins over
                                        // the pairwise sums.
                                        oGIAReportVOnext.setAllClasses(oGIAReportVOnext.
                                                getPrivateVehicles().add(oGIAReportVOnext.getMotorCycles().
                                                add(oGIAReportVOnext.getCommercialVehicles())));
                                    }
                                }

                                // The gross total uses the same overwrite cascade. For example,
                                // private GP 100.00, motor GP 50.00 and commercial GP 25.00 end as
                                // 175.00.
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


        // Second pass: fill the premium rows. Commercial values accumulate across matching
        // records, while motor and private values are set straight from each record.
        Iterator ltOne1 = preuiumDes.iterator();
        while (ltOne1.hasNext()) {
            oGIAReportVOpremium = (GIAReportVO) ltOne1.next();
            oGIAReportVOpremium.setCategory(oGIAReportVOpremium.getGroupDescrip());
            // These are reset for every premium group so that commercial totals start at zero per
            // row. The claim accumulators reset here are not read in this pass.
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
                // The class suffix is computed the same way as in the claim pass: the
                // group-code-type with the group-code prefix cut off.
                sizegroupcode =  oGIAReportVOpremium.getGroupCode().length();
                sizegroupcodetype = oGIAReportVOnexttwo.getGroupcodeType().length();
                if (oGIAReportVOpremium.getGroupCode().equals(oGIAReportVOnexttwo.getGroupCode())) {
                    Iterator ltthree = preuiumReportData.iterator();
                    while (ltthree.hasNext()) {
                        oGIAReportVOnextthree = (GIAReportVO) ltthree.next();
                        // Premium records are matched to setup rows by product code. Only matching
                        // records change the class fields, but the all-classes totals below run
                        // for every record scanned.
                        if(oGIAReportVOnexttwo.getProductCode().equals(oGIAReportVOnextthree.getProductCode()))
                        {
                            //Commercial Vehicles
                            if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(comm)) {
                                if(oGIAReportVOnextthree.getGrossPremium()!=null)
                                {
                                    // Gross premium and vehicle count are summed separately when
                                    // present. The average uses only records that carry both
                                    // values.
                                    commTrade = commTrade.add(oGIAReportVOnextthree.getGrossPremium());
                                }
                                oGIAReportVOpremium.setCommercialVehiclesGp(commTrade); // Commercial Vehicle Gross premium
                                if(oGIAReportVOnextthree.getNoofveh() != null)
                                {
                                    noOfVehCom= noOfVehCom.add(oGIAReportVOnextthree.getNoofveh());
                                }
                                oGIAReportVOpremium.setCommercialVehicles(noOfVehCom);// Commercial Vehicle No of Vehicles
                                if(oGIAReportVOnextthree.getNoofveh() != null && oGIAReportVOnextthree.getGrossPremium()!=null)
                                {
                                    commTradeForAvg= commTradeForAvg.add(oGIAReportVOnextthree.getGrossPremium());
                                    noOfVehComForVeh = noOfVehComForVeh.add(oGIAReportVOnextthree.getNoofveh());
                                    // Average premium per vehicle is total gross over total
                                    // vehicles, rounded to two places HALF_UP. For example,
                                    // 1500.00 over 4 vehicles gives 375.00. A zero accumulated
                                    // vehicle count makes divide throw ArithmeticException.
                                    avgVehicleCom = commTradeForAvg.divide( noOfVehComForVeh, 2 ,RoundingMode.HALF_UP);
                                }
                                oGIAReportVOpremium.setCommercialVehiclesAgvGp(avgVehicleCom); // Commercial Vehicle Avg Vehicle Comm
                            }
                            // Motor values are not summed. Each matching record replaces the
                            // previous ones, so the last match wins, and a missing value is
                            // written as 0.00 rather than left unset.
                            if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(motor)) {
                                if(oGIAReportVOnextthree.getGrossPremium()!= null){
                                    // Motor uses the record's own average premium, not a value
                                    // computed from gross and count as the commercial class does.
                                    oGIAReportVOpremium.setMotorCyclesGp(oGIAReportVOnextthree.getGrossPremium());
                                }
                                else
                                {
                                    oGIAReportVOpremium.setMotorCyclesGp(showZero);
                                }
                                if(oGIAReportVOnextthree.getNoofveh()!= null)
                                {
                                    oGIAReportVOpremium.setMotorCycles(oGIAReportVOnextthree.getNoofveh());
                                }
                                else
                                {
                                    oGIAReportVOpremium.setMotorCycles(showZero);
                                }
                                if(oGIAReportVOnextthree.getAveragepremium()!=null)
                                {
                                    oGIAReportVOpremium.setMotorCyclesAgvGp(oGIAReportVOnextthree.getAveragepremium());
                                }
                                else
                                {
                                    oGIAReportVOpremium.setMotorCyclesAgvGp(showZero);
                                }
                            }
                            // Private follows the motor rule: last match wins, nulls become 0.00,
                            // and the record's own average premium is used.
                            if (oGIAReportVOnexttwo.getGroupcodeType().substring(sizegroupcode,sizegroupcodetype).equals(priva)) {
                                if(oGIAReportVOnextthree.getGrossPremium()!= null){
                                    oGIAReportVOpremium.setPrivateVehiclesGp(oGIAReportVOnextthree.getGrossPremium());
                                }
                                else
                                {
                                    oGIAReportVOpremium.setPrivateVehiclesGp(showZero);
                                }
                                if(oGIAReportVOnextthree.getNoofveh()!= null)
                                {
                                    oGIAReportVOpremium.setPrivateVehicles(oGIAReportVOnextthree.getNoofveh());
                                }
                                else
                                {
                                    oGIAReportVOpremium.setPrivateVehicles(showZero);
                                }
                                if(oGIAReportVOnextthree.getAveragepremium()!= null)
                                {
                                    oGIAReportVOpremium.setPrivateVehiclesAgvGp(oGIAReportVOnextthree.getAveragepremium());
                                }
                                else
                                {
                                    oGIAReportVOpremium.setPrivateVehiclesAgvGp(showZero);
                                }
                            }
                        }

                        // The all-classes count uses the same overwrite cascade as the claim pass.
                        // It ends as the sum of the non-null class counts, or 0.00 when all three
                        // are null.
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

                        // Gross premium across classes follows the same cascade. For example,
                        // commercial 300.00 with private 200.00 and motor null gives 500.00.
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

                        // The all-classes average is again the plain sum of the three class
                        // averages.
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
            // Every premium row gets a reference to the same claim row list, already filled by the
            // first pass, so the claim pass has to run before this one.
            oGIAReportVOpremium.setClaimsdataVO(claimDes);
        }

        log.debug("--> findGIACategoryDataForAnnual()");
        // The premium description rows are returned, now filled with premium figures and each
        // holding the claim rows.
        return preuiumDes;
    }

}
