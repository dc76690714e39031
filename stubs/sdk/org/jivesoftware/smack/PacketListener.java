// Stand-in for Smack's PacketListener (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack;

import org.jivesoftware.smack.packet.Packet;

/** Told of each packet the connection receives that its filter accepts. */
public interface PacketListener {
    void processPacket(Packet packet);
}
