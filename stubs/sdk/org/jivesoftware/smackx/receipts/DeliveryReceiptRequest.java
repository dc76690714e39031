// Stand-in for Smack's DeliveryReceiptRequest (XEP-0184; Smack API written here rather than served).
package org.jivesoftware.smackx.receipts;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;

public class DeliveryReceiptRequest implements PacketExtension {
    @Override
    public String getElementName() {
        return "request";
    }

    @Override
    public String getNamespace() {
        return DeliveryReceipt.NAMESPACE;
    }

    public static class Provider implements PacketExtensionProvider {
    }
}
