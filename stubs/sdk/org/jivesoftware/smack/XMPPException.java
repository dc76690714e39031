// Stand-in for Smack's XMPPException (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack;

public class XMPPException extends Exception {
    public XMPPException(String message) {
        super(message);
    }
}
