// Stand-in for Smack's PingProvider (XEP-0199; Smack API written here rather than served).
package org.jivesoftware.smackx.ping.provider;

import org.jivesoftware.smack.provider.IQProvider;

public class PingProvider implements IQProvider {
}
