// Stand-in for Google Mobile Ads' RequestConfiguration (release name t7.t_2).
package t7;

public class t_2 {
}
