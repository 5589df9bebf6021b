// Stand-in for kotlin-stdlib's MatcherMatchResult: holds the java.util.regex matcher of one match.
package util.regex;

import java.util.regex.Matcher;

public final class MatchHolder {
    public final Matcher matcher;

    public MatchHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}
