/*
 * Holds one shared instance that caches system-file records by company code. Each record is read
 * from the common DAO of the common Spring context on its first request.
 */
package com.milador.fic.uw.utils;

import com.milador.fic.utils.dao.ApexBaseDAO;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.milador.fic.uw.setup.vo.FileSysVO;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of underwriting setup records, read once from the database.
 */
public class UWCacheManager {

	private static final String COMMON_CONTEXT = "com/milador/fic/resource/applicationContext-FIC-Common.xml";

	private static final UWCacheManager instance = new UWCacheManager();

	private final Map fileSysCache = new HashMap();

	public static UWCacheManager getInstance() {
		return instance;
	}

	/** The system-file record (IAXMSYSF) of the company code. */
	public synchronized FileSysVO getCacheFileSysVO(String companyCode) {
		// The method is synchronized because a HashMap is not thread-safe; this also keeps two
		// threads from loading the same company at once.
		FileSysVO fileSysVO = (FileSysVO) fileSysCache.get(companyCode);
		if (fileSysVO == null) {
			ApexBaseDAO dao = (ApexBaseDAO) FICServiceLocator.getInstance().getSpringBean(COMMON_CONTEXT, "CommonDAO");
			fileSysVO = (FileSysVO) dao.findRow("FIC_Common.selectFileSys", companyCode);
			// A company with no record stores null, which the next call reads as a miss, so that
			// company is queried again each time.
			fileSysCache.put(companyCode, fileSysVO);
		}
		return fileSysVO;
	}

	public String getApplicationParam(String paramName) {
		return null;
	}
}
