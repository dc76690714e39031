// Stand-in for Smack's PacketExtensionProvider (Smack 3.x API, written here rather than served):
// reads one kind of packet extension. With no server, no packet is ever read.
package org.jivesoftware.smack.provider;

public interface PacketExtensionProvider {
}
