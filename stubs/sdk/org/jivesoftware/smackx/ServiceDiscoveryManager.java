// Stand-in for Smack's ServiceDiscoveryManager (Smack 3.x API, written here rather than served):
// the identity a connection gives in service discovery.
package org.jivesoftware.smackx;

import org.jivesoftware.smack.XMPPConnection;

import java.util.Map;
import java.util.WeakHashMap;

public class ServiceDiscoveryManager {
    private static final Map<XMPPConnection, ServiceDiscoveryManager> INSTANCES = new WeakHashMap<>();

    private String identityName = "Smack";
    private String identityType = "pc";

    private ServiceDiscoveryManager() {
    }

    public static synchronized ServiceDiscoveryManager getInstanceFor(XMPPConnection connection) {
        ServiceDiscoveryManager manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new ServiceDiscoveryManager();
            INSTANCES.put(connection, manager);
        }
        return manager;
    }

    public void setIdentityName(String name) {
        identityName = name;
    }

    public void setIdentityType(String type) {
        identityType = type;
    }
}
