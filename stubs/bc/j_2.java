// Stand-in for a library predicate interface (release name bc.j_2).
package bc;

public interface j_2 {
    boolean k(Object value);
}
