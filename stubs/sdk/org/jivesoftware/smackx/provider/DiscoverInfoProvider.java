// Stand-in for Smack's DiscoverInfoProvider (XEP-0030 disco#info; Smack API written here rather
// than served).
package org.jivesoftware.smackx.provider;

import org.jivesoftware.smack.provider.IQProvider;

public class DiscoverInfoProvider implements IQProvider {
}
