// Stand-in for Guava Joiner as embedded in media3 (release-build name).
package join;

import java.util.Iterator;

public final class ListJoiner {
    public final String separator;

    public ListJoiner(String separator) {
        this.separator = separator;
    }

    public StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
        if (parts.hasNext()) {
            // Null parts append "null" here; Guava's Joiner throws NullPointerException.
            builder.append(parts.next());
            while (parts.hasNext()) {
                builder.append(separator).append(parts.next());
            }
        }
        return builder;
    }
}
