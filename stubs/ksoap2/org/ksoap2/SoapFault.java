/*
 * Stand-in for the ksoap2 library, which no registry here serves: only the members that
 * LocationActivity uses. A fault that the SOAP service answered.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public String faultstring;

	public SoapFault(String faultstring) {
		super(faultstring);
		this.faultstring = faultstring;
	}
}
