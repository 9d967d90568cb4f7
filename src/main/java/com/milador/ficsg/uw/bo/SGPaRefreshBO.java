/*
 * Extends the PA item refresh for SG fields held in paVO, which every method casts to SGPaVO.
 * refresh runs the parent refresh first, then sets the spouse occupation class description and
 * copies the date of birth from the party record for some endorsement codes. refreshIUWP2_PA_AGE
 * lets the parent compute the age first. For an item with no PA code it then recomputes the age
 * from the item effective date and the entered date of birth.
 */
package com.milador.ficsg.uw.bo;

import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.PaRefreshBO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.utils.UWConstants;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.ficsg.uw.vo.SGPaVO;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This Class is used to refresh the Fields from PAItem Details Screen<p>
 */

public class SGPaRefreshBO extends PaRefreshBO
{
    private static final long serialVersionUID = 8539831392823763722L;
    private transient FICLogger log = FICLogger.getLogger(SGPaRefreshBO.class, "UW");
    
    /**
     * Constructor
     */
    public SGPaRefreshBO(UnderWritingMC underWritingMC, boolean isEnqRefresh, ItemSectionVO sgitemSectionVO)
    {
        super(underWritingMC,isEnqRefresh,sgitemSectionVO);
    }
    
    
    @Override
    public void refresh() 
    {
        log.debug("->refresh()");
        // The parent refresh runs first, so the spouse occupation code and party data it loads are
        // in place before the SG fields are derived.
        super.refresh();
        if(FICStringUtils.isNotEmpty(((SGPaVO)paVO).getIUWP2_PA_SPOUSE_OCCUP_CL())) 
        {
            // The description comes from misc code group "POCL::" and is looked up only when the
            // spouse occupation code is not empty.
            String desc = refreshAuxMiscCode("POCL::",((SGPaVO)paVO).getIUWP2_PA_SPOUSE_OCCUP_CL(),"PA_SPO_OCCUP_CL"); 
            ((SGPaVO)paVO).setIUWP2_PA_SPOUSE_OCCUP_CL_DESC(desc);
        }
        refreshPaDOB();  
        log.debug("<-refresh()");
    }
 
    private void refreshPaDOB() 
    {
        log.debug(userId, "PA Refresh", Utils.getLogMessage("->refreshPaDOB", polNo, endtNo));
        String endtCd;
        endtCd = "";
        endtCd =(String) itemSectionVO.getIUWP2_ENDT_CD();
        if(endtCd != null && !endtCd.trim().equals(""))
        {
            // The party DOB is copied only for endorsement codes "00", "12", "06" and "10". Any
            // other code, or a null or blank one, leaves the SG DOB as it is.
            if(endtCd.equals("00") || endtCd.equals("12") || endtCd.equals("06") || endtCd.equals("10"))
            {
                // Populate DOB from the party record
                String strCliCode = paVO.getIUWP2_PA_CD();
                log.debug("PA Code=" +strCliCode);
                if(strCliCode != null && !strCliCode.trim().equals(""))
                {
                    Date dob = paVO.getUwPaVO().getDOB();
                    log.debug("DOB from party For Above Code =" + dob);
                    // Only a party DOB later than UWConstants.DEFAULT_ORACLE_DATE is copied. A
                    // null or not-later date keeps the current SG DOB.
                    if(dob != null && dob.compareTo(UWConstants.DEFAULT_ORACLE_DATE) > 0)
                    {
                        ((SGPaVO)paVO).setIUWP2_PA_DOB_SG(dob);
                    }                    
                }  
                log.debug(userId, "PA Refresh", Utils.getLogMessage("<-refreshPaDOB", polNo, endtNo));
            }
        }
    }
    /**
     * Refreshes the PaVO with details for PaAge.
     *
     */
    @Override
    protected void refreshIUWP2_PA_AGE()
    {
        log.debug("->refreshIUWP2_PA_AGE()");
        // The parent age calculation runs first. The code below replaces its result only when the
        // PA code is empty.
        super.refreshIUWP2_PA_AGE();
        // The generic date of birth is used first. The SG DOB field is used only when the generic
        // one is null.
        if ((Utils.isEmpty(paVO.getIUWP2_PA_CD()) && paVO.getDateOfBirth() != null))
        {
                Date effDate = itemSectionVO.getIUWP2_ITEM_EFF_DT();
                Date dobDate = paVO.getDateOfBirth();
                if (effDate != null && effDate.compareTo(UWConstants.DEFAULT_ORACLE_DATE) > 0
                   && dobDate != null && dobDate.compareTo(UWConstants.DEFAULT_ORACLE_DATE) > 0 )
                {
                    Calendar effDateCal = new GregorianCalendar();
                    effDateCal.setTime(effDate);
                    int effDateYr = effDateCal.get(Calendar.YEAR);
                    int effDateMon = effDateCal.get(Calendar.MONTH);
                    int effDateDay = effDateCal.get(Calendar.DATE);

                    Calendar dobDateCal = new GregorianCalendar();
                    dobDateCal.setTime(dobDate);
                    int dobDateYr = dobDateCal.get(Calendar.YEAR);
                    int dobDateMon = dobDateCal.get(Calendar.MONTH);
                    int dobDateDay = dobDateCal.get(Calendar.DATE);

                    // Age as on the item effective date
                    int age = effDateYr - dobDateYr;
                    if(dobDateMon > effDateMon)
                        age--;
                    else if(dobDateMon == effDateMon)
                    {
                        if(dobDateDay > effDateDay)
                            age--;
                    }

                    paVO.setIUWP2_PA_AGE(new BigDecimal(age));
                }
                else
                {
                    // A missing effective date or DOB, or one not later than DEFAULT_ORACLE_DATE,
                    // sets the age to zero.
                    paVO.setIUWP2_PA_AGE(UWConstants.BIGDECIMAL_ZERO);
                }
        }
        
        else if ((Utils.isEmpty(paVO.getIUWP2_PA_CD()) && ((SGPaVO)paVO).getIUWP2_PA_DOB_SG() != null))
        {
                Date effDate = itemSectionVO.getIUWP2_ITEM_EFF_DT();
                Date dobDate = ((SGPaVO)paVO).getIUWP2_PA_DOB_SG();
                if (effDate != null && effDate.compareTo(UWConstants.DEFAULT_ORACLE_DATE) > 0
                   && dobDate != null && dobDate.compareTo(UWConstants.DEFAULT_ORACLE_DATE) > 0 )
                {
                    Calendar effDateCal = new GregorianCalendar();
                    effDateCal.setTime(effDate);
                    int effDateYr = effDateCal.get(Calendar.YEAR);
                    int effDateMon = effDateCal.get(Calendar.MONTH);
                    int effDateDay = effDateCal.get(Calendar.DATE);

                    Calendar dobDateCal = new GregorianCalendar();
                    dobDateCal.setTime(dobDate);
                    int dobDateYr = dobDateCal.get(Calendar.YEAR);
                    int dobDateMon = dobDateCal.get(Calendar.MONTH);
                    int dobDateDay = dobDateCal.get(Calendar.DATE);

                    // Age as on the item effective date
                    int age = effDateYr - dobDateYr;
                    if(dobDateMon > effDateMon)
                        age--;
                    else if(dobDateMon == effDateMon)
                    {
                        if(dobDateDay > effDateDay)
                            age--;
                    }

                    paVO.setIUWP2_PA_AGE(new BigDecimal(age));
                }
                else
                {
                    paVO.setIUWP2_PA_AGE(UWConstants.BIGDECIMAL_ZERO);
                }
        }
        log.debug(userId, "PA Refresh", Utils.getLogMessage("<-refreshIUWP2_PA_AGE", polNo, endtNo));
    }
}
