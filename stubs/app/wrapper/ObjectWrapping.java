// Stand-in for Play services dynamic: ObjectWrapper.
package app.wrapper;

public final class ObjectWrapping implements WrappedObject {
    private final Object wrapped;

    private ObjectWrapping(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static WrappedObject wrap(Object o) {
        return new ObjectWrapping(o);
    }

    /**
     * Accepts only this class: any other WrappedObject throws ClassCastException, unlike Play
     * services, which falls back to reflection.
     */
    public static Object unwrap(WrappedObject w) {
        return ((ObjectWrapping) w).wrapped;
    }
}
