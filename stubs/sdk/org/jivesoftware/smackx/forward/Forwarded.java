// Stand-in for Smack's Forwarded (XEP-0297; Smack API written here rather than served).
package org.jivesoftware.smackx.forward;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;

public class Forwarded implements PacketExtension {
    @Override
    public String getElementName() {
        return "forwarded";
    }

    @Override
    public String getNamespace() {
        return "urn:xmpp:forward:0";
    }

    public static class Provider implements PacketExtensionProvider {
    }
}
