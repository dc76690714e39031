// Stand-in for Smack's SASLAuthentication (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack;

import java.util.ArrayList;
import java.util.List;

/** The SASL mechanisms a connection offers, in order of preference. */
public final class SASLAuthentication {
    private static final List<String> MECHANISMS = new ArrayList<>();

    static {
        MECHANISMS.add("PLAIN");
    }

    private SASLAuthentication() {
    }

    public static synchronized void supportSASLMechanism(String name, int index) {
        MECHANISMS.remove(name);
        MECHANISMS.add(Math.min(index, MECHANISMS.size()), name);
    }
}
