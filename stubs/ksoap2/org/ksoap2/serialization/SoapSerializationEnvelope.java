/*
 * Stand-in for the ksoap2 library, which no registry here serves: only the members that
 * LocationActivity uses. Writes the request envelope and holds what the reply's body held.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapFault;

import java.util.Map;

public class SoapSerializationEnvelope {
	public static final int VER10 = 100;
	public Object bodyOut;
	public Object bodyIn;
	public boolean dotNet;

	/**
	 * The version is ignored and the envelope is always SOAP 1.1, while ksoap2 picks its
	 * namespaces by version.
	 */
	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/** The SOAP 1.1 request; with dotNet the properties take the call's namespace, as ASMX wants. */
	public String toXml() {
		SoapObject call = (SoapObject) bodyOut;
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
		sb.append("<n0:").append(call.name).append(" xmlns:n0=\"").append(call.namespace).append("\">");
		for (Map.Entry<String, Object> p : call.properties.entrySet()) {
			String tag = (dotNet ? "n0:" : "") + p.getKey();
			sb.append('<').append(tag).append('>').append(escape(String.valueOf(p.getValue())))
					.append("</").append(tag).append('>');
		}
		sb.append("</n0:").append(call.name).append("></soap:Body></soap:Envelope>");
		return sb.toString();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public Object getResponse() throws SoapFault {
		if (bodyIn instanceof SoapFault)
			throw (SoapFault) bodyIn;
		return bodyIn;
	}
}
