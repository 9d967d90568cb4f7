package com.milador.fic.uw.utils;

import org.springframework.beans.BeanUtils;

/**
 * Data Copy of the underwriting base layer: copies a value object's properties into another
 * (e.g. a product coverage into the country's own coverage class).
 */
public class DataCopy {

	/** Copies the properties that source and target share from source into target; returns target. */
	public Object dataCopy(Object source, Object target) {
		// Spring copies properties that match by name and type. It copies references, so nested
		// objects and collections end up shared with the source.
		BeanUtils.copyProperties(source, target);
		return target;
	}
}
