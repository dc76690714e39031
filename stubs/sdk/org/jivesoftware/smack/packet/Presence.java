// Stand-in for Smack's Presence (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack.packet;

public class Presence extends Packet {
    public enum Type { available, unavailable }

    private final Type type;

    public Presence(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toXML() {
        return type == Type.available ? "<presence/>" : "<presence type=\"unavailable\"/>";
    }
}
