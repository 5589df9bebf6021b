// Stand-in for Play services base: TaskApiCall.Builder.
package calls;

public class CallBuilder {
    public Object call;
    public int methodKey;

    public static CallBuilder create() {
        return new CallBuilder();
    }

    public Object build() {
        if (call == null)
            throw new IllegalArgumentException("execute parameter required");
        // Returns this builder, not a TaskApiCall.
        return this;
    }
}
