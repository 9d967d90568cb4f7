package com.milador.fic.quot.factory;

import com.milador.fic.utils.framework.SqlConstants;

/**
 * Statement ids of the quotation statements that a country layer may point elsewhere: its
 * constructor reassigns these fields.
 */
public class QuotSqlConstants implements SqlConstants {

	/**
	 * Public and not final, so a subclass constructor can reassign each id.
	 */
	public String SELECTFICQ_M_ITEM_pkey = "ficquot.selectFICQ_M_ITEM_pkey";

	/**
	 * This id lies in the setup namespace, not the quotation one.
	 */
	public String SELECTIBMRKMR = "ficquotsetup.selectibmrkmr";

	public String SELECTFICQ_M_VEHICLE_pkey = "ficquot.selectFICQ_M_VEHICLE_pkey";

	public String SELECT_FICQ_M_DRIVER = "ficquot.selectFICQ_M_DRIVER";
}
