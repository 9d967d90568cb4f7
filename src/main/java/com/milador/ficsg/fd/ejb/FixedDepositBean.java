package com.milador.ficsg.fd.ejb;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.ejb.ApexBaseSessionBean;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.fd.helper.FixedDepositHelper;
import com.milador.ficsg.fd.service.FixedDepositService;
import com.milador.ficsg.fd.utils.FDConstants;
import com.milador.ficsg.fd.utils.FixedDepositProxy;
import com.milador.ficsg.fd.vo.BankAccResultVO;
import com.milador.ficsg.fd.vo.BankAccSearchVO;
import com.milador.ficsg.fd.vo.FDReportVO;
import com.milador.ficsg.fd.vo.FixedDepositEntryVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * This class implements all the business methods.
 *
 */
public class FixedDepositBean extends ApexBaseSessionBean implements FixedDepositService {

    private static final long serialVersionUID = 1L;

    //Searching the Bank Account records for corresponding bank Code and Currency
    @Override
    public Collection searchbankAccRecord(final BankAccSearchVO bkSearchVO, final APXCTXT apxCTXT) {
        final Collection searchList = FixedDepositProxy.getFDFileDao().searchbankAccRecord(bkSearchVO);
        return searchList;
    }

    //Saving the Bank Account details in the database
    @Override
    public void confirmBkDetails(final List bankAccResult, final APXCTXT apx) {
        FixedDepositProxy.getFDFileDao().confirmBkDetails(bankAccResult);
    }

    //Adding a new Bank Account details
    @Override
    public void confirmBkAC(final BankAccResultVO bkResultVO, final APXCTXT aPXCTXT) {
        FixedDepositProxy.getFDFileDao().confirmBkAC(bkResultVO);
    }

    //Retrieving the Bank Account details for the corresponding Bank Code
    @Override
    public Collection editbankAC(final String bkCode, final APXCTXT aPXCTXT) {
        log.debug("->editbankAC()");
        final Collection editList = FixedDepositProxy.getFDFileDao().editbankAC(bkCode);
        log.debug("Size Of editList=" + editList.size());
        log.debug("<-editbankAC()");
        return editList;
    }

    //Deleting the bank Account details for the corresponding Bank Code and Currency
    @Override
    public void deletebankDetails(final List checkedBkDelList, final APXCTXT apx) {
        log.debug("->deletebankDetails()");
        FixedDepositProxy.getFDFileDao().deletebankDetails(checkedBkDelList);
    }

    // Checks for the Bank Account details for the combination of Reference Number, Bank Code and Currency
    @Override
    public boolean refCombinationCheck(final FixedDepositEntryVO fdEntryVO, final APXCTXT aPXCTXT) {
        log.debug("->refCombinationCheck()");
        return FixedDepositProxy.getFDFileDao().refCombinationCheck(fdEntryVO);
    }

    //Checks for the Bank Account details for the combination of Bank Code, Currency and Location
    @Override
    public boolean locCombinationCheck(final FixedDepositEntryVO fdEntryVO, final APXCTXT aPXCTXT) {
        log.debug("->locCombinationCheck()");
        return FixedDepositProxy.getFDFileDao().locCombinationCheck(fdEntryVO);
    }

    //Saving the Fixed Deposit Entry details in the database
    @Override
    public void confirmFDEntry(final FixedDepositEntryVO fdEntryVO, final APXCTXT aPXCTXT) {
        log.debug("->confirmFDEntry()");
        FixedDepositProxy.getFDFileDao().confirmFDEntry(fdEntryVO);
    }

    @Override
    public FixedDepositEntryVO openHeldFDEntry(final FixedDepositEntryVO fdEntryVO, final APXCTXT aPXCTXT) {
        log.debug("-> openHeldFDEntry()");
        //logic for opening the held FD Entry
        return FixedDepositProxy.getFDFileDao().openHeldFDEntry(fdEntryVO);
    }

    @Override
    public FixedDepositEntryVO calculateFD(final FixedDepositEntryVO fdEntryVO, final APXCTXT aPXCTXT) {
        try {
            log.debug("--> calculateFD()");
            //Initializing the variables
            BigDecimal accInterest = new BigDecimal(0);
            final FixedDepositHelper fdHelper = new FixedDepositHelper();
            final Calendar calendar = new GregorianCalendar();
            // Both dates are read here before any null check, so a missing DOD or DOM fails inside
            // the try block; the error is only logged and the VO is returned with whatever fields
            // were already set.
            final long numOfDays = Utils.getDaysBetween(fdEntryVO.getDOD(), fdEntryVO.getDOM());
            log.debug("No.of days -->" + numOfDays);
            //Setting the No of Days the Principal has been kept with the bank
            fdEntryVO.setNoOfDays(numOfDays);
            final BigDecimal iterRate = fdEntryVO.getInterestRt();
            //If the No.of days is zero then no need to do the calculation
            if (numOfDays != 0) {
                // A non-zero temp principal overrides the stored principal; a zero temp principal
                // leaves the stored prime amount as it is.
                if (fdEntryVO.getTempPrincipal().compareTo(new BigDecimal(0)) == 0) {
                    fdEntryVO.getPrincipalPrimeAmt().setPrimeAmount(fdEntryVO.getPrincipalPrimeAmt().getPrimeAmount()); //Getting the Principal for which Fixed Deposit is done
                } else {
                    fdEntryVO.getPrincipalPrimeAmt().setPrimeAmount(fdEntryVO.getTempPrincipal());
                }
                final BigDecimal primeAmt = fdEntryVO.getPrincipalPrimeAmt().getPrimeAmount();
                log.debug("Prinicipal Amount -->" + primeAmt);
                final BigDecimal exRate = FinanceAmount.getExchangeRateForCurrency(fdEntryVO.getCurrency());
                // The principal amount is rebuilt for the entry's currency at the current exchange
                // rate, replacing the earlier amount object.
                final FinanceAmount faZeroPrem = Utils.createFinanceAmount(fdEntryVO.getCurrency(), exRate, primeAmt);
                fdEntryVO.setPrincipalPrimeAmt(faZeroPrem);

                log.debug("Prime Amount --> " + fdEntryVO.getPrimePrincipalPrimeAmt());
                log.debug("Base Amount --> " + fdEntryVO.getBasePrincipalPrimeAmt());

                //Calculation for Accured Interest for Home Currency
                if (fdEntryVO.getCurrency().equals(FinanceAmount.HOME_CURRENCY)) {
                    // The principal is divided by the day basis first, rounded to 4 places, and
                    // then scaled by days and rate, so rounding happens before the multiply. For
                    // example, with 36500 on a 365-day basis, 30 days at 5, this gives 100.0000 *
                    // 30 * 5 / 100 = 150.000, truncated to 3 places.
                    accInterest = primeAmt.divide(FDConstants.HOME_CURRENCY_DAYS, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(numOfDays)).multiply(iterRate).divide(new BigDecimal(100), 3, RoundingMode.DOWN);
                } else //Calculation for Accured Interest for Foregin Currency
                {
                    accInterest = primeAmt.divide(FDConstants.FGN_CURRENCY_DAYS, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(numOfDays)).multiply(iterRate).divide(new BigDecimal(100), 3, RoundingMode.DOWN);
                }

                // The computed interest is used only when the temp interest is zero and the stored
                // prime interest equals it; otherwise the temp interest overrides the calculation.
                if ((fdEntryVO.getTempAccInterest().compareTo(new BigDecimal(0))) == 0
                        && fdEntryVO.getPrimeAccInterest().compareTo(fdEntryVO.getTempAccInterest()) == 0) {
                    fdEntryVO.setPrimeAccInterest(accInterest);
                } else {
                    fdEntryVO.setPrimeAccInterest(fdEntryVO.getTempAccInterest());
                }

                log.debug("Reference number -->" + fdEntryVO.getRefNo());
                log.debug("Accured Interest -->" + accInterest);

                //Calculation of Accured Interest for End of the Month
                final int acMnYr = Integer.parseInt(fdEntryVO.getAccYrMnth().substring(3)); //Getting the Accounting Year(Year)
                int dodMth = Integer.parseInt(FICDateUtils.getMonth(new Date(fdEntryVO.getDOD().getTime()))); //Getting the Date of Deposit Month
                final int dodYear = Integer.parseInt(FICDateUtils.getYear(new Date(fdEntryVO.getDOD().getTime()))); //Getting the Date of Deposit Year
                final int dte = fdEntryVO.getDOD().getDate(); //Getting the Date of Deposit Date
                int dteDiff = 0, endMth = 0;
                final int acYrMth = Integer.parseInt(fdEntryVO.getAccYrMnth().substring(0, 2)); //Getting the Accounting Month
                log.debug("(AccYrMnth End Date)-->" + acYrMth);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, dodMth - 1);
                calendar.set(Calendar.YEAR, dodYear);
                final int DODLastDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); //Gettting last of the month for the Deposited date
                // The count includes the deposit day itself. For example, a deposit on the 30th of
                // a 31-day month counts 2 days.
                int DODDtDiff = (DODLastDate - dte) + 1; //Subtracting the total no days with DOD

                // When the deposit falls in an earlier year, the first pass of the loop runs to
                // December; later years before the accounting year also run to December, and the
                // accounting year runs up to the accounting month.
                if (dodYear < acMnYr) {
                    endMth = 12; //If the Date of Deposit year is less than End Of the Mont year(Accounting Year) then the End of the year is 12(December)
                } else {
                    endMth = acYrMth;
                }

                log.debug("Mnth End Date for the calculation-->" + endMth);
                //Caluculating the last dates for the remaining months
                for (int j = dodYear; j <= acMnYr; j++) {
                    for (int i = dodMth + 1; i <= endMth; i++) {
                        dteDiff = fdHelper.getLastDate(i, j);
                        DODDtDiff += dteDiff;
                    }
                    dodMth = 0;
                    endMth = (j + 1 < acMnYr) ? 12 : acYrMth;
                }
                log.debug("(Current Mnth End Date - DOD)-->" + DODDtDiff);
                //Calculating the Interest for the End of the Month
                final BigDecimal accInterEom = fdEntryVO.getPrimeAccInterest().divide(new BigDecimal(numOfDays), 8, RoundingMode.UP);

                log.debug("accInterEom-->" + accInterEom);
                BigDecimal accInterestEOM = accInterEom.multiply(new BigDecimal(DODDtDiff));
                accInterestEOM = accInterestEOM.setScale(2, BigDecimal.ROUND_HALF_UP);
                fdEntryVO.setPrimeAccInterestEOM(accInterestEOM); //Setting the End Of the Month Accured Interest in Fixed Deposit Object
                log.debug("Accured Interest for EOM -->" + accInterestEOM);

                //Setting the Total Maturity Amount for the Fixed Deposit
                final BigDecimal totMaturity = fdEntryVO.getPrincipalPrimeAmt().getPrimeAmount().add(fdEntryVO.getPrimeAccInterest()); //Maturity Amount of the FD (Principal + Interest)

                fdEntryVO.setPrimeTotMaturity(totMaturity); //Setting the TotalMaturity Amoutn with Prime Amtount

                fdEntryVO.getTotMaturity().setPrimeAmount(totMaturity);
                log.debug("Total Maturity -->" + totMaturity);
                fdEntryVO.setInterestRt(iterRate);
            }
        } catch (final Exception ex) {
            log.error("Error occured while calculating the Accrued Interest", fdEntryVO.getRefNo(), ex);
            log.debug("Reference Number + bank Code + Currency Code + Location" + fdEntryVO.getRefNo(), fdEntryVO.getbankCode(), fdEntryVO.getCurrency(), fdEntryVO.getLocation());
            log.debug("<-- calculateFD()");
        }
        log.debug("Reference Number + bank Code + Currency Code + Location" + fdEntryVO.getRefNo(), fdEntryVO.getbankCode(), fdEntryVO.getCurrency(), fdEntryVO.getLocation());
        log.debug("<-- calculateFD()");
        //Returns the details of the fixed deposit object
        return fdEntryVO;
    }

    @Override
    public Collection fdMaintenanceSearch(final BankAccSearchVO bkSearchVO, final APXCTXT aPXCTXT) {
        log.debug("-->fdMaintenanceSearch()");
        final Collection maintenanceList = FixedDepositProxy.getFDFileDao().fdMaintenanceSearch(bkSearchVO);
        log.debug("Size Of maintenanceList=" + maintenanceList.size());
        log.debug("<--fdMaintenanceSearch()");
        return maintenanceList;
    }

    @Override
    public void deleteFDDetails(final List checkedFDDelList, final APXCTXT apx) {
        log.debug("-->deleteFDDetails()");
        FixedDepositProxy.getFDFileDao().deleteFDDetails(checkedFDDelList);
    }

    @Override
    public Collection findFDListingReport(final FDReportVO fdReportVO) {
        log.debug("->findFDListingReport()");
        final Collection oFDListingReportVOList = FixedDepositProxy.getFDFileDao().findFDListingReport(fdReportVO);
        log.debug("oFDListingReportVOList Size->" + oFDListingReportVOList.size());
        log.debug("<-findFDListingReport()");
        return oFDListingReportVOList;
    }

    @Override
    public Collection findFDInterestListingReport(final FDReportVO fdReportVO) {
        log.debug("->findFDInterestListingReport()");
        final Collection oFDListingReportVOList = FixedDepositProxy.getFDFileDao().findFDInterestListingReport(fdReportVO);
        log.debug("oFDListingReportVOList size->" + oFDListingReportVOList.size());
        log.debug("<-findFDInterestListingReport()");
        return oFDListingReportVOList;
    }

    @Override
    public Collection findFDHOLimitReport(final FDReportVO fdReportVO) {
        log.debug("->findFDHOLimitReport()");
        final Collection oFDListingReportVOList = FixedDepositProxy.getFDFileDao().findFDHOLimitReport(fdReportVO);
        log.debug("oFDListingReportVOList Size->" + oFDListingReportVOList.size());
        log.debug("<-findFDHOLimitReport()");
        return oFDListingReportVOList;
    }

    @Override
    public Collection findFDAssetLimitReport(final FDReportVO fdReportVO) {
        log.debug("->findFDAssetLimitReport()");
        final Collection oFDListingReportVOList = FixedDepositProxy.getFDFileDao().findFDAssetLimitReport(fdReportVO);
        log.debug("oFDListingReportVOList Size->" + oFDListingReportVOList.size());
        log.debug("<-findFDAssetLimitReport()");
        return oFDListingReportVOList;
    }

    @Override
    public Collection showTotalAssetStarter(final FixedDepositEntryVO entryVO) {
        log.debug("->showTotalAssetStarter()");
        try {
            // On failure the stack trace is printed and null is returned instead of a collection,
            // so callers must handle null.
            return FixedDepositProxy.getFDFileDao().showTotalAssetStarter(entryVO);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        log.debug("<-showTotalAssetStarter()");
        return null;
    }

    @Override
    public void updateAssetDetails(final FixedDepositEntryVO entryVO) {
        log.debug("->updateAssetDetails()");
        try {
            // Failures are printed and rethrown, so the caller can tell that the update did not
            // take place.
            FixedDepositProxy.getFDFileDao().updateAssetDetails(entryVO);
        } catch (final Exception e) {
            e.printStackTrace();
            throw e;
        }
        log.debug("<-updateAssetDetails()");
    }

}
