// Stand-in for myTarget's stat (release name bd.l4_2): its type (a) and URL (b).
package bd;

public class l4_2 {
    public String a;
    public String b;
}
