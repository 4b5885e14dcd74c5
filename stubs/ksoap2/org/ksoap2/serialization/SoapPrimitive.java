/*
 * Stand-in for the ksoap2 library, which no registry here serves: only the members that
 * LocationActivity uses. A simple value read from a SOAP reply.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
	private final String value;

	/**
	 * Unlike ksoap2, whose constructor also takes a namespace and a name, this stub keeps only the
	 * value.
	 */
	public SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
