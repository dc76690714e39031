// Stand-in for Hyphenate's EMMessageBody (Hyphenate chat SDK is not served).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
