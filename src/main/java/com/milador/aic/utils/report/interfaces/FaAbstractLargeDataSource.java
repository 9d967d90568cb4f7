package com.milador.aic.utils.report.interfaces;

import java.util.Collection;
import java.util.Iterator;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.data.JRAbstractBeanDataSource;

/**
 * A report data source for large reports: it asks the subclass for the rows chunk by chunk
 * (getNextSet, null when no rows remain) and gives the engine each row's bean properties as the
 * report fields.
 */
public abstract class FaAbstractLargeDataSource extends JRAbstractBeanDataSource implements JRDataSource {

	/**
	 * Iterates the current chunk; null until the first call to next.
	 */
	private Iterator chunk;

	private Object current;

	protected FaAbstractLargeDataSource() {
		// false makes each field's name, not its description, the bean property that is read.
		super(false);
	}

	/** The next chunk of rows, or null when there are no more. */
	protected abstract Collection getNextSet();

	public boolean next() throws JRException {
		// Loops so an empty chunk is skipped instead of ending the data. Only a null chunk ends
		// it.
		while (chunk == null || !chunk.hasNext()) {
			Collection rows = getNextSet();
			if (rows == null) {
				current = null;
				return false;
			}
			chunk = rows.iterator();
		}
		current = chunk.next();
		return true;
	}

	public Object getFieldValue(JRField field) throws JRException {
		return getFieldValue(current, field);
	}

	/**
	 * Rows are pulled from getNextSet only once, so a second pass cannot be served.
	 */
	public void moveFirst() throws JRException {
		throw new JRException("A large data source cannot be rewound");
	}
}
