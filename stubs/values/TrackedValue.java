// Stand-in for Firebase Storage: StorageMetadata.MetadataValue, a value and whether the user set it.
package values;

public final class TrackedValue {
    public final Object value;
    public final boolean userProvided;

    private TrackedValue(Object value, boolean userProvided) {
        this.value = value;
        this.userProvided = userProvided;
    }

    public static TrackedValue ofDefault(Object value) {
        return new TrackedValue(value, false);
    }

    public static TrackedValue ofUser(Object value) {
        return new TrackedValue(value, true);
    }
}
