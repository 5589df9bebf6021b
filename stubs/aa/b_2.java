// Stand-in for a library source type (release name aa.b_2) that AdHelper can be made from.
package aa;

public class b_2 {
}
