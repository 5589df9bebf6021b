// Stand-in for OkHttp's Protocol (release name uh.q_2): b is the protocol's name.
package uh;

public enum q_2 {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    public final String b;

    q_2(String name) {
        this.b = name;
    }
}
