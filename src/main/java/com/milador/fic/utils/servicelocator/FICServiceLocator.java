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
		// Asking for the FirstGenFactory here selects the module factories before the parent
		// context loads.
		log.debug("--> FICServiceLocator() factories: " + FactoryProvider.getFirstGenFactory().getClass().getName());
		parent = new ClassPathXmlApplicationContext(PARENT_CONTEXT);
		log.debug("<-- FICServiceLocator()");
	}

	/**
	 * If the parent context fails to load, instance stays null, so the next call tries again.
	 */
	public static synchronized FICServiceLocator getInstance() {
		if (instance == null) {
			instance = new FICServiceLocator();
		}
		return instance;
	}

	public Object getSpringBean(String contextResource, String beanName) {
		ApplicationContext context;
		// The lock makes two threads share one load of the same file. The bean lookup runs outside
		// the lock.
		synchronized (contexts) {
			context = (ApplicationContext) contexts.get(contextResource);
			if (context == null) {
				log.debug("loading " + contextResource);
				context = new ClassPathXmlApplicationContext(new String[] {contextResource}, parent);
				contexts.put(contextResource, context);
			}
		}
		// Spring throws when neither this context nor the parent defines the bean.
		return context.getBean(beanName);
	}

	/**
	 * The bean of that name from the service ("-web") contexts on the class path, loading them
	 * once; null when none defines it. A context that cannot load is logged and skipped.
	 */
	public synchronized Object findWebBean(String beanName) {
		if (webContexts == null) {
			java.util.List found = new java.util.ArrayList();
			try {
				org.springframework.core.io.Resource[] resources = new org.springframework.core.io.support.PathMatchingResourcePatternResolver()
						.getResources("classpath*:com/milador/fic/resource/applicationContext-*-web.xml");
				for (int i = 0; i < resources.length; i++) {
					// classpath*: finds the file in every jar, but the path is rebuilt from the
					// file name alone. The same file name in two jars therefore loads only once.
					String path = "com/milador/fic/resource/" + resources[i].getFilename();
					try {
						// dataSource is held by the parent context, so this lookup succeeds for
						// any child that loads. It serves only to force the load.
						getSpringBean(path, "dataSource");
						found.add(contexts.get(path));
					} catch (RuntimeException e) {
						log.error("findWebBean", "context not loaded: " + path, e);
					}
				}
			} catch (java.io.IOException e) {
				log.error("findWebBean", e.getMessage(), e);
			}
			// The list is cached even when it is empty or the scan failed, so files added later
			// are never scanned.
			webContexts = found;
		}
		// When several contexts define the name, the first one in scan order wins.
		for (java.util.Iterator it = webContexts.iterator(); it.hasNext();) {
			ApplicationContext context = (ApplicationContext) it.next();
			if (context.containsBean(beanName)) {
				return context.getBean(beanName);
			}
		}
		return null;
	}

	private java.util.List webContexts;
}
