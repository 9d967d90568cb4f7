/*
 * Builds a single-sheet HSSF workbook in memory and then saves it in one step. write2Xls walks the
 * rows in iteration order. The first row fixes the column list through columnsOf and produces a
 * header line, and every row, including the first, is then filled cell by cell through valueOf
 * using those same columns. The workbook is written to disk only after every line has been built.
 */
package com.milador.ficsg.utils;

import com.milador.fic.utils.FICConfigUtils;
import com.milador.fic.utils.logger.FICLogger;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Writes report rows to an Excel sheet in the "Debugging/" folder under the configured file path
 * (FICUW/FilePath), where the download actions read it back. A row is a Map (its keys are the
 * columns) or a bean (its readable properties are the columns); the optional totals are written
 * after the rows, one "name value" line each.
 */
public class XLSUtils {

	private static FICLogger log = FICLogger.getLogger(XLSUtils.class, "UTILS");

	public static void write2Xls(String fileName, String sheetName, Collection rows, Map totals) {
		log.debug("-> write2Xls()", fileName);
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet(sheetName == null ? "Sheet1" : sheetName);
		// rowNo counts every sheet line written. With three rows and two totals it ends at 6: one
		// header line, three data lines and two total lines.
		int rowNo = 0;
		List columns = null;
		for (Iterator it = rows == null ? new ArrayList().iterator() : rows.iterator(); it.hasNext();) {
			Object row = it.next();
			// Columns come from the first row only. A later row that lacks a column gets an empty
			// cell, and any extra keys or properties it has are dropped.
			if (columns == null) {
				columns = columnsOf(row);
				HSSFRow header = sheet.createRow(rowNo++);
				for (int i = 0; i < columns.size(); i++) {
					header.createCell(i).setCellValue(String.valueOf(columns.get(i)));
				}
			}
			HSSFRow line = sheet.createRow(rowNo++);
			for (int i = 0; i < columns.size(); i++) {
				Object value = valueOf(row, (String) columns.get(i));
				if (value instanceof Number) {
					// Converting to double can lose digits, so a BigDecimal with more than about
					// 15 significant digits is rounded in the cell.
					line.createCell(i).setCellValue(((Number) value).doubleValue());
				} else {
					line.createCell(i).setCellValue(value == null ? "" : String.valueOf(value));
				}
			}
		}
		if (totals != null) {
			for (Iterator it = totals.entrySet().iterator(); it.hasNext();) {
				Map.Entry total = (Map.Entry) it.next();
				HSSFRow line = sheet.createRow(rowNo++);
				// String.valueOf turns a null key or value into the text "null", unlike data
				// cells, where null becomes an empty cell.
				line.createCell(0).setCellValue(String.valueOf(total.getKey()));
				line.createCell(1).setCellValue(String.valueOf(total.getValue()));
			}
		}
		// The configured path is joined by plain concatenation, so it must end with a separator.
		// For example, "/data/uw/" gives "/data/uw/Debugging/", but "/data/uw" gives
		// "/data/uwDebugging/".
		File folder = new File(FICConfigUtils.getConfigProp("FICUW", "FICUW/FilePath") + "Debugging/");
		folder.mkdirs();
		try {
			// Only the last name part of fileName is used, so "a/b/report.xls" is written as
			// report.xls inside the folder.
			FileOutputStream out = new FileOutputStream(new File(folder, new File(fileName).getName()));
			try {
				workbook.write(out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new com.milador.aic.common.exception.FASystemException("Cannot write " + fileName, e);
		}
		log.debug("<- write2Xls()", rowNo);
	}

	private static List columnsOf(Object row) {
		List columns = new ArrayList();
		// For a Map the columns follow its key iteration order. A HashMap row has no fixed order,
		// while a LinkedHashMap keeps insertion order.
		if (row instanceof Map) {
			columns.addAll(((Map) row).keySet());
			return columns;
		}
		try {
			// Stopping introspection at Object leaves out the class property from getClass.
			PropertyDescriptor[] props = Introspector.getBeanInfo(row.getClass(), Object.class).getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				if (props[i].getReadMethod() != null) {
					columns.add(props[i].getName());
				}
			}
		} catch (Exception e) {
			// If introspection fails, whatever has been gathered so far is returned, so rows may
			// be written with fewer columns or with none.
			log.error("columnsOf", e.getMessage(), e);
		}
		return columns;
	}

	private static Object valueOf(Object row, String column) {
		if (row instanceof Map) {
			return ((Map) row).get(column);
		}
		try {
			// Each cell repeats the bean introspection and searches the properties by name. An
			// unknown name or a failed getter call yields null, which write2Xls writes as an empty
			// cell.
			PropertyDescriptor[] props = Introspector.getBeanInfo(row.getClass(), Object.class).getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				if (props[i].getName().equals(column)) {
					return props[i].getReadMethod().invoke(row);
				}
			}
		} catch (Exception e) {
			log.error("valueOf", column, e);
		}
		return null;
	}
}
