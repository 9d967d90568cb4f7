/*
 * Holds extra coverage values on top of the inherited CoverageVO: two text fields, eight yearly
 * money amounts for years 2 through 9, a pair of amounts named as a minimum and a maximum, and an
 * int value. Every amount starts as the result of Utils.createZeroFinanceAmount, so a new object
 * never returns null from its amount getters. Callers either replace a whole FinanceAmount through
 * the plain setters, or change one part of the object a field holds through the Prime and Base
 * setters. The Prime and Base getters read those same parts back as BigDecimal.
 */
package com.milador.ficsg.uw.vo;

import com.milador.fic.currency.FinanceAmount;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.CoverageVO;

import java.math.BigDecimal;

public class SGCoverageVO extends CoverageVO
{
    /**
     * Fixed so that stored or sent instances stay readable while the class keeps compatible fields
     * and this value is left alone.
     */
    private static final long serialVersionUID = 2512238800791456079L;
    /**
     * Both text fields start as a single space rather than null, so readers get a non-null string
     * until a setter stores null.
     */
    private String IUWP3_DED_DETAILS = " ";
    private String IUWP3_COVG_TEXT = " ";
    /**
     * Each year amount starts as a zero FinanceAmount, which keeps the Prime and Base accessors
     * below from dereferencing null on a fresh object.
     */
    private FinanceAmount IUWP3_YR2_SI = Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_YR3_SI = Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_YR4_SI = Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_YR5_SI = Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_YR6_SI = Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_YR7_SI = Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_YR8_SI = Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_YR9_SI = Utils.createZeroFinanceAmount();
    /**
     * The minimum and maximum have only whole-object accessors; unlike the year amounts, there are
     * no Prime or Base helpers for them.
     */
    private FinanceAmount IUWP3_INCR_RT_SI_MIN= Utils.createZeroFinanceAmount();
    private FinanceAmount IUWP3_INCR_RT_SI_MAX= Utils.createZeroFinanceAmount();
    
    /**
     * Holds 0, the Java default for an int field, until setShowCovSI is called.
     */
    private int showCovSI;
    
    public String getIUWP3_DED_DETAILS()
    {
        return IUWP3_DED_DETAILS;
    }

    public void setIUWP3_DED_DETAILS( String iUWP3_DED_DETAILS )
    {
        IUWP3_DED_DETAILS = iUWP3_DED_DETAILS;
    }

    public String getIUWP3_COVG_TEXT()
    {
        return IUWP3_COVG_TEXT;
    }

    public void setIUWP3_COVG_TEXT( String iUWP3_COVG_TEXT )
    {
        IUWP3_COVG_TEXT = iUWP3_COVG_TEXT;
    }

    /**
     * Returns the held FinanceAmount itself, so changes the caller makes to it also change this
     * object's value.
     */
    public FinanceAmount getIUWP3_YR2_SI()
    {
        return IUWP3_YR2_SI;
    }

    /**
     * Replaces the held object outright; storing null here makes the later Prime and Base calls
     * for year 2 throw NullPointerException.
     */
    public void setIUWP3_YR2_SI( FinanceAmount iUWP3_YR2_SI )
    {
        IUWP3_YR2_SI = iUWP3_YR2_SI;
    }

    
    
    public FinanceAmount getIUWP3_YR3_SI()
    {
        return IUWP3_YR3_SI;
    }

    public void setIUWP3_YR3_SI( FinanceAmount iUWP3_YR3_SI )
    {
        IUWP3_YR3_SI = iUWP3_YR3_SI;
    }

    public FinanceAmount getIUWP3_YR4_SI()
    {
        return IUWP3_YR4_SI;
    }

    public void setIUWP3_YR4_SI( FinanceAmount iUWP3_YR4_SI )
    {
        IUWP3_YR4_SI = iUWP3_YR4_SI;
    }

    public FinanceAmount getIUWP3_YR5_SI()
    {
        return IUWP3_YR5_SI;
    }

    public void setIUWP3_YR5_SI( FinanceAmount iUWP3_YR5_SI )
    {
        IUWP3_YR5_SI = iUWP3_YR5_SI;
    }

    public FinanceAmount getIUWP3_YR6_SI()
    {
        return IUWP3_YR6_SI;
    }

    public void setIUWP3_YR6_SI( FinanceAmount iUWP3_YR6_SI )
    {
        IUWP3_YR6_SI = iUWP3_YR6_SI;
    }

    public FinanceAmount getIUWP3_YR7_SI()
    {
        return IUWP3_YR7_SI;
    }

    public void setIUWP3_YR7_SI( FinanceAmount iUWP3_YR7_SI )
    {
        IUWP3_YR7_SI = iUWP3_YR7_SI;
    }

    public FinanceAmount getIUWP3_YR8_SI()
    {
        return IUWP3_YR8_SI;
    }

    public void setIUWP3_YR8_SI( FinanceAmount iUWP3_YR8_SI )
    {
        IUWP3_YR8_SI = iUWP3_YR8_SI;
    }

    public FinanceAmount getIUWP3_YR9_SI()
    {
        return IUWP3_YR9_SI;
    }

    public void setIUWP3_YR9_SI( FinanceAmount iUWP3_YR9_SI )
    {
        IUWP3_YR9_SI = iUWP3_YR9_SI;
    }

    public int getShowCovSI()
    {
        return showCovSI;
    }

    public void setShowCovSI( int showCovSI )
    {
        this.showCovSI = showCovSI;
    }
    
    /**
     * Writes into the object that the year 2 field holds instead of replacing it. If that object
     * came in through setIUWP3_YR2_SI and is shared elsewhere, the other holder sees the new prime
     * amount too. Years 3 to 9 follow the same pattern.
     */
    public void setPrimeIUWP3_YR2_SI( BigDecimal iUWP3_YR2_SI )
    {
        IUWP3_YR2_SI.setPrimeAmount(iUWP3_YR2_SI);
    }
    
    /**
     * Sets only the base part through setBaseAmount, on the same held object that the prime setter
     * writes to.
     */
    public void setBaseIUWP3_YR2_SI( BigDecimal iUWP3_YR2_SI )
    {
        IUWP3_YR2_SI.setBaseAmount(iUWP3_YR2_SI);
    }
    
    public void setPrimeIUWP3_YR3_SI( BigDecimal iUWP3_YR3_SI )
    {
        IUWP3_YR3_SI.setPrimeAmount(iUWP3_YR3_SI);
    }
    
    public void setBaseIUWP3_YR3_SI( BigDecimal iUWP3_YR3_SI )
    {
        IUWP3_YR3_SI.setBaseAmount(iUWP3_YR3_SI);
    }
    
    public void setPrimeIUWP3_YR4_SI( BigDecimal iUWP3_YR4_SI )
    {
        IUWP3_YR4_SI.setPrimeAmount(iUWP3_YR4_SI);
    }
    
    public void setBaseIUWP3_YR4_SI( BigDecimal iUWP3_YR4_SI )
    {
        IUWP3_YR4_SI.setBaseAmount(iUWP3_YR4_SI);
    }
    
    public void setPrimeIUWP3_YR5_SI( BigDecimal iUWP3_YR5_SI )
    {
        IUWP3_YR5_SI.setPrimeAmount(iUWP3_YR5_SI);
    }
    
    public void setBaseIUWP3_YR5_SI( BigDecimal iUWP3_YR5_SI )
    {
        IUWP3_YR5_SI.setBaseAmount(iUWP3_YR5_SI);
    }
    
    public void setPrimeIUWP3_YR6_SI( BigDecimal iUWP3_YR6_SI )
    {
        IUWP3_YR6_SI.setPrimeAmount(iUWP3_YR6_SI);
    }
    
    public void setBaseIUWP3_YR6_SI( BigDecimal iUWP3_YR6_SI )
    {
        IUWP3_YR6_SI.setBaseAmount(iUWP3_YR6_SI);
    }
    
    public void setPrimeIUWP3_YR7_SI( BigDecimal iUWP3_YR7_SI )
    {
        IUWP3_YR7_SI.setPrimeAmount(iUWP3_YR7_SI);
    }
    
    public void setBaseIUWP3_YR7_SI( BigDecimal iUWP3_YR7_SI )
    {
        IUWP3_YR7_SI.setBaseAmount(iUWP3_YR7_SI);
    }
    
    public void setPrimeIUWP3_YR8_SI( BigDecimal iUWP3_YR8_SI )
    {
        IUWP3_YR8_SI.setPrimeAmount(iUWP3_YR8_SI);
    }
    
    public void setBaseIUWP3_YR8_SI( BigDecimal iUWP3_YR8_SI )
    {
        IUWP3_YR8_SI.setBaseAmount(iUWP3_YR8_SI);
    }
    
    public void setPrimeIUWP3_YR9_SI( BigDecimal iUWP3_YR9_SI )
    {
        IUWP3_YR9_SI.setPrimeAmount(iUWP3_YR9_SI);
    }
    
    public void setBaseIUWP3_YR9_SI( BigDecimal iUWP3_YR9_SI )
    {
        IUWP3_YR9_SI.setBaseAmount(iUWP3_YR9_SI);
    }
    
    
    /**
     * Reads the prime part of the year 2 object. The getters for years 3 to 9 work the same way,
     * and each fails with NullPointerException if its field was set to null.
     */
    public BigDecimal getPrimeIUWP3_YR2_SI()
    {
        return IUWP3_YR2_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR2_SI()
    {
        return IUWP3_YR2_SI.getBaseAmount();
    }

    public BigDecimal getPrimeIUWP3_YR3_SI()
    {
        return IUWP3_YR3_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR3_SI()
    {
        return IUWP3_YR3_SI.getBaseAmount();
    }

    public BigDecimal getPrimeIUWP3_YR4_SI()
    {
        return IUWP3_YR4_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR4_SI()
    {
        return IUWP3_YR4_SI.getBaseAmount();
    }

    public BigDecimal getPrimeIUWP3_YR5_SI()
    {
        return IUWP3_YR5_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR5_SI()
    {
        return IUWP3_YR5_SI.getBaseAmount();
    }

    public BigDecimal getPrimeIUWP3_YR6_SI()
    {
        return IUWP3_YR6_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR6_SI()
    {
        return IUWP3_YR6_SI.getBaseAmount();
    }
    
    public BigDecimal getPrimeIUWP3_YR7_SI()
    {
        return IUWP3_YR7_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR7_SI()
    {
        return IUWP3_YR7_SI.getBaseAmount();
    }

    public BigDecimal getPrimeIUWP3_YR8_SI()
    {
        return IUWP3_YR8_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR8_SI()
    {
        return IUWP3_YR8_SI.getBaseAmount();
    }

    public BigDecimal getPrimeIUWP3_YR9_SI()
    {
        return IUWP3_YR9_SI.getPrimeAmount();
    }
    
    public BigDecimal getBaseIUWP3_YR9_SI()
    {
        return IUWP3_YR9_SI.getBaseAmount();
    }
    /**
     * Like the year getters, this returns the held object and not a copy.
     */
    public FinanceAmount getIUWP3_INCR_RT_SI_MIN()
    {
        return IUWP3_INCR_RT_SI_MIN;
    }
    public void setIUWP3_INCR_RT_SI_MIN( FinanceAmount iUWP3_INCR_RT_SI_MIN )
    {
        IUWP3_INCR_RT_SI_MIN = iUWP3_INCR_RT_SI_MIN;
    }
    public FinanceAmount getIUWP3_INCR_RT_SI_MAX()
    {
        return IUWP3_INCR_RT_SI_MAX;
    }
    public void setIUWP3_INCR_RT_SI_MAX( FinanceAmount iUWP3_INCR_RT_SI_MAX )
    {
        IUWP3_INCR_RT_SI_MAX = iUWP3_INCR_RT_SI_MAX;
    }

}
