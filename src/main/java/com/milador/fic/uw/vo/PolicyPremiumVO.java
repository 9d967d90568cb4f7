/*
 * Holds twenty premium figures as BigDecimal values in four groups, named by the prefixes I_INCR,
 * I_OWN_INCR, P_INCR and P_OWN_INCR. Each group covers some of the suffixes ADMINEXP, CHRGS, DISC,
 * GPREM, STDT and TAX. It is a serializable bean with no behaviour: every field starts null, each
 * setter stores its argument unchanged, and no figure is derived from or totalled with another. It
 * does not extend PolicyElement, so a row carries no policy or endorsement key or message list of
 * its own.
 */
package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Policy Premium VO.
 */
public class PolicyPremiumVO implements Serializable {

	/**
	 * An explicit serial version keeps the stream id fixed across changes to the field set, so
	 * adding a figure does not by itself break reading older serialized rows.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only the I_INCR group has an ADMINEXP figure; none of the other three groups declares one.
	 */
	private BigDecimal primeIUWP5_I_INCR_ADMINEXP;

	public BigDecimal getPrimeIUWP5_I_INCR_ADMINEXP() {
		return primeIUWP5_I_INCR_ADMINEXP;
	}

	public void setPrimeIUWP5_I_INCR_ADMINEXP(BigDecimal primeIUWP5_I_INCR_ADMINEXP) {
		this.primeIUWP5_I_INCR_ADMINEXP = primeIUWP5_I_INCR_ADMINEXP;
	}

	/**
	 * Values start null rather than zero, so summing a group needs a null check or BigDecimal.ZERO
	 * in place of each unset value. For example, adding CHRGS of 10 to an unset DISC throws
	 * NullPointerException unless the null is replaced first.
	 */
	private BigDecimal primeIUWP5_I_INCR_CHRGS;

	public BigDecimal getPrimeIUWP5_I_INCR_CHRGS() {
		return primeIUWP5_I_INCR_CHRGS;
	}

	public void setPrimeIUWP5_I_INCR_CHRGS(BigDecimal primeIUWP5_I_INCR_CHRGS) {
		this.primeIUWP5_I_INCR_CHRGS = primeIUWP5_I_INCR_CHRGS;
	}

	private BigDecimal primeIUWP5_I_INCR_DISC;

	public BigDecimal getPrimeIUWP5_I_INCR_DISC() {
		return primeIUWP5_I_INCR_DISC;
	}

	public void setPrimeIUWP5_I_INCR_DISC(BigDecimal primeIUWP5_I_INCR_DISC) {
		this.primeIUWP5_I_INCR_DISC = primeIUWP5_I_INCR_DISC;
	}

	/**
	 * Stored as given; it is not computed from the charges, discount or tax figures beside it.
	 */
	private BigDecimal primeIUWP5_I_INCR_GPREM;

	public BigDecimal getPrimeIUWP5_I_INCR_GPREM() {
		return primeIUWP5_I_INCR_GPREM;
	}

	public void setPrimeIUWP5_I_INCR_GPREM(BigDecimal primeIUWP5_I_INCR_GPREM) {
		this.primeIUWP5_I_INCR_GPREM = primeIUWP5_I_INCR_GPREM;
	}

	/**
	 * Scale and rounding are whatever the caller supplies, because the setters never call
	 * setScale; 1.5 and 1.50 stay distinct for equals even though compareTo treats them as equal.
	 */
	private BigDecimal primeIUWP5_I_INCR_STDT;

	public BigDecimal getPrimeIUWP5_I_INCR_STDT() {
		return primeIUWP5_I_INCR_STDT;
	}

	public void setPrimeIUWP5_I_INCR_STDT(BigDecimal primeIUWP5_I_INCR_STDT) {
		this.primeIUWP5_I_INCR_STDT = primeIUWP5_I_INCR_STDT;
	}

	private BigDecimal primeIUWP5_I_INCR_TAX;

	public BigDecimal getPrimeIUWP5_I_INCR_TAX() {
		return primeIUWP5_I_INCR_TAX;
	}

	public void setPrimeIUWP5_I_INCR_TAX(BigDecimal primeIUWP5_I_INCR_TAX) {
		this.primeIUWP5_I_INCR_TAX = primeIUWP5_I_INCR_TAX;
	}

	/**
	 * The I_OWN_INCR fields sit beside the I_INCR fields with the same suffixes; nothing here
	 * computes one from the other, so both have to be set separately.
	 */
	private BigDecimal primeIUWP5_I_OWN_INCR_CHRGS;

	public BigDecimal getPrimeIUWP5_I_OWN_INCR_CHRGS() {
		return primeIUWP5_I_OWN_INCR_CHRGS;
	}

	public void setPrimeIUWP5_I_OWN_INCR_CHRGS(BigDecimal primeIUWP5_I_OWN_INCR_CHRGS) {
		this.primeIUWP5_I_OWN_INCR_CHRGS = primeIUWP5_I_OWN_INCR_CHRGS;
	}

	private BigDecimal primeIUWP5_I_OWN_INCR_DISC;

	public BigDecimal getPrimeIUWP5_I_OWN_INCR_DISC() {
		return primeIUWP5_I_OWN_INCR_DISC;
	}

	public void setPrimeIUWP5_I_OWN_INCR_DISC(BigDecimal primeIUWP5_I_OWN_INCR_DISC) {
		this.primeIUWP5_I_OWN_INCR_DISC = primeIUWP5_I_OWN_INCR_DISC;
	}

	/**
	 * The I_OWN_INCR group has a GPREM figure while the P_OWN_INCR group has none, so code that
	 * walks the groups by suffix cannot treat the two OWN groups alike.
	 */
	private BigDecimal primeIUWP5_I_OWN_INCR_GPREM;

	public BigDecimal getPrimeIUWP5_I_OWN_INCR_GPREM() {
		return primeIUWP5_I_OWN_INCR_GPREM;
	}

	public void setPrimeIUWP5_I_OWN_INCR_GPREM(BigDecimal primeIUWP5_I_OWN_INCR_GPREM) {
		this.primeIUWP5_I_OWN_INCR_GPREM = primeIUWP5_I_OWN_INCR_GPREM;
	}

	private BigDecimal primeIUWP5_I_OWN_INCR_STDT;

	public BigDecimal getPrimeIUWP5_I_OWN_INCR_STDT() {
		return primeIUWP5_I_OWN_INCR_STDT;
	}

	public void setPrimeIUWP5_I_OWN_INCR_STDT(BigDecimal primeIUWP5_I_OWN_INCR_STDT) {
		this.primeIUWP5_I_OWN_INCR_STDT = primeIUWP5_I_OWN_INCR_STDT;
	}

	private BigDecimal primeIUWP5_I_OWN_INCR_TAX;

	public BigDecimal getPrimeIUWP5_I_OWN_INCR_TAX() {
		return primeIUWP5_I_OWN_INCR_TAX;
	}

	public void setPrimeIUWP5_I_OWN_INCR_TAX(BigDecimal primeIUWP5_I_OWN_INCR_TAX) {
		this.primeIUWP5_I_OWN_INCR_TAX = primeIUWP5_I_OWN_INCR_TAX;
	}

	/**
	 * The P_INCR group repeats the I_INCR suffixes apart from ADMINEXP: five figures against six.
	 */
	private BigDecimal primeIUWP5_P_INCR_CHRGS;

	public BigDecimal getPrimeIUWP5_P_INCR_CHRGS() {
		return primeIUWP5_P_INCR_CHRGS;
	}

	public void setPrimeIUWP5_P_INCR_CHRGS(BigDecimal primeIUWP5_P_INCR_CHRGS) {
		this.primeIUWP5_P_INCR_CHRGS = primeIUWP5_P_INCR_CHRGS;
	}

	private BigDecimal primeIUWP5_P_INCR_DISC;

	public BigDecimal getPrimeIUWP5_P_INCR_DISC() {
		return primeIUWP5_P_INCR_DISC;
	}

	public void setPrimeIUWP5_P_INCR_DISC(BigDecimal primeIUWP5_P_INCR_DISC) {
		this.primeIUWP5_P_INCR_DISC = primeIUWP5_P_INCR_DISC;
	}

	/**
	 * Independent of primeIUWP5_I_INCR_GPREM; setting one group's figure leaves the other group
	 * untouched.
	 */
	private BigDecimal primeIUWP5_P_INCR_GPREM;

	public BigDecimal getPrimeIUWP5_P_INCR_GPREM() {
		return primeIUWP5_P_INCR_GPREM;
	}

	public void setPrimeIUWP5_P_INCR_GPREM(BigDecimal primeIUWP5_P_INCR_GPREM) {
		this.primeIUWP5_P_INCR_GPREM = primeIUWP5_P_INCR_GPREM;
	}

	private BigDecimal primeIUWP5_P_INCR_STDT;

	public BigDecimal getPrimeIUWP5_P_INCR_STDT() {
		return primeIUWP5_P_INCR_STDT;
	}

	public void setPrimeIUWP5_P_INCR_STDT(BigDecimal primeIUWP5_P_INCR_STDT) {
		this.primeIUWP5_P_INCR_STDT = primeIUWP5_P_INCR_STDT;
	}

	private BigDecimal primeIUWP5_P_INCR_TAX;

	public BigDecimal getPrimeIUWP5_P_INCR_TAX() {
		return primeIUWP5_P_INCR_TAX;
	}

	public void setPrimeIUWP5_P_INCR_TAX(BigDecimal primeIUWP5_P_INCR_TAX) {
		this.primeIUWP5_P_INCR_TAX = primeIUWP5_P_INCR_TAX;
	}

	/**
	 * The P_OWN_INCR group holds four figures, CHRGS, DISC, STDT and TAX, the fewest of the four
	 * groups.
	 */
	private BigDecimal primeIUWP5_P_OWN_INCR_CHRGS;

	public BigDecimal getPrimeIUWP5_P_OWN_INCR_CHRGS() {
		return primeIUWP5_P_OWN_INCR_CHRGS;
	}

	public void setPrimeIUWP5_P_OWN_INCR_CHRGS(BigDecimal primeIUWP5_P_OWN_INCR_CHRGS) {
		this.primeIUWP5_P_OWN_INCR_CHRGS = primeIUWP5_P_OWN_INCR_CHRGS;
	}

	private BigDecimal primeIUWP5_P_OWN_INCR_DISC;

	public BigDecimal getPrimeIUWP5_P_OWN_INCR_DISC() {
		return primeIUWP5_P_OWN_INCR_DISC;
	}

	public void setPrimeIUWP5_P_OWN_INCR_DISC(BigDecimal primeIUWP5_P_OWN_INCR_DISC) {
		this.primeIUWP5_P_OWN_INCR_DISC = primeIUWP5_P_OWN_INCR_DISC;
	}

	private BigDecimal primeIUWP5_P_OWN_INCR_STDT;

	public BigDecimal getPrimeIUWP5_P_OWN_INCR_STDT() {
		return primeIUWP5_P_OWN_INCR_STDT;
	}

	public void setPrimeIUWP5_P_OWN_INCR_STDT(BigDecimal primeIUWP5_P_OWN_INCR_STDT) {
		this.primeIUWP5_P_OWN_INCR_STDT = primeIUWP5_P_OWN_INCR_STDT;
	}

	/**
	 * The last of the twenty fields; like the rest it starts null and is only stored, never read
	 * by the class itself.
	 */
	private BigDecimal primeIUWP5_P_OWN_INCR_TAX;

	public BigDecimal getPrimeIUWP5_P_OWN_INCR_TAX() {
		return primeIUWP5_P_OWN_INCR_TAX;
	}

	public void setPrimeIUWP5_P_OWN_INCR_TAX(BigDecimal primeIUWP5_P_OWN_INCR_TAX) {
		this.primeIUWP5_P_OWN_INCR_TAX = primeIUWP5_P_OWN_INCR_TAX;
	}
}
