// Stand-in for Smack's CarbonManager (XEP-0280; Smack API written here rather than served).
package org.jivesoftware.smackx.carbons;

import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;

public class CarbonManager {
    /** The carbon the packet carries, or null when it is an ordinary message. */
    public static Carbon getCarbon(Packet packet) {
        PacketExtension carbon = packet.getExtension(Carbon.Direction.received.name(), Carbon.NAMESPACE);
        if (carbon == null) {
            carbon = packet.getExtension(Carbon.Direction.sent.name(), Carbon.NAMESPACE);
        }
        return (Carbon) carbon;
    }
}
