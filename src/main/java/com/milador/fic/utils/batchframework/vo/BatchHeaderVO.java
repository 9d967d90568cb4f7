/*
 * Describes one batch run as a serializable bean: context, id, description, type, status, start
 * time, the module component, thirty free filter strings, the product, counters and an upload
 * file. In this document doRenExtraction fills the id, type, stage 1, newBatch true, component
 * "UW", user and context, then passes the header to the batch queue. doGLUPRPosting reads only
 * filter1. Each field is private, with its own getter and setter, and none is checked or derived
 * from another.
 */
package com.milador.fic.utils.batchframework.vo;

import java.io.Serializable;
import com.milador.aic.common.APXCTXT;
import java.io.File;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Value object: Batch Header VO.
 */
public class BatchHeaderVO implements Serializable {

	/**
	 * With the id fixed at 1, a stream written before a field was added can still be read, and the
	 * missing field comes back as its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Not transient, so the context is serialized with the header. The setter keeps the reference
	 * it is given.
	 */
	private APXCTXT apxCtxt;

	public APXCTXT getApxCtxt() {
		return apxCtxt;
	}

	public void setApxCtxt(APXCTXT apxCtxt) {
		this.apxCtxt = apxCtxt;
	}

	private String batchDesc;

	public String getBatchDesc() {
		return batchDesc;
	}

	public void setBatchDesc(String batchDesc) {
		this.batchDesc = batchDesc;
	}

	/**
	 * doRenExtraction sets this from Utils.generateAppNumber("FICB", "FICB"); if that call throws,
	 * the action returns ERROR before anything else is set or queued.
	 */
	private String batchId;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	/**
	 * A java.sql.Timestamp, which keeps fractions of a second that a plain Date would not. It
	 * stays null until set.
	 */
	private Timestamp batchStartTime;

	public Timestamp getBatchStartTime() {
		return batchStartTime;
	}

	public void setBatchStartTime(Timestamp batchStartTime) {
		this.batchStartTime = batchStartTime;
	}

	private String batchStatus;

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	/**
	 * doRenExtraction takes this value from the UW module factory's getRenewalExtractionType
	 * rather than from a constant.
	 */
	private String batchType;

	public String getBatchType() {
		return batchType;
	}

	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}

	/**
	 * Set to "UW" for the renewal extraction.
	 */
	private String componentId;

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	/**
	 * doGLUPRPosting trims this and treats null as empty. It then parses it strictly as MMyyyy, so
	 * the empty string or a month of 13 fails with E_FICUW_GLUPR_001 and the action returns INPUT.
	 * A valid month moves to its last day through getActualMaximum, so for month 02 the result is
	 * the 28th or the 29th, by the year.
	 */
	private String filter1;

	public String getFilter1() {
		return filter1;
	}

	public void setFilter1(String filter1) {
		this.filter1 = filter1;
	}

	/**
	 * The filter fields are in text order of their names, so filter10 to filter19 come between
	 * filter1 and filter2. The order does not change behaviour, and each filter is a separate
	 * string.
	 */
	private String filter10;

	public String getFilter10() {
		return filter10;
	}

	public void setFilter10(String filter10) {
		this.filter10 = filter10;
	}

	private String filter11;

	public String getFilter11() {
		return filter11;
	}

	public void setFilter11(String filter11) {
		this.filter11 = filter11;
	}

	private String filter12;

	public String getFilter12() {
		return filter12;
	}

	public void setFilter12(String filter12) {
		this.filter12 = filter12;
	}

	private String filter13;

	public String getFilter13() {
		return filter13;
	}

	public void setFilter13(String filter13) {
		this.filter13 = filter13;
	}

	private String filter14;

	public String getFilter14() {
		return filter14;
	}

	public void setFilter14(String filter14) {
		this.filter14 = filter14;
	}

	private String filter15;

	public String getFilter15() {
		return filter15;
	}

	public void setFilter15(String filter15) {
		this.filter15 = filter15;
	}

	private String filter16;

	public String getFilter16() {
		return filter16;
	}

	public void setFilter16(String filter16) {
		this.filter16 = filter16;
	}

	private String filter17;

	public String getFilter17() {
		return filter17;
	}

	public void setFilter17(String filter17) {
		this.filter17 = filter17;
	}

	private String filter18;

	public String getFilter18() {
		return filter18;
	}

	public void setFilter18(String filter18) {
		this.filter18 = filter18;
	}

	private String filter19;

	public String getFilter19() {
		return filter19;
	}

	public void setFilter19(String filter19) {
		this.filter19 = filter19;
	}

	private String filter2;

	public String getFilter2() {
		return filter2;
	}

	public void setFilter2(String filter2) {
		this.filter2 = filter2;
	}

	private String filter20;

	public String getFilter20() {
		return filter20;
	}

	public void setFilter20(String filter20) {
		this.filter20 = filter20;
	}

	private String filter21;

	public String getFilter21() {
		return filter21;
	}

	public void setFilter21(String filter21) {
		this.filter21 = filter21;
	}

	private String filter22;

	public String getFilter22() {
		return filter22;
	}

	public void setFilter22(String filter22) {
		this.filter22 = filter22;
	}

	private String filter23;

	public String getFilter23() {
		return filter23;
	}

	public void setFilter23(String filter23) {
		this.filter23 = filter23;
	}

	private String filter24;

	public String getFilter24() {
		return filter24;
	}

	public void setFilter24(String filter24) {
		this.filter24 = filter24;
	}

	private String filter25;

	public String getFilter25() {
		return filter25;
	}

	public void setFilter25(String filter25) {
		this.filter25 = filter25;
	}

	private String filter26;

	public String getFilter26() {
		return filter26;
	}

	public void setFilter26(String filter26) {
		this.filter26 = filter26;
	}

	private String filter27;

	public String getFilter27() {
		return filter27;
	}

	public void setFilter27(String filter27) {
		this.filter27 = filter27;
	}

	private String filter28;

	public String getFilter28() {
		return filter28;
	}

	public void setFilter28(String filter28) {
		this.filter28 = filter28;
	}

	private String filter29;

	public String getFilter29() {
		return filter29;
	}

	public void setFilter29(String filter29) {
		this.filter29 = filter29;
	}

	private String filter3;

	public String getFilter3() {
		return filter3;
	}

	public void setFilter3(String filter3) {
		this.filter3 = filter3;
	}

	private String filter30;

	public String getFilter30() {
		return filter30;
	}

	public void setFilter30(String filter30) {
		this.filter30 = filter30;
	}

	private String filter4;

	public String getFilter4() {
		return filter4;
	}

	public void setFilter4(String filter4) {
		this.filter4 = filter4;
	}

	private String filter5;

	public String getFilter5() {
		return filter5;
	}

	public void setFilter5(String filter5) {
		this.filter5 = filter5;
	}

	private String filter6;

	public String getFilter6() {
		return filter6;
	}

	public void setFilter6(String filter6) {
		this.filter6 = filter6;
	}

	private String filter7;

	public String getFilter7() {
		return filter7;
	}

	public void setFilter7(String filter7) {
		this.filter7 = filter7;
	}

	private String filter8;

	public String getFilter8() {
		return filter8;
	}

	public void setFilter8(String filter8) {
		this.filter8 = filter8;
	}

	private String filter9;

	public String getFilter9() {
		return filter9;
	}

	public void setFilter9(String filter9) {
		this.filter9 = filter9;
	}

	/**
	 * A primitive boolean, so it reads false until set; doRenExtraction sets it to true. The
	 * getter uses the get prefix instead of is.
	 */
	private boolean newBatch;

	public boolean getNewBatch() {
		return newBatch;
	}

	public void setNewBatch(boolean newBatch) {
		this.newBatch = newBatch;
	}

	/**
	 * Not set by the actions shown here, so it stays null unless the caller sets it.
	 */
	private String product;

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	/**
	 * An int with no range check; doRenExtraction sets 1 for a new renewal batch.
	 */
	private int stage;

	public int getStage() {
		return stage;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	/**
	 * startRow and totalCount are ints that read 0 until set; this class keeps no link between
	 * them.
	 */
	private int startRow;

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

	private int totalCount;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * java.io.File is serializable, but serializing it keeps only the path, not the file's
	 * contents.
	 */
	private File uploadFile;

	public File getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(File uploadFile) {
		this.uploadFile = uploadFile;
	}

	/**
	 * doRenExtraction fills this from the context's web operator id, the same value that
	 * validateBranchAgainstUser passes as oprId.
	 */
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
