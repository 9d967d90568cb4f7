package com.milador.ficsg.uw.bo;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.FireRefreshBO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.setup.vo.FireRbVO;
import com.milador.fic.uw.setup.vo.RbSetupVO;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.uw.vo.SGItemSectionVO;

import java.util.HashMap;

/**
 * The Class SGFireRefreshBO. This class reads the risk block setup and
 * fills the fire risk location and building fields from it.
 */


public class SGFireRefreshBO extends FireRefreshBO {


	private static final long serialVersionUID = 1L;

	private transient FICLogger log = FICLogger.getLogger(SGFireRefreshBO.class,
			"UW");
	

	public SGFireRefreshBO(UnderWritingMC underWritingMC,
			boolean isEnqRefresh, SGItemSectionVO sgitemSectionVO) {
			super(underWritingMC, isEnqRefresh, sgitemSectionVO);

	}
	/**
	 * This functions retrieves values from IBMRKCD and updates Fire VO
	 * fields...
	 */
	public void refreshIUWP2_RSK_BLK() {
		log.debug(userId, "Fire Refresh", Utils
				.getLogMessage("->refreshIUWP2_RSK_BLK_CD", polNo, endtNo));
		String rskBlkCd = null;
		FireRbVO ibmrkfr = null;
		// A new setup VO is made on each call, so no lookup result carries over between calls.
		riskBlockSetupVO = new RbSetupVO();

		rskBlkCd = super.itemSectionVO.getIUWP2_RSK_BLK_CD();
		// A null or whitespace-only code ends the method with no changes and no error.
		if ((rskBlkCd != null && !rskBlkCd.trim().equals(""))) {

			riskBlockSetupVO.setRiskBlockCode(rskBlkCd);
			// The lookup result replaces the probe VO; null means the code is unknown and leads to
			// the error branch.
			riskBlockSetupVO = oUnderWritingMC.getAuxillaryDC().findIbmrkcd(
					riskBlockSetupVO);
			if (riskBlockSetupVO != null) {
				String loc1 = " ";
				String loc2=fireVO.getIUWP2_FR_RSK_LOC2();
				String loc3=fireVO.getIUWP2_FR_RSK_LOC3();
				String loc4=fireVO.getIUWP2_FR_RSK_LOC4();
				String loc5=fireVO.getIUWP2_FR_RSK_LOC5();
				// Location lines are taken from the risk block only when none were entered
				if((loc2==null || loc2.trim().equals("")) && (loc3==null || loc3.trim().equals(""))
						&& (loc4==null || loc4.trim().equals(""))
						&& (loc5==null || loc5.trim().equals(""))){

						// The lines shift by one: LOC1 gets description 2, LOC2 description 3,
						// LOC3 a single space, LOC4 description 4 and LOC5 the code itself; LOC1's
						// old value is not checked.
						fireVO.setIUWP2_FR_RSK_LOC1(riskBlockSetupVO.getRiskDesc2());
						fireVO.setIUWP2_FR_RSK_LOC2(riskBlockSetupVO.getRiskDesc3());
						fireVO.setIUWP2_FR_RSK_LOC3(loc1);
						fireVO.setIUWP2_FR_RSK_LOC4(riskBlockSetupVO.getRiskDesc4());
						fireVO.setIUWP2_FR_RSK_LOC5(rskBlkCd);
					}
				
				ibmrkfr = oUnderWritingMC.getAuxillaryDC().getIbmrkfr(rskBlkCd);
				if (ibmrkfr != null) {
					// Existing values are kept; empty fields fall back to the risk block values
					String temp = "";
					temp = fireVO.getIUWP2_FR_CTY_CD();					
				// Whitespace-only counts as empty: an occupancy of "  " takes the risk block
				// value, while "A1" is kept.
				fireVO.setIUWP2_FR_CTY_CD(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIACOD_COUNTRY());
				temp = fireVO.getIUWP2_FR_OCCUP_CD();
				fireVO.setIUWP2_FR_OCCUP_CD(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIACOD_OCCUPANCY());
				temp = fireVO.getIUWP2_FR_OWN_CD();
				fireVO.setIUWP2_FR_OWN_CD(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIACOD_OWNERSHIP());
				temp = fireVO.getIUWP2_FR_BLD_TP();
				fireVO.setIUWP2_FR_BLD_TP(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIACLS_CONST());
				temp = fireVO.getIUWP2_FR_NO_FLR();
				fireVO.setIUWP2_FR_NO_FLR(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getINNOS_STOREYS());
				temp = fireVO.getIUWP2_FR_AREA_BLD();
				fireVO.setIUWP2_FR_AREA_BLD(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIAMEA_AREA());

				temp = fireVO.getIUWP2_FR_CITY_CD();
				fireVO.setIUWP2_FR_CITY_CD(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIACOD_CITY());
				temp = fireVO.getIUWP2_FR_DISTRICT();
				fireVO.setIUWP2_FR_DISTRICT(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIANAM_DISTRICT());
				temp = fireVO.getIUWP2_FR_TOWN_CL_CD();
				fireVO.setIUWP2_FR_TOWN_CL_CD(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr.getIACLS_TOWN());
				temp = fireVO.getIUWP2_FR_DST_LFT();
				fireVO.setIUWP2_FR_DST_LFT(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr
						.getIAMEA_DISTANCE_LEFT());
				temp = fireVO.getIUWP2_FR_DST_RGT();
				fireVO.setIUWP2_FR_DST_RGT(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr
						.getIAMEA_DISTANCE_RIGHT());
				temp = fireVO.getIUWP2_FR_DST_FRNT();
				fireVO.setIUWP2_FR_DST_FRNT(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr
						.getIAMEA_DISTANCE_FRONT());
				temp = fireVO.getIUWP2_FR_DST_REAR();
				fireVO.setIUWP2_FR_DST_REAR(((temp!=null) && !(temp.trim().equals("")))?temp:ibmrkfr
						.getIAMEA_DISTANCE_REAR());
				}
								

				else {
					// Missing detail data is only logged; the location lines above may already
					// have been filled.
					StringBuffer buffer = new StringBuffer(
							"Invalid risk block  code in (Data not exists @ibmrkfr): ");
					buffer.append(rskBlkCd);
					log.debug(Utils.getLogMessage(buffer.toString(), polNo,
							endtNo));
				}
				log.debug(userId, "Fire Refresh", Utils
						.getLogMessage("<-refreshIUWP2_RSK_BLK_CD", polNo,
								endtNo));
				return;
			}

			else {
				HashMap hm = new HashMap();
				hm.put("RSK_LOC", rskBlkCd);
				// The unknown code is passed under "RSK_LOC" for the error message text.
				fireVO.addErrors("E_FICUW_129", false, hm);

				return;
			}

		}
	}
}
