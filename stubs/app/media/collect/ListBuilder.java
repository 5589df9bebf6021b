// Stand-in for Guava ImmutableList.Builder as embedded in media3 (release-build name): only its type is used.
package app.media.collect;

public final class ListBuilder {
}
