/*
 * Wraps a Java Class as a reference object. Two references are equal when they wrap the same
 * class, and the string form adds a note that Kotlin reflection is not available.
 */
package kotlin.jvm.internal;

public final class ClassReference implements e_2 {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        // A null class is rejected here, so jClass is never null later.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class<?> e() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassReference)) {
            return false;
        }

        Class<?> otherClass = ((ClassReference) other).jClass;
        return Intrinsics.areEqual(this.jClass, otherClass);
    }

    @Override
    public int hashCode() {
        // The hash comes from the wrapped class, matching equals.
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
