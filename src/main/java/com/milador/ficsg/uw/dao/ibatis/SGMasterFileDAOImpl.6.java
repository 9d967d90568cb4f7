package com.milador.ficsg.uw.dao.ibatis;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.dao.ibatis.MasterFileDAOImpl;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ReportFilterVO;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.vo.SGReportFilterVO;
import com.milador.ficsg.uw.vo.SGSingReReportRegisterVO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Raw lists come from the iBATIS findAll/findRow results, and every element is cast to
 * SGSingReReportRegisterVO.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SGMasterFileDAOImpl extends MasterFileDAOImpl implements SGMasterFileDAO {

    private transient FICLogger log = FICLogger.getLogger(SGMasterFileDAOImpl.class.getName(),"UW");

    /*
     *  MARINE HULL
     */
    @Override
    public List findQuarterlyMarineHullList(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

        log.debug("-> findQuarterlyMarineHullList()");
        // Called first so the filter carries the cedent's address, company and name fields, which
        // are copied onto every row below.
        cedentDetails(reportFilterVO);

        List marineList = new ArrayList();
        String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode",reportFilterVO);
        marineList = findAll("FICUW_SG_Master.select_singRe_outstandinglb", reportFilterVO, start, recordSize );
        SGSingReReportRegisterVO singReVO = null;

        Iterator iter = marineList.iterator();

        while(iter.hasNext()){
           singReVO = (SGSingReReportRegisterVO)iter.next();
           singReVO.setBusinessCode(businessCode);
           // The filter must be an SGReportFilterVO with a non-null quarter. Any value other than
           // Q1 to Q3 is labelled as the 4th quarter.
           if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
              singReVO.setQuarter("1st");
           }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")){
              singReVO.setQuarter("2nd");
           }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")){
              singReVO.setQuarter("3rd");
           }else{
              singReVO.setQuarter("4th");
           }

           singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));

           singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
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
        log.debug("<- findQuarterlyMarineHullList()");
        return marineList;
    }

    @Override
    public List findMhQuarterlySOA(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

        log.debug("->findMhQuarterlySOA()");

        List soaList = new ArrayList();
        cedentDetails(reportFilterVO);

        BigDecimal singReValueA = Utils.ZERO_DECIMAL;
        BigDecimal singReValueC = Utils.ZERO_DECIMAL;
        BigDecimal reInsuranceComm = Utils.ZERO_DECIMAL;

        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();

        soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO, start, recordSize );
        String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode",reportFilterVO);

        // The same query as the list above, read as a single row. It supplies the share
        // percentages used in the sums below, so it is expected to return at most one row.
        singReVO = (SGSingReReportRegisterVO)findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);
        /******** To set the percentage share with the columns ***************/

        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
        if( ValueA == null )
            ValueA = Utils.ZERO_DECIMAL;
        else{
            // A is the selected row's gross-premium share percent applied to the quarterly amount.
            // With a share of 20 and an amount of 5000, A = 0.2 * 5000 = 1000. Dividing by 100
            // stays exact because 100 only adds a power of ten to the divisor.
            singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
        }

        BigDecimal initialValueC = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
        BigDecimal agentComm = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);

        if( initialValueC == null ){
            initialValueC =Utils.ZERO_DECIMAL;
        }
        if( agentComm == null ){
            agentComm =Utils.ZERO_DECIMAL;
        }
        // Both parts are null-guarded above, so the sum is never null and C always takes this
        // value.
        BigDecimal ValueC = initialValueC.add(agentComm);

        if( ValueC == null )
            ValueC = Utils.ZERO_DECIMAL;
        else
            singReValueC = ValueC;

        BigDecimal PaidLossesE = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_e", reportFilterVO);
        if( PaidLossesE == null )
            PaidLossesE = Utils.ZERO_DECIMAL;
        // Paid losses are taken as a magnitude, so they always reduce the balance due, whatever
        // sign the query returns.
        PaidLossesE = PaidLossesE.abs();
       log.debug("->Paid Losses" + PaidLossesE);

        BigDecimal OutstandingLosses = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol", reportFilterVO);
        if( OutstandingLosses == null )
            OutstandingLosses = Utils.ZERO_DECIMAL;

        // When no SOA row exists, the commission percent stays zero, so D becomes zero. The A
        // branch above dereferences this row without a null check, though.
        if(singReVO != null)
        reInsuranceComm =  singReVO.getPercShareOrgnlAcqnCost();

        // D is the commission percent applied to A net of C. For example, with A = 1000, C = 100
        // and a commission of 10, D = 10 / 100 * 900 = 90.
        BigDecimal ValueD = reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
        BigDecimal ValueB = ((SGReportFilterVO)reportFilterVO).getCashLossCA();
        BigDecimal ValueB5 = ((SGReportFilterVO)reportFilterVO).getCashLossCATotAllQtrs();
        // Balance due is (A + B) - (C + D + E). With A = 1000, B = 50, C = 100, D = 90 and E =
        // 200, it is 1050 - 390 = 660. B comes from the filter unchecked, so it must be non-null.
        BigDecimal BalanceDue = (singReValueA.add(ValueB)).subtract((singReValueC.add(ValueD)).add(PaidLossesE));

        Iterator lt = soaList.iterator();
        while(lt.hasNext()){
            singReVO = (SGSingReReportRegisterVO)lt.next();
            singReVO.setBusinessCode(businessCode);
            singReVO.setValueShareA(singReValueA);
            singReVO.setValueShareB(ValueB);
            singReVO.setValueShareCT(ValueB5);
            singReVO.setValueShareC(singReValueC);
            singReVO.setValueReInsuranceComm(ValueD);

            singReVO.setBalanceDue(BalanceDue);
            singReVO.setValuePaidLosses(PaidLossesE);
            singReVO.setValueOutstandingLosses(OutstandingLosses);
            singReVO.setReInsuranceComm(reInsuranceComm);

            singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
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
            // Logs only. The labels for C and the acquisition cost reuse the A percent and the B
            // value.
            log.debug("A %"+ singReVO.getPercShareGrssPrems() + "A. Gross Premiums" + singReVO.getValueShareA() +"B Share->"+singReVO.getValueShareB() +"C %"+singReVO.getPercShareGrssPrems()+"Original Acquision Cost"+singReVO.getValueShareB()+"D  Reinsurance Commission.. % "+singReVO.getReInsuranceComm()+""+singReVO.getValueReInsuranceComm()+"E  Paid Losses"+singReVO.getValuePaidLosses()+"F  Balance Due To(From)SRC" + singReVO.getBalanceDue() + "G  Outstanding Losses" +singReVO.getValueOutstandingLosses());
        }
        log.debug("<- findMhQuarterlySOA()");
        return soaList;
    }


    @Override
    public List findMarineHullPL(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {

        log.debug("->findMarineHullPL()");

        cedentDetails(reportFilterVO);
        List marineList = new ArrayList();

        BigDecimal valueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueA == null )
            valueA = Utils.ZERO_DECIMAL;

        // Re-run the query for the same quarter of each of the four previous underwriting years
        int uwYear1 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 1;

        // From here on the filter's extraction period is overwritten and never restored, so the
        // caller's filter leaves this method pointing at the quarter of uwYear - 4, and the detail
        // query below also runs with that last period.
        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear1, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear1, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear1 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear1 == null )
            valueShareAuwYear1 = Utils.ZERO_DECIMAL;

        int uwYear2 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 2;

        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear2, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear2, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear2 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear2 == null )
            valueShareAuwYear2 = Utils.ZERO_DECIMAL;

        int uwYear3 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 3;

        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear3, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear3, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear3 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear3 == null )
            valueShareAuwYear3 = Utils.ZERO_DECIMAL;

        int uwYear4 = ((SGReportFilterVO)reportFilterVO).getUwYear() - 4;

        reportFilterVO.setExtractionPeriodFrom(DateUtils.javaToPro ( getQuarterStartDate( uwYear4, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );
        reportFilterVO.setExtractionPeriodTo(DateUtils.javaToPro ( getQuarterEndDate( uwYear4, ((SGReportFilterVO)reportFilterVO).getQuarter() ) ) );

        BigDecimal valueShareAuwYear4 = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_paidlb_a", reportFilterVO);
        if( valueShareAuwYear4 == null )
            valueShareAuwYear4 = Utils.ZERO_DECIMAL;

        // Runs with the extraction period still set to uwYear4's quarter, not the requested
        // year's, because the four earlier queries changed the filter before this call.
        marineList = findAll("FICUW_SG_Master.select_marinecargo_plb", reportFilterVO, start, recordSize);

        SGSingReReportRegisterVO singReVO = null;
        Iterator iter = marineList.iterator();

        while(iter.hasNext()){
            singReVO = (SGSingReReportRegisterVO)iter.next();

            if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q1")){
                singReVO.setQuarter("1st");
            }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q2")){
                singReVO.setQuarter("2nd");
            }else if(((SGReportFilterVO)reportFilterVO).getQuarter().equals("Q3")){
                singReVO.setQuarter("3rd");
            }else{
                singReVO.setQuarter("4th");
            }

            singReVO.setUwyear(String.valueOf(((SGReportFilterVO)reportFilterVO).getUwYear()));

            // The current-year amount is the one queried before the filter's period was changed.
            singReVO.setValueShareA(valueA); // current year
            singReVO.setValueShareAuwYear1(valueShareAuwYear1); // 1st previous year
            singReVO.setValueShareAuwYear2(valueShareAuwYear2); // 2nd previous year
            singReVO.setValueShareAuwYear3(valueShareAuwYear3); // 3rd previous year
            singReVO.setValueShareAuwYear4(valueShareAuwYear4); // 4th previous year

            singReVO.setUwYear1(String.valueOf(uwYear1));
            singReVO.setUwYear2(String.valueOf(uwYear2));
            singReVO.setUwYear3(String.valueOf(uwYear3));
            singReVO.setUwYear4(String.valueOf(uwYear4));

            singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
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
        log.debug("<- findMarineHullPL()");
        return marineList;
    }

    @Override
    public List findMarineCargoSOA(ReportFilterVO reportFilterVO, int start, int recordSize, APXCTXT apxCtxt) {
        log.debug("->findMarineCargoSOA()");

        cedentDetails(reportFilterVO);
        List soaList = new ArrayList();

        BigDecimal singReValueA = Utils.ZERO_DECIMAL;
        BigDecimal singReValueC = Utils.ZERO_DECIMAL;
        BigDecimal reInsuranceComm = Utils.ZERO_DECIMAL;

        SGSingReReportRegisterVO singReVO = new SGSingReReportRegisterVO();
        soaList = findAll("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO, start, recordSize );

        singReVO = (SGSingReReportRegisterVO)findRow("FICUW_SG_Master.select_singRe_quarterly_soa", reportFilterVO);

        String businessCode = (String)findRow("FICUW_SG_Master.select_singRe_businesscode",reportFilterVO);

        BigDecimal ValueA = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_a", reportFilterVO);
        if( ValueA == null )
            ValueA = Utils.ZERO_DECIMAL;
        else{
            // Throws when a quarterly amount exists but no SOA row was found, or when that row has
            // no share percent.
            singReValueA = singReVO.getPercShareGrssPrems().divide(new BigDecimal(100)).multiply(ValueA);
        }

        BigDecimal initialValueC = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_quarterly_c", reportFilterVO);
        BigDecimal agentComm = (BigDecimal)findRow("FICUW_SG_Master.select_singRe_agentComm_quarterly_c", reportFilterVO);

        if( initialValueC == null ){
            initialValueC =Utils.ZERO_DECIMAL;
        }
        if( agentComm == null ){
            agentComm =Utils.ZERO_DECIMAL;
        }
        BigDecimal ValueC = initialValueC.add(agentComm);

        if( ValueC == null )
            ValueC = Utils.ZERO_DECIMAL;
       else
            singReValueC = ValueC;

        BigDecimal PaidLossesE = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_e", reportFilterVO);
        if( PaidLossesE == null )
            PaidLossesE = Utils.ZERO_DECIMAL;
        // A magnitude here as well, so negative paid-loss totals still count against the balance.
        PaidLossesE = PaidLossesE.abs();
        log.debug("->Paid Losses" + PaidLossesE);

        BigDecimal OutstandingLosses = (BigDecimal) findRow("FICUW_SG_Master.select_singRe_quarterly_ol", reportFilterVO);
        if( OutstandingLosses == null )
            OutstandingLosses = Utils.ZERO_DECIMAL;

        if(singReVO != null)
            reInsuranceComm =  singReVO.getPercShareOrgnlAcqnCost();

        // Needs a non-null commission percent. The SOA row's value is used as is, with no zero
        // default.
        BigDecimal ValueD = reInsuranceComm.divide(new BigDecimal(100)).multiply(singReValueA.subtract(singReValueC));
        BigDecimal ValueB = ((SGReportFilterVO)reportFilterVO).getCashLossCA();
        BigDecimal ValueB5 = ((SGReportFilterVO)reportFilterVO).getCashLossCATotAllQtrs();
        // With A = 1000, B = 0, C = 100, D = 90 and E = 200, the balance due is 1000 - 390 = 610.
        // A negative result means the balance runs the other way.
        BigDecimal BalanceDue = (singReValueA.add(ValueB)).subtract((singReValueC.add(ValueD)).add(PaidLossesE));

        Iterator lt = soaList.iterator();
        while(lt.hasNext()){
            singReVO = (SGSingReReportRegisterVO)lt.next();
            singReVO.setBusinessCode(businessCode);
            singReVO.setValueShareA(singReValueA);
            singReVO.setValueCreditCashLoss(ValueB);
            singReVO.setValueShareCT(ValueB5);
            singReVO.setValueReInsuranceComm(ValueD);
            singReVO.setValueShareC(singReValueC);
            singReVO.setBalanceDue(BalanceDue);
            singReVO.setValuePaidLosses(PaidLossesE);

            singReVO.setValueOutstandingLosses(OutstandingLosses);
            singReVO.setReInsuranceComm(reInsuranceComm);

            singReVO.setAddressLine1(((SGReportFilterVO)reportFilterVO).getAddressLine1());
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
            log.debug("A %"+ singReVO.getPercShareGrssPrems() + "A. Gross Premiums" + singReVO.getValueShareA() +"B Share->"+singReVO.getValueShareB() +"C %"+singReVO.getPercShareGrssPrems()+"Original Acquision Cost"+singReVO.getValueShareB()+"D  Reinsurance Commission.. % "+singReVO.getReInsuranceComm()+""+singReVO.getValueReInsuranceComm()+"E  Paid Losses"+singReVO.getValuePaidLosses()+"F  Balance Due To(From)SRC" + singReVO.getBalanceDue() + "G  Outstanding Losses" +singReVO.getValueOutstandingLosses());
        }

        log.debug("<- findMarineCargoSOA()");
        return soaList;
    }
}
