// Stand-in for Smack's XMPPConnection (Smack 3.x API, written here rather than served). There is
// no XMPP server: connecting and signing in succeed on this device, sent packets are kept in
// order, and nothing is ever received.
package org.jivesoftware.smack;

import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class XMPPConnection {
    private final ConnectionConfiguration config;
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Map<PacketListener, PacketFilter> packetListeners = new ConcurrentHashMap<>();
    private final List<Packet> sentPackets = new CopyOnWriteArrayList<>();
    private volatile boolean connected;
    private volatile String user;

    public XMPPConnection(ConnectionConfiguration config) {
        this.config = config;
    }

    /**
     * Only sets the flag; Smack's connect instead opens a connection to the server and throws
     * XMPPException when that fails.
     */
    public void connect() throws XMPPException {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAuthenticated() {
        return user != null;
    }

    /** The full address of the signed-in user: username@host/resource. */
    public String getUser() {
        return user;
    }

    public synchronized void login(String username, String password, String resource) throws XMPPException {
        if (!connected) {
            throw new IllegalStateException("Not connected to server.");
        }
        if (user != null) {
            throw new IllegalStateException("Already logged in to server.");
        }
        // Any non-blank username with a non-null password signs in here, whereas Smack lets the
        // server check the credentials.
        if (username == null || username.trim().isEmpty() || password == null) {
            throw new XMPPException("not-authorized");
        }
        user = username.trim().toLowerCase() + "@" + config.getHost() + "/" + resource;
        if (config.isSendPresence()) {
            sendPacket(new Presence(Presence.Type.available));
        }
    }

    public void sendPacket(Packet packet) {
        if (!connected) {
            throw new IllegalStateException("Not connected to server.");
        }
        if (packet == null) {
            throw new NullPointerException("Packet is null.");
        }
        sentPackets.add(packet);
    }

    /** The packets sent so far, oldest first. */
    public List<Packet> getSentPackets() {
        return new ArrayList<>(sentPackets);
    }

    /** Closes the connection; the connection listeners are told. */
    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        user = null;
        for (ConnectionListener listener : connectionListeners) {
            listener.connectionClosed();
        }
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void addPacketListener(PacketListener listener, PacketFilter filter) {
        if (listener == null) {
            throw new NullPointerException("Packet listener is null.");
        }
        // Stored only: Smack calls the listener for each incoming packet its filter accepts.
        packetListeners.put(listener, filter);
    }

    public void removePacketListener(PacketListener listener) {
        if (listener != null) {
            packetListeners.remove(listener);
        }
    }
}
