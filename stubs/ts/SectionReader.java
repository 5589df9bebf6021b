// Stand-in for media3 SectionReader (release-build name): wraps a section payload reader.
package ts;

public final class SectionReader {
    public final Object reader;

    public SectionReader(Object reader) {
        this.reader = reader;
    }
}
