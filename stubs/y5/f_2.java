// Stand-in for ExoPlayer's PlayerId (release name y5.f_2).
package y5;

public class f_2 {
}
