/*
 * Turns an uploaded fixed-width text file into BatchDetailVO rows, and decides which stored rows a
 * batch still has to extract. getBatchDetailVOCol reads every line, treats the first as a control
 * record, the last as a trailer record and everything between as detail records. It slices each
 * line by character position through the private per-appendix parsers, chosen by the header's
 * Filter19 value "C", "D", "E" or "F". getLTAExtractionDetails merges seven DAO query results into
 * one collection tagged by source in Key17, and isBatchExtraclable walks that collection to answer
 * whether anything qualifies. setTransType compares incoming rows with the previous endorsement's
 * stored rows and returns the outcome as three lists in a map.
 */
package com.milador.ficsg.uw.helper;

import com.milador.aic.common.exception.FASystemException;
import com.milador.fic.utils.batchframework.BatchProcessController;
import com.milador.fic.utils.batchframework.vo.BatchDetailVO;
import com.milador.fic.utils.batchframework.vo.BatchHeaderVO;
import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.uw.utils.DateUtils;
import com.milador.fic.uw.utils.UnderWritingProxy;
import com.milador.fic.uw.utils.Utils;
import com.milador.ficsg.uw.dao.SGMasterFileDAO;
import com.milador.ficsg.uw.factory.LTAImportController;
import com.milador.ficsg.uw.service.SGUnderWrittingService;
import com.milador.ficsg.uw.utils.SGUnderWritingProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * getBatchDetailVOCol and the parsers are static; getLTAExtractionDetails, setTransType and
 * isBatchExtraclable are instance methods that fetch their DAO and service through the proxy
 * classes on each call instead of keeping them in fields.
 */
public class LTAHelper extends BatchProcessController {

    //* Private Class Variable Declaration 
    private static FICLogger log = FICLogger.getLogger(LTAImportController.class, "SG");


    /*Method for reading the LTA export values from the text file*/
    public static Collection getBatchDetailVOCol(BatchHeaderVO batchHeaderVO) {

        // Returns one BatchDetailVO per detail line, in file order, holding only the fields the
        // chosen appendix layout provides; control and trailer lines produce no rows. The control
        // and trailer parsers' results are only logged, but the calls still matter: they throw
        // when a line lacks the expected leading letter or is too short to slice, and that aborts
        // the whole import. An empty collection comes back when the file has no detail lines or
        // Filter19 matches none of the four letters.
        log.debug("->getBatchDetailVOCol()");
        boolean isLineExists = true;
        String line = null;
        String[] cotrolRecord = null;
        String[] detailRecord = null;
        String[] trailerRecord = null;
        BufferedReader bufferedReader = null;
        Collection collLTAVO = new ArrayList();
        BatchDetailVO batchDetailVO = null;
        String validPolStartDate = null;
        String validPolEndDate = null;
        
        // A null file makes the FileReader constructor throw NullPointerException, which the catch
        // below passes on unchanged because it is a RuntimeException.
        File ltaFile = batchHeaderVO.getUploadFile();
        
      
        log.debug("ltaFile:"+ltaFile);
        ArrayList _file = new ArrayList();
        try {
            // FileReader decodes with the platform default charset, so every position used below
            // counts decoded characters, not bytes.
            bufferedReader = new BufferedReader(new FileReader(ltaFile));
            // The whole file is buffered in _file before any parsing so the last line can be taken
            // as the trailer; readLine strips the line terminator, so the lengths measured later
            // exclude it.
            while (isLineExists) {
                if ((line = bufferedReader.readLine()) != null)
                   _file.add(line);
                else 
                    isLineExists = false;
            }
            
            /*First line is the control record, last line the trailer record, the rest are detail records*/
            if(batchHeaderVO.getFilter19().equals("C") ){
                // The four appendix blocks are separate ifs, but Filter19 can equal only one
                // letter, so at most one of them runs. A null Filter19 throws NullPointerException
                // at the first equals. In every block an empty file fails at _file.get(0) with
                // IndexOutOfBoundsException.
                log.debug("For C Appendix");
                // The returned array is only logged afterwards; its effect on the result is the
                // check inside the parser, which rejects a first line that does not start with "C"
                // or is shorter than 15 characters.
                cotrolRecord = ltaLineAppendixCControl((String)_file.get(0).toString());
                log.debug("C controlRecord:"+cotrolRecord);
                // Detail lines are indexes 1 through size-2, so a two-line file yields no rows. A
                // one-line file makes the trailer parser read the control line itself and throw,
                // because that line starts with "C" rather than "T".
                for(int j=1;j<_file.size()-1;j++){
                line = (String)_file.get(j).toString();
                // The length thresholds here equal those in ltaLineAppendixCDetails, so a slot is
                // read only when the parser filled it. Example: a 60-character line passes 26, 38
                // and 58, giving Key5 from characters 1–25, Key6 from 26–37 and Key7 from 38–57.
                // Key8 and Key9 stay unset because slots 4 and 5 are null.
                int c = line.length();
                
                       // An empty line in the middle makes the parser return null before its "D"
                       // check. Here c is then 0, every guard fails, and a row carrying only Key19
                       // and Key18 is still added.
                       detailRecord = ltaLineAppendixCDetails((String)_file.get(j).toString());
   
                   batchDetailVO = new BatchDetailVO();
                   if(c>=26)
                   batchDetailVO.setKey5(detailRecord[1].toString().trim());/*detailRecord[1] is VEHICLE REG-NO*/
                   if(c>=38)
                  batchDetailVO.setKey6(detailRecord[2].toString().trim());/*detailRecord[2] is CHASSIS NO*/
                   if(c>=58)
                   batchDetailVO.setKey7(detailRecord[3].toString().trim());/*detailRecord[3] is ENGINE NO*/
                   if(c>=124)
                   
                   batchDetailVO.setKey8(detailRecord[4].toString().trim());/*detailRecord[4] is INSURED*/
                   if(c>=154)
                   batchDetailVO.setKey9(detailRecord[5].toString().trim());/*detailRecord[5] is INSURANCE NO*/
                   // Every row in every block gets the header's Filter19 in Key19 and Filter22 in
                   // Key18.
                   batchDetailVO.setKey19(batchHeaderVO.getFilter19());
                   batchDetailVO.setKey18(batchHeaderVO.getFilter22());
                   collLTAVO.add(batchDetailVO);
            }
              // The trailer must start with "T" and be at least 7 characters long. Otherwise
              // FASystemException or StringIndexOutOfBoundsException ends the import after all
              // rows have been built, so none of them are returned.
              trailerRecord = ltaLineAppendixCTrailer((String)_file.get(_file.size()-1).toString());
       }        
            if(batchHeaderVO.getFilter19().equals("D") ){
                log.debug("For D Appendix");
                // A D control line needs at least 9 characters, because slot 1 spans characters
                // 1–8.
                cotrolRecord = ltaLineAppendixDControl((String)_file.get(0).toString());
                log.debug("D controlRecord:"+cotrolRecord);
                log.debug("file.size():"+_file.size());
                for(int j=1;j<_file.size()-1;j++){
               line = (String)_file.get(j).toString();
                   log.debug("line after ltaLineAppendixDControl:"+line);
                   // D rows map Key5 from characters 26–50, Key6 from 2–13 and Key20 from the
                   // single character at 1. Example: a 20-character line passes only the 14 and 2
                   // guards, so Key6 and Key20 are set and Key5 stays unset. The thresholds match
                   // ltaLineAppendixDDetails, so each read hits a filled slot.
                   int d = line.length();
                   log.debug("dLength after ltaLineAppendixDControl:"+d);
                   
                   detailRecord = ltaLineAppendixDDetails((String)_file.get(j).toString());
                   log.debug("detailRecord:"+detailRecord);

               batchDetailVO = new BatchDetailVO();
               // An if without braces guards only the next statement. In the E block that
               // statement is the debug line, so the setter after it runs on every row.
               if(d>=51){
               log.debug("detailRecord[4].toString().trim():"+detailRecord[4].toString().trim());
               batchDetailVO.setKey5(detailRecord[4].toString().trim());
               }
               if(d>=14){
               log.debug("detailRecord[2].toString().trim():"+detailRecord[2].toString().trim());
               batchDetailVO.setKey6(detailRecord[2].toString().trim());
               }
               if(d>=2){
               log.debug("detailRecord[1].toString().trim():"+detailRecord[1].toString().trim());
               batchDetailVO.setKey20(detailRecord[1].toString().trim());
               }
               batchDetailVO.setKey19(batchHeaderVO.getFilter19());
               batchDetailVO.setKey18(batchHeaderVO.getFilter22());
               collLTAVO.add(batchDetailVO);}
                
            trailerRecord = ltaLineAppendixDTrailer((String)_file.get(_file.size()-1).toString());
            log.debug("trailerRecord:"+trailerRecord);
            }
            if(batchHeaderVO.getFilter19().equals("E") ){
                log.debug("Traversing through Appendix E file");
                log.debug("The complete file contents Starts...");
                log.debug(_file.get(0).toString());
                log.debug("The complete file contents Ends...");
                // The E control line has no leading-letter check; it must be at least 203
                // characters long or one of the parser's substring calls throws.
                cotrolRecord = ltaLineAppendixEControl((String)_file.get(0).toString());
                log.debug("E Control Record"+cotrolRecord);
                log.debug("file.size():"+_file.size());
                for(int j=1;j<_file.size()-1;j++){
               line = (String)_file.get(j).toString();
               
                   log.debug("line:"+line);
                   
                // ltaLineAppendixEDetails slices up to character 203 without length checks, so
                // every non-empty line that reaches the guards below is at least 203 long and all
                // of those guards hold.
                int l = line.length();
                   log.debug("line:"+line);
                   
                   detailRecord = ltaLineAppendixEDetails((String)_file.get(j).toString());
                   log.debug("detailRecord:"+detailRecord);

               batchDetailVO = new BatchDetailVO();
               // E mapping: Key5 from slot 9 (178–202), Key6 from slot 0 (0–11), Key7 from slot 8
               // (156–175), Key9 from slot 6 (121–150), Key8 from slot 4 (43–108), and Key11 and
               // Key12 from slots 2 and 3 after date formatting. Slots 1, 5 and 7 are not copied.
               if(l>=196)
              
               log.debug("detailRecord[9].toString().trim():"+detailRecord[9].toString().trim());
               batchDetailVO.setKey5(detailRecord[9].toString().trim());
               if(l>=12)
               
               log.debug("detailRecord[0].toString().trim():"+detailRecord[0].toString().trim());
               batchDetailVO.setKey6(detailRecord[0].toString().trim());
               if(l>=174)
               
               log.debug("detailRecord[8].toString().trim():"+detailRecord[8].toString().trim());
		       batchDetailVO.setKey7(detailRecord[8].toString().trim());
               if(l>=149)
               
               log.debug("detailRecord[6].toString().trim():"+detailRecord[6].toString().trim());
               batchDetailVO.setKey9(detailRecord[6].toString().trim());
               if(l>=107)
                 
            
               log.debug("detailRecord[4].toString().trim():"+detailRecord[4].toString().trim());
               batchDetailVO.setKey8(detailRecord[4].toString().trim());
               if(l>=29)
                 
               log.debug("detailRecord[2].toString().trim():"+detailRecord[2].toString().trim());
                 // Slot 2 is nine characters (21–29) and slot 3 is eight (33–40); both are trimmed
                 // and passed through DateUtils.getFormattedDateStringSizeEight before being
                 // stored.
                 validPolStartDate = DateUtils.getFormattedDateStringSizeEight((String)detailRecord[2].toString().trim());/*Policy start date*/
                 
                 batchDetailVO.setKey11(validPolStartDate);
              
               if(l>=39){
                  log.debug("detailRecord[3].toString().trim():"+detailRecord[3].toString().trim());
                  validPolEndDate = DateUtils.getFormattedDateStringSizeEight((String)detailRecord[3].toString().trim());/*Policy end date*/
                  batchDetailVO.setKey12(validPolEndDate);
               }
               
               batchDetailVO.setKey19(batchHeaderVO.getFilter19());
               batchDetailVO.setKey18(batchHeaderVO.getFilter22());

               collLTAVO.add(batchDetailVO);
             } 
               trailerRecord = ltaLineAppendixETrailer((String)_file.get(_file.size()-1).toString());
               log.debug("trailerRecord:"+trailerRecord);
           }
               
             if(batchHeaderVO.getFilter19().equals("F")) {
                 log.debug("F Appendix:");
                 // An F control line needs a leading "C" and at least 14 characters, because slot
                 // 2 spans characters 6–13.
                 cotrolRecord = ltaLineAppendixFControl((String) _file.get(0).toString());
                 log.debug("C controlRecord:"+cotrolRecord);
                 log.debug("file.size():"+_file.size());
                 for(int j=1;j<_file.size()-1;j++){
                     line = (String)_file.get(j).toString();
                     log.debug("line:"+line);
                     // F lines use the same positions and thresholds as C lines, so the same
                     // 60-character example gives Key5, Key6 and Key7 only.
                     int f = line.length();
                     log.debug("fLength:"+f);
                     detailRecord = ltaLineAppendixFDetails((String)_file.get(j).toString());
                     log.debug("detailRecord:"+detailRecord);
                     batchDetailVO = new BatchDetailVO();
                     if(f>=26){
                     log.debug("detailRecord[1].toString().trim():"+detailRecord[1].toString().trim());
                     batchDetailVO.setKey5(detailRecord[1].toString().trim());// detailRecord[1] is VEHICLE REG- NO
                     }
                     if(f>=38){
                     log.debug("detailRecord[2].toString().trim():"+detailRecord[2].toString().trim());
                     batchDetailVO.setKey6(detailRecord[2].toString().trim());/*detailRecord[2] is CHASSIS NO*/
                     }
                     if(f>=58){
                     log.debug("detailRecord[3].toString().trim():"+detailRecord[3].toString().trim());
                     batchDetailVO.setKey7(detailRecord[3].toString().trim());/*detailRecord[3] is ENGINE NO*/
                     }
                     if(f>=124){
                     
                     log.debug("detailRecord[4].toString().trim():"+detailRecord[4].toString().trim());
                     batchDetailVO.setKey8(detailRecord[4].toString().trim());/*detailRecord[4] is INSURED*/
                     }
                     if(f>=154){
                     log.debug("detailRecord[5].toString().trim():"+detailRecord[5].toString().trim());
                     batchDetailVO.setKey9(detailRecord[5].toString().trim());/*detailRecord[5] is INSURANCE NO*/
                     }
               
                     batchDetailVO.setKey19(batchHeaderVO.getFilter19());
                     batchDetailVO.setKey18(batchHeaderVO.getFilter22());
                     collLTAVO.add(batchDetailVO);
                 }
                 // Same trailer rule as the other appendices: the line starts with "T" and is at
                 // least 7 characters long.
                 trailerRecord = ltaLineAppendixFTrailer((String)
                      _file.get(_file.size()-1).toString());
                 log.debug("trailerRecord:"+trailerRecord);
             }
        }
        catch (Exception e) {
            // The parsers throw FASystemException from methods that declare no checked exceptions,
            // so it is unchecked. Like other runtime failures, such as a substring past the end of
            // a short line, it is rethrown unchanged. Only checked exceptions, in practice an
            // IOException from reading, are wrapped in a new FASystemException. The log line names
            // Key5 and Key6 of the last row built, if there is one.
            e.printStackTrace();            
            log.error(batchHeaderVO.getApxCtxt().getWebOprId(), "Error While Reading Text File" + (batchDetailVO == null ? "" : "Vehicle No :" + batchDetailVO.getKey5() + "Chassis No :" + batchDetailVO.getKey6()), e);
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - " + e.getMessage());
        }
        finally {
            // The reader is closed on both success and failure. A failure to close is only logged
            // at debug level and does not replace an exception already being thrown.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ioe) {
                    log.debug("Error while closing LTA file reader");
                }
            }
        }
        log.debug("collLTAVO size:"+collLTAVO.size());
        log.debug("<-getBatchDetailVOCol()");
        return collLTAVO;
    }

    /*Code related to Lines existed in the LTA text files*/
    private static String[] ltaLineAppendixCControl(String  line) {
        // Appendix C control: slot 0 is the letter at 0, slot 1 holds characters 1–5 and slot 2
        // characters 6–14, so the line needs at least 15 characters. An empty line returns null
        // before the letter check; any other line not starting with "C" throws FASystemException.
        // Once that check has passed, the second startsWith test always holds.
        log.debug("->ltaLineAppendixCControl()");
        log.debug("line:"+line);
        int c = line.length();
        log.debug("length:"+c);
        if (c == 0) {
            
            return null;
        }
        String[] controlRecord=new String[3];
        if(!line.startsWith("C")){
            throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
        }
        if (line.startsWith("C")) {
            controlRecord[0] = line.substring(0,1); /*startsWith*/
            controlRecord[1] = line.substring(1,6);/*No Of Batches Extracted*/
            controlRecord[2]=line.substring(6,15);/*Notes*/
        }
        
        log.debug("controlRecord[0]:"+controlRecord[0]
                     ,"controlRecord[1]:"+controlRecord[1]
                     ,"controlRecord[2]:"+controlRecord[2]);
        log.debug("<-ltaLineAppendixCControl()");
        return controlRecord;
    }
    
    /**
     * Returns a 12-slot array in which only slots 1–5 can be filled; slot 0 and slots 6–11 stay
     * null. Each slot is cut only if the line reaches that slot's end position, so a short line
     * yields trailing nulls rather than an exception. Empty input returns null, and non-empty
     * input must start with "D".
     */
    private static String[] ltaLineAppendixCDetails(String line) {
        log.debug("->ltaLineAppendixCDetails()");
        log.debug("line:"+line);
        int c = line.length();
        log.debug("length:"+c);
        if (c == 0) {
            return null;
        }
        String[] detailRecord=new String[12];
        if(!line.startsWith("D")){
            throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
        }
        
        line.matches("\t");
        if (line.startsWith("D")) {
            // Example: a line of exactly 124 characters fills slots 1–4 (characters 1–25, 26–37,
            // 38–57 and 58–123) and leaves slot 5 null, because 124 is below 154.
            if(c>=26)
            detailRecord[1] = line.substring(1,26); /*VEHICLE REG-NO*/
            if(c>=38)
            detailRecord[2] = line.substring(26,38);/*CHASSIS-NO*/
            if(c>=58)
            detailRecord[3]=line.substring(38,58);/*ENGINE-NO*/
            if(c>=124)
            detailRecord[4]=line.substring(58,124);/*INSURED*/
            if(c>=154)
            detailRecord[5]=line.substring(124,154);/*INSURANCE-NO*/
        }
        log.debug("detailRecord[1]:"+detailRecord[1]
        ,"detailRecord[2]:"+detailRecord[2]
        ,"detailRecord[3]:"+detailRecord[3]
        ,"detailRecord[4]:"+detailRecord[4]);
        log.debug("detailRecord[5]:"+detailRecord[5]);
        log.debug("<-ltaLineAppendixCDetails()");
        return detailRecord;
    }
    
    /**
     * Trailer for C: slot 0 is the letter and slot 1 holds characters 1–6; slot 2 is never filled.
     * A non-empty line shorter than 7 characters passes the "T" check and then throws
     * StringIndexOutOfBoundsException.
     */
    private static String[] ltaLineAppendixCTrailer(String line) {
        log.debug("->ltaLineAppendixCTrailer()");
        log.debug("line:"+line);
        int c = line.length();
        log.debug("length:"+c);
        if (c == 0) {
            return null;
        }
        String[] trailerRecord = new String[3];
        if(!line.startsWith("T")){
                        throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
        }
        if (line.startsWith("T")) {
            trailerRecord[0] = line.substring(0,1); /*StartsWithT*/
            trailerRecord[1] = line.substring(1,7);/*No Of Records Extracted*/
            
        }
         
        log.debug("trailerRecord[0]:"+trailerRecord[0]
                     ,"trailerRecord[1]:"+trailerRecord[1]);
        log.debug("<-ltaLineAppendixCTrailer()");
        return trailerRecord;
    }
    
    
    /**
     * Appendix D control: the letter at 0 goes in slot 0 and characters 1–8 in slot 1; slot 2 is
     * never filled. The line needs a leading "C" and at least 9 characters.
     */
    private static String[] ltaLineAppendixDControl(String  line) {
        log.debug("->ltaLineAppendixDControl()");
        log.debug("line:"+line);
        int c = line.length();
        log.debug("length:"+c);
        if (c == 0) {
            return null;
        }
        String[] controlRecord=new String[3];
        if(!line.startsWith("C")){
            throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
        }
        if (line.startsWith("C")) {
            controlRecord[0] = line.substring(0,1);
            controlRecord[1] = line.substring(1,9);
        }
        log.debug("controlRecord[0]:"+controlRecord[0]
                     ,"controlRecord[1]:"+controlRecord[1]);
        log.debug("<-ltaLineAppendixDControl()");
        return controlRecord;
    }
    
    /**
     * Appendix D detail: only slots 1, 2 and 4 are filled, from character 1, characters 2–13 and
     * characters 26–50. Slot 0, slot 3 and slots 5–7 stay null, and characters 14–25 are skipped.
     * Each slice is guarded by its own end position, so the order of the three ifs does not change
     * the result. Empty input returns null; other input must start with "D".
     */
    private static String[] ltaLineAppendixDDetails(String line) {
        log.debug("->ltaLineAppendixDDetails()");
        log.debug("line:"+line);
        int c = line.length();
        log.debug("length:"+c);
        if (c == 0) {
            return null;
        }
        String[] detailRecord=new String[8];
        if(!line.startsWith("D")){
            throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
        }
        if (line.startsWith("D")) {
            if(c>=14)/*INS AGENT CODE*/
            detailRecord[2] = line.substring(2,14);
            if(c>=51)/*MNEMONICS*/
            detailRecord[4] = line.substring(26,51);
            if(c>=2)
            detailRecord[1] = line.substring(1,2);
        }
        log.debug("detailRecord[2]:"+detailRecord[2]
        ,"detailRecord[4]:"+detailRecord[4]
        ,"detailRecord[1]:"+detailRecord[1]);
        log.debug("<-ltaLineAppendixDDetails()");
        return detailRecord;
    }
    
    /**
     * Same layout and checks as the C trailer: a leading "T", then characters 1–6 in slot 1, so at
     * least 7 characters are needed.
     */
    private static String[] ltaLineAppendixDTrailer(String line) {
        log.debug("->ltaLineAppendixDTrailer()");
        log.debug("line ltaLineAppendixDTrailer:"+line);
        int c = line.length();
        log.debug("length In ltaLineAppendixDTrailer:"+c);
        if (c == 0) {
            return null;
        }
        String[] trailerRecord=new String[3];
        if(!line.startsWith("T")){
            throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
        }
        if (line.startsWith("T")) {
            trailerRecord[0] = line.substring(0,1); /*StartsWithT*/
            trailerRecord[1] = line.substring(1,7);/*No Of Records Extracted*/
        }
        log.debug("trailerRecord[0]:"+trailerRecord[0]
                     ,"detailRecord[4]:"+trailerRecord[1]);
        log.debug("<-ltaLineAppendixDTrailer()");
        return trailerRecord;
    }
    
    
    /**
     * Appendix E control has no letter check and no length guards. Ten fixed ranges are cut with
     * gaps between them, such as characters 10–13 and 20, and any non-empty line shorter than 203
     * characters throws StringIndexOutOfBoundsException. Empty input returns null. The caller only
     * logs the returned array.
     */
    private static String[] ltaLineAppendixEControl(String  line) {
      log.debug("->ltaLineAppendixEControl()Complete line"+line);
      log.debug("line ltaLineAppendixEControl:"+line);
      int length = line.length();
      log.debug("length In ltaLineAppendixEControl:"+length);
      if (length == 0) {
          
          return null;
      }
       String[] controlRecord = new String[10];
       controlRecord[0] = line.substring(0, 10);
       controlRecord[1] = line.substring(14, 20);
       controlRecord[2] = line.substring(21, 31);
       controlRecord[3] = line.substring(33, 41);
       controlRecord[4] = line.substring(43, 109);
       controlRecord[5] = line.substring(111, 119);
       controlRecord[6] = line.substring(121, 151);
       controlRecord[7] = line.substring(153, 154);
       controlRecord[8] = line.substring(156, 176);
       controlRecord[9] = line.substring(178, 203);
       log.debug("Vehicle Registration Number"+ controlRecord[0]
                  +"Insurance Company Code"+ controlRecord[1]
                  +"Policy Start Date"+ controlRecord[2]
                  +"Policy End Date"+ controlRecord[3]
                  +"Name of Owner"+ controlRecord[4]
                  +"Transaction Log Date"+ controlRecord[5]
                  +"Insurance Policy Number"+ controlRecord[6]
                  +"Insurance Type "+ controlRecord[7]
                  +"Vehicle Owner ID"+ controlRecord[8]
                  +"Chassis Number"+ controlRecord[9]);
      log.debug("<-ltaLineAppendixEControl()");
      return controlRecord;
    }  
    
    /**
     * Uses the same ten ranges as the E control parser, except that slot 0 is 0–11 (two characters
     * longer) and slot 2 is 21–29 (one shorter). Every slot is filled for any line of at least 203
     * characters. A shorter non-empty line throws, the caller lets the exception propagate, and
     * the import ends.
     */
    private static String[] ltaLineAppendixEDetails(String  line) {
        log.debug("->ltaLineAppendixEDetails()Complete line"+line);
       
        int length = line.length();
        log.debug("length:"+length);
        if (length == 0) {
            
            return null;
        }
        String[] detailRecord = new String[10];
        detailRecord[0] = line.substring(0, 12);
        detailRecord[1] = line.substring(14, 20);
        detailRecord[2] = line.substring(21, 30);
        detailRecord[3] = line.substring(33, 41);
        detailRecord[4] = line.substring(43, 109);
        detailRecord[5] = line.substring(111, 119);
        detailRecord[6] = line.substring(121, 151);
        detailRecord[7] = line.substring(153, 154);
        detailRecord[8] = line.substring(156, 176);
        detailRecord[9] = line.substring(178, 203);
        log.debug("Vehicle Registration Number"+ detailRecord[0]
                   +"Insurance Company Code"+ detailRecord[1]
                   +"Policy Start Date"+ detailRecord[2]
                   +"Policy End Date"+ detailRecord[3]
                   +"Name of Owner"+ detailRecord[4]
                   +"Transaction Log Date"+ detailRecord[5]
                   +"Insurance Policy Number"+ detailRecord[6]
                   +"Insurance Type "+ detailRecord[7]
                   +"Vehicle Owner ID"+ detailRecord[8]
                   +"Chassis Number"+ detailRecord[9]);
       log.debug("<-ltaLineAppendixEDetails()");
      return detailRecord;
    }
    
    /**
     * Unlike the other trailer parsers, this one logs the offending line at error level before
     * throwing. Otherwise the layout is the same: a leading "T" plus characters 1–6.
     */
    private static String[] ltaLineAppendixETrailer(String line) {
      log.debug("->ltaLineAppendixETrailer()");
      log.debug("line:"+line);
      int c = line.length();
      log.debug("length:"+c);
      if (c == 0) {
          return null;
      }
      String[] trailerRecord = new String[3];
      if(!line.startsWith("T")){
                      log.error("Trailer"+line,"LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
                      throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
      }
      if (line.startsWith("T")) {
          trailerRecord[0] = line.substring(0,1); /*StartsWithT*/
          trailerRecord[1] = line.substring(1,7);/*No Of Records Extracted*/
          
      }
       
      log.debug("trailerRecord[0]:"+trailerRecord[0]
                           ,"trailerRecord[1]:"+trailerRecord[1]);
      log.debug("<-ltaLineAppendixETrailer()");
      return trailerRecord;
  }
    
    
    /**
     * Appendix F control: the letter at 0, characters 1–5 in slot 1 and characters 6–13 in slot 2,
     * so the line needs a leading "C" and at least 14 characters.
     */
    private static String[] ltaLineAppendixFControl(String  line) {
        log.debug("->ltaLineAppendixFControl()");
      log.debug("line:"+line);
      int c = line.length();
      log.debug("length:"+c);
      if (c == 0) {
          return null;
      }
      String[] controlRecord = new String[3];
     
    if (!line.startsWith("C")) 
    {     
       throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File"+ " - File is not in right format");
    }
      if (line.startsWith("C")) {
          controlRecord[0] = line.substring(0,1); /*Starts With C*/
          controlRecord[1] = line.substring(1,6);/*Batch No*/
          controlRecord[2] = line.substring(6,14);/*NoOfRecords*/
      }
      log.debug("controlRecord[0]:"+controlRecord[0]
                   ,"controlRecord[1]:"+controlRecord[1]
                   ,"controlRecord[2]:"+controlRecord[2]);
      log.debug("<-ltaLineAppendixFControl()");
      return controlRecord;
    }
  /**
   * Positions, guards and null slots are identical to ltaLineAppendixCDetails. The caller's F
   * block uses the same thresholds, so any change here must be matched there.
   */
  private static String[] ltaLineAppendixFDetails(String  line) {
      log.debug("->ltaLineAppendixFDetails()");
      log.debug("line:"+line);
      int c = line.length();
      log.debug("length:"+c);
      if (c == 0) {
          return null;
      }
      String[] detailRecord=new String[12];
      if(!line.startsWith("D")){
          throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
      }
      
      
      
      if (line.startsWith("D")) {
          if(c>=26)
          detailRecord[1] = line.substring(1,26); /*VEHICLE REG-NO*/
          if(c>=38)
          detailRecord[2] = line.substring(26,38);/*CHASSIS-NO*/
          if(c>=58)
          detailRecord[3]=line.substring(38,58);/*ENGINE-NO*/
          if(c>=124)
          detailRecord[4]=line.substring(58,124);/*INSURED*/
          if(c>=154)
          detailRecord[5]=line.substring(124,154);/*INSURANCE-NO*/
      }
      log.debug("detailRecord[1]:"+detailRecord[1]
      ,"detailRecord[2]:"+detailRecord[2]
      ,"detailRecord[3]:"+detailRecord[3]
      ,"detailRecord[4]:"+detailRecord[4]);
      log.debug("detailRecord[5]:"+detailRecord[5]);
      log.debug("<-ltaLineAppendixFDetails()");
      return detailRecord;
  }
    /**
     * F trailer: the same rule of a leading "T" plus characters 1–6. Unlike the others, it logs
     * neither the line nor the slots.
     */
    private static String[] ltaLineAppendixFTrailer(String line) {
        log.debug("->ltaLineAppendixFTrailer()");
        int c = line.length();
        if (c == 0) {
            
            return null;
        }
        String[] trailerRecord = new String[3];
        if(!line.startsWith("T")){
            throw new FASystemException("LTA IMPORT Unsuccessfull - Error While reading File - File is not in right format");
        }
     
      if (line.startsWith("T")) {
          trailerRecord[0] = line.substring(0,1); //StartsWithT
          trailerRecord[1] = line.substring(1,7);//No Of Records Extracted
          
      }
       
          log.debug("<-ltaLineAppendixFTrailer()");
          return trailerRecord;
    }
    
    /*Method to extract the records */
    @SuppressWarnings("unchecked")
    public Collection getLTAExtractionDetails(BatchHeaderVO batchHeaderVO){
        // Builds one collection from seven DAO queries, each given the whole header as its
        // parameter, and marks every row's source in Key17. The tags are "1" for the first query,
        // "2" for the second, "3" for the third, "4" for the fourth, "5" for the fifth and seventh
        // together, and "6" for the sixth. The result is the first query's collection with the
        // others appended in that order, so the first query's rows come first.
        log.debug("->getLTAExtractionDetails()");
        
        SGMasterFileDAO oSGMasterFileDAO = 
            (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        Collection getMasterDetailVO = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiumpl1a_lta_pol",batchHeaderVO);
        Collection getWorkDetailVO = oSGMasterFileDAO.findAll("FICUW_SG_Master.selectiuwpl1a_lta_pol",batchHeaderVO);
        Collection getErrorDetailVO = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_fic_importlog_lta_pol",batchHeaderVO);
        Collection getCOIExtractionDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_fic_coi_ext_detail",batchHeaderVO);
        Collection getABNExtractionDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_iuaapol_lta_pol",batchHeaderVO);
        Collection getCoverNoteExtractionDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_covernote_lta_ext",batchHeaderVO);
        // The seventh query's rows are added to the fifth's before tagging, so both end up tagged
        // "5" and follow the fourth query's rows.
        Collection tempABNExtractionDetails = oSGMasterFileDAO.findAll("FICUW_SG_Master.select_iuaapol_lta_pol_abn",batchHeaderVO);
        if(tempABNExtractionDetails.size() >0 ){
            getABNExtractionDetails.addAll(tempABNExtractionDetails);
        }
        if(getMasterDetailVO.size() > 0){
            for (Iterator iter = getMasterDetailVO.iterator(); iter.hasNext();) {
                BatchDetailVO masterBatchDetailVO = (BatchDetailVO)iter.next();
                // The first query's rows are tagged before anything is appended to that same
                // collection, so appended rows keep their own tags instead of being overwritten
                // with "1".
                masterBatchDetailVO.setKey17("1");
            }
        }
        if(getWorkDetailVO.size() > 0){
            for (Iterator iter = getWorkDetailVO.iterator(); iter.hasNext();) {
                BatchDetailVO workBatchDetailVO = (BatchDetailVO)iter.next();
                workBatchDetailVO.setKey17("2");
                // Rows are appended to the first query's collection object itself, so that object
                // is what the method returns.
                getMasterDetailVO.add(workBatchDetailVO);
            }
        }
        if(getErrorDetailVO.size() > 0){
            for (Iterator iter = getErrorDetailVO.iterator(); iter.hasNext();) {
                BatchDetailVO errorBatchDetailVO = (BatchDetailVO)iter.next();
                errorBatchDetailVO.setKey17("3");
                getMasterDetailVO.add(errorBatchDetailVO);
            }
        }
        if(getCOIExtractionDetails.size() > 0){
            for (Iterator iter = getCOIExtractionDetails.iterator(); iter.hasNext();) {
                BatchDetailVO coiBatchDetailVO = (BatchDetailVO)iter.next();
                coiBatchDetailVO.setKey17("4");
                getMasterDetailVO.add(coiBatchDetailVO);
            }
        }
        if(getABNExtractionDetails.size() > 0){
            for (Iterator iter = getABNExtractionDetails.iterator(); iter.hasNext();) {
                BatchDetailVO abnBatchDetailVO = (BatchDetailVO)iter.next();
                abnBatchDetailVO.setKey17("5");
                getMasterDetailVO.add(abnBatchDetailVO);
            }
        }
        if(getCoverNoteExtractionDetails.size() > 0){
            for (Iterator iter = getCoverNoteExtractionDetails.iterator(); iter.hasNext();) {
                BatchDetailVO covBatchDetailVO = (BatchDetailVO)iter.next();
                covBatchDetailVO.setKey17("6");                
                getMasterDetailVO.add(covBatchDetailVO);
            }
        }
        log.debug("<- getLTAExtractionDetails()");
        return getMasterDetailVO;
    }
    /*Method to SEt the Transaction type*/
    public HashMap setTransType(final Collection colBatchDetails, BatchHeaderVO batchHeaderVO){
        // Takes the rows of one batch and returns a map. Key 1 holds the same input collection,
        // with its rows updated in place. Key 2 holds stored rows from the previous endorsement
        // that differ from the incoming data, and key 3 holds stored rows paired with "02" or "08"
        // rows. The first loop stamps batch fields and picks a Key19 value for each row; the two
        // later blocks compare every input row with the stored rows found in that loop.
        log.debug("->setTransType()");
        HashMap map = new HashMap();
        String slastEndt=null,sItemNo=null,policyNo=null;
        // These two lookup VOs are created once and refilled for each matching row. deleteList,
        // endorseList and their owner lists are plain reassignments, so after the loop they hold
        // only the lookups for the last "02"/"08" row and the last "10" row.
        BatchDetailVO eBatchDetailVO =new BatchDetailVO();
        BatchDetailVO delBatchDetailVO = new BatchDetailVO();
        Collection endorseOwnerDetailVO=null,endorseList=null,delOwnerDetailVO=null,deleteList=null;
        Collection updateExportLogList = new ArrayList();
        Collection deleteExportLogList = new ArrayList();
        SGUnderWrittingService sgUnderWrittingService = 
            (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
        
        try{
            for (Iterator itr = colBatchDetails.iterator(); itr.hasNext();) {
                batchDetailVO = (BatchDetailVO)itr.next();
                batchDetailVO.setBatchId(batchHeaderVO.getBatchId());
                batchDetailVO.setBatchType(batchHeaderVO.getBatchType());
                // Key9 is overwritten on every row with the header's Filter9, converted by
                // DateUtils.javaToPro and turned into a string, whatever the row held before.
                batchDetailVO.setKey9(String.valueOf(DateUtils.javaToPro(batchHeaderVO.getFilter9())));
                
                log.debug("Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2()+"-"+batchDetailVO.getKey3());
                
                // Rows with an empty Key2 keep their Key19 and trigger no lookup. A Key2 of "000"
                // first sets Key19 to "N", but the Key18 checks below can still replace it with
                // "C" or "". Key18 must be non-null here or equals throws, and the catch turns
                // that into a RuntimeException.
                if(Utils.isNotEmpty(batchDetailVO.getKey2())){
                    if(batchDetailVO.getKey2().equals("000"))
                        batchDetailVO.setKey19("N");
                    if(batchDetailVO.getKey18().equals("02") || batchDetailVO.getKey18().equals("08")){                    
                        batchDetailVO.setKey19("C");
                        // The previous endorsement number is Key2 minus one, passed with width 3
                        // to Utils.prefixZeros. Example: Key2 "005" gives 4, and Key2 "000" gives
                        // -1. A non-numeric Key2 makes parseInt throw NumberFormatException, which
                        // ends the method through the catch.
                        int lastEndt = Integer.parseInt(batchDetailVO.getKey2())-1;
                        slastEndt =  Utils.prefixZeros(lastEndt, 3);
                        sItemNo = batchDetailVO.getKey3();
                        policyNo = batchDetailVO.getKey1();
                                              
                        log.debug("Delete Item :: policyNo :"+policyNo,"PrevEndtNo :"+slastEndt,"EndtNo :"+batchDetailVO.getKey2(),"ItemNo :"+sItemNo);
                        delBatchDetailVO.setKey1(policyNo);
                        delBatchDetailVO.setKey2(slastEndt);
                        delBatchDetailVO.setKey3(sItemNo);
                        
                        // Both service calls use the same Key1/Key2/Key3 triple; the block after
                        // the loop matches the owner rows back to the item rows by that triple.
                        delOwnerDetailVO =
                                sgUnderWrittingService.getOwnerMasterDetailVO(delBatchDetailVO);
                        deleteList = sgUnderWrittingService.getMasterDetailVO(delBatchDetailVO);
                        
                    }
                    else if(batchDetailVO.getKey18().equals("03")){                                        
                        batchDetailVO.setKey19("");
                    }
                    else if(batchDetailVO.getKey18().equals("10")){
                        int lastEndt = Integer.parseInt(batchDetailVO.getKey2())-1;
                        slastEndt =  Utils.prefixZeros(lastEndt, 3);
                        sItemNo = batchDetailVO.getKey3();
                        policyNo = batchDetailVO.getKey1();
                        
                        eBatchDetailVO.setKey1(policyNo);
                        eBatchDetailVO.setKey2(slastEndt);
                        eBatchDetailVO.setKey3(sItemNo);
                        
                        log.debug("Endorse (Others) :: PolicyNo :"+policyNo,
                                   "PrevEndtNo :"+slastEndt,"EndtNo :"+batchDetailVO.getKey2(),"ItemNo :"+sItemNo);
                        endorseOwnerDetailVO =
                                sgUnderWrittingService.getOwnerMasterDetailVO(eBatchDetailVO);
                        endorseList = sgUnderWrittingService.getMasterDetailVO(eBatchDetailVO);
                    }
                }
            }    
            // Each stored item row takes Key20 from its matching owner row, and the owner's Key7
            // and Key8 become the item's Key11 and Key12. A row with no owner match keeps its own
            // values. Key1, Key2 and Key3 on the item rows must be non-null for the equals calls.
            if(deleteList != null){
            for (Iterator iter = deleteList.iterator(); iter.hasNext();) {
                BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
                for (Iterator iterator = delOwnerDetailVO.iterator(); iterator.hasNext();) {
                    BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();
                    if(itemBatchDetailVO.getKey1().equals(ownerMasterVO.getKey1()) && 
                        itemBatchDetailVO.getKey2().equals(ownerMasterVO.getKey2()) &&
                        itemBatchDetailVO.getKey3().equals(ownerMasterVO.getKey3())){
                        itemBatchDetailVO.setKey20(ownerMasterVO.getKey20());
                        itemBatchDetailVO.setKey11(ownerMasterVO.getKey7());
                        itemBatchDetailVO.setKey12(ownerMasterVO.getKey8());                            
                    }
                }
            }
            
                // Every input row is compared with every stored row, so the work grows with the
                // product of the two sizes. Null Key15, Key16 and Key20 are replaced by "" on both
                // sides before any comparison.
                for (Iterator itr = colBatchDetails.iterator(); itr.hasNext();) {
                    batchDetailVO = (BatchDetailVO)itr.next();    
                    if(batchDetailVO.getKey16()==null)    
                          batchDetailVO.setKey16("");
                      if((batchDetailVO.getKey15()==null))    
                          batchDetailVO.setKey15("");
                      if(batchDetailVO.getKey20()==null)    
                          batchDetailVO.setKey20("");
                    
                    for (Iterator iter1 = deleteList.iterator(); iter1.hasNext();) {
                        BatchDetailVO obatchDetailVO = (BatchDetailVO)iter1.next();
                        obatchDetailVO.setBatchId(batchDetailVO.getBatchId());
                        
                        if(obatchDetailVO.getKey16()==null)    
                              obatchDetailVO.setKey16("");
                          if((obatchDetailVO.getKey15()==null))    
                              obatchDetailVO.setKey15("");
                          if(obatchDetailVO.getKey20()==null)    
                              obatchDetailVO.setKey20("");
                        
                         // A differing Key4 marks the input row "N". For a "02" or "08" row, Key5
                         // becomes its old Key4 minus one and Key4 is replaced by the stored row's
                         // Key4, so the next stored row is compared against that new value.
                         // Example: input Key4 "7" and stored Key4 "6" give Key5 "6" and Key4 "6";
                         // a second stored row with Key4 "6" then matches and changes nothing.
                         if(!batchDetailVO.getKey4().equals(obatchDetailVO.getKey4())){
                             if(batchDetailVO.getKey18().equals("02") || batchDetailVO.getKey18().equals("08")){ 
                                 batchDetailVO.setKey19("N");
                                 batchDetailVO.setKey5(String.valueOf(Integer.parseInt(batchDetailVO.getKey4())-1));
                                 batchDetailVO.setKey4(obatchDetailVO.getKey4());
                             }
                             else
                                 batchDetailVO.setKey19("N");
                         }
                         
                         // The stored row's batch id was set from the input row a few lines above,
                         // and this comparison checks that value.
                         if(batchDetailVO.getBatchId().equals(obatchDetailVO.getBatchId()))    
                             deleteExportLogList.add(obatchDetailVO);
                    }
                }
            }
            // The same owner enrichment as for the delete list, applied to the rows from the Key18
            // "10" lookup.
            if(endorseList != null){
            for (Iterator iter = endorseList.iterator(); iter.hasNext();) {
                BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
                for (Iterator iterator = endorseOwnerDetailVO.iterator(); iterator.hasNext();) {
                    BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();
                    if(itemBatchDetailVO.getKey1().equals(ownerMasterVO.getKey1()) && 
                        itemBatchDetailVO.getKey2().equals(ownerMasterVO.getKey2()) &&
                        itemBatchDetailVO.getKey3().equals(ownerMasterVO.getKey3())){
                        itemBatchDetailVO.setKey20(ownerMasterVO.getKey20());
                        itemBatchDetailVO.setKey11(ownerMasterVO.getKey7());
                        itemBatchDetailVO.setKey12(ownerMasterVO.getKey8());                            
                    }
                }
            }
            
                // Key12 is also blanked when null here, because Key12 joins the comparison below;
                // the stored rows' Key12 came from the owner's Key8 during enrichment.
                for (Iterator itr = colBatchDetails.iterator(); itr.hasNext();) {
                    batchDetailVO = (BatchDetailVO)itr.next();    
                    if(batchDetailVO.getKey16()==null)    
                          batchDetailVO.setKey16("");
                      if((batchDetailVO.getKey15()==null))    
                          batchDetailVO.setKey15("");
                      if(batchDetailVO.getKey20()==null)    
                          batchDetailVO.setKey20("");
                      if(batchDetailVO.getKey12()==null)    
                          batchDetailVO.setKey12("");
                    for (Iterator iter1 = endorseList.iterator(); iter1.hasNext();) {
                        BatchDetailVO obatchDetailVO = (BatchDetailVO)iter1.next();
                        obatchDetailVO.setBatchId(batchDetailVO.getBatchId());
                        
                        if(obatchDetailVO.getKey16()==null)    
                              obatchDetailVO.setKey16("");
                          if((obatchDetailVO.getKey15()==null))    
                              obatchDetailVO.setKey15("");
                          if(obatchDetailVO.getKey20()==null)    
                              obatchDetailVO.setKey20("");
                          if(obatchDetailVO.getKey12()==null)    
                              obatchDetailVO.setKey12("");
                        
                         // When Key15, Key16, Key20, Key12 and Key4 all match, the input row gets
                         // an empty Key19 and the stored row stays out of the update list.
                         // Otherwise the input row becomes "N", and the stored row takes the
                         // input's Key9 and goes into updateExportLogList. The stored row is
                         // marked "C" when Key4 is equal, meaning one of the other four fields
                         // differed, and "N" when Key4 differs.
                         if(batchDetailVO.getKey15().equals(obatchDetailVO.getKey15()) &&
                             batchDetailVO.getKey16().equals(obatchDetailVO.getKey16()) &&
                             batchDetailVO.getKey20().equals(obatchDetailVO.getKey20()) &&
                             batchDetailVO.getKey12().equals(obatchDetailVO.getKey12()) &&
                             batchDetailVO.getKey4().equals(obatchDetailVO.getKey4())){                                 
                             batchDetailVO.setKey19("");
                             
                         }
                         else{
                             obatchDetailVO.setKey9(batchDetailVO.getKey9());
                             batchDetailVO.setKey19("N");
                            
                             if(batchDetailVO.getKey4().equals(obatchDetailVO.getKey4()))
                                 obatchDetailVO.setKey19("C");
                             else{
                                 obatchDetailVO.setKey19("N");
                                 // Example: input Key4 "12" gives the stored row Key5 "11". Unlike
                                 // the delete block, this step leaves the input row's Key4
                                 // unchanged.
                                 obatchDetailVO.setKey5(String.valueOf(Integer.parseInt(batchDetailVO.getKey4())-1));
                                 
                             }    
                             updateExportLogList.add(obatchDetailVO);
                        } 
                    }
                }
            }
            // The keys are Integer 1, 2 and 3 through autoboxing. Key 1 is the caller's own
            // collection, so the caller sees its changes even without reading the map.
            map.put(1,colBatchDetails);
            map.put(2,updateExportLogList);
            map.put(3,deleteExportLogList);
        }
        catch(Exception e){
            // Every failure, including a NullPointerException from a null key, is logged with the
            // Key1 and Key2 of the row in batchDetailVO at that moment and rethrown wrapped in
            // RuntimeException, so a partly built map is never returned.
            log.error(batchHeaderVO.getApxCtxt().getWebOprId(), "Error while LTA Extraction(setTransType())" , "Policy No :"+batchDetailVO.getKey1()+"-"+batchDetailVO.getKey2(), e);
            throw new RuntimeException(e);
        }
        log.debug("<-setTransType()");
        return map;
    }
    
    /**
     * Returns false only when no row from getLTAExtractionDetails qualifies, and true otherwise,
     * including whenever an exception is thrown. Rows tagged "1" or "2" go through item and owner
     * lookups and the endorsement comparison. Rows tagged "5" count only if a DAO count is
     * non-zero, and rows with any other tag always count.
     */
    public boolean isBatchExtraclable(BatchHeaderVO batchHeaderVO){
        BatchDetailVO batchDetailVO = new BatchDetailVO();
        String slastEndt=null,sItemNo=null,policyNo=null;
        BatchDetailVO eBatchDetailVO =new BatchDetailVO();
        Collection endorseOwnerDetailVO=null,endorseList=null;
        Collection extraclableList=new ArrayList();
        Collection ownerDetailVO=null;
        
        SGUnderWrittingService sgUnderWrittingService = 
            (SGUnderWrittingService)SGUnderWritingProxy.getBean("SGUnderwritting");
        
        SGMasterFileDAO oSGMasterFileDAO = 
            (SGMasterFileDAO)UnderWritingProxy.getMasterFileDao();
        try {
            // The collection comes back already tagged in Key17. A row with a null Key17 throws at
            // the first equals, and the method then returns true through the catch.
            Collection getMasterDetailVO = getLTAExtractionDetails(batchHeaderVO);
            
            for (Iterator itr = getMasterDetailVO.iterator(); itr.hasNext();) {
                batchDetailVO = (BatchDetailVO)itr.next();
                if(batchDetailVO.getKey17().equals("1") || batchDetailVO.getKey17().equals("2")){    
                    Collection colBatchDetails = sgUnderWrittingService.getMasterDetailVO(batchDetailVO);
                                   
                    // Rows tagged "1" take owner data from the master owner lookup and rows tagged
                    // "2" from the work owner lookup; the item rows come from the same
                    // getMasterDetailVO call either way.
                    if(batchDetailVO.getKey17().equals("1"))
                        ownerDetailVO = sgUnderWrittingService.getOwnerMasterDetailVO(batchDetailVO);
                    else
                        ownerDetailVO = sgUnderWrittingService.getOwnerWorkDetailVO(batchDetailVO);
                
                    // The same triple match as in setTransType: Key20 is copied, and the owner's
                    // Key7 and Key8 become Key11 and Key12.
                    for (Iterator iter = colBatchDetails.iterator(); iter.hasNext();) {
                        BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
                        for (Iterator iterator = ownerDetailVO.iterator(); iterator.hasNext();) {
                            BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();
                            if(itemBatchDetailVO.getKey1().equals(ownerMasterVO.getKey1()) && 
                                itemBatchDetailVO.getKey2().equals(ownerMasterVO.getKey2()) &&
                                itemBatchDetailVO.getKey3().equals(ownerMasterVO.getKey3())){
                                itemBatchDetailVO.setKey20(ownerMasterVO.getKey20());
                                itemBatchDetailVO.setKey11(ownerMasterVO.getKey7());
                                itemBatchDetailVO.setKey12(ownerMasterVO.getKey8());                            
                            }
                        }
                    }    
                    
                    // This loop reuses batchDetailVO, so afterwards the variable holds the last
                    // item row rather than the outer row. Only the last "10" row's lookup survives
                    // in endorseList and endorseOwnerDetailVO.
                    for (Iterator itr1 = colBatchDetails.iterator(); itr1.hasNext();) {
                        batchDetailVO = (BatchDetailVO)itr1.next();
                        if(batchDetailVO.getKey18().equals("10")){    
                            int lastEndt = Integer.parseInt(batchDetailVO.getKey2())-1;
                            slastEndt =  Utils.prefixZeros(lastEndt, 3);
                            sItemNo = batchDetailVO.getKey3();
                            policyNo = batchDetailVO.getKey1();
                            
                            eBatchDetailVO.setKey1(policyNo);
                            eBatchDetailVO.setKey2(slastEndt);
                            eBatchDetailVO.setKey3(sItemNo);
                            
                            log.debug("Endorse (Others) :: PolicyNo :"+policyNo,
                                       "PrevEndtNo :"+slastEndt,"EndtNo :"+batchDetailVO.getKey2(),"ItemNo :"+sItemNo);
                            endorseOwnerDetailVO =
                                    sgUnderWrittingService.getOwnerMasterDetailVO(eBatchDetailVO);
                            endorseList = sgUnderWrittingService.getMasterDetailVO(eBatchDetailVO);
                            
                        }
                    }        
                    
                    
                    
                    // endorseList is declared outside the outer loop and never reset, so once any
                    // row sets it, the comparison branch runs for every later row tagged "1" or
                    // "2" as well. While it is still null, the row in batchDetailVO at that point
                    // is added directly.
                    if(endorseList != null){
                        for (Iterator iter = endorseList.iterator(); iter.hasNext();) {
                            BatchDetailVO itemBatchDetailVO = (BatchDetailVO)iter.next();
                            for (Iterator iterator = endorseOwnerDetailVO.iterator(); iterator.hasNext();) {
                                BatchDetailVO ownerMasterVO = (BatchDetailVO)iterator.next();
                                if(itemBatchDetailVO.getKey1().equals(ownerMasterVO.getKey1()) && 
                                    itemBatchDetailVO.getKey2().equals(ownerMasterVO.getKey2()) &&
                                    itemBatchDetailVO.getKey3().equals(ownerMasterVO.getKey3())){
                                    itemBatchDetailVO.setKey20(ownerMasterVO.getKey20());
                                    itemBatchDetailVO.setKey11(ownerMasterVO.getKey7());
                                    itemBatchDetailVO.setKey12(ownerMasterVO.getKey8());                            
                                }
                            }
                        }
                        
                        for (Iterator itr2 = colBatchDetails.iterator(); itr2.hasNext();) {
                            batchDetailVO = (BatchDetailVO)itr2.next();    
                            if(batchDetailVO.getKey16()==null)    
                                  batchDetailVO.setKey16("");
                              if((batchDetailVO.getKey15()==null))    
                                  batchDetailVO.setKey15("");
                              if(batchDetailVO.getKey20()==null)    
                                  batchDetailVO.setKey20("");
                              if(batchDetailVO.getKey12()==null)    
                                  batchDetailVO.setKey12("");
                            for (Iterator iter2 = endorseList.iterator(); iter2.hasNext();) {
                                BatchDetailVO obatchDetailVO = (BatchDetailVO)iter2.next();
                                obatchDetailVO.setBatchId(batchDetailVO.getBatchId());
                                
                                if(obatchDetailVO.getKey16()==null)    
                                      obatchDetailVO.setKey16("");
                                  if((obatchDetailVO.getKey15()==null))    
                                      obatchDetailVO.setKey15("");
                                  if(obatchDetailVO.getKey20()==null)    
                                      obatchDetailVO.setKey20("");
                                  if(obatchDetailVO.getKey12()==null)    
                                      obatchDetailVO.setKey12("");
                                
                                 // The same five-field comparison as in setTransType. An input row
                                 // is added to extraclableList once for each stored row it differs
                                 // from, and one addition is enough for the method to return true.
                                 if(batchDetailVO.getKey15().equals(obatchDetailVO.getKey15()) &&
                                     batchDetailVO.getKey16().equals(obatchDetailVO.getKey16()) &&
                                     batchDetailVO.getKey20().equals(obatchDetailVO.getKey20()) &&
                                     batchDetailVO.getKey12().equals(obatchDetailVO.getKey12()) &&
                                     batchDetailVO.getKey4().equals(obatchDetailVO.getKey4())){                                 
                                     batchDetailVO.setKey19("");                                     
                                 }
                                 else{
                                     obatchDetailVO.setKey9(batchDetailVO.getKey9());
                                     batchDetailVO.setKey19("N");                                    
                                     extraclableList.add(batchDetailVO);
                                } 
                            }
                        }
                    }
                    else
                        extraclableList.add(batchDetailVO);     
                }
                else if(batchDetailVO.getKey17().equals("5")){
                    boolean b = false;
                    // The count query returns a BigDecimal, and any non-zero count adds the row. A
                    // null result throws NullPointerException, which lands in the catch and yields
                    // true.
                    BigDecimal bdNoRecords = (BigDecimal)oSGMasterFileDAO.findRow("FICUW_SG_Master.selectficlogexportabnisexist", batchDetailVO);
                    b = (bdNoRecords.compareTo(new BigDecimal(0)) != 0);
                    if(b)
                        extraclableList.add(batchDetailVO);
                }
                else
                    extraclableList.add(batchDetailVO);
            }
            if (extraclableList.size() == 0) {
                return false;
            } else {
                return true;
            }
        }
        catch(Exception e){
            // Errors are logged with empty extra fields and not rethrown, so the method falls
            // through to return true.
            log.error("Error while checking for Extraction","", "", e);
        }
        return true;
    }
}
