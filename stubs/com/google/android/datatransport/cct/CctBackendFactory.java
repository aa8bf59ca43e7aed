// Stand-in for Google's datatransport CCT backend factory (outside code): built by name from the service meta-data.
package com.google.android.datatransport.cct;

/**
 * Implements no BackendFactory, unlike datatransport's.
 */
public class CctBackendFactory {
}
