// Stand-in for ExoPlayer 2 HlsPlaylistParserFactory (release-build name): the playlist parsers it makes.
package datasource;

import upstream.ManifestParser;

public interface PointStack {
    ManifestParser openFromStream(SourceSpec spec, SourceListener listener);

    ManifestParser openFromDefault();
}
