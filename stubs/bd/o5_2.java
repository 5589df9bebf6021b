// Stand-in for myTarget's ad-section settings (release name bd.o5_2).
package bd;

public class o5_2 {
}
