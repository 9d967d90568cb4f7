/*
 * Reads and writes fixed deposits and the bank accounts that hold them, passing each operation to
 * a named statement in the "Fixed_Deposit" map through the findAll, findRow, insert and delete
 * helpers inherited from the base DAO. Bank header and detail rows are replaced, edited and
 * removed. Deposit entries are checked for reference and location matches, saved, and then
 * expanded into monthly accrued interest rows. The maintenance, listing, interest, head-office
 * limit and asset limit reports start from query results, then gain extra lookups, currency
 * conversion, per-bank sums and removal of repeated banks in Java. Several write methods rethrow
 * any failure as FASystemException with the cause attached, and the asset maintenance methods keep
 * one row per month for a year by deleting and reinserting through the DAO returned by
 * FixedDepositProxy.
 */
package com.milador.ficsg.fd.dao.ibatis;

import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.utils.FICDateUtils;
import com.milador.fic.utils.dao.ibatis.ApexBaseDAOImpl;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.fd.dao.FixedDepositDAO;
import com.milador.ficsg.fd.helper.FixedDepositHelper;
import com.milador.ficsg.fd.utils.FixedDepositProxy;
import com.milador.ficsg.fd.vo.BankAccResultVO;
import com.milador.ficsg.fd.vo.BankAccSearchVO;
import com.milador.ficsg.fd.vo.FDReportVO;
import com.milador.ficsg.fd.vo.FixedDepositEntryVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

/**
 * The query helpers called here without a receiver (findAll, findRow, insert, delete) come from
 * ApexBaseDAOImpl, and each takes a statement id in the "Fixed_Deposit" namespace plus one
 * parameter object.
 */
public class FixedDepositDAOImpl extends ApexBaseDAOImpl implements FixedDepositDAO {
    /**
     * Logger in the "FD" category; it is marked transient, so Java serialization of this DAO skips
     * it.
     */
    protected transient FICLogger log = FICLogger.getLogger(getClass().getName(), "FD");
    Date date = new Date();

    /**enrty screen */

    @Override
    public Collection searchbankAccRecord(BankAccSearchVO bkSearchVO) {
        log.debug("-->searchbankAccRecord()");
        // The whole search VO is the statement parameter, and the rows come back unchanged, with
        // no filtering or paging in Java.
        Collection searchList = findAll("Fixed_Deposit.searchBkRecord", bkSearchVO);
        log.debug("Size of searchbankAccRecord -->" + searchList.size());
        log.debug("-->searchbankAccRecord()");
        return searchList;
    }

    /**
     * Method to approve the bank and update the details into DB
     */

    @Override
    public void confirmBkAC(BankAccResultVO bkResultVO) {
        log.debug("-->confirmBkAC()" + bkResultVO.getbankCode());
        try {
            // The count statement's single Integer result decides whether an old header exists; a
            // header with this bank code is always removed before the insert, so bkResultVO ends
            // up as the only header row for it.
            int detailExists = ((Integer) findRow("Fixed_Deposit.ifExistsBkHdrEntry", bkResultVO.getbankCode()))
                    .intValue();
            if (detailExists >= 1) {
                /** If a header entry exists in DB for the bank code, delete it before inserting */
                delete("Fixed_Deposit.deleteIfExistsBkHdrEntry", bkResultVO.getbankCode());
            }
            insert("Fixed_Deposit.insertFDbankHeader", bkResultVO);
            // After the header is written, every existing detail row for the same bank code is
            // deleted, so the bank has a header and no account details until rows are inserted
            // again, for example by confirmBkDetails.
            detailExists = ((Integer) findRow("Fixed_Deposit.ifExistsBkDtlEntry", bkResultVO.getbankCode())).intValue();
            if (detailExists >= 1) {
                /** If bank account details exists in DB for the same bank code, delete the existing one*/
                delete("Fixed_Deposit.deleteIfExistsBkDtlEntry", bkResultVO.getbankCode());
            }

        } catch (Exception ex) {
            log.debug("-->confirmBkAC()" + bkResultVO.getbankCode());
            throw new FASystemException("insert failed while inserting into FD_AUX_BANK_HDR table", ex);
        }
        log.debug("-->confirmBkAC()" + bkResultVO.getbankCode());
    }

    /**
     * Method to populate values into deatils page when clicking a bank from search page
     */

    @Override
    public Collection editbankAC(String bkCode) {
        log.debug("-->editbankAC()");
        // All detail rows for the bank code are returned for the edit page, with no paging or
        // filtering.
        Collection editList = findAll("Fixed_Deposit.editbankDetails", bkCode);
        log.debug("-->editbankAC()");
        return editList;
    }

    /**
     * Method to delete the selected bank account details, and the bank itself when
     * no account details remain
     */

    @Override
    public void deletebankDetails(List checkedBkDelList) {
        log.debug("-->deletebankDetails() & list size:" + checkedBkDelList.size());
        try {
            // After the first loop this holds the bank code of the last list element, whether or
            // not that element was selected.
            String bkCode = "";
            Iterator itr = checkedBkDelList.iterator();
            while (itr.hasNext()) {
                BankAccResultVO bkResultVO = (BankAccResultVO) itr.next();
                bkCode = bkResultVO.getbankCode();
                boolean checked = bkResultVO.getSelected();
                // Only selected elements are deleted, and each one passes the whole VO to the
                // statement, so its key fields pick the detail row.
                if (checked) {
                    delete("Fixed_Deposit.deleteBkRecordsInDtl", bkResultVO);
                }
            }
            // The remaining-detail check uses only the last element's bank code; when it finds
            // none left, the header delete runs for the bank code of every element, selected or
            // not, once per element even if codes repeat.
            int detailExists = ((Integer) findRow("Fixed_Deposit.ifExistsBkDtlEntry", bkCode)).intValue();
            if (detailExists == 0) {
                Iterator itr1 = checkedBkDelList.iterator();
                while (itr1.hasNext()) {
                    BankAccResultVO bkResultVO = (BankAccResultVO) itr1.next();
                    delete("Fixed_Deposit.deleteBkRecordsInHdr", bkResultVO.getbankCode());
                }
            }

        } catch (Exception ex) {
            log.debug("-->deletebankDetails()");
            throw new FASystemException(
                    "deletebankDetails failed while deleteing into FD_AUX_BANK_HDR & FD_AUX_BANK_DTL tables ", ex);
        }
        log.debug("-->deletebankDetails()");
    }
    /**
     * Method confirmBkDetails is to approve the banks details
     */
    @Override
    public void confirmBkDetails(List bankAccResult) {
        log.debug("-->confirmBkDetails() & list size:" + bankAccResult.size());
        try {

            // Every element is inserted, with no selected check; a failure stops the loop and is
            // rethrown, so later elements are skipped.
            Iterator itr = bankAccResult.iterator();
            while (itr.hasNext()) {
                BankAccResultVO bkResultVO = (BankAccResultVO) itr.next();
                // The prime and base parts of the FinanceAmount current balance are copied into
                // plain fields on the VO before each insert; a null current balance throws here
                // and ends up wrapped below.
                bkResultVO.setPrimeCurrentBal(bkResultVO.getCurrentBal().getPrimeAmount());
                bkResultVO.setBaseCurrentBal(bkResultVO.getCurrentBal().getBaseAmount());
                insert("Fixed_Deposit.insertFDbankDetails", bkResultVO);
            }
        } catch (Exception ex) {
            log.debug("-->confirmBkDetails()");
            throw new FASystemException("insert failed while inserting into FD_AUX_BANK_DTL table", ex);
        }
        log.debug("-->confirmBkDetails()");
    }

    /** Entry Screen */
    /**
     * Method to check whether Reference Number is unique
     */

    @Override
    public boolean refCombinationCheck(FixedDepositEntryVO fdEntryVO) {
        log.debug("-->refCombinationCheck()");
        try {
            int refCombinationCheck = 0;
            // The count of deposits matching the entry's reference combination decides the answer.
            refCombinationCheck = ((Integer) findRow("Fixed_Deposit.refCombinationCheck", fdEntryVO)).intValue();
            log.debug("<--refCombinationCheck() " + refCombinationCheck);
            // Exactly one match returns false; any other count, including zero or two, returns
            // true.
            if (refCombinationCheck == 1) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            log.debug("-->refCombinationCheck()");
            throw new FASystemException("Failed while checking the Reference number combination in FD_DEPOSIT table",
                    ex);
        }
    } /** End of refCombinationCheck */

    /**
     * Method to check whether Location combination exists
     */
    @Override
    public boolean locCombinationCheck(FixedDepositEntryVO fdEntryVO) {
        log.debug("-->locCombinationCheck()");
        try {
            int locCombinationCheck = 0;
            // The same counting pattern, with the opposite reading: exactly one matching location
            // row returns true, and any other count returns false.
            locCombinationCheck = ((Integer) findRow("Fixed_Deposit.locCombinationCheck", fdEntryVO)).intValue();
            log.debug("<--locCombinationCheck() " + locCombinationCheck);
            if (locCombinationCheck == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            log.debug("-->locCombinationCheck()");
            throw new FASystemException("Failed while checking the Reference number combination in FD_DEPOSIT table",
                    ex);
        }
    } /** End of locCombinationCheck */

    /** confirmFDEntry to save the details into DB on confirmation */
    @Override
    public void confirmFDEntry(FixedDepositEntryVO fdEntryVO) {
        log.debug("-->confirmFDEntry()");
        try {
            int detailExists = 0;
            FixedDepositHelper fdHelper = new FixedDepositHelper();
            // The account year-month is rewritten in the helper's format on the caller's VO before
            // the insert, so the stored value and the caller's copy both carry the helper's form.
            String unformatAccYrMth = fdHelper.formatAccYrMnth(fdEntryVO.getAccYrMnth());
            fdEntryVO.setAccYrMnth(unformatAccYrMth);
            insert("Fixed_Deposit.insertFDEntry", fdEntryVO);
            // The check runs after the deposit insert; interest rows are generated only when the
            // ifExistsFDEntry count is below one.
            detailExists = ((Integer) findRow("Fixed_Deposit.ifExistsFDEntry", fdEntryVO)).intValue();
            if (detailExists < 1) {
                // Any exception from interest generation, such as a zero day count, is caught by
                // the same handler and reported as a deposit insert failure.
                insertToFDDetails(fdEntryVO);
            }
        } catch (Exception ex) {
            log.debug("<--Exception " + fdEntryVO.getRefNo());
            throw new FASystemException("insert failed while inserting into FD_DEPOSIT table", ex);
        }
        log.debug("<--confirmFDEntry()");
    } /** End of confirmFDEntry */

    /**
     * for Held Fixed Deposit Reference and Location */
    @Override
    public FixedDepositEntryVO openHeldFDEntry(FixedDepositEntryVO fdEntryVO) {
        log.debug("-->openHeldFDEntry()-Reference No." + fdEntryVO.getRefNo() + "Location ->" + fdEntryVO.getLocation());
        // The reference number and location on the argument are the lookup keys; the caller gets
        // the object loaded by the statement rather than the one it passed in.
        fdEntryVO = (FixedDepositEntryVO) findRow("Fixed_Deposit.openHeldFDEntry", fdEntryVO); // casted to FixedDepositEntryVO
        log.debug("<--openHeldFDEntry()");
        return fdEntryVO;

    }/** End of openHeldFDEntry* */

    /**
     * Inserts the monthly accrued interest rows from the deposit date up to the maturity date
     */
    public void insertToFDDetails(FixedDepositEntryVO fdEntryVO) {
        log.debug("->insertToFDDetails()");
        Calendar calendar = new GregorianCalendar();
        BigDecimal mnthIntAmt = Utils.ZERO_DECIMAL;
        int dfDte = 0;

        // Month and year of the deposit date (DOD) and maturity date (DOM) are read as numbers
        // through FICDateUtils on java.sql.Date copies.
        int mthDOD = Integer.parseInt(FICDateUtils.getMonth(new java.sql.Date(fdEntryVO.getDOD().getTime())));
        int yearDOD = Integer.parseInt(FICDateUtils.getYear(new java.sql.Date(fdEntryVO.getDOD().getTime())));
        int mthDOM = Integer.parseInt(FICDateUtils.getMonth(new java.sql.Date(fdEntryVO.getDOM().getTime())));
        int yearDOM = Integer.parseInt(FICDateUtils.getYear(new java.sql.Date(fdEntryVO.getDOM().getTime())));

        // When maturity falls in a later year, its month is moved onto the deposit year's scale by
        // adding twelve per year of difference. For example, deposit March 2020 and maturity June
        // 2021 gives 6 + 12 = 18, so dfDte = 18 - 3 = 15 full or partial months before the
        // maturity month.
        int yrDft = yearDOM - yearDOD;
        if (yrDft > 0) {
            dfDte = yrDft * 12;
            mthDOM = dfDte + mthDOM;
        }
        int domMth = 1;
        dfDte = mthDOM - mthDOD;
        log.debug("Year Difference -->" + yrDft);
        log.debug("Month Difference -->" + dfDte);

        int lastDate;
        FixedDepositHelper fdHelper = new FixedDepositHelper();

        // The inner loop advances the month dfDte times and lands yearDOD on the maturity year, so
        // the j++, yearDOD++ step then fails the test and this body runs once whenever maturity is
        // in the same or a later year; a maturity year earlier than the deposit year writes no
        // rows.
        for (int j = 0; j <= yearDOM - yearDOD; j++, yearDOD++) {
            for (int i = 0; i < dfDte; i++) {
                // The calendar starts at the current time, and only month, year and day are set,
                // so the accrual date keeps today's time of day.
                calendar.set(Calendar.MONTH, mthDOD - 1);
                calendar.set(Calendar.YEAR, yearDOD);
                lastDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The month length used both as the row's day and as the full-month day count
                // comes from the helper for the current mthDOD and yearDOD.
                lastDate = fdHelper.getLastDate(mthDOD, yearDOD);
                int mnthDOM = Integer.parseInt(FICDateUtils.getMonth(new java.sql.Date(fdEntryVO.getDOM().getTime())));
                calendar.set(Calendar.DAY_OF_MONTH, lastDate);
                fdEntryVO.setAccDate(new java.sql.Date(calendar.getTime().getTime()));
                log.debug("Accured Date -->" + fdEntryVO.getAccDate());
                // Daily interest is the prime accrued interest divided by the deposit's day count,
                // at 8 decimal places, rounded with mode 2 (BigDecimal.ROUND_CEILING); a zero day
                // count throws ArithmeticException.
                BigDecimal accInterEOM = fdEntryVO.getPrimeAccInterest().divide(new BigDecimal(fdEntryVO.getNoOfDays()),
                        8, 2);
                log.debug("accInterEOM -->" + accInterEOM);
                // Only the first row is pro-rated, counting from the deposit day through month end
                // inclusive. A deposit on the 15th of a 31-day month gives 31 - 15 + 1 = 17 days,
                // and later months use the whole month length.
                if (domMth == 1) {
                    int dte = fdEntryVO.getDOD().getDate();
                    int dteDiff = (lastDate - dte) + 1;
                    mnthIntAmt = accInterEOM.multiply(new BigDecimal(dteDiff));
                } else {
                    mnthIntAmt = accInterEOM.multiply(new BigDecimal(lastDate));
                }
                log.debug("Monthly Accured Interest -->" + mnthIntAmt);
                fdEntryVO.setMthInterestAmt(mnthIntAmt);
                insert("Fixed_Deposit.insertFDInterest", fdEntryVO);
                // After the first row every month is charged in full.
                domMth = 0;
                // The month moves forward with a December rollover into January of the next year,
                // which also keeps yearDOD in step for the outer loop test.
                if (mthDOD != 12) {
                    mthDOD = mthDOD + 1;
                } else {
                    mthDOD = 1;
                    yearDOD = yearDOD + 1;
                }
            }

            // The closing row is dated at maturity and charges days 1 through the maturity day.
            // For example, a deposit on 15 March with maturity on 10 June gives 17 + 30 + 31 + 10
            // = 88 days across four rows.
            fdEntryVO.setAccDate(fdEntryVO.getDOM());
            log.debug("Last Accured Date -->" + fdEntryVO.getAccDate());
            int dte = fdEntryVO.getAccDate().getDate();
            // This daily rate is rounded to 2 decimal places instead of 8, still by ceiling. With
            // 100 of interest over 365 days it is 0.28 per day here against 0.27397261 in the
            // monthly rows.
            mnthIntAmt = ((fdEntryVO.getPrimeAccInterest()).divide(new BigDecimal(fdEntryVO.getNoOfDays()), 2, 2))
                    .multiply(new BigDecimal(dte));
            log.debug("Last Month Accured Interest -->" + mnthIntAmt);
            fdEntryVO.setMthInterestAmt(mnthIntAmt);
            insert("Fixed_Deposit.insertFDInterest", fdEntryVO);
        }
        log.debug("->insertToFDDetails()");
    } // end of insertToFDDetails

    /****** Fixed Deposit Maintenance *******/

    /**
     * retirves the result for Fixed Deposit Maintenance
     */
    @Override
    public Collection fdMaintenanceSearch(BankAccSearchVO bkSearchVO) {
        log.debug("-->fdMaintenanceSearch()");
        /* GET ACCOUNT YEAR FROM UW ACCOUNTING SET UP */
        String accMnth = "";
        String accYrMnth = "";
        try {
            // The accounting year-month comes from the UW accounting setup; if the query throws, a
            // new FASystemException is raised without the original cause.
            accYrMnth = (String) findRow("Fixed_Deposit.selectUWSetupAccYrMnth", "");
        } catch (Exception ex) {
            log.debug("accYrMnth From Set UP" + accYrMnth);
            throw new FASystemException("UW Accounting Set Up Missing. Check The Set UP");
        }
        // A null value or a single space counts as a missing setup; otherwise the value must have
        // at least three characters, or substring throws.
        if (accYrMnth != null && !accYrMnth.equals(" ")) {
            // The value is read as two month digits followed by a two-digit year, and the year's
            // first digit picks the century. For example, "1299" gives year 1999 and month "12",
            // while "0324" gives year 2024 and month "03".
            String accYr = accYrMnth.substring(2, 3);
            log.debug("accYr :-" + accYr);
            if (accYr.equals("9")) {
                accYr = "19" + accYrMnth.substring(2);
                accMnth = accYrMnth.substring(0, 2);
            } else {
                accYr = "20" + accYrMnth.substring(2);
                accMnth = accYrMnth.substring(0, 2);
            }
                log.debug("accYrMnth :-" + accMnth);
                // The derived year and month are written onto the caller's search VO, which then
                // serves as the maintenance list parameter.
                bkSearchVO.setAccYr(accYr);
                bkSearchVO.setAccMnth(accMnth);

                Collection maintenanceList = findAll("Fixed_Deposit.selectMaintenanceList", bkSearchVO);
                log.debug("Size of maintenanceList :-" + maintenanceList.size());
                log.debug("<--fdMaintenanceSearch()");
                return maintenanceList;
            } else {
                throw new FASystemException("UW Accounting Set Up Missing. Check The Set UP");
            }
        }

    /**
     * delete FDMaintenance details
     */
    @Override
    public void deleteFDDetails(List checkedFDDelList) {
        log.debug("-->deleteFDDetails() & list size:" + checkedFDDelList.size());
        try {

            // Elements must be FixedDepositEntryVO; unselected ones are skipped, and an exception
            // stops the loop, leaving earlier deletes in place as far as this method goes.
            Iterator itr = checkedFDDelList.iterator();
            while (itr.hasNext()) {
                FixedDepositEntryVO fdEntryVO = (FixedDepositEntryVO) itr.next();
                boolean checked = fdEntryVO.getSelected();
                if (checked) {
                    // The deposit row and its interest rows are removed only for selected entries.
                    delete("Fixed_Deposit.deleteFDDetails", fdEntryVO);
                    delete("Fixed_Deposit.deleteFDInterestDetails", fdEntryVO);
                }
            }

        } catch (Exception ex) {
            log.debug("<--Exception ");
            throw new FASystemException("Delete failed while deleting from FD_DEPOSIT table", ex);
        }
    }

    /**
     * FD LISTING REPORT
     * retrives the result FD LISTING REPORT
     */
    @Override
    public Collection findFDListingReport(FDReportVO reportVO) {
        log.debug("->findFDListingReport()");
        Collection oFDListingReportVOList;
        FDReportVO fdTotalReportVO = null;
        FDReportVO fdReportVO = null;
        FDReportVO fdSubTotalReportVO = null;
        // Only the page from startRow to endRow of the listing is read, and every later lookup in
        // this method is done per row of that page.
        oFDListingReportVOList = findAll("Fixed_Deposit.selectFDListingReport", reportVO, reportVO.getStartRow(),
                reportVO.getEndRow());

        log.debug("Size of oFDListingReportVOList->" + oFDListingReportVOList.size());

        BigDecimal interestEOM = new BigDecimal(0);
        // The criteria VO is reused as the lookup parameter: each row's location, reference and
        // currency are copied onto it, and the end-of-month accrued interest found for them is set
        // on that row.
        for (Iterator it = oFDListingReportVOList.iterator(); it.hasNext();) {
            fdReportVO = (FDReportVO) it.next();
            reportVO.setLocation(fdReportVO.getLocation());
            reportVO.setReferenceNumber(fdReportVO.getReferenceNumber());
            reportVO.setCurrCode(fdReportVO.getCurrCode());
            interestEOM = (BigDecimal) findRow("Fixed_Deposit.Select_FD_InterestAmtEOMListingReport", reportVO);
            log.debug("intEom=" + interestEOM);
            fdReportVO.setAccruedInterestEOM(interestEOM);
        }

        // This runs with reportVO as the loop above left it, so it carries the last listed row's
        // location, reference and currency.
        Collection FDLocationList = findAll("Fixed_Deposit.FDLocationList", reportVO);
        log.debug("Size of FDLocationList :" + FDLocationList.size());
        for (Iterator it = oFDListingReportVOList.iterator(); it.hasNext();) {
            fdReportVO = (FDReportVO) it.next();
            // Each listed row's bank code is set on the criteria VO, so the bank list is fetched
            // again for every row.
            reportVO.setbankCode(fdReportVO.getbankCode());
            Collection FDbankList = findAll("Fixed_Deposit.FDbankList", reportVO);
            log.debug("Size of FDbankList :" + FDbankList.size());

            // The location VOs are shared by all rows; for each one whose location equals the
            // row's, its deposit date is reset from the criteria and the summed total it selects
            // is attached to the row.
            for (Iterator it1 = FDLocationList.iterator(); it1.hasNext();) {
                FDReportVO fdReportVO1 = (FDReportVO) it1.next();
                fdReportVO1.setStrDepositDate(reportVO.getStrDepositDate());
                if (fdReportVO.getLocation().equals(fdReportVO1.getLocation())) {
                    fdTotalReportVO = (FDReportVO) findRow("Fixed_Deposit.Select_FD_SumTotFDListingReport",
                            fdReportVO1);
                    fdTotalReportVO.setLocation(fdReportVO1.getLocation());
                    fdTotalReportVO.setCurrCode(fdReportVO1.getCurrCode());
                    fdReportVO.addFdtotalInterestReportDetails(fdTotalReportVO);
                }
            }
            // The same matching by location, but each bank VO first takes the row's bank code, and
            // the per-currency subtotal it selects is added to the row's currency details.
            for (Iterator it1 = FDbankList.iterator(); it1.hasNext();) {
                FDReportVO fdReportVO1 = (FDReportVO) it1.next();
                fdReportVO1.setStrDepositDate(reportVO.getStrDepositDate());
                fdReportVO1.setbankCode(fdReportVO.getbankCode());
                if (fdReportVO.getLocation().equals(fdReportVO1.getLocation())) {
                    fdSubTotalReportVO = (FDReportVO) findRow("Fixed_Deposit.Select_FD_SumSubTotFDListingReport",
                            fdReportVO1);
                    fdSubTotalReportVO.setLocation(fdReportVO1.getLocation());
                    fdSubTotalReportVO.setCurrCode(fdReportVO1.getCurrCode());
                    fdSubTotalReportVO.setbankCode(fdReportVO1.getbankCode());
                    fdReportVO.addFdReportCurrDetails(fdSubTotalReportVO);
                }
            }
        }
        log.debug("<-findFDListingReport()");
        return oFDListingReportVOList;
    } /* End of findFDListingReport */

    /**
     * for FD Interest Listing Report
     */
    @Override
    public Collection findFDInterestListingReport(FDReportVO reportVO) {
        log.debug("->findFDInterestListingReport()");
        Collection locationList = null;
        Collection subtotalList = null;
        Collection detailsList = null;
        Collection totalPart = null;
        FDReportVO tReportVO = new FDReportVO();
        try {
            // Each location row gets all of its currency subtotals and its detail rows.
            locationList = findAll("Fixed_Deposit.selectFDInterestListingReport", reportVO, reportVO.getStartRow(),
                    reportVO.getEndRow());
            for (Iterator it = locationList.iterator(); it.hasNext();) {
                tReportVO = (FDReportVO) it.next();
                reportVO.setLocation(tReportVO.getLocation());
                subtotalList = findAll("Fixed_Deposit.Select_FD_SumInterestListingReport", reportVO);
                tReportVO.setFdReportCurrDetails(subtotalList);
                detailsList = findAll("Fixed_Deposit.Select_FD_DetailInterestListingReport", reportVO);
                tReportVO.setFdReportDetails(detailsList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.debug("Error While reading values from DB");
        }
        // The totals query uses the criteria VO with the last location set on it, and the result
        // is attached to tReportVO, which at this point is the last location row read, or the VO
        // created above if none was read.
        totalPart = findAll("Fixed_Deposit.Select_FD_TotalInterestListingReport", reportVO);
        tReportVO.setFdtotalInterestReportDetails(totalPart);
        log.debug("<-findFDInterestListingReport()");
        return locationList;
    } /* End of findFDInterestListingReport */

    /**
     * for FD H.O. Limit Report
     */
    @Override
    public Collection findFDHOLimitReport(FDReportVO reportVO) {

        log.debug("->findFDHOLimitReport()");
        Collection oFDListingReportVOList;

        FixedDepositHelper fdHelper = new FixedDepositHelper();
        int lastDate = 0;
        BigDecimal sumBaseAmt = new BigDecimal(0);
        BigDecimal sumBaseAmt1 = new BigDecimal(0);
        // accMonthYear is read as two month digits, one separator character and then the year, so
        // "06/2023" gives mm 6 and yy 2023.
        int mm = Integer.parseInt(reportVO.getAccMonthYear().substring(0, 2));
        int yy = Integer.parseInt(reportVO.getAccMonthYear().substring(3));
        Collection oFDListingReportVOList1 = new ArrayList();
        // December maps to 1/1 of the next year, and any other month to its last day from the
        // helper, for example "30/6/2023"; the string is built without zero padding.
        if (mm == 12) {
            yy = yy + 1;
            mm = 1;
            lastDate = 1;
        } else {
            lastDate = fdHelper.getLastDate(mm, yy);
        }
        reportVO.setStrMaturityDate(lastDate + "/" + mm + "/" + yy);
        // Each currency in the list gets its exchange rate as of the criteria VO's maturity date,
        // and those rates are reused for every row below.
        Collection currList = findAll("Fixed_Deposit.getCurrencyList", reportVO);
        Iterator ite = currList.iterator();
        while (ite.hasNext()) {
            FDReportVO tReportVO = (FDReportVO) ite.next();
            BigDecimal exchRt = FinanceAmount.getExchangeRateForCurrencyAsOf(tReportVO.getCurrCode(), reportVO
                    .getMaturityDate());
            tReportVO.setExchangeRt(exchRt);
            log.debug("Exchange rate for the currency" + tReportVO.getCurrCode() + "::" + tReportVO.getExchangeRt());
        }
        oFDListingReportVOList = findAll("Fixed_Deposit.selectFDHOLimitReport", reportVO, reportVO.getStartRow(),
                reportVO.getEndRow());
        Iterator it1 = oFDListingReportVOList.iterator();
        while (it1.hasNext()) {
            // From here reportVO refers to each result row in turn, and the criteria object is no
            // longer used.
            reportVO = (FDReportVO) it1.next();
            Iterator it11 = currList.iterator();
            while (it11.hasNext()) {
                FDReportVO currReportVO1 = (FDReportVO) it11.next();
                if (reportVO.getCurrCode().equals(currReportVO1.getCurrCode())) {
                    // A row's base principal is multiplied by the rate of the currency with the
                    // same code; for example 1000 at rate 1.35 becomes 1350, and a row whose
                    // currency is not in the list keeps its amount.
                    BigDecimal baseAmt = reportVO.getPrincipalAmountBase().multiply(currReportVO1.getExchangeRt());
                    reportVO.setPrincipalAmountBase(baseAmt);
                }
            }
        }

        // Every row receives, in its prime principal field, the sum of the converted base
        // principal over all rows with the same bank code. Bank A rows of 1350 and 500 both get
        // 1850, and the running sum is reset after each row.
        Iterator it2 = oFDListingReportVOList.iterator();
        while (it2.hasNext()) {
            reportVO = (FDReportVO) it2.next();
            Iterator it11 = oFDListingReportVOList.iterator();

            while (it11.hasNext()) {
                FDReportVO reportVO1 = (FDReportVO) it11.next();
                if (reportVO.getbankCode().equals(reportVO1.getbankCode())) {
                    sumBaseAmt1 = reportVO1.getPrincipalAmountBase();
                    sumBaseAmt = sumBaseAmt.add(sumBaseAmt1);
                }
            }

            reportVO.setPrimePrincipalAmount(sumBaseAmt);
            sumBaseAmt = new BigDecimal(0);
        }
        // Keeps one row per run of equal bank codes: a row is added to the output only when its
        // bank code differs from the last kept row, and repeats are also removed from the source
        // list. Only adjacent repeats are merged, so the query's row order decides the result.
        FDReportVO prevFDReportVO = null;
        for (Iterator iter = oFDListingReportVOList.iterator(); iter.hasNext();)
        {
            FDReportVO newFDReportVO = (FDReportVO) iter.next();
            if ( prevFDReportVO != null )
                {
                if (newFDReportVO.getbankCode().equals( prevFDReportVO.getbankCode() ) )
                    {
                    iter.remove();
                }
                else
                    {
                    prevFDReportVO = newFDReportVO;
                    oFDListingReportVOList1.add(prevFDReportVO);
                }
            }else
              {
                prevFDReportVO = newFDReportVO;
                oFDListingReportVOList1.add(prevFDReportVO);
              }
        }

        log.debug("Size of oFDListingReportVOList->" + oFDListingReportVOList.size());
        log.debug("<-findFDHOLimitReport()");
        // The returned list is the new one built above, while the logged size is that of the
        // pruned source list.
        return oFDListingReportVOList1;
    } /* End of findFDHOLimitReport */

    /**
     * for FD Asset Limit Report
     */
    @Override
    public Collection findFDAssetLimitReport(FDReportVO reportVO) {
        log.debug("->findFDAssetLimitReport()");
        Collection oFDListingReportVOList;
        Collection oFDSingAssetReportVOList;
        Collection oFDSingAssetReportVOList1 = null;
        Collection oFDOffshoreAssetReportVOList;
        Collection oFDOffshoreAssetReportVOList1 = null;

        BigDecimal singTotalAssetAmt = new BigDecimal(0);

        BigDecimal offShoreTotalAssetAmt = new BigDecimal(0);

        /****
         * ********************Varaible for Currency *****************************************************
         */
        BigDecimal sumBaseAmt = new BigDecimal(0);
        BigDecimal sumBaseAmt1 = new BigDecimal(0);
        oFDListingReportVOList = new ArrayList();
        oFDSingAssetReportVOList1 = new ArrayList();
        oFDOffshoreAssetReportVOList1 = new ArrayList();

        // The deposit date, asset year and asset month are saved because reportVO is later
        // reassigned to result rows and these values are written back onto whatever it then refers
        // to.
        Date depositdt = reportVO.getDepositDate();
        String assetYr = reportVO.getAssetYear();
        BigDecimal assetMnth = reportVO.getAssetMonth();
        // The report is built only for a request starting at row 0, and any other page gets an
        // empty list, since the whole report is one summary object.
        if (reportVO.getStartRow() == 0) {
            // The maturity date is set to the deposit date so that the currency list and every
            // exchange rate are taken as of the deposit date.
            reportVO.setMaturityDate(reportVO.getDepositDate());
            Collection currList = findAll("Fixed_Deposit.getCurrencyList", reportVO);
            Iterator ite = currList.iterator();
            while (ite.hasNext()) {
                FDReportVO tReportVO = (FDReportVO) ite.next();
                BigDecimal exchRt = FinanceAmount.getExchangeRateForCurrencyAsOf(tReportVO.getCurrCode(), reportVO
                        .getMaturityDate());
                tReportVO.setExchangeRt(exchRt);
                log.debug("Exchange rate for the currency" + tReportVO.getCurrCode() + "::" + tReportVO.getExchangeRt());
            }

            reportVO.setDepositDate(depositdt);
            /* for getting fixed deposit singapor records */
            oFDSingAssetReportVOList = findAll("Fixed_Deposit.selectFDSingAssetLimitReport", reportVO);

            log.debug("Size of oFDListingReportVOList->" + oFDSingAssetReportVOList.size());

            // Singapore rows are converted to base currency, summed by bank and reduced to one row
            // per run of bank code, with the same steps as in the head-office limit report.
            Iterator it1 = oFDSingAssetReportVOList.iterator();
            while (it1.hasNext()) {
                reportVO = (FDReportVO) it1.next();
                Iterator it11 = currList.iterator();
                while (it11.hasNext()) {
                    FDReportVO currReportVO1 = (FDReportVO) it11.next();
                    if (reportVO.getCurrCode().equals(currReportVO1.getCurrCode())) {
                        BigDecimal baseAmt = reportVO.getPrincipalAmountBase().multiply(currReportVO1.getExchangeRt());
                        reportVO.setPrincipalAmountBase(baseAmt);
                    }
                }
            }

            Iterator it2 = oFDSingAssetReportVOList.iterator();
            while (it2.hasNext()) {
                reportVO = (FDReportVO) it2.next();
                Iterator it11 = oFDSingAssetReportVOList.iterator();

                while (it11.hasNext()) {
                    FDReportVO reportVO1 = (FDReportVO) it11.next();
                    if (reportVO.getbankCode().equals(reportVO1.getbankCode())) {
                        sumBaseAmt1 = reportVO1.getPrincipalAmountBase();
                        sumBaseAmt = sumBaseAmt.add(sumBaseAmt1);
                    }
                }

                reportVO.setPrimePrincipalAmount(sumBaseAmt);
                sumBaseAmt = new BigDecimal(0);
            }
            FDReportVO prevFDReportVO = null;
            for (Iterator iter = oFDSingAssetReportVOList.iterator(); iter.hasNext();)
            {
                FDReportVO newFDReportVO = (FDReportVO) iter.next();
                if ( prevFDReportVO != null )
                    {
                    if (newFDReportVO.getbankCode().equals( prevFDReportVO.getbankCode() ) )
                        {
                        iter.remove();
                    }
                    else
                        {
                        prevFDReportVO = newFDReportVO;
                        oFDSingAssetReportVOList1.add(prevFDReportVO);
                   }
                }else
                  {
                    prevFDReportVO = newFDReportVO;
                    oFDSingAssetReportVOList1.add(prevFDReportVO);
                  }
            }

            // After the loops above, reportVO is the last Singapore row, or still the criteria VO
            // if there were none, and it gets the saved deposit date and is used as the offshore
            // query's parameter.
            reportVO.setDepositDate(depositdt);
            oFDOffshoreAssetReportVOList = findAll("Fixed_Deposit.selectFDOffShoreAssetLimitReport", reportVO);

            log.debug("Size of oFDListingReportVOList->" + oFDOffshoreAssetReportVOList.size());
            // Offshore rows go through the same conversion, per-bank summing and removal of
            // repeated banks, using the rates already fetched.
            Iterator it3 = oFDOffshoreAssetReportVOList.iterator();
            while (it3.hasNext()) {
                reportVO = (FDReportVO) it3.next();
                Iterator it11 = currList.iterator();

                while (it11.hasNext()) {
                    FDReportVO currReportVO = (FDReportVO) it11.next();
                    if (reportVO.getCurrCode().equals(currReportVO.getCurrCode())) {
                        BigDecimal baseAmt = reportVO.getPrincipalAmountBase().multiply(currReportVO.getExchangeRt());
                        reportVO.setPrincipalAmountBase(baseAmt);
                    }
                }
            }

            Iterator it4 = oFDOffshoreAssetReportVOList.iterator();
            while (it4.hasNext()) {
                reportVO = (FDReportVO) it4.next();
                Iterator it11 = oFDOffshoreAssetReportVOList.iterator();
                while (it11.hasNext()) {
                    FDReportVO reportVO1 = (FDReportVO) it11.next();
                    if (reportVO.getbankCode().equals(reportVO1.getbankCode())) {
                        sumBaseAmt1 = reportVO1.getPrincipalAmountBase();
                        sumBaseAmt = sumBaseAmt.add(sumBaseAmt1);
                    }
                }

                reportVO.setPrimePrincipalAmount(sumBaseAmt);
                sumBaseAmt = new BigDecimal(0);
            }
            FDReportVO prevFDReportVO1 = null;
            for (Iterator iter = oFDOffshoreAssetReportVOList.iterator(); iter.hasNext();)
            {
                FDReportVO newFDReportVO = (FDReportVO) iter.next();
                if ( prevFDReportVO1 != null )
                    {
                    if (newFDReportVO.getbankCode().equals( prevFDReportVO1.getbankCode() ) )
                        {
                        iter.remove();
                    }
                    else
                        {
                        prevFDReportVO1 = newFDReportVO;
                        oFDOffshoreAssetReportVOList1.add(prevFDReportVO1);
                   }
                }else
                  {
                    prevFDReportVO1 = newFDReportVO;
                    oFDOffshoreAssetReportVOList1.add(prevFDReportVO1);
                  }
            }
// The saved asset year and month are written onto reportVO, which is now the last row processed or
// the original criteria VO, and it serves as the parameter for both total queries.
reportVO.setAssetYear(assetYr);
        reportVO.setAssetMonth(assetMnth);

        singTotalAssetAmt = (BigDecimal) findRow("Fixed_Deposit.selectFDSingTotalAsset", reportVO);
        offShoreTotalAssetAmt = (BigDecimal) findRow("Fixed_Deposit.SelectFDOffShoreTotalAsset", reportVO);
        log.debug("singTotalAssetAmt->" + singTotalAssetAmt);
        log.debug("offShoreTotalAssetAmt->" + offShoreTotalAssetAmt);

        // A null total leaves the corresponding fund amount on reportVO as it was.
        if (singTotalAssetAmt != null) {
            reportVO.setSingFundAmt(singTotalAssetAmt);
        }

        if (offShoreTotalAssetAmt != null) {
            reportVO.setOffShoreFundAmt(offShoreTotalAssetAmt);
        }

        if (oFDSingAssetReportVOList != null) {
            reportVO.setSingInsuranceFundList(oFDSingAssetReportVOList1);
        }

        if (oFDOffshoreAssetReportVOList != null) {
            reportVO.setOffShoreInsuranceFundList(oFDOffshoreAssetReportVOList1);
        }

        // The single object in the returned list carries the two fund totals and both reduced bank
        // lists.
        oFDListingReportVOList.add(reportVO);
        log.debug("oFDListingReportVOList final Size->" + oFDListingReportVOList.size());
        log.debug("<-findFDAssetLimitReport()");
        return oFDListingReportVOList;
    } else

    {
        return new ArrayList();
    }
    } // end of findFDAssetLimitReport

    /**
     * Method showTotalAssetStarter returns the asset rows of the year asked, creating one row per month
     * for that year (the current year when none is asked) when none exist
     */

    @Override
    public Collection showTotalAssetStarter(FixedDepositEntryVO fixedDepositEntryVO) {
        log.debug("->showTotalAssetStarter()");
        try {
            // When no asset rows exist yet, twelve rows (months 1 to 12) are inserted for the year
            // asked (the current calendar year when none is asked) and then read back through the
            // same query.
            List singaporeFundList = findAll("Fixed_Deposit.Select_FD_AssetSingaporeFund", fixedDepositEntryVO);
            if (singaporeFundList.size() > 0) {
                return singaporeFundList;
            } else {
                singaporeFundList = new ArrayList();
                Calendar cal = Calendar.getInstance();

                // The current month is only logged; only the current year can be used, and only
                // when no asset year is given.
                int month = cal.get(Calendar.MONTH) + 1;
                log.debug("Current Month->" + month);
                int year = cal.get(Calendar.YEAR);
                log.debug("Current Year->" + year);

                String monthValue = Integer.toString(month);
                log.debug("String Month->" + monthValue);
                String yearValue = Utils.isNotEmpty(fixedDepositEntryVO.getAssetYear()) ? fixedDepositEntryVO.getAssetYear()
                        : Integer.toString(year);
                log.debug("String Year->" + yearValue);

                for (int i = 1; i <= 12; i++) {
                    FixedDepositEntryVO depositEntryVO = new FixedDepositEntryVO();
                    depositEntryVO.setAssetYear(yearValue);
                    // Each new row holds just the year and a month from 1 to 12.
                    depositEntryVO.setAssetMonth(i);
                    log.debug("i value->" + i);
                    singaporeFundList.add(depositEntryVO);
                    log.debug("assetUpdateList after Insertion with i value=" + i, "size is=" + singaporeFundList
                            .size());
                }
                // The twelve rows go in through the DAO from FixedDepositProxy in one insertAll
                // call, and the same select then reads them back in the form the statement
                // returns.
                FixedDepositProxy.getFDFileDao().insertAll("Fixed_Deposit.insertAssetDetails", singaporeFundList);
                List singaporeInitialFundList = findAll("Fixed_Deposit.Select_FD_AssetSingaporeFund",
                        fixedDepositEntryVO);
                return singaporeInitialFundList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Method updateAssetDetails is to insert the Modified Values
     */

    @Override
    public void updateAssetDetails(FixedDepositEntryVO entryVO) {
        log.debug("->updateAssetDetails()");
        Collection assetUpdateList = entryVO.getAssetMaintainList();
        // If the Given year has some Entries in the DB, this value should be deleted.
        // As DELETE + INSERT = Update
        this.deleteAssetDetails(entryVO);
        log.debug("List Size From Screen->" + entryVO.getAssetMaintainList());
        if (assetUpdateList != null) {
            // The screen's rows are inserted as given through the proxy DAO in one insertAll call,
            // with no check of their year or month here.
            FixedDepositProxy.getFDFileDao().insertAll("Fixed_Deposit.insertAssetDetails", assetUpdateList);
        }
        log.debug("<-updateAssetDetails()");
    }

    /**
     * Method deleteAssetDetails is to delete the Given Month's and year's ASSET MAINTENANCE VALUES
     */
    public void deleteAssetDetails(FixedDepositEntryVO entryVO) {
        log.debug("->deleteAssetDetails()");
        log.debug("Deleting Rows With Year->" + entryVO.getAssetYear(), "And Month->" + entryVO.getAssetMonth());
        // The whole entry VO is the delete parameter, so the rows removed are those its asset year
        // and month select.
        delete("Fixed_Deposit.deleteAssetDetails", entryVO);
        log.debug("<-deleteAssetDetails()");
    }
}
