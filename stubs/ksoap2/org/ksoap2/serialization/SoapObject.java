/*
 * Stand-in for the ksoap2 library, which no registry here serves: only the members that
 * LocationActivity uses. A SOAP call's element: its namespace, name and ordered properties.
 */
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {
	final String namespace;
	final String name;
	/**
	 * In this stub a repeated name replaces its value, whereas ksoap2 appends a second property.
	 */
	final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		properties.put(name, value);
		return this;
	}
}
