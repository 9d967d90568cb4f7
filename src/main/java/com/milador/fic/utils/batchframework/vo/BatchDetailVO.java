/*
 * Holds one detail row of a batch as a serializable bean: the caller's APXCTXT context, the batch
 * id and type, an error text, twenty free key strings, a numeric stage, a status and a user id.
 * Each field is private and is read or written only through its own getter and setter. Nothing
 * checks or links the fields, so any mix of null and set values is allowed, and setting one field
 * never changes another.
 */
package com.milador.fic.utils.batchframework.vo;

import java.io.Serializable;
import com.milador.aic.common.APXCTXT;
import java.util.Date;

/**
 * Value object: Batch Detail VO.
 */
public class BatchDetailVO implements Serializable {

	/**
	 * The id is fixed at 1, so Java serialization still reads a stream written before a field was
	 * added or removed; a field missing from the stream comes back as null, or 0 for an int.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The setter keeps the reference it is given. The field is not transient, so serializing this
	 * object also serializes the context.
	 */
	private APXCTXT apxCtxt;

	public APXCTXT getApxCtxt() {
		return apxCtxt;
	}

	public void setApxCtxt(APXCTXT apxCtxt) {
		this.apxCtxt = apxCtxt;
	}

	/**
	 * Keeps whatever string the caller sets; nothing here checks it against a header.
	 */
	private String batchId;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	private String batchType;

	public String getBatchType() {
		return batchType;
	}

	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}

	/**
	 * Free text with no length limit here; it stays null until a caller sets it.
	 */
	private String errorDetail;

	public String getErrorDetail() {
		return errorDetail;
	}

	public void setErrorDetail(String errorDetail) {
		this.errorDetail = errorDetail;
	}

	/**
	 * The key fields are in text order of their names, so key10 to key19 come between key1 and
	 * key2, and key20 comes after key2. The order does not change behaviour, and every key is a
	 * separate, independent string.
	 */
	private String key1;

	public String getKey1() {
		return key1;
	}

	public void setKey1(String key1) {
		this.key1 = key1;
	}

	private String key10;

	public String getKey10() {
		return key10;
	}

	public void setKey10(String key10) {
		this.key10 = key10;
	}

	private String key11;

	public String getKey11() {
		return key11;
	}

	public void setKey11(String key11) {
		this.key11 = key11;
	}

	private String key12;

	public String getKey12() {
		return key12;
	}

	public void setKey12(String key12) {
		this.key12 = key12;
	}

	private String key13;

	public String getKey13() {
		return key13;
	}

	public void setKey13(String key13) {
		this.key13 = key13;
	}

	private String key14;

	public String getKey14() {
		return key14;
	}

	public void setKey14(String key14) {
		this.key14 = key14;
	}

	private String key15;

	public String getKey15() {
		return key15;
	}

	public void setKey15(String key15) {
		this.key15 = key15;
	}

	private String key16;

	public String getKey16() {
		return key16;
	}

	public void setKey16(String key16) {
		this.key16 = key16;
	}

	private String key17;

	public String getKey17() {
		return key17;
	}

	public void setKey17(String key17) {
		this.key17 = key17;
	}

	private String key18;

	public String getKey18() {
		return key18;
	}

	public void setKey18(String key18) {
		this.key18 = key18;
	}

	private String key19;

	public String getKey19() {
		return key19;
	}

	public void setKey19(String key19) {
		this.key19 = key19;
	}

	private String key2;

	public String getKey2() {
		return key2;
	}

	public void setKey2(String key2) {
		this.key2 = key2;
	}

	private String key20;

	public String getKey20() {
		return key20;
	}

	public void setKey20(String key20) {
		this.key20 = key20;
	}

	private String key3;

	public String getKey3() {
		return key3;
	}

	public void setKey3(String key3) {
		this.key3 = key3;
	}

	private String key4;

	public String getKey4() {
		return key4;
	}

	public void setKey4(String key4) {
		this.key4 = key4;
	}

	private String key5;

	public String getKey5() {
		return key5;
	}

	public void setKey5(String key5) {
		this.key5 = key5;
	}

	private String key6;

	public String getKey6() {
		return key6;
	}

	public void setKey6(String key6) {
		this.key6 = key6;
	}

	private String key7;

	public String getKey7() {
		return key7;
	}

	public void setKey7(String key7) {
		this.key7 = key7;
	}

	private String key8;

	public String getKey8() {
		return key8;
	}

	public void setKey8(String key8) {
		this.key8 = key8;
	}

	private String key9;

	public String getKey9() {
		return key9;
	}

	public void setKey9(String key9) {
		this.key9 = key9;
	}

	/**
	 * An int, so it reads 0 until set. It has no range check, and a negative or very large value
	 * is stored as given.
	 */
	private int stage;

	public int getStage() {
		return stage;
	}

	public void setStage(int stage) {
		this.stage = stage;
	}

	/**
	 * A plain string with no fixed set of values checked here.
	 */
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Copied into the row as given; it is not taken from apxCtxt.
	 */
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
