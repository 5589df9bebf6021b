/*
 * Lets the Java Class behind a reference be read through e().
 */
package kotlin.jvm.internal;

public interface e_2 extends gg.d_2 {
    Class e();
}
