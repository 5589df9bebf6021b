/*
 * An mf.c_2 function that also reports how many parameters it takes.
 */
package kotlin.jvm.internal;

public interface i_2 extends mf.c_2 {
    int getArity();
}
