// Stand-in for Smack's IQProvider (Smack 3.x API, written here rather than served): reads one kind
// of IQ answer. With no server, no answer is ever read.
package org.jivesoftware.smack.provider;

public interface IQProvider {
}
