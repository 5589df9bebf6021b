// Stand-in for Room's RoomOpenHelper.ValidationResult: whether the schema matched, and the
// expected/found text when it did not.
package sdk;

public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
