// Stand-in for kotlin-stdlib's KCallable (release-build name).
package gg;

public interface b_2 {
}
