package com.milador.fic.utils.ejb;

import com.milador.fic.utils.logger.FICLogger;

import java.io.Serializable;

/**
 * Base class of the service beans. Spring creates them as plain beans; no EJB container runs.
 */
public class ApexBaseSessionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Built from getClass(), so each subclass logs under its own name. Being transient, it is not
	 * restored when the bean is deserialized.
	 */
	protected transient FICLogger log = FICLogger.getLogger(getClass(), "SERVICE");
}
