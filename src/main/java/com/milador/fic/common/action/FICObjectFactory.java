/*
 * Lets the superclass build each action, then injects beans into the action's object-typed
 * writable properties. It looks each bean up by property name and injects it only when the bean's
 * class fits the property type. The lookup runs per property every time an action is built.
 */
package com.milador.fic.common.action;

import com.milador.fic.utils.logger.FICLogger;
import com.milador.fic.utils.servicelocator.FICServiceLocator;
import com.opensymphony.xwork.ObjectFactory;
import com.opensymphony.xwork.config.entities.ActionConfig;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Map;

/**
 * WebWork's object factory (webwork.objectFactory): builds each action and autowires its service
 * setters by name (setAccountsSettlementService gets bean "accountsSettlementService") from the
 * "-web" contexts that FICServiceLocator serves.
 */
public class FICObjectFactory extends ObjectFactory {

	private transient FICLogger log = FICLogger.getLogger(FICObjectFactory.class, "UTILS");

	public Object buildAction(String actionName, String namespace, ActionConfig config, Map extraContext)
			throws Exception {
		// The superclass creates the instance first, so autowiring only adds values on top of
		// whatever it set up.
		Object action = super.buildAction(actionName, namespace, config, extraContext);
		BeanInfo info = Introspector.getBeanInfo(action.getClass());
		PropertyDescriptor[] properties = info.getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			PropertyDescriptor property = properties[i];
			Class type = property.getPropertyType();
			// Properties without a setter, primitives and any java.* type (String, List, Map and
			// so on) are skipped, so only application types are looked up.
			if (property.getWriteMethod() == null || type == null || type.isPrimitive()
					|| type.getName().startsWith("java.")) {
				continue;
			}
			Object bean = FICServiceLocator.getInstance().findWebBean(property.getName());
			// A missing bean or one of the wrong type is skipped silently, and the property keeps
			// its current value.
			if (bean != null && type.isInstance(bean)) {
				log.debug("autowire " + actionName + "." + property.getName());
				// An exception thrown by the setter reaches the caller wrapped in an
				// InvocationTargetException.
				property.getWriteMethod().invoke(action, new Object[] {bean});
			}
		}
		return action;
	}
}
