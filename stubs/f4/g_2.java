// Stand-in for the library type f4.g_2, only named by a constructor parameter of AdsManager.
package f4;

public class g_2 {
}
