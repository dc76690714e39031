// Stand-in for Smack's Carbon (XEP-0280 message carbons; Smack API written here rather than served).
package org.jivesoftware.smackx.carbons;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;

/** A copy of a message this account sent or received on another device. */
public class Carbon implements PacketExtension {
    public static final String NAMESPACE = "urn:xmpp:carbons:2";

    public enum Direction { received, sent }

    private final Direction direction;

    public Carbon(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    @Override
    public String getElementName() {
        return direction.name();
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    public static class Provider implements PacketExtensionProvider {
    }
}
