package com.lc.ibps.base.core.util;

import java.util.Collection;

/**
 * Tells whether a value is empty.
 */
public class BeanUtils {

	/**
	 * True for null or an empty collection.
	 */
	public static boolean isEmpty(Object o) {
		// Any object that is not a collection, including an empty string or array, counts as not
		// empty.
		return o == null || (o instanceof Collection && ((Collection<?>) o).isEmpty());
	}

	/**
	 * Negation of {@link #isEmpty(Object)}.
	 */
	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
