/*
 * Stand-in for the ksoap2 library, which no registry here serves: only the members that
 * LocationActivity uses. POSTs the envelope over HTTP and reads the first result or fault back.
 */
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
	private final String url;
	public boolean debug;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope)
			throws IOException, XmlPullParserException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(20000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setRequestProperty("SOAPAction", soapAction);
			OutputStream out = connection.getOutputStream();
			out.write(envelope.toXml().getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream()
					: connection.getInputStream();
			// Unlike ksoap2, which parses the whole reply body into objects, this keeps only the
			// first text value or fault string.
			envelope.bodyIn = parse(in);
		} finally {
			connection.disconnect();
		}
	}

	/** The text of the body's first element that holds text, or a SoapFault for a fault's faultstring. */
	private static Object parse(InputStream in) throws IOException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, "UTF-8");
		boolean inBody = false, fault = false;
		String tag = "";
		for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				tag = parser.getName();
				inBody |= tag.equals("Body");
				fault |= tag.equals("Fault");
			} else if (event == XmlPullParser.TEXT && inBody && parser.getText().trim().length() > 0) {
				if (!fault)
					return new SoapPrimitive(parser.getText());
				if (tag.equals("faultstring"))
					return new SoapFault(parser.getText());
			}
		}
		throw new XmlPullParserException("SOAP reply without a result");
	}
}
