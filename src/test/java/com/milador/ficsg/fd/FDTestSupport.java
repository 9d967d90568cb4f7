package com.milador.ficsg.fd;

import com.milador.ficsg.fd.utils.FDConstants;
import com.milador.fic.utils.servicelocator.FICServiceLocator;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Reads the rows that the fixed-deposit jobs write, straight from the H2 database.
 */
final class FDTestSupport {

	private FDTestSupport() {
	}

	static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) FICServiceLocator.getInstance().getSpringBean(FDConstants.APP_CTX_DAO, "dataSource"));
	}
}
