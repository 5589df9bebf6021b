// Stand-in for OkHttp's RequestBody (release-build name).
package uh;

public abstract class r_2 {
}
