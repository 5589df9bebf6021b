// Stand-in for kotlin-stdlib's Function marker interface (release-build name).
package mf;

public interface c_2 {
}
