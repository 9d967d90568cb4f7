/*
 * Refreshes the marine risk fields of an SG marine item, held in marineVo, which the constructor
 * takes from the item section and every method reads and writes. refresh first fills blank
 * surveyor and claims payable codes from the destination port, or from the origin port if there is
 * no destination. It then runs the parent refresh and fills the descriptions for port hence, the
 * connecting vessel and the second risk block code. refreshCVDetails fills the connecting vessel's
 * name, type, class society, built year, age and flag from the risk block setup and the marine
 * risk row. refreshIUWP2_RSK_BLK_CD fills the same kind of vessel particulars from the item's risk
 * block code.
 */
package com.milador.ficsg.uw.bo;

import com.milador.aic.common.exception.AuxException;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.MarineRefreshBO;
import com.milador.fic.uw.factory.CommonUWFactory;
import com.milador.fic.uw.factory.UWSqlConstants;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.MarineRbVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.ficsg.utils.Utils;
import com.milador.ficsg.uw.dao.SGSetUpDAO;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGMarineVO;

import java.util.Calendar;
import java.util.HashMap;

/**
 * This Class is used to refresh the Marine Fields from Marine Block Screen<p>
 */

public class SGMarineRefreshBO extends MarineRefreshBO
{
    private transient FICLogger log = FICLogger.getLogger(SGMarineRefreshBO.class, "UW");
    private SGMarineVO marineVo;

    public SGMarineRefreshBO(UnderWritingMC oUnderWritingMC, boolean enqRefresh, ItemSectionVO oitemSectionVO)
    {
        super(oUnderWritingMC, enqRefresh, oitemSectionVO);
        // The cast throws ClassCastException unless the item section's risk VO is an SGMarineVO,
        // so this class only works for SG marine items.
        marineVo = (SGMarineVO)oitemSectionVO.getItemSectionRiskVO();
    }

    /**
    * This method refreshes all the Marine Fields from Block/Line Details Screen.
    *
    */
    @Override
    public void refresh()
    {
        log.debug("-> refresh()");
        // Default surveyor and claims payable codes from the destination (or origin) port
        SGSetUpDAO sgSetUpDAO = (SGSetUpDAO)SGUnderWritingProxy.getSetUpDao();
        HashMap portMap = null;
        // The destination port wins. The origin port is read only when the destination code is
        // null or blank. With both blank, portMap stays null and no defaulting happens.
        if(marineVo.getIUWP2_MA_DEST_CD()!= null && !marineVo.getIUWP2_MA_DEST_CD().trim().isEmpty())
        {
            portMap = sgSetUpDAO.getIaxmPort(marineVo.getIUWP2_MA_DEST_CD());
        }
        else if(marineVo.getIUWP2_MA_ORG_CD()!= null && !marineVo.getIUWP2_MA_ORG_CD().trim().isEmpty())
        {
            portMap = sgSetUpDAO.getIaxmPort(marineVo.getIUWP2_MA_ORG_CD());
        }

        // Defaulting is skipped when the context's portal id is 1, even if a port row was found.
        if(portMap != null && apexContext.getPortalid() != 1)
        {
            // The port row's surveyor and claims payable codes; either may be null, and a null is
            // copied as is into a blank field.
            String survCD = (String)portMap.get("iaxptSurvCD");
            String clmCD = (String)portMap.get("iaxptClmpCD");
            String survCD1 = marineVo.getIUWP2_MA_SURV_CD();
            String clmCD1 = marineVo.getIUWP2_MA_CLMP_CD();

            // A surveyor or claims payable code already entered is kept. Only a blank one is
            // defaulted from the port. A null field is treated as blank.
            if(survCD1 == null || survCD1.trim().isEmpty())
            {
                marineVo.setIUWP2_MA_SURV_CD(survCD);
            }
            if(clmCD1 == null || clmCD1.trim().isEmpty())
            {
                marineVo.setIUWP2_MA_CLMP_CD(clmCD);
            }
        }

        // The parent refresh runs after the port defaulting, so it already sees any defaulted
        // surveyor and claims payable codes.
        super.refresh();

        String desc = null;

        // The port hence code is described through aux code group "25". "MA_DEST_CD" is the field
        // name passed with it.
        desc= refreshAuxCode("25",marineVo.getIUWP2_MA_PORTHENCE_SG(),"MA_DEST_CD");
        log.debug("Desc For Port hence To:", desc);
        marineVo.setIUWP2_MA_PORTHENCE_DESC_SG(desc);

        // Connecting vessel details are refreshed before the second risk block code, so they are
        // filled even when that lookup fails and returns early.
        refreshCVDetails();
        /** Risk Block Code 2 description */
        String riskBlockCode2 =   marineVo.getIUWP2_MA_RSK_BLK_CD2_SG();
        log.debug("Risk Block 2 Code :"+riskBlockCode2);
        if(riskBlockCode2!=null && !riskBlockCode2.trim().equals(""))
        {
            if(riskBlockCode2!=null && !riskBlockCode2.trim().equalsIgnoreCase(""))
            {
                // The second risk block code is looked up by primary key in Ibmrkcd, and its
                // IADES_RSK1 value becomes the description.
                FICAuxServerProxy proxy = new FICAuxServerProxy();
                HashMap hash = null;
                try
                {
                    hash  = proxy.findByPrimaryKey(apexContext,"Ibmrkcd",riskBlockCode2);
                    log.debug("Hash Values Queried For Risk Block 2 Code :"+hash);
                    marineVo.setIUWP2_MA_RSK_BLK_CD2_DESC_SG((String)hash.get("IADES_RSK1"));
                    log.debug("Risk Block Code 2 Desc : "+marineVo.getIUWP2_MA_RSK_BLK_CD2_DESC_SG());
                }
                catch(AuxException e)
                {
                    marineVo.setIUWP2_MA_RSK_BLK_CD2_DESC_SG("");
                    addDynamicMessage("RISK BLOCK 2 CODE",  riskBlockCode2);
                    addError("E_FICUW_SG_0048", false);
                    return;
                }
            }

        }
        else
        {
            // A null or blank second risk block code clears any earlier description.
            marineVo.setIUWP2_MA_RSK_BLK_CD2_DESC_SG("");
        }

    }

    /**
     * Fills the connecting vessel fields from two lookups on the same code: the risk block setup
     * via findIbmrkcd and the marine risk row via SELECTIBMRKMR_RSK. Does nothing when the code is
     * null or blank.
     */
    public void refreshCVDetails()
    {
        log.debug("--->refreshCVDetails()");
        FICAuxServerProxy auxProxy = new FICAuxServerProxy();
        UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
        RbSetupVO riskBlockSetupVO = null;
        String desc = "";
        String value = marineVo.getIUWP2_MA_CV_CODE();

        if(value != null && !value.trim().isEmpty())
        {
            log.debug("Connecting Vessel Code : " + value);
            riskBlockSetupVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getRbSetupVO();
            riskBlockSetupVO.setRiskBlockCode(value); //Code
            riskBlockSetupVO = oUnderWritingMC.getAuxillaryDC().findIbmrkcd(riskBlockSetupVO);
            if(riskBlockSetupVO != null)
            {
                // Risk description 1 fills both the code description and the vessel name.
                // Description 3 fills the IMO number field.
                marineVo.setIUWP2_MA_CV_CODE_DESC(riskBlockSetupVO.getRiskDesc1());
                marineVo.setIUWP2_MA_CV_NAME(riskBlockSetupVO.getRiskDesc1());
                marineVo.setIUWP2_MA_CV_IMO_NO(riskBlockSetupVO.getRiskDesc3());
            }
            // The marine row is read even if the setup lookup returned null, so type, society,
            // year and flag can still be filled.
            MarineRbVO oMarineRbVO = (MarineRbVO) UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMRKMR_RSK,value);
            if(oMarineRbVO != null)
            {
                marineVo.setIUWP2_MA_CV_TYPE(oMarineRbVO.getIaclsShip()); //Vessel Type
                if (FICStringUtils.isNotEmpty(marineVo.getIUWP2_MA_CV_TYPE()))
                {
                    // Type and class society descriptions come from misc code groups "MVST::" and
                    // "RTBS::". They are looked up only when the code is not empty, so an empty
                    // code leaves its old description in place.
                    desc = refreshAuxMiscCode("MVST::",marineVo.getIUWP2_MA_CV_TYPE(),"MA_CV_TYPE");
                    marineVo.setIUWP2_MA_CV_TYPE_DESC(desc);
                }
                marineVo.setIUWP2_MA_CV_SOCIETY(oMarineRbVO.getIacodClassSociety()); //Class Society
                if (FICStringUtils.isNotEmpty(marineVo.getIUWP2_MA_CV_SOCIETY()))
                {
                    desc = refreshAuxMiscCode("RTBS::",marineVo.getIUWP2_MA_CV_SOCIETY(),"MA_CV_SOCIETY");
                    marineVo.setIUWP2_MA_CV_SOCIETY_DESC(desc);
                }
                marineVo.setIUWP2_MA_CV_BUILT_YR(oMarineRbVO.getIacodLaunchYear()); //Built Year
                if (Utils.isNotEmpty(oMarineRbVO.getIacodLaunchYear()))
                {
                    // Age is the current calendar year minus the launch year, for example launch
                    // year 2005 in year 2020 gives "15". A non-numeric launch year makes
                    // Integer.parseInt throw NumberFormatException.
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    int vesselAge = currentYear - Integer.parseInt(oMarineRbVO.getIacodLaunchYear());
                    marineVo.setIUWP2_MA_CV_AGE(Integer.toString(vesselAge));
                }
                marineVo.setIUWP2_MA_CV_FLAG(oMarineRbVO.getIanamFlagCountry());
            }
        }
        log.debug("<---refreshCVDetails()");
    }

    /**
     * Refreshes Risk Block Code in Items Tab
     *
     */
    protected void refreshIUWP2_RSK_BLK_CD()
    {
        // Fills vessel names and particulars from the item's risk block code. A null or blank code
        // changes nothing.
        log.debug("--->refreshIUWP2_RSK_BLK_CD_SG()");
        UWSqlConstants sqlConstants = UnderWritingProxy.getUWSqlConstants();
        MarineRbVO ibmrkmr = null;
        String rskBlkCd = null;
        rskBlkCd = itemSectionVO.getIUWP2_RSK_BLK_CD();
        if(rskBlkCd!=null && !rskBlkCd.trim().equals(""))
        {
            // Assigns riskBlockSetupVO, which is not declared in this class, so the lookup result
            // stays on the object after the method ends.
            riskBlockSetupVO = ((CommonUWFactory)FactoryProvider.getUWFactory()).getRbSetupVO();
            riskBlockSetupVO.setRiskBlockCode(rskBlkCd);
            riskBlockSetupVO = oUnderWritingMC.getAuxillaryDC().findIbmrkcd(riskBlockSetupVO) ;

            if(riskBlockSetupVO != null)
            {
                marineVo.setIUWP2_MA_NAME1(riskBlockSetupVO.getRiskDesc1());
                marineVo.setIUWP2_MA_NAME2(riskBlockSetupVO.getRiskDesc2());
                marineVo.setIUWP2_MA_NAME3(riskBlockSetupVO.getRiskDesc3());
                marineVo.setIUWP2_MA_NAME4(riskBlockSetupVO.getRiskDesc4());
                // The vessel particulars row is fetched only when the setup row exists. An unknown
                // code raises E_FICUW_121 and returns before any particulars, class society or age
                // are set.
                ibmrkmr= oUnderWritingMC.getAuxillaryDC().getIbmrkmr(rskBlkCd);
            }
            else
            {
                addDynamicMessage("RSK_BLK",  rskBlkCd);
                addError("E_FICUW_121", false);
                return;
            }

            if(ibmrkmr != null)
            {
                marineVo.setIUWP2_MA_SHIP_CL(ibmrkmr.getIaclsShip());
                marineVo.setIUWP2_MA_FLAG(ibmrkmr.getIanamFlagCountry());
                marineVo.setIUWP2_MA_TON(ibmrkmr.getInmeaGwt());
                marineVo.setIUWP2_MA_ENG_POWER(ibmrkmr.getIacapEngineUom());
                marineVo.setIUWP2_MA_OWNER(ibmrkmr.getIanamOwner());
                marineVo.setIUWP2_MA_MANAGER(ibmrkmr.getIanamManager());
                marineVo.setIUWP2_MA_ARR_DEP(ibmrkmr.getIacodArrDep());
            }
            else
            {
                // A missing particulars row is only logged; the method goes on to the class
                // society and built year lookup.
                log.error("SGMarineRefreshBO", "E_UW_AUX_002");
            }

            MarineRbVO oMarineRbVO = (MarineRbVO) UnderWritingProxy.getSetUpDao().findRow(sqlConstants.SELECTIBMRKMR_RSK,rskBlkCd);
            if(oMarineRbVO != null)
            {
                // The class society code is stored in the item's BAS_RT field, and its "RTBS::"
                // description is set only when the lookup returns non-null, so a failed lookup
                // keeps the previous description.
                itemSectionVO.setIUWP2_BAS_RT(oMarineRbVO.getIacodClassSociety()); //Class Society
                if(itemSectionVO.getIUWP2_BAS_RT() != null)
                {
                    String desc = refreshAuxMiscCode("RTBS::",itemSectionVO.getIUWP2_BAS_RT(),"BAS_RT");
                    if(desc != null)
                    {
                        itemSectionVO.setIUWP2_BAS_RT_DESC(desc);
                    }
                }

                marineVo.setIUWP2_MA_YR_LNCH(oMarineRbVO.getIacodLaunchYear()); //Built Year
                if (Utils.isNotEmpty(oMarineRbVO.getIacodLaunchYear()))
                {
                    // Same year subtraction as for the connecting vessel, written to the vessel
                    // age field.
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    int vesselAge = currentYear - Integer.parseInt(oMarineRbVO.getIacodLaunchYear());
                    marineVo.setIUWP2_MA_VESSEL_AGE(Integer.toString(vesselAge));
                }
            }

            log.debug("<---refreshIUWP2_RSK_BLK_CD_SG()");
        }
    }

}
