// Stand-in for Play services FIDO: the converter from an error code to its exception kind.
package converters;

public class ErrorFactory {
    public final int kind;

    public ErrorFactory(int kind) {
        this.kind = kind;
    }
}
