package com.milador.fic.utils.servicelocator;

import com.milador.fic.utils.framework.FactoryProvider;
import com.milador.fic.utils.logger.FICLogger;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Serves the Spring beans of the program. Each context file is loaded once, as a child of one
 * parent context that holds the data source and the iBatis SqlMapClient. The module factories are
 * selected before the first context loads.
 */
public class FICServiceLocator {

	private static final String PARENT_CONTEXT = "com/milador/fic/resource/applicationContext-Base.xml";

	private static FICServiceLocator instance;

	private transient FICLogger log = FICLogger.getLogger(FICServiceLocator.class, "UTILS");

	private final ApplicationContext parent;

	private final Map contexts = new HashMap();

	private FICServiceLocator() {
		log.debug("--> FICServiceLocator() factories: " + FactoryProvider.getFirstGenFactory().getClass().getName());
		parent = new ClassPathXmlApplicationContext(PARENT_CONTEXT);
		log.debug("<-- FICServiceLocator()");
	}

	public static synchronized FICServiceLocator getInstance() {
		if (instance == null) {
			instance = new FICServiceLocator();
		}
		return instance;
	}

	public Object getSpringBean(String contextResource, String beanName) {
		ApplicationContext context;
		synchronized (contexts) {
			context = (ApplicationContext) contexts.get(contextResource);
			if (context == null) {
				log.debug("loading " + contextResource);
				context = new ClassPathXmlApplicationContext(new String[] {contextResource}, parent);
				contexts.put(contextResource, context);
			}
		}
		return context.getBean(beanName);
	}
}
