// Stand-in for kotlin-stdlib's KClassifier (release-build name).
package gg;

public interface d_2 {
}
