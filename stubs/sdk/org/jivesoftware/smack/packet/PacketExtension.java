// Stand-in for Smack's PacketExtension (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack.packet;

/** An extension element inside a packet, found by its element name and namespace. */
public interface PacketExtension {
    String getElementName();

    String getNamespace();
}
