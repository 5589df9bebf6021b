// Stand-in for a library long-mapping interface (release name bc.a_2).
package bc;

public interface a_2 {
    long a(long value);
}
