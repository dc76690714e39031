// Stand-in for Smack's ProviderManager (Smack 3.x API, written here rather than served): the
// readers of IQ answers and packet extensions, by element name and namespace.
package org.jivesoftware.smack.provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProviderManager {
    private static final ProviderManager INSTANCE = new ProviderManager();

    private final Map<String, IQProvider> iqProviders = new ConcurrentHashMap<>();
    private final Map<String, PacketExtensionProvider> extensionProviders = new ConcurrentHashMap<>();

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    public void addIQProvider(String elementName, String namespace, Object provider) {
        // Smack also accepts an IQ subclass as the provider; this stub rejects it, and the
        // providers it stores are never used to read anything.
        if (!(provider instanceof IQProvider)) {
            throw new IllegalArgumentException("Provider must be an IQProvider");
        }
        iqProviders.put(key(elementName, namespace), (IQProvider) provider);
    }

    public void addExtensionProvider(String elementName, String namespace, Object provider) {
        if (!(provider instanceof PacketExtensionProvider)) {
            throw new IllegalArgumentException("Provider must be a PacketExtensionProvider");
        }
        extensionProviders.put(key(elementName, namespace), (PacketExtensionProvider) provider);
    }

    private static String key(String elementName, String namespace) {
        return "<" + elementName + "/><" + namespace + "/>";
    }
}
