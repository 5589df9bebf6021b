// Stand-in for ExoPlayer 2 DashMediaSource.Iso8601Parser (release-build name): reads one xs:dateTime line.
package dash;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import util.Text;

public final class IsoTimeParser {
    public Long parse(Uri uri, InputStream input) throws IOException {
        String line = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)).readLine();
        return Text.parseDateTime(line == null ? "" : line.trim());
    }
}
