// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader (release-build name): l loads the metadata
// and reports to the callback.
package androidx.emoji2.text;

import emoji.MetadataLoaderCallback;

public interface k_2 {
    void l(MetadataLoaderCallback callback);
}
