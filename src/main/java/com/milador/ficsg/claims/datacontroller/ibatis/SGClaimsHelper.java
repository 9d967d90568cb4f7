/*
 * Copies property values between two objects by reflection, pairing each public setter of the
 * target with a same-named public no-argument getter of the source.
 */
package com.milador.ficsg.claims.datacontroller.ibatis;

import com.milador.fic.utils.logger.FICLogger;

import java.lang.reflect.Method;

public class SGClaimsHelper {
	FICLogger log = FICLogger.getLogger(SGClaimsHelper.class);

	/*
	 * Copies values from Source to Target: for each setter of the Target
	 * the matching getter of the Source is invoked and its value is set.
	 * O/P Returns the Target Object
	 */

	public Object copyObject(Object source, Object target) {
		String sourceMethodName = null;
		String targetMethodName = null;
		Object getterReturnValue = null;
		Method sourceMethod = null;
		Class aClass[] = null;
		Class sourceClass = source.getClass();
		Class targetClass = target.getClass();
		Method targetMethods[] = targetClass.getMethods();

		for (int i = 0; i < targetMethods.length; i++) {
			targetMethodName = targetMethods[i].getName();

			if (targetMethodName.startsWith("set")) { 
				// Only the first "set" is replaced, so setLossDate looks for getLossDate; getters
				// named with "is" are never matched.
				sourceMethodName = targetMethodName.replaceFirst("set", "get");
				
				try {
					// The null array means no parameters. A missing getter skips the setter
					// silently, and other failures, such as a type mismatch, are logged before
					// moving on to the next method.
					sourceMethod = (Method) sourceClass.getMethod(sourceMethodName, aClass);
						getterReturnValue = (Object) sourceMethod.invoke(source, aClass);
						Object args[] = {getterReturnValue};
						targetMethods[i].invoke(target,args);
						args = null;
						sourceMethod = null;
						getterReturnValue = null;
						
				} catch (NoSuchMethodException noe) {			
					sourceMethod = null;
					getterReturnValue = null;
				} catch (Exception e) {
					log.error("Error While copying the object","",e);
					sourceMethod = null;
					getterReturnValue = null;
				} finally {
					sourceMethod = null;
					getterReturnValue = null;
				}
			}
			targetMethodName = null;

		}
		return target;
	}

}
