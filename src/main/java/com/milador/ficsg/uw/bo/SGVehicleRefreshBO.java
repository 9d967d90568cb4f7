/*
 * Refreshes one item section's vehicle risk from reference data. Model attributes come from the
 * Iaxmmodl auxiliary table, and the body type gets its description. Each listed driver gets a
 * name, licence, NRIC number, birth date and age from party records. The constructor points the
 * inherited vehicleVO and policyElementVO at the item's risk object, which both refresh methods
 * then update in place. Failed model lookups and the caught aux and refresh exceptions end as
 * added errors, an early return or log output, not as exceptions to the caller.
 */
package com.milador.ficsg.uw.bo;

import com.milador.aic.common.exception.AuxException;
import com.milador.fic.auxserver.proxy.FICAuxServerProxy;
import com.milador.fic.party.vo.IndividualVO;
import com.milador.fic.utils.FICStringUtils;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.VehicleRefreshBO;
import com.milador.fic.uw.exception.RefreshException;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.Utils;
import com.milador.fic.uw.vo.DriverVO;
import com.milador.fic.uw.vo.ItemSectionVO;
import com.milador.fic.uw.vo.VehicleVO;
import com.milador.ficsg.uw.vo.SGDriverVO;
import com.milador.ficsg.uw.vo.SGVehicleVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SGVehicleRefreshBO extends VehicleRefreshBO {

    /**
     * This is for log
     */
    private transient FICLogger log = FICLogger.getLogger
    (com.milador.fic.uw.bo.VehicleRefreshBO.class, "UW");

    /**
     * super runs first. The risk object is then cast to VehicleVO, so the item section must carry
     * a vehicle risk, and that same object becomes the policy element the refreshes write to.
     */
    public SGVehicleRefreshBO(UnderWritingMC oUnderWritingMC, boolean enqRefresh, ItemSectionVO itemSectionVO) {

        super(oUnderWritingMC, enqRefresh, itemSectionVO);
        this.vehicleVO = (VehicleVO) itemSectionVO.getItemSectionRiskVO();
        this.policyElementVO = this.vehicleVO;

    }

    @SuppressWarnings("unchecked")
    protected void refreshIUWP2_MR_MODEL() {
        log.debug(userId, "Vehicle Refresh", Utils.getLogMessage("->refreshIUWP2_MR_MODEL", polNo, endtNo));
        HashMap modelMap = null;
        String sMrModel = vehicleVO.getIUWP2_MR_MODEL();
        FICAuxServerProxy proxy = new FICAuxServerProxy();

        try {
            // A blank model code skips the model lookup but still lets the body type description
            // refresh further down.
            if (Utils.isNotEmpty(sMrModel)) {
                // The lookup is keyed by both the model code and the item's product code.
                modelMap = proxy.findByPrimaryKey(apexContext, "Iaxmmodl", sMrModel, itemSectionVO.getIUWP1_PRD_CD());
                if (modelMap != null) {

                    // The description is always overwritten. The attributes after it are filled
                    // from the model only where the vehicle holds a blank string or a zero amount,
                    // so values already entered are kept.
                    vehicleVO.setIUWP2_MR_MODEL_DESC((String) modelMap.get("IAXMD_MODEL_DESC"));
                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_MAKE())) {
                        vehicleVO.setIUWP2_MR_MAKE((String) modelMap.get("IAXMD_MAKE"));
                    }
                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_BODY_TP())) {
                        vehicleVO.setIUWP2_MR_BODY_TP((String) modelMap.get("IAXMD_BODY_TP"));
                    }
                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_VEH_CL())) {
                        vehicleVO.setIUWP2_MR_VEH_CL((String) modelMap.get("IAXMD_VEH_CL"));
                    }

                    if (Utils.ZERO_DECIMAL.compareTo(vehicleVO.getIUWP2_MR_SEAT_CAP()) == 0) {
                        vehicleVO.setIUWP2_MR_SEAT_CAP((BigDecimal) modelMap.get("IAXMD_SEAT_CAP"));
                    }

                    if (Utils.ZERO_DECIMAL.compareTo(vehicleVO.getIUWP2_MR_CAP_CC()) == 0) {
                        vehicleVO.setIUWP2_MR_CAP_CC((BigDecimal) modelMap.get("IAXMD_CAP_CC"));
                    }

                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_CAP_UOM())) {
                        vehicleVO.setIUWP2_MR_CAP_UOM((String) modelMap.get("IAXMD_CAP_UOM"));
                    }
                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_CAP_FAC())) {
                        vehicleVO.setIUWP2_MR_CAP_FAC((String) modelMap.get("IAXMD_CAP_FAC"));
                    }
                    if (Utils.ZERO_DECIMAL.compareTo(vehicleVO.getIUWP2_MR_GVW_TON()) == 0) {
                        vehicleVO.setIUWP2_MR_GVW_TON((BigDecimal) modelMap.get("IAXMD_GVW_TON"));
                    }
                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_GVW_UOM())) {
                        vehicleVO.setIUWP2_MR_GVW_UOM((String) modelMap.get("IAXMD_GVW_UOM"));
                    }
                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_GVW_FAC())) {
                        vehicleVO.setIUWP2_MR_GVW_FAC((String) modelMap.get("IAXMD_GVW_FAC"));
                    }
                    if (Utils.isEmpty(vehicleVO.getIUWP2_MR_AOA_STAT_CD())) {
                        vehicleVO.setIUWP2_MR_AOA_STAT_CD((String) modelMap.get("IAXMD_AOA_STAT_CD"));
                    }
                } else {
                    // An unknown model adds E_FICUW_99, with the model code as dynamic text, and
                    // clears the description but leaves the other attributes as they were.
                    addDynamicMessage("MR_MODEL", sMrModel);
                    addError("E_FICUW_99", false);
                    vehicleVO.setIUWP2_MR_MODEL_DESC("");
                }
            }
            // Refresh the body type description
            if (Utils.isNotEmpty(vehicleVO.getIUWP2_MR_BODY_TP())) {
                // The body type, whether entered or just taken from the model, is resolved under
                // the MOBT:: prefix; the cast requires the vehicle to be an SGVehicleVO.
                String desc = refreshAuxMiscCode("MOBT::", vehicleVO.getIUWP2_MR_BODY_TP(),
                        "BODY_TP");
                ((SGVehicleVO)vehicleVO).setIUWP2_MR_BODY_TP_DESC(desc);

            }
        } catch (AuxException e) {
            // An aux lookup failure ends the refresh quietly, skipping the exit log and any body
            // type step not yet run.
            return;
        }
        log.debug(userId, "Vehicle Refresh", Utils.getLogMessage("<-refreshIUWP2_MR_MODEL", polNo, endtNo));
    }

    /**
     * this method is responsible for Refresh the OtherDriver Details
     */
    protected void refreshDriver() {

        Collection driverVOList = vehicleVO.getDriverVOList();
        DriverVO driverVO = null;

        // A RefreshException from any driver leaves the loop, so the drivers after it are not
        // refreshed.
        try {

            Iterator<DriverVO> it = driverVOList.iterator();
            while (it.hasNext()) {

                driverVO = it.next();

                if (FICStringUtils.isNotEmpty(driverVO.getIUWP2_DRV_CD())) {


                    // A driver with a code takes its name from the party record. A missing
                    // individual record is replaced by an empty one, so the reads below need no
                    // null checks.
                    driverVO.setIUWP2_DRV_NM(BusinessLogicUtil.getPartyName(driverVO.getIUWP2_DRV_CD()));
                    IndividualVO individualVO = BusinessLogicUtil.getIndividualVO(driverVO.getIUWP2_DRV_CD());
                    if (individualVO == null) {
                        individualVO = new IndividualVO();

                    }

                    // The licence and NRIC are copied together only when no licence number is
                    // held. The NRIC is taken from the party's PAN, and the cast requires an
                    // SGDriverVO.
                    if (FICStringUtils.isNullOrEmpty(driverVO.getIUWP2_DRV_LICENSE_NO())) {

                        driverVO.setIUWP2_DRV_LICENSE_NO(individualVO.getDrivingLicenseNumber());
                        // refresh the NRIC Id
                        ((SGDriverVO) driverVO).setIUWP2_DRV_NRIC_NO(individualVO.getPAN());

                    }
                    // The birth date and age are overwritten only when the party record has a
                    // birth date.
                    if (individualVO.getDateOfBirth() != null) {
                        driverVO.setIUWP2_DRV_DOB(individualVO.getDateOfBirth());

                        int age = Utils.getAge(driverVO.getIUWP2_DRV_DOB());
                        driverVO.setIUWP2_DRV_AGE(new BigDecimal(age));
                    }
                } else {
                    // A driver without a code keeps their own birth date, and a null or ZERO_DATE
                    // birth date gives age 0.
                    if (driverVO.getIUWP2_DRV_DOB() != null && !driverVO.getIUWP2_DRV_DOB().equals(Utils.ZERO_DATE)) {
                        int age = Utils.getAge(driverVO.getIUWP2_DRV_DOB());

                        driverVO.setIUWP2_DRV_AGE(new BigDecimal(age));
                    } else {
                        driverVO.setIUWP2_DRV_AGE(new BigDecimal(0));
                    }
                }


            }

        } catch (RefreshException refreshexception) {
            log.debug("<--refreshDriver", "refreshing driver details failed");
            refreshexception.printStackTrace();
        }

    }

}
