// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package emoji;

public interface MetadataLoaderCallback {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable throwable);
}
