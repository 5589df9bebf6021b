/*
 * Lets callers obtain a function delegate of type mf.c_2.
 */
package kotlin.jvm.internal;

public interface h {
    mf.c_2 getFunctionDelegate();
}
