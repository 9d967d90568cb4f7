package com.milador.fic.common.catalogue;

/**
 * The kinds of data a value object field holds, as its DataElement declares them.
 */
public enum DataType {
	/**
	 * Each constant names a kind of data that a DataElement can declare for a field.
	 */
	TEXT, BOOLEAN, DATE, DECIMAL, MISCCODE, DESCRIPTION, LIST, ACCOUNT
}
