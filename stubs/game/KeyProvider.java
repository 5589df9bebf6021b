// Stand-in for a library key provider role (release-build name).
package game;

import sdk.Entry;

public interface KeyProvider {
    long keyOf(Entry entry);
}
