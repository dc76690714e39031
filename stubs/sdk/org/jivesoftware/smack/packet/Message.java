// Stand-in for Smack's Message (Smack 3.x API, written here rather than served).
package org.jivesoftware.smack.packet;

public class Message extends Packet {
    public enum Type { normal, chat, groupchat, headline, error }

    private final Type type;
    private String body;

    public Message(String to, Type type) {
        setTo(to);
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Unlike Smack's, this XML carries no packet id, sender or extensions.
     */
    @Override
    public String toXML() {
        StringBuilder xml = new StringBuilder("<message");
        if (getTo() != null) {
            xml.append(" to=\"").append(escape(getTo())).append('"');
        }
        xml.append(" type=\"").append(type.name()).append("\">");
        if (body != null) {
            xml.append("<body>").append(escape(body)).append("</body>");
        }
        return xml.append("</message>").toString();
    }
}
