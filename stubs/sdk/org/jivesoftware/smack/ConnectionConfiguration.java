// Stand-in for Smack's ConnectionConfiguration (Smack 3.x API, written here rather than served):
// the settings of an XMPP connection.
package org.jivesoftware.smack;

public class ConnectionConfiguration {
    public enum SecurityMode { required, enabled, disabled }

    /**
     * Most settings are only stored here, with no getter and nothing reading them, while Smack's
     * class exposes them, such as getPort, getSecurityMode and isReconnectionAllowed.
     */
    private final String host;
    private final int port;
    /**
     * The truststore settings start as null here, while Smack 3 fills in defaults for the Java
     * runtime's own cacerts store.
     */
    private String truststoreType;
    private String truststorePassword;
    private String truststorePath;
    private SecurityMode securityMode = SecurityMode.enabled;
    private boolean reconnectionAllowed = true;
    private boolean sendPresence = true;
    private boolean compressionEnabled;
    private boolean debuggerEnabled;
    private boolean selfSignedCertificateEnabled;
    private boolean saslAuthenticationEnabled = true;
    private boolean verifyChainEnabled = true;

    public ConnectionConfiguration(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public void setTruststoreType(String truststoreType) {
        this.truststoreType = truststoreType;
    }

    public void setTruststorePassword(String truststorePassword) {
        this.truststorePassword = truststorePassword;
    }

    public void setTruststorePath(String truststorePath) {
        this.truststorePath = truststorePath;
    }

    public void setSecurityMode(SecurityMode securityMode) {
        this.securityMode = securityMode;
    }

    public void setReconnectionAllowed(boolean reconnectionAllowed) {
        this.reconnectionAllowed = reconnectionAllowed;
    }

    public void setSendPresence(boolean sendPresence) {
        this.sendPresence = sendPresence;
    }

    public boolean isSendPresence() {
        return sendPresence;
    }

    public void setCompressionEnabled(boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
    }

    public void setDebuggerEnabled(boolean debuggerEnabled) {
        this.debuggerEnabled = debuggerEnabled;
    }

    public void setSelfSignedCertificateEnabled(boolean selfSignedCertificateEnabled) {
        this.selfSignedCertificateEnabled = selfSignedCertificateEnabled;
    }

    public void setSASLAuthenticationEnabled(boolean saslAuthenticationEnabled) {
        this.saslAuthenticationEnabled = saslAuthenticationEnabled;
    }

    public void setVerifyChainEnabled(boolean verifyChainEnabled) {
        this.verifyChainEnabled = verifyChainEnabled;
    }
}
