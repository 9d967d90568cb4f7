package com.milador.fic.uw.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * Value object: DFPolicy VO.
 */
public class DFPolicyVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private PolicyVO policy;

	public PolicyVO getPolicy() {
		return policy;
	}

	public void setPolicy(PolicyVO policy) {
		this.policy = policy;
	}

	private String voucher;

	public String getVoucher() {
		return voucher;
	}

	public void setVoucher(String voucher) {
		this.voucher = voucher;
	}

	/** The copies to print of each document (DFRequestVO with the copy type); none in the base. */
	public java.util.Collection getDfCopyTypeList() {
		return null;
	}

	/**
	 * The document values of the policy: each plain header value under its property name, the
	 * voucher when one is attached, and its instalments.
	 */
	public Object getDocHashMapData(Map docSetup) {
		java.util.HashMap values = new java.util.HashMap();
		try {
			// A null policy fails here and comes out as an IllegalStateException. Stopping at
			// Object keeps getClass out of the properties.
			java.beans.PropertyDescriptor[] props = java.beans.Introspector.getBeanInfo(policy.getClass(), Object.class)
					.getPropertyDescriptors();
			for (int i = 0; i < props.length; i++) {
				Class type = props[i].getPropertyType();
				// Only readable String, Number and Date properties are kept. Primitive numbers,
				// booleans, collections and nested VOs are skipped.
				if (props[i].getReadMethod() != null && (type == String.class || Number.class.isAssignableFrom(type)
						|| java.util.Date.class.isAssignableFrom(type))) {
					Object value = null;
					try {
						value = props[i].getReadMethod().invoke(policy);
					} catch (java.lang.reflect.InvocationTargetException e) {
						// a derived value that the policy cannot work out is left off the document
					}
					// A null value adds no key, so a missing key and a null value read the same.
					if (value != null) {
						values.put(props[i].getName(), value);
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the policy values", e);
		}
		if (voucher != null) {
			// This is put after the policy values, so it replaces any policy property named
			// voucher.
			values.put("voucher", voucher);
		}
		// the instalments of the policy: number, due date and gross premium of each
		StringBuffer instalments = new StringBuffer();
		// A null or empty list adds no instalments key. Items are joined like "1 <yyyy-MM-dd>
		// 150.00; 2 ...".
		for (java.util.Iterator it = policy.getInstItemVOItems() == null ? null : policy.getInstItemVOItems().iterator(); it != null && it.hasNext();) {
			InstItemVO instItemVO = (InstItemVO) it.next();
			// A null instalment date makes the format call fail outside the try. A null number or
			// premium prints as null.
			instalments.append(instalments.length() == 0 ? "" : "; ").append(instItemVO.getIUWPI_INST_NO()).append(' ')
					.append(new java.text.SimpleDateFormat("yyyy-MM-dd").format(instItemVO.getIUWPI_INST_DT())).append(' ').append(instItemVO.getPrimeIUWPI_GPREM());
		}
		if (instalments.length() > 0) {
			values.put("instalments", instalments.toString());
		}
		return values;
	}
}
