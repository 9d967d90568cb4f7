/*
 * Serializable bean that holds IACOD_RSK, the text INNOS_QUARTER and INNOS_YEAR, and ninety-two
 * BigDecimal amounts, INAMT_SI1 to INAMT_SI92. Every accessor stores or returns the reference as
 * given. BigDecimal is immutable, so sharing one value between beans cannot change it. Nothing is
 * summed, defaulted or checked, so each amount stays null until its setter runs. A caller that
 * adds the amounts must skip nulls, because BigDecimal.add(null) throws NullPointerException.
 */
package com.milador.fic.uw.setup.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object: Rb Master VO.
 */
public class RbMasterVO implements Serializable {

	/**
	 * Held at 1L, so adding or removing one of the numbered amounts is a compatible change for
	 * Java serialization. Older copies still load, and a new field is left null.
	 */
	private static final long serialVersionUID = 1L;

	private String IACOD_RSK;

	public String getIACOD_RSK() {
		return IACOD_RSK;
	}

	public void setIACOD_RSK(String IACOD_RSK) {
		this.IACOD_RSK = IACOD_RSK;
	}

	/**
	 * INAMT_SI1 is declared apart from the rest of the series but follows the same name pattern,
	 * so index 1 resolves to getINAMT_SI1 like any other index.
	 */
	private BigDecimal INAMT_SI1;

	public BigDecimal getINAMT_SI1() {
		return INAMT_SI1;
	}

	public void setINAMT_SI1(BigDecimal INAMT_SI1) {
		this.INAMT_SI1 = INAMT_SI1;
	}

	/**
	 * Quarter and year are strings and no range is enforced. A value such as "5" or "" is kept as
	 * given, and any validation falls to the caller.
	 */
	private String INNOS_QUARTER;

	public String getINNOS_QUARTER() {
		return INNOS_QUARTER;
	}

	public void setINNOS_QUARTER(String INNOS_QUARTER) {
		this.INNOS_QUARTER = INNOS_QUARTER;
	}

	private String INNOS_YEAR;

	public String getINNOS_YEAR() {
		return INNOS_YEAR;
	}

	public void setINNOS_YEAR(String INNOS_YEAR) {
		this.INNOS_YEAR = INNOS_YEAR;
	}

	// the amounts of days 2 to 92 of the quarter (INAMT_SI1 is day 1), read by name as "INAMT_SI" + day
	private BigDecimal INAMT_SI2;
	/**
	 * Each one-line pair mirrors the long accessor form above, and the setter stores its parameter
	 * v as is. Introspection keeps the upper-case name, so getINAMT_SI2 gives the property
	 * INAMT_SI2, not iNAMT_SI2.
	 */
	public BigDecimal getINAMT_SI2() { return INAMT_SI2; }
	public void setINAMT_SI2(BigDecimal v) { INAMT_SI2 = v; }
	private BigDecimal INAMT_SI3;
	public BigDecimal getINAMT_SI3() { return INAMT_SI3; }
	public void setINAMT_SI3(BigDecimal v) { INAMT_SI3 = v; }
	private BigDecimal INAMT_SI4;
	public BigDecimal getINAMT_SI4() { return INAMT_SI4; }
	public void setINAMT_SI4(BigDecimal v) { INAMT_SI4 = v; }
	private BigDecimal INAMT_SI5;
	public BigDecimal getINAMT_SI5() { return INAMT_SI5; }
	public void setINAMT_SI5(BigDecimal v) { INAMT_SI5 = v; }
	private BigDecimal INAMT_SI6;
	public BigDecimal getINAMT_SI6() { return INAMT_SI6; }
	public void setINAMT_SI6(BigDecimal v) { INAMT_SI6 = v; }
	private BigDecimal INAMT_SI7;
	public BigDecimal getINAMT_SI7() { return INAMT_SI7; }
	public void setINAMT_SI7(BigDecimal v) { INAMT_SI7 = v; }
	private BigDecimal INAMT_SI8;
	public BigDecimal getINAMT_SI8() { return INAMT_SI8; }
	public void setINAMT_SI8(BigDecimal v) { INAMT_SI8 = v; }
	private BigDecimal INAMT_SI9;
	public BigDecimal getINAMT_SI9() { return INAMT_SI9; }
	public void setINAMT_SI9(BigDecimal v) { INAMT_SI9 = v; }
	/**
	 * From here the suffix has two digits and no zero padding. Index 10 gives getINAMT_SI10, so a
	 * name built as "INAMT_SI" + 10 matches it, while "INAMT_SI010" would not.
	 */
	private BigDecimal INAMT_SI10;
	public BigDecimal getINAMT_SI10() { return INAMT_SI10; }
	public void setINAMT_SI10(BigDecimal v) { INAMT_SI10 = v; }
	private BigDecimal INAMT_SI11;
	public BigDecimal getINAMT_SI11() { return INAMT_SI11; }
	public void setINAMT_SI11(BigDecimal v) { INAMT_SI11 = v; }
	/**
	 * Sorted as strings, these names put INAMT_SI10 before INAMT_SI2, so ordering by name needs
	 * the numeric suffix parsed out.
	 */
	private BigDecimal INAMT_SI12;
	public BigDecimal getINAMT_SI12() { return INAMT_SI12; }
	public void setINAMT_SI12(BigDecimal v) { INAMT_SI12 = v; }
	private BigDecimal INAMT_SI13;
	public BigDecimal getINAMT_SI13() { return INAMT_SI13; }
	public void setINAMT_SI13(BigDecimal v) { INAMT_SI13 = v; }
	private BigDecimal INAMT_SI14;
	public BigDecimal getINAMT_SI14() { return INAMT_SI14; }
	public void setINAMT_SI14(BigDecimal v) { INAMT_SI14 = v; }
	private BigDecimal INAMT_SI15;
	public BigDecimal getINAMT_SI15() { return INAMT_SI15; }
	public void setINAMT_SI15(BigDecimal v) { INAMT_SI15 = v; }
	private BigDecimal INAMT_SI16;
	public BigDecimal getINAMT_SI16() { return INAMT_SI16; }
	public void setINAMT_SI16(BigDecimal v) { INAMT_SI16 = v; }
	private BigDecimal INAMT_SI17;
	public BigDecimal getINAMT_SI17() { return INAMT_SI17; }
	public void setINAMT_SI17(BigDecimal v) { INAMT_SI17 = v; }
	private BigDecimal INAMT_SI18;
	public BigDecimal getINAMT_SI18() { return INAMT_SI18; }
	public void setINAMT_SI18(BigDecimal v) { INAMT_SI18 = v; }
	private BigDecimal INAMT_SI19;
	public BigDecimal getINAMT_SI19() { return INAMT_SI19; }
	public void setINAMT_SI19(BigDecimal v) { INAMT_SI19 = v; }
	private BigDecimal INAMT_SI20;
	public BigDecimal getINAMT_SI20() { return INAMT_SI20; }
	public void setINAMT_SI20(BigDecimal v) { INAMT_SI20 = v; }
	private BigDecimal INAMT_SI21;
	public BigDecimal getINAMT_SI21() { return INAMT_SI21; }
	public void setINAMT_SI21(BigDecimal v) { INAMT_SI21 = v; }
	private BigDecimal INAMT_SI22;
	public BigDecimal getINAMT_SI22() { return INAMT_SI22; }
	public void setINAMT_SI22(BigDecimal v) { INAMT_SI22 = v; }
	private BigDecimal INAMT_SI23;
	public BigDecimal getINAMT_SI23() { return INAMT_SI23; }
	public void setINAMT_SI23(BigDecimal v) { INAMT_SI23 = v; }
	private BigDecimal INAMT_SI24;
	public BigDecimal getINAMT_SI24() { return INAMT_SI24; }
	public void setINAMT_SI24(BigDecimal v) { INAMT_SI24 = v; }
	private BigDecimal INAMT_SI25;
	public BigDecimal getINAMT_SI25() { return INAMT_SI25; }
	public void setINAMT_SI25(BigDecimal v) { INAMT_SI25 = v; }
	private BigDecimal INAMT_SI26;
	public BigDecimal getINAMT_SI26() { return INAMT_SI26; }
	public void setINAMT_SI26(BigDecimal v) { INAMT_SI26 = v; }
	private BigDecimal INAMT_SI27;
	public BigDecimal getINAMT_SI27() { return INAMT_SI27; }
	public void setINAMT_SI27(BigDecimal v) { INAMT_SI27 = v; }
	private BigDecimal INAMT_SI28;
	public BigDecimal getINAMT_SI28() { return INAMT_SI28; }
	public void setINAMT_SI28(BigDecimal v) { INAMT_SI28 = v; }
	private BigDecimal INAMT_SI29;
	public BigDecimal getINAMT_SI29() { return INAMT_SI29; }
	public void setINAMT_SI29(BigDecimal v) { INAMT_SI29 = v; }
	private BigDecimal INAMT_SI30;
	public BigDecimal getINAMT_SI30() { return INAMT_SI30; }
	public void setINAMT_SI30(BigDecimal v) { INAMT_SI30 = v; }
	private BigDecimal INAMT_SI31;
	public BigDecimal getINAMT_SI31() { return INAMT_SI31; }
	public void setINAMT_SI31(BigDecimal v) { INAMT_SI31 = v; }
	private BigDecimal INAMT_SI32;
	public BigDecimal getINAMT_SI32() { return INAMT_SI32; }
	public void setINAMT_SI32(BigDecimal v) { INAMT_SI32 = v; }
	private BigDecimal INAMT_SI33;
	public BigDecimal getINAMT_SI33() { return INAMT_SI33; }
	public void setINAMT_SI33(BigDecimal v) { INAMT_SI33 = v; }
	private BigDecimal INAMT_SI34;
	public BigDecimal getINAMT_SI34() { return INAMT_SI34; }
	public void setINAMT_SI34(BigDecimal v) { INAMT_SI34 = v; }
	private BigDecimal INAMT_SI35;
	public BigDecimal getINAMT_SI35() { return INAMT_SI35; }
	public void setINAMT_SI35(BigDecimal v) { INAMT_SI35 = v; }
	private BigDecimal INAMT_SI36;
	public BigDecimal getINAMT_SI36() { return INAMT_SI36; }
	public void setINAMT_SI36(BigDecimal v) { INAMT_SI36 = v; }
	/**
	 * A total built with BigDecimal.add takes the larger scale of its operands, e.g. 1.5 + 2.25
	 * gives 3.75, and the setters here never round it.
	 */
	private BigDecimal INAMT_SI37;
	public BigDecimal getINAMT_SI37() { return INAMT_SI37; }
	public void setINAMT_SI37(BigDecimal v) { INAMT_SI37 = v; }
	private BigDecimal INAMT_SI38;
	public BigDecimal getINAMT_SI38() { return INAMT_SI38; }
	public void setINAMT_SI38(BigDecimal v) { INAMT_SI38 = v; }
	private BigDecimal INAMT_SI39;
	public BigDecimal getINAMT_SI39() { return INAMT_SI39; }
	public void setINAMT_SI39(BigDecimal v) { INAMT_SI39 = v; }
	private BigDecimal INAMT_SI40;
	public BigDecimal getINAMT_SI40() { return INAMT_SI40; }
	public void setINAMT_SI40(BigDecimal v) { INAMT_SI40 = v; }
	/**
	 * Equality between amounts depends on scale: 2.0.equals(2.00) is false, while compareTo
	 * returns 0, so comparisons of these values should use compareTo.
	 */
	private BigDecimal INAMT_SI41;
	public BigDecimal getINAMT_SI41() { return INAMT_SI41; }
	public void setINAMT_SI41(BigDecimal v) { INAMT_SI41 = v; }
	private BigDecimal INAMT_SI42;
	public BigDecimal getINAMT_SI42() { return INAMT_SI42; }
	public void setINAMT_SI42(BigDecimal v) { INAMT_SI42 = v; }
	private BigDecimal INAMT_SI43;
	public BigDecimal getINAMT_SI43() { return INAMT_SI43; }
	public void setINAMT_SI43(BigDecimal v) { INAMT_SI43 = v; }
	private BigDecimal INAMT_SI44;
	public BigDecimal getINAMT_SI44() { return INAMT_SI44; }
	public void setINAMT_SI44(BigDecimal v) { INAMT_SI44 = v; }
	private BigDecimal INAMT_SI45;
	public BigDecimal getINAMT_SI45() { return INAMT_SI45; }
	public void setINAMT_SI45(BigDecimal v) { INAMT_SI45 = v; }
	private BigDecimal INAMT_SI46;
	public BigDecimal getINAMT_SI46() { return INAMT_SI46; }
	public void setINAMT_SI46(BigDecimal v) { INAMT_SI46 = v; }
	private BigDecimal INAMT_SI47;
	public BigDecimal getINAMT_SI47() { return INAMT_SI47; }
	public void setINAMT_SI47(BigDecimal v) { INAMT_SI47 = v; }
	private BigDecimal INAMT_SI48;
	public BigDecimal getINAMT_SI48() { return INAMT_SI48; }
	public void setINAMT_SI48(BigDecimal v) { INAMT_SI48 = v; }
	private BigDecimal INAMT_SI49;
	public BigDecimal getINAMT_SI49() { return INAMT_SI49; }
	public void setINAMT_SI49(BigDecimal v) { INAMT_SI49 = v; }
	/**
	 * Default serialization writes all ninety-two references, null ones included, so every
	 * instance carries the full series whatever has been set.
	 */
	private BigDecimal INAMT_SI50;
	public BigDecimal getINAMT_SI50() { return INAMT_SI50; }
	public void setINAMT_SI50(BigDecimal v) { INAMT_SI50 = v; }
	private BigDecimal INAMT_SI51;
	public BigDecimal getINAMT_SI51() { return INAMT_SI51; }
	public void setINAMT_SI51(BigDecimal v) { INAMT_SI51 = v; }
	private BigDecimal INAMT_SI52;
	public BigDecimal getINAMT_SI52() { return INAMT_SI52; }
	public void setINAMT_SI52(BigDecimal v) { INAMT_SI52 = v; }
	private BigDecimal INAMT_SI53;
	public BigDecimal getINAMT_SI53() { return INAMT_SI53; }
	public void setINAMT_SI53(BigDecimal v) { INAMT_SI53 = v; }
	private BigDecimal INAMT_SI54;
	public BigDecimal getINAMT_SI54() { return INAMT_SI54; }
	public void setINAMT_SI54(BigDecimal v) { INAMT_SI54 = v; }
	private BigDecimal INAMT_SI55;
	public BigDecimal getINAMT_SI55() { return INAMT_SI55; }
	public void setINAMT_SI55(BigDecimal v) { INAMT_SI55 = v; }
	private BigDecimal INAMT_SI56;
	public BigDecimal getINAMT_SI56() { return INAMT_SI56; }
	public void setINAMT_SI56(BigDecimal v) { INAMT_SI56 = v; }
	private BigDecimal INAMT_SI57;
	public BigDecimal getINAMT_SI57() { return INAMT_SI57; }
	public void setINAMT_SI57(BigDecimal v) { INAMT_SI57 = v; }
	private BigDecimal INAMT_SI58;
	public BigDecimal getINAMT_SI58() { return INAMT_SI58; }
	public void setINAMT_SI58(BigDecimal v) { INAMT_SI58 = v; }
	private BigDecimal INAMT_SI59;
	public BigDecimal getINAMT_SI59() { return INAMT_SI59; }
	public void setINAMT_SI59(BigDecimal v) { INAMT_SI59 = v; }
	private BigDecimal INAMT_SI60;
	public BigDecimal getINAMT_SI60() { return INAMT_SI60; }
	public void setINAMT_SI60(BigDecimal v) { INAMT_SI60 = v; }
	/**
	 * There is no array or list view of the series in this class, so a loop over the amounts has
	 * to go through each named accessor in turn.
	 */
	private BigDecimal INAMT_SI61;
	public BigDecimal getINAMT_SI61() { return INAMT_SI61; }
	public void setINAMT_SI61(BigDecimal v) { INAMT_SI61 = v; }
	private BigDecimal INAMT_SI62;
	public BigDecimal getINAMT_SI62() { return INAMT_SI62; }
	public void setINAMT_SI62(BigDecimal v) { INAMT_SI62 = v; }
	private BigDecimal INAMT_SI63;
	public BigDecimal getINAMT_SI63() { return INAMT_SI63; }
	public void setINAMT_SI63(BigDecimal v) { INAMT_SI63 = v; }
	private BigDecimal INAMT_SI64;
	public BigDecimal getINAMT_SI64() { return INAMT_SI64; }
	public void setINAMT_SI64(BigDecimal v) { INAMT_SI64 = v; }
	private BigDecimal INAMT_SI65;
	public BigDecimal getINAMT_SI65() { return INAMT_SI65; }
	public void setINAMT_SI65(BigDecimal v) { INAMT_SI65 = v; }
	private BigDecimal INAMT_SI66;
	public BigDecimal getINAMT_SI66() { return INAMT_SI66; }
	public void setINAMT_SI66(BigDecimal v) { INAMT_SI66 = v; }
	private BigDecimal INAMT_SI67;
	public BigDecimal getINAMT_SI67() { return INAMT_SI67; }
	public void setINAMT_SI67(BigDecimal v) { INAMT_SI67 = v; }
	private BigDecimal INAMT_SI68;
	public BigDecimal getINAMT_SI68() { return INAMT_SI68; }
	public void setINAMT_SI68(BigDecimal v) { INAMT_SI68 = v; }
	private BigDecimal INAMT_SI69;
	public BigDecimal getINAMT_SI69() { return INAMT_SI69; }
	public void setINAMT_SI69(BigDecimal v) { INAMT_SI69 = v; }
	/**
	 * The class keeps Object's equals and hashCode, so two beans holding identical amounts are
	 * unequal, and a HashSet keeps both.
	 */
	private BigDecimal INAMT_SI70;
	public BigDecimal getINAMT_SI70() { return INAMT_SI70; }
	public void setINAMT_SI70(BigDecimal v) { INAMT_SI70 = v; }
	private BigDecimal INAMT_SI71;
	public BigDecimal getINAMT_SI71() { return INAMT_SI71; }
	public void setINAMT_SI71(BigDecimal v) { INAMT_SI71 = v; }
	private BigDecimal INAMT_SI72;
	public BigDecimal getINAMT_SI72() { return INAMT_SI72; }
	public void setINAMT_SI72(BigDecimal v) { INAMT_SI72 = v; }
	private BigDecimal INAMT_SI73;
	public BigDecimal getINAMT_SI73() { return INAMT_SI73; }
	public void setINAMT_SI73(BigDecimal v) { INAMT_SI73 = v; }
	private BigDecimal INAMT_SI74;
	public BigDecimal getINAMT_SI74() { return INAMT_SI74; }
	public void setINAMT_SI74(BigDecimal v) { INAMT_SI74 = v; }
	private BigDecimal INAMT_SI75;
	public BigDecimal getINAMT_SI75() { return INAMT_SI75; }
	public void setINAMT_SI75(BigDecimal v) { INAMT_SI75 = v; }
	private BigDecimal INAMT_SI76;
	public BigDecimal getINAMT_SI76() { return INAMT_SI76; }
	public void setINAMT_SI76(BigDecimal v) { INAMT_SI76 = v; }
	private BigDecimal INAMT_SI77;
	public BigDecimal getINAMT_SI77() { return INAMT_SI77; }
	public void setINAMT_SI77(BigDecimal v) { INAMT_SI77 = v; }
	private BigDecimal INAMT_SI78;
	public BigDecimal getINAMT_SI78() { return INAMT_SI78; }
	public void setINAMT_SI78(BigDecimal v) { INAMT_SI78 = v; }
	private BigDecimal INAMT_SI79;
	public BigDecimal getINAMT_SI79() { return INAMT_SI79; }
	public void setINAMT_SI79(BigDecimal v) { INAMT_SI79 = v; }
	/**
	 * Values may be negative or have any scale. The scale comes from whoever built the BigDecimal,
	 * e.g. new BigDecimal("100") has scale 0 and new BigDecimal("100.00") has scale 2.
	 */
	private BigDecimal INAMT_SI80;
	public BigDecimal getINAMT_SI80() { return INAMT_SI80; }
	public void setINAMT_SI80(BigDecimal v) { INAMT_SI80 = v; }
	private BigDecimal INAMT_SI81;
	public BigDecimal getINAMT_SI81() { return INAMT_SI81; }
	public void setINAMT_SI81(BigDecimal v) { INAMT_SI81 = v; }
	private BigDecimal INAMT_SI82;
	public BigDecimal getINAMT_SI82() { return INAMT_SI82; }
	public void setINAMT_SI82(BigDecimal v) { INAMT_SI82 = v; }
	private BigDecimal INAMT_SI83;
	public BigDecimal getINAMT_SI83() { return INAMT_SI83; }
	public void setINAMT_SI83(BigDecimal v) { INAMT_SI83 = v; }
	private BigDecimal INAMT_SI84;
	public BigDecimal getINAMT_SI84() { return INAMT_SI84; }
	public void setINAMT_SI84(BigDecimal v) { INAMT_SI84 = v; }
	private BigDecimal INAMT_SI85;
	public BigDecimal getINAMT_SI85() { return INAMT_SI85; }
	public void setINAMT_SI85(BigDecimal v) { INAMT_SI85 = v; }
	private BigDecimal INAMT_SI86;
	public BigDecimal getINAMT_SI86() { return INAMT_SI86; }
	public void setINAMT_SI86(BigDecimal v) { INAMT_SI86 = v; }
	/**
	 * toString is not overridden either, so logging a bean prints the class name and hash code,
	 * not the amounts.
	 */
	private BigDecimal INAMT_SI87;
	public BigDecimal getINAMT_SI87() { return INAMT_SI87; }
	public void setINAMT_SI87(BigDecimal v) { INAMT_SI87 = v; }
	private BigDecimal INAMT_SI88;
	public BigDecimal getINAMT_SI88() { return INAMT_SI88; }
	public void setINAMT_SI88(BigDecimal v) { INAMT_SI88 = v; }
	private BigDecimal INAMT_SI89;
	public BigDecimal getINAMT_SI89() { return INAMT_SI89; }
	public void setINAMT_SI89(BigDecimal v) { INAMT_SI89 = v; }
	private BigDecimal INAMT_SI90;
	public BigDecimal getINAMT_SI90() { return INAMT_SI90; }
	public void setINAMT_SI90(BigDecimal v) { INAMT_SI90 = v; }
	private BigDecimal INAMT_SI91;
	public BigDecimal getINAMT_SI91() { return INAMT_SI91; }
	public void setINAMT_SI91(BigDecimal v) { INAMT_SI91 = v; }
	/**
	 * INAMT_SI92 is the last of the series. Index 0, or 93 and above, has no accessor, so a name
	 * built from such an index finds no matching method.
	 */
	private BigDecimal INAMT_SI92;
	public BigDecimal getINAMT_SI92() { return INAMT_SI92; }
	public void setINAMT_SI92(BigDecimal v) { INAMT_SI92 = v; }
}

