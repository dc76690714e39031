// Stand-in for Smack's PacketTypeFilter (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack.filter;

import org.jivesoftware.smack.packet.Packet;

/** Accepts packets of one class, e.g. Message. */
public class PacketTypeFilter implements PacketFilter {
    private final Class<? extends Packet> packetType;

    public PacketTypeFilter(Class<? extends Packet> packetType) {
        this.packetType = packetType;
    }

    @Override
    public boolean accept(Packet packet) {
        return packetType.isInstance(packet);
    }
}
