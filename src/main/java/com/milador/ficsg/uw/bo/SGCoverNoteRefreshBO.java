/*
 * Expands a cover book's numeric range into individual cover notes and writes the book and notes
 * through the cover note and master file DAOs. The base class does the refresh work through
 * refreshCoverNote. sqlConstants, which supplies the insert statement names used by addCoverBook,
 * is assigned only in the single-argument constructor.
 */
package com.milador.ficsg.uw.bo;

import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.bo.CoverNoteRefreshBO;
import com.milador.fic.uw.mc.UnderWritingMC;
import com.milador.fic.uw.utils.BusinessLogicUtil;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.vo.CoverBookVO;
import com.milador.ficsg.uw.factory.SGUWSqlConstants;
import com.milador.ficsg.uw.vo.SGCoverNoteVO;

import java.util.ArrayList;
import java.util.Collection;

public class SGCoverNoteRefreshBO extends CoverNoteRefreshBO{

	private SGCoverNoteVO coverNoteVO;
	private transient FICLogger log = FICLogger
	.getLogger(SGCoverNoteRefreshBO.class,"UW");
	SGUWSqlConstants sqlConstants = null;
	
	public SGCoverNoteRefreshBO(boolean isEnqRefresh) 
	{
		super(isEnqRefresh);
		// The proxy's constants are cast to the SG type, so a different implementation fails here
		// with ClassCastException.
		sqlConstants = (SGUWSqlConstants) UnderWritingProxy.getUWSqlConstants();
	}
	
	public SGCoverNoteRefreshBO(SGCoverNoteVO coverNoteVO,
			UnderWritingMC oUnderWritingMC, boolean isEnqRefresh) 
	{
		super(coverNoteVO, oUnderWritingMC, isEnqRefresh);
		this.coverNoteVO = coverNoteVO;
	}
	
	/**
	 * Adds nothing to the base refresh.
	 */
	@Override
	public void refreshCoverNote()
	{
		super.refreshCoverNote();
	}
	
	/**
	 * Creates one cover note per number in the book's range, zero-padding
	 * the numbers to six digits, and stores the book and its notes.
	 */
	@Override
	public void addCoverBook( CoverBookVO oCoverBook)
	{
		log.debug("-->addCoverBook()");
		// A null book is ignored: nothing is built or inserted.
		if( oCoverBook != null )
		{
			SGCoverNoteVO oCoverNoteVo = null;
			Collection colCoverNote = new ArrayList();
			String start = oCoverBook.getICVBK_NOTE_STR();
			String end = oCoverBook.getICVBK_NOTE_END();
			String bookStatus = oCoverBook.getICVBK_STATUS();
			// Both range ends must parse as integers, or NumberFormatException escapes before any
			// insert.
			int startCovNote = Integer.parseInt(start);
			int endCoverNote = Integer.parseInt(end);
			// The range is inclusive: start "5" and end "7" give 3 notes; if end is below start
			// the loop makes no notes but the book is still inserted.
			int totalCvNote = ((endCoverNote - startCovNote)+1);
			String sNewCvNoteNo = null;
			int k;

			for(int i=0; i<totalCvNote; i++){
				oCoverNoteVo  =new SGCoverNoteVO();
				oCoverNoteVo.setICVNT_AGENT_CD(oCoverBook.getICVBK_AGENT_CD());
				oCoverNoteVo.setICVNT_BK_NO(oCoverBook.getICVBK_NO());
				oCoverNoteVo.setICVNT_BR_CD(oCoverBook.getICVBK_BR_CD());
				oCoverNoteVo.setICVNT_PRD_CD(oCoverBook.getICVBK_PRD_CD());
				// A line of business is set only for a non-blank product code that is not a
				// package product.
				if(oCoverNoteVo.getICVNT_PRD_CD() != null && !oCoverNoteVo.getICVNT_PRD_CD().trim().equals("")) 
				{
					if(!BusinessLogicUtil.isPackageProduct(oCoverNoteVo.getICVNT_PRD_CD()))
					{
						oCoverNoteVo.setICVNT_LOB(BusinessLogicUtil.findLOB(oCoverNoteVo.getICVNT_PRD_CD()));
					}
				}
				oCoverNoteVo.setICVNT_REASON(oCoverBook.getICVBK_REASON_CD());
				oCoverNoteVo.setICVNT_REMARKS(oCoverBook.getICVBK_REMARKS());
				oCoverNoteVo.setICVNT_ISS_DT(oCoverBook.getICVBK_ISS_DT());
				oCoverNoteVo.setICVNT_VOID_DT(oCoverBook.getICVBK_VOID_DT());
				// The note's effective and expiry dates copy the book's issue and void dates.
				oCoverNoteVo.setICVNT_CVNT_EFF_DT(oCoverBook.getICVBK_ISS_DT());
				oCoverNoteVo.setICVNT_CVNT_EXP_DT(oCoverBook.getICVBK_VOID_DT());
				oCoverNoteVo.setICVNT_ENTRY_DT(oCoverBook.getICVBK_ISS_DT());
				sNewCvNoteNo = String.valueOf(startCovNote+i);
				// Pads to six digits, e.g. 42 becomes "000042" and then gets the book prefix;
				// numbers of six or more digits are unchanged.
				for(k=sNewCvNoteNo.length();k<6;k++)			
								sNewCvNoteNo = "0".concat(sNewCvNoteNo);
				oCoverNoteVo.setICVNT_NO(oCoverBook.getICVBK_NOTE_PRX()+sNewCvNoteNo);						
				oCoverNoteVo.setICVNT_PROP_RCV_BY(oCoverBook.getICVBK_ENTER_BY());
				oCoverNoteVo.setICVNT_PROP_RCV_DT(oCoverBook.getICVBK_ENTER_DT());
				// Book status "1" gives note status "0" and "6" gives "1"; other values leave the
				// note status unset, and a null book status throws NullPointerException.
				if(bookStatus.equals("1"))
				oCoverNoteVo.setICVNT_STATUS("0");
				else if (bookStatus.equals("6"))
				oCoverNoteVo.setICVNT_STATUS("1");
				log.debug(oCoverNoteVo.getICVNT_NO()+"Cover Note has been populated to Cover Book"+ oCoverBook.getICVBK_NO());
				colCoverNote.add(oCoverNoteVo);
				log.debug("size of colCoverNote:"+ colCoverNote.size());
			}
			// The stored range ends are padded only after the loop has parsed them, so padding
			// does not change the counts.
			for(k=start.length();k<6;k++)							
						start="0".concat(start);					
			oCoverBook.setICVBK_NOTE_STR(start);						
			for(k=end.length();k<6;k++)							
						end="0".concat(end);					
			oCoverBook.setICVBK_NOTE_END(end);
			
				try {	
					 // The book goes in first, then the notes into two tables; a failure (a book or
					 // note number taken already) is logged and handed on, and earlier inserts remain.
					 UnderWritingProxy.getCoverNoteDao().insert(sqlConstants.INSERTTOIUMBOOK,
							oCoverBook);
					 UnderWritingProxy.getCoverNoteDao().insertAll(sqlConstants.INSERTTOIUMNOTE,
							colCoverNote);
					 UnderWritingProxy.getMasterFileDao().insertAll("FICUW_SG_Master.insertIumnote_sg",
								colCoverNote);
				} 
				catch (Exception e) {
		        log.debug("Error Occured while Inserting into Cover Note Tables :" + e);
				e.printStackTrace();
				// Any insert failure is rethrown as FASystemException with code E_FICUW_163.
				throw new FASystemException("E_FICUW_163", e);
		}
	}
}
}
