package com.milador.fic.common.catalogue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a value object type for the data catalogue: its label key and whether the fields of
 * its superclass are read too.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeElement {

	/**
	 * Label key of the type; it is empty when none is given.
	 */
	String label() default "";

	/**
	 * When true, the fields of the superclass are read as well as the type's own.
	 */
	boolean parseSuperClass() default false;
}
