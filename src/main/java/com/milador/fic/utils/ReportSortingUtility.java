/*
 * Sorts a list of beans in place with Collections.sort, comparing two rows field by field in the
 * map's iteration order until one field differs. For a fixed priority the map must iterate in a
 * known order, such as a LinkedHashMap. Each value is read by reflection through a getter built
 * from the field name.
 */
package com.milador.fic.utils;

import java.beans.PropertyDescriptor;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sorts report rows (beans) by the fields of a map, field name to sort order ("ASC"/"DESC"), in the
 * map's order.
 */
public class ReportSortingUtility {

	public static void sortReportCollection(List rows, final Map fieldOrders) {
		if (rows == null || rows.size() < 2 || fieldOrders == null || fieldOrders.isEmpty()) {
			return;
		}
		Collections.sort(rows, new Comparator() {
			public int compare(Object a, Object b) {
				for (Iterator it = fieldOrders.entrySet().iterator(); it.hasNext();) {
					Map.Entry field = (Map.Entry) it.next();
					Comparable x = value(a, (String) field.getKey());
					Comparable y = value(b, (String) field.getKey());
					// Nulls come before values: ascending [5, null, 3] sorts to [null, 3, 5]. Only
					// DESC, in any letter case, reverses this, which also puts the nulls last.
					int result = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
					if (result != 0) {
						return "DESC".equalsIgnoreCase(String.valueOf(field.getValue())) ? -result : result;
					}
				}
				return 0;
			}
		});
	}

	private static Comparable value(Object row, String field) {
		try {
			return (Comparable) new PropertyDescriptor(field, row.getClass(), "get" + Character.toUpperCase(field.charAt(0))
					+ field.substring(1), null).getReadMethod().invoke(row);
		} catch (Exception e) {
			// A missing getter, a value that is not Comparable or a failing call all give null, so
			// that field sorts as null instead of throwing an exception.
			return null;
		}
	}
}
