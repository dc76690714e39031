// Stand-in for Smack's Packet (Smack 3.x API, written here rather than served): an XMPP stanza.
package org.jivesoftware.smack.packet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Packet {
    private String to;
    private final List<PacketExtension> extensions = new CopyOnWriteArrayList<>();

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void addExtension(PacketExtension extension) {
        extensions.add(extension);
    }

    /** The extension with this element name and namespace, or null. */
    public PacketExtension getExtension(String elementName, String namespace) {
        for (PacketExtension extension : extensions) {
            if (extension.getElementName().equals(elementName) && extension.getNamespace().equals(namespace)) {
                return extension;
            }
        }
        return null;
    }

    public abstract String toXML();

    /** Text escaped for XML content and attribute values. */
    protected static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
