// Stand-in for kotlinx.serialization's ClassValue cache: one SoftCell per class.
package serialcache;

public final class ClassCache extends ClassValue<SoftCell> {
    @Override
    protected SoftCell computeValue(Class<?> type) {
        return new SoftCell();
    }
}
