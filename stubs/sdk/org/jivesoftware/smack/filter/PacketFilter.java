// Stand-in for Smack's PacketFilter (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack.filter;

import org.jivesoftware.smack.packet.Packet;

public interface PacketFilter {
    boolean accept(Packet packet);
}
