// Stand-in for Smack's SmackConfiguration (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack;

public final class SmackConfiguration {
    private static int packetReplyTimeout = 5000;
    private static int defaultPingInterval = 30 * 60;

    private SmackConfiguration() {
    }

    /** Milliseconds to wait for a reply; must be above 0. */
    public static void setPacketReplyTimeout(int timeout) {
        if (timeout <= 0) {
            throw new IllegalArgumentException();
        }
        packetReplyTimeout = timeout;
    }

    /** Seconds between keep-alive pings; 0 or less turns them off. */
    public static void setDefaultPingInterval(int seconds) {
        defaultPingInterval = seconds;
    }
}
