package com.milador.fic.common.catalogue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a value object field for the data catalogue: its type, length, label key, code type,
 * the field holding its description and, for lists, the name of the element VO.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataElement {

	/**
	 * RUNTIME retention lets these values be read by reflection; attributes left unset keep the
	 * defaults below.
	 */
	DataType dataType() default DataType.TEXT;

	double length() default 0d;

	String label() default "";

	String type() default "";

	String reference() default "";

	String voName() default "";
}
