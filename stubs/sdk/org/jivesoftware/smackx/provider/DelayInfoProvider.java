// Stand-in for Smack's DelayInfoProvider (XEP-0203 delayed delivery; Smack API written here rather
// than served).
package org.jivesoftware.smackx.provider;

import org.jivesoftware.smack.provider.PacketExtensionProvider;

public class DelayInfoProvider implements PacketExtensionProvider {
}
