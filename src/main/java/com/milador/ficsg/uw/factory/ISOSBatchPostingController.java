/*
 * Runs an ISOS posting batch and then writes an Excel (HSSF) listing of the entries extracted for
 * it. processBatch loads the batch's detail rows through the master-file DAO and hands each one to
 * processNext. processNext marks the log and the detail as posted through the underwriting service
 * and records CP or ER. processBatch then reloads the extracted entries and passes them to
 * generateISOSLogDetails, which builds one sheet with a title block, a coverage heading row and
 * one row per entry, and saves it in the out folder. All three methods read the inherited batch
 * header.
 */
package com.milador.ficsg.uw.factory;

import com.milador.aic.common.APXCTXT;
import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.UtilsProxy;
import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.mc.AuxillaryDC;
import com.milador.fic.uw.setup.vo.FileSysVO;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UWCacheManager;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;
import com.milador.ficsg.uw.vo.SGISOSLogVO;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;

/**
 * Batch controller that posts the ISOS log entries of a batch and writes
 * an Excel listing of the posted entries.
 */

public class ISOSBatchPostingController extends BatchProcessController {
	
	private InputStream fis = null;
	java.util.Date date = new Date();
	/**
	 * Set by generateISOSLogDetails to ISOSLog-<batchId>.xls each time a report starts, so
	 * getFileName returns the name of the last report this instance began.
	 */
	private String fileName;
	/**
	 * Used as the report's loop variable, so after a run it holds the last entry written; with an
	 * empty collection it keeps its previous value.
	 */
	SGISOSLogVO oSGISOSLogVO;
	/**
	 * Taken from the batch header at the start of generateISOSLogDetails and passed to every
	 * coverage description lookup.
	 */
	private  APXCTXT apxCTXT = null;
	/**
	 * Transient, so it is not part of the object's serialized state; the setter lets the logger be
	 * swapped.
	 */
	private transient FICLogger	log = FICLogger.getLogger(ISOSBatchPostingController.class,"UW");
	
  
  /***************************************************************************************
 * Loads the ISOS log entries to post, processes each of them and then
 * generates the ISOS log report for the batch.
 * @see com.milador.fic.utils.batchframework.BatchProcessController#processBatch() 
 */
@Override
public void processBatch() {
	  log.debug( "->processBatch()");
	SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	// The named query takes the whole batch header as its parameter, and every element it returns
	// must be a BatchDetailVO because the loop below casts it.
	Collection colBatchDetailVO= oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiuwisoslog_sg_post", batchHeaderVO);
	// The total is the number of rows loaded, set before any detail is processed.
	batchHeaderVO.setTotalCount(colBatchDetailVO.size());
	// Same pattern generateISOSLogDetails uses for the file it writes; for example, batch id 1001
	// gives ISOSLog-1001.xls.
	String xlFileName = "ISOSLog-"+batchHeaderVO.getBatchId()+".xls";
	
	// Stored on the header in filter30 together with the count, before super.processBatch() runs,
	// so anything that call reads from the header already holds both.
	batchHeaderVO.setFilter30(xlFileName);
	log.debug("XL File Name "+xlFileName);
	
	super.processBatch();
	
	// Details are posted one at a time in the order the query returned them; processNext catches
	// its own service errors, so one failing detail does not stop the rest.
	Iterator itr = colBatchDetailVO.iterator();
	while(itr.hasNext()){
		processNext((BatchDetailVO)itr.next());
	}
	SGMasterFileDAO oSGMasterFileDao=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	// The report is fed by a second query run after posting, not by the collection just processed.
	Collection colBatchDetails = oSGMasterFileDao.findAllExtractedISOSPollItems(batchHeaderVO);		
	generateISOSLogDetails(colBatchDetails,batchHeaderVO);
	// CP is set once the report call returns, whatever its outcome: generateISOSLogDetails logs
	// and swallows its exceptions, and detail statuses of ER are not checked here.
	batchHeaderVO.setBatchStatus("CP");
	log.debug( "<-processBatch()");
}
/****************************************************************************
 * Updates the ISOS post status of a single batch detail.
 * @see com.milador.fic.utils.batchframework.BatchProcessController#processNext(com.milador.fic.utils.batchframework.vo.BatchDetailVO) 
 */
@Override
public void processNext(BatchDetailVO batchDetailVO) {
		  log.debug( "->processNext()");
		// The bean is fetched outside the try, so a failure here propagates to processBatch
		// instead of being recorded as an ER detail.
		SGUnderWrittingService sgUnderWrittingService = (SGUnderWrittingService)SGUnderWritingProxy.getBean( "SGUnderwritting" );
		try{
			// Copies the header's batch id, type, stage and context onto the detail so the service
			// calls and the superclass see them on the detail itself.
			batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
			batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
			batchDetailVO.setStage(batchHeaderVO.getStage());
			batchDetailVO.setApxCtxt(batchHeaderVO.getApxCtxt());
			// Runs for every detail with the same batch id, so this log-level update repeats once
			// per detail before that detail's own status update.
			sgUnderWrittingService.updateISOSPostStatusInLog(batchHeaderVO.getBatchId());
			sgUnderWrittingService.updateISOSPostStatus(batchDetailVO);
			log.debug("Extraction Done ::->Batch Id.::->"+batchDetailVO.getBatchId(),"Pol. No.,::->"+batchDetailVO.getKey1(),"Endt. NO.::->"+batchDetailVO.getKey2());
			// CP is set only when both service calls finish without an exception.
			batchDetailVO.setStatus("CP");
		}catch(Exception e){
			log.error(batchHeaderVO.getApxCtxt().getWebOprId(),"Error while Renewal Extraction","Policy No."+batchDetailVO.getKey1()+"Endt.No"+batchDetailVO.getKey2(),e);						
			// The exception message is kept on the detail, so the error reason travels with it to
			// super.processNext.
			batchDetailVO.setErrorDetail(e.getMessage());
			batchDetailVO.setStatus("ER");
		}
		// Called on both the success and the error path, after the status is set, so the
		// superclass always receives the final CP or ER.
		super.processNext(batchDetailVO);
		log.debug( "<-processNext()");
	}

/*
 * Writes the given ISOS log entries to an Excel report in the out folder.
 */
public void generateISOSLogDetails(Collection colBatchDetails,BatchHeaderVO batchHeaderVO){
	
	log.debug("->generateISOSLogDetails()"+batchHeaderVO.getBatchId());
	
	SGMasterFileDAO oSGMasterFileDAO=(SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
	// The cached system-file record supplies the company name for the title row; if the lookup
	// gives null, the title step throws and the outer catch ends the report.
	FileSysVO iaxmsysf = UWCacheManager.getInstance().getCacheFileSysVO("01");
	// Stored in a field so the coverage lookups below can use it.
	apxCTXT = batchHeaderVO.getApxCtxt();
	
	
	
	  // Serves as the parameter of the coverage lookups; each lookup replaces it with its first
	  // result, and that result object gets the next group code.
	  SGISOSLogVO oISOSLogVO = new SGISOSLogVO();
	  ArrayList coverageCodeList = new ArrayList();
	  
	  try {
		       
		        String batchId;
				batchId = batchHeaderVO.getBatchId();
				
				// Overwrites the fileName field, so the field always names the latest report
				// started.
				fileName = "ISOSLog-"+batchId+".xls";
				log.debug("File Name"+fileName);
				// create a new file
				String filePath = UtilsProxy.getOutFolderPath()+fileName;
				// The file name is appended straight to the out-folder path from UtilsProxy, with
				// no separator added here.
				log.debug("File Path"+filePath);
				// Used only to build the report path logged at the end.
				String xlFileName = "ISOSLog.xls";
				
				// Opening the stream creates the file at filePath, or truncates it if it already
				// exists.
				FileOutputStream fileOut = new FileOutputStream(filePath);
			    
			 
		        // create a new workbook
		    HSSFWorkbook wb = new HSSFWorkbook();
		        // create a new sheet
		    HSSFSheet sheet = wb.createSheet("ISOS Log Details");

		        // cell styles
		    HSSFCellStyle style = wb.createCellStyle();
		    // Kept separate for the two centred title cells in rows 1 and 2.
		    HSSFCellStyle style1 = wb.createCellStyle();
		    
		   
			    
			    // Supplies the number format applied to the coverage amount cells.
			    HSSFDataFormat format=wb.createDataFormat();
	
/***************Creating Cover Headers ****************/
			    	
			    	sheet = wb.getSheetAt(0);
			    	// Rows 3 and 7 are spacer rows, each given 21 empty cells in columns 0 to 20
			    	// so they can carry a border.
			    	HSSFRow row = sheet.createRow(3);
			    		  
			    		  for (int col1 = 0; col1 <= 20; col1++) {
			    		    HSSFCell cell1 = row.createCell((short) col1);
			    		  }
			    	row = sheet.createRow(7);    
			    	 for (int col1 = 0; col1 <= 20; col1++) {
		    		    HSSFCell cell1 = row.createCell((short) col1);
			    	 }
			    	// every cell of the spacer rows gets its own double-bordered style
			    	Iterator rit = sheet.rowIterator();
			    	// At this point the sheet holds only rows 3 and 7, so this loop creates 42
			    	// separate styles, one per spacer cell, each with a double top border.
			    	while (rit.hasNext()) {
			    		row = (HSSFRow) rit.next();
			    		Iterator cit = row.cellIterator();
			    		while (cit.hasNext()) {
			    			HSSFCell spacerCell = (HSSFCell) cit.next();
			    			// After the loop, style refers to the style made for the last spacer
			    			// cell; every header and data cell below is given that same object.
			    			style = wb.createCellStyle();
			    			style.setBorderTop((short) HSSFCellStyle.BORDER_DOUBLE);
			    			style.setBottomBorderColor( (short) 0x11 );
			    			spacerCell.setCellStyle(style);
			    		}
			    	}
			      /*********** Display Report Header **************/      
				      
				      	
				      	row = sheet.createRow(1);
				    	// The company name goes in column 7 of row 1 and is then merged across the
				    	// title block.
				    	HSSFCell cell = row.createCell((short) 7);
				        cell.setCellValue(new HSSFRichTextString(iaxmsysf.getIAXSY_CO_NM()));
				       
				        // Merges columns 7 to 13 of row 1 (seven cells), so the centred title
				        // spans the middle of the sheet.
				        sheet.addMergedRegion(new Region(1,(short)7, 1, (short) 13));
				        style1.setAlignment((short) HSSFCellStyle.ALIGN_CENTER);
				        style1.setBorderTop((short) HSSFCellStyle.BORDER_NONE);
				        
				        cell.setCellStyle(style1);
				        
				        row = sheet.createRow(2);
				    	cell = row.createCell((short) 7);
				        // Second title line, built and merged the same way across columns 7 to 13
				        // of row 2.
				        cell.setCellValue(new HSSFRichTextString("ISOS Monthly Log Listing"));
				        sheet.addMergedRegion(new Region(2,(short)7, 2, (short) 13));
				        style1.setAlignment((short) HSSFCellStyle.ALIGN_CENTER);
				        style1.setBorderTop((short) HSSFCellStyle.BORDER_NONE);
				        cell.setCellStyle(style1);
				        
				        /***************Create Heading RowWise***************/
				        
				        
				        row = sheet.createRow(4);
				    	// Row 4 carries the batch label in column 9 and the batch id in column 11.
				    	cell = row.createCell((short) 9);
				        cell.setCellValue(new HSSFRichTextString("Batch Number :"));
				        
				        cell = row.createCell((short) 11);
				        cell.setCellValue(new HSSFRichTextString(batchHeaderVO.getBatchId()));
				        
				        
				        row = sheet.createRow(5);
				    	cell = row.createCell((short) 7);
				        cell.setCellValue(new HSSFRichTextString("Period From Date :"));
				        
				        cell = row.createCell((short) 9);
				        // filter1 and filter2 of the header are written as the period from and to
				        // dates, as text exactly as stored.
				        cell.setCellValue(new HSSFRichTextString(batchHeaderVO.getFilter1()));
				        // getRow(5) returns the row created just above, so these cells join the
				        // same row.
				        row = sheet.getRow(5);
				    	cell = row.createCell((short) 10);
				        cell.setCellValue(new HSSFRichTextString("To Date :"));
				        
				        cell = row.createCell((short) 11);
				        cell.setCellValue(new HSSFRichTextString(batchHeaderVO.getFilter2()));
				        
				        row = sheet.getRow(5);
				    	cell = row.createCell((short) 13);
				        cell.setCellValue(new HSSFRichTextString("Status :"));
				        
				        cell = row.createCell((short) 14);
				        // The status cell is the fixed text Posted.
				        cell.setCellValue(new HSSFRichTextString("Posted"));
				        /*****************Number of Columns for ISOS Details**************************/
				        
				        row = sheet.createRow(8);
				    	// Row 8 holds the column headings; columns 0 to 4 and 15 to 19 are fixed
				    	// text, columns 5 to 14 come from the coverage lookups below.
				    	cell = row.createCell((short) 0);
				        cell.setCellValue(new HSSFRichTextString("Date"));
				        // Because every cell below shares this one style object, each border or
				        // format call changes all cells already given it.
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        cell = row.createCell((short) 1);
				        cell.setCellValue(new HSSFRichTextString("No.of Users"));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        cell = row.createCell((short) 2);
				        cell.setCellValue(new HSSFRichTextString("Company Name"));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        cell = row.createCell((short) 3);
				        cell.setCellValue(new HSSFRichTextString("Insured Name"));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        cell = row.createCell((short) 4);
				        cell.setCellValue(new HSSFRichTextString("Policy No"));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK);
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        
				        // Each coverage heading repeats one pattern: set a group code on the
				        // parameter object, query, take the first result and look up the
				        // description of its coverage code with key 10.
				        oISOSLogVO.setCoaveageGroupCode("COVA");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    // get(0) throws when a group has no coverage code; for every group but
				  	    // COVD this reaches the outer catch and the report is abandoned.
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 5);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK);
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVB");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 6);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        oISOSLogVO.setCoaveageGroupCode("COVC");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 7);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVD");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 8);
					    // Only the COVD heading has its own fallback, an empty label, when the
					    // description lookup fails.
					    try{
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
					    }catch(Exception ex){
					    	cell.setCellValue(new HSSFRichTextString(""));
					    }
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVE");
				        coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 9);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVF");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 10);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVG");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 11);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVH");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);
					    cell = row.createCell((short) 12);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVI");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);				        
					    cell = row.createCell((short) 13);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        oISOSLogVO.setCoaveageGroupCode("COVJ");
				  	    coverageCodeList= (ArrayList)oSGMasterFileDAO.findAll("FICUW_SG_Master.selectcoveragecode",oISOSLogVO);
				  	    oISOSLogVO = (SGISOSLogVO)coverageCodeList.get(0);	
					    cell = row.createCell((short) 14);
					    cell.setCellValue(new HSSFRichTextString(AuxillaryDC.getAuxDesc("10",oISOSLogVO.getCoaveageCode(),apxCTXT)));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );				      
				        cell.setCellStyle(style);
				        
				                
				        
				        
					    // Columns 15 to 19 are fixed text headings again, after the ten coverage
					    // columns 5 to 14.
					    cell = row.createCell((short) 15);
				        cell.setCellValue(new HSSFRichTextString("ProdType"));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
					    cell = row.createCell((short) 16);
				        cell.setCellValue(new HSSFRichTextString("Insured From dt."));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );				        
				        cell.setCellStyle(style);
				        
					    cell = row.createCell((short) 17);
				        cell.setCellValue(new HSSFRichTextString("Insured To dt."));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
					    cell = row.createCell((short) 18);
				        cell.setCellValue(new HSSFRichTextString("DOB-Insured"));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				     
				        cell = row.createCell((short) 19);
				        cell.setCellValue(new HSSFRichTextString("NRIC/Passport no."));
				        style.setBorderTop((short) HSSFCellStyle.BORDER_THICK );
				        style.setTopBorderColor( (short) 0x11 );
				        cell.setCellStyle(style);
				        
				        
				   // rowNo starts at the heading row and is incremented before use, so the first
				   // entry lands on row 9; three entries fill rows 9, 10 and 11.
				   int rowNo=8;     
				        
			// one row per ISOS log entry
			
				        Iterator it = colBatchDetails.iterator();
				        
				        while(it.hasNext())
				        {
				         
					
	                        // Every element of the collection must be an SGISOSLogVO, or the cast
	                        // throws and the outer catch ends the report.
	                        oSGISOSLogVO = (SGISOSLogVO) it.next();
                            rowNo++;
                            row = sheet.createRow(rowNo);
							cell = row.createCell((short) 0);
					        // Dates are turned into text by DateUtils.dateToString, so they are
					        // stored as strings, not as spreadsheet dates.
					        cell.setCellValue(new HSSFRichTextString(DateUtils.dateToString(oSGISOSLogVO.getIsosDate())));
					        
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor((short)0x11 );
					        cell.setCellStyle(style);
					        
							// getRow returns the row created above; the repeated lookups all
							// address that same row.
							row = sheet.getRow(rowNo);
							cell = row.createCell((short) 1);
					        // The user count is written as text through String.valueOf.
					        cell.setCellValue(new HSSFRichTextString(String.valueOf(oSGISOSLogVO.getNoofUser())));
					        
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					     
							row = sheet.getRow(rowNo);
							cell = row.createCell((short) 2);
					        cell.setCellValue(new HSSFRichTextString(oSGISOSLogVO.getCompanyName()));
					        
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
							row = sheet.getRow(rowNo);
							cell = row.createCell((short) 3);
					        cell.setCellValue(new HSSFRichTextString(oSGISOSLogVO.getInsuredName()));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					          
							row = sheet.getRow(rowNo);
							cell = row.createCell((short) 4);
					        cell.setCellValue(new HSSFRichTextString(oSGISOSLogVO.getPolicyNo()));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 5);
					        // Each coverage amount is converted with toString and parseDouble; a
					        // null amount or text that is not a number throws, and the outer catch
					        // then ends the report.
					        double temp = Double.parseDouble(oSGISOSLogVO.getCoaveageA().toString());
							cell.setCellValue(temp);
					        // The pattern shows two decimals with thousands separators; for
					        // example, 1234.5 displays as 1,234.50.
					        style.setDataFormat(format.getFormat("#,##0.00"));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 6);
					        double temp1 = Double.parseDouble(oSGISOSLogVO.getCoaveageB().toString());
							cell.setCellValue(temp1);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 7);
					        double temp2 = Double.parseDouble(oSGISOSLogVO.getCoaveageC().toString());
							cell.setCellValue(temp2);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					      
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 8);
					        double temp3 = Double.parseDouble(oSGISOSLogVO.getCoaveageD().toString());
							cell.setCellValue(temp3);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					       
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 9);
					        double temp4 = Double.parseDouble(oSGISOSLogVO.getCoaveageE().toString());
							cell.setCellValue(temp4);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 10);
					        double temp5 = Double.parseDouble(oSGISOSLogVO.getCoaveageF().toString());
							cell.setCellValue(temp5);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					       
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 11);
					        double temp6 = Double.parseDouble(oSGISOSLogVO.getCoaveageG().toString());
							cell.setCellValue(temp6);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 12);
					        double temp7 = Double.parseDouble(oSGISOSLogVO.getCoaveageH().toString());
							cell.setCellValue(temp7);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					       
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 13);
					        double temp8 = Double.parseDouble(oSGISOSLogVO.getCoaveageI().toString());
							cell.setCellValue(temp8);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 14);
					        double temp9 = Double.parseDouble(oSGISOSLogVO.getCoaveageJ().toString());
							cell.setCellValue(temp9);
					        style.setDataFormat(format.getFormat("#,##0.00"));

					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        

					       
							row = sheet.getRow(rowNo);
							cell = row.createCell((short) 15);
					        // Column 15 gets the fixed text OTA on every row.
					        cell.setCellValue(new HSSFRichTextString("OTA"));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					       
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 16);
					        cell.setCellValue(new HSSFRichTextString(DateUtils.dateToString(oSGISOSLogVO.getInsuredFromDT())));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 17);
					        cell.setCellValue(new HSSFRichTextString(DateUtils.dateToString(oSGISOSLogVO.getInsuredToDT())));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN);
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					        row = sheet.getRow(rowNo);
							cell = row.createCell((short) 18);
					        cell.setCellValue(new HSSFRichTextString(DateUtils.dateToString(oSGISOSLogVO.getInsuredDOB())));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
					        
					     
							row = sheet.getRow(rowNo);
							cell = row.createCell((short) 19);
					        // The passport or ID number goes in the last column, 19.
					        cell.setCellValue(new HSSFRichTextString(oSGISOSLogVO.getPassportNo()));
					        style.setBorderTop((short) HSSFCellStyle.BORDER_THIN );
					        style.setTopBorderColor( (short) 0x11 );
					        // The bottom border is added only at the last column, but on the
					        // shared style object, so every cell using that style carries it from
					        // then on.
					        style.setBorderBottom((short) HSSFCellStyle.BORDER_THIN);
					        style.setBottomBorderColor( (short) 0x11 );
					        cell.setCellStyle(style);
	
                        }
				        
				        
						
			  
		        // write the workbook to the output stream
		        // close our file (don't blow out our file handles
		        wb.write(fileOut);
		        // Closing the stream after write ends the save; nothing reads the file back here.
		        fileOut.close();
                   String strReportFileName = FICConfigUtils.getConfigProp("FICUW", "FICUW/FilePath") + "out/" + xlFileName;
		      log.debug("File name :::::::::::::::::;;===============>>>>>>"+strReportFileName);
			log.debug("<-generateISOSLogDetails()Batch Id"+batchHeaderVO.getBatchId());
			}
			catch ( Exception e )
			{
				// Any failure in the report, such as a missing lookup, a bad amount or an I/O
				// error, ends here and is only logged, so processBatch carries on and marks the
				// batch CP.
				log.error(apxctxt.getWebOprId(),"Batch Id"+batchHeaderVO.getBatchId(),"Generate ISOS Report",e);
				
			}
			
}

public java.util.Date getDate() {
	return date;
}

public SGISOSLogVO getOSGISOSLogVO() {
	return oSGISOSLogVO;
}

public void setOSGISOSLogVO(SGISOSLogVO sgISOSLogVO) {
	oSGISOSLogVO = sgISOSLogVO;
}

public void setDate(java.util.Date date) {
	this.date = date;
}

public String getFileName() {
	return fileName;
}

public void setFileName(String fileName) {
	this.fileName = fileName;
}

public InputStream getFis() {
	return fis;
}

public void setFis(InputStream fis) {
	this.fis = fis;
}

public FICLogger getLog() {
	return log;
}

/**
 * Replaces the logger used by processBatch, processNext and generateISOSLogDetails.
 */
public void setLog(FICLogger log) {
	this.log = log;
}
}
