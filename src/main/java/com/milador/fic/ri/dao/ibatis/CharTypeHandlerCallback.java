/*
 * Converts one-letter code columns for iBatis: a null parameter or char 0 is sent as a null
 * string, and any other char as a one-letter string; a null or empty column reads back as ' ',
 * anything else as its first character.
 */
package com.milador.fic.ri.dao.ibatis;

import com.ibatis.sqlmap.client.extensions.ParameterSetter;
import com.ibatis.sqlmap.client.extensions.ResultGetter;
import com.ibatis.sqlmap.client.extensions.TypeHandlerCallback;

import java.sql.SQLException;

/**
 * Maps the one-letter code columns (record type, transaction status) to char properties.
 */
public class CharTypeHandlerCallback implements TypeHandlerCallback {

	public void setParameter(ParameterSetter setter, Object parameter) throws SQLException {
		char c = parameter == null ? 0 : ((Character) parameter).charValue();
		setter.setString(c == 0 ? null : String.valueOf(c));
	}

	public Object getResult(ResultGetter getter) throws SQLException {
		return valueOf(getter.getString());
	}

	public Object valueOf(String s) {
		// So an unset code written as 0 reads back as ' ', not 0, and "WX" would read as 'W'.
		return s == null || s.length() == 0 ? Character.valueOf(' ') : Character.valueOf(s.charAt(0));
	}
}
