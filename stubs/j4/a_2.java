// Stand-in for the library type j4.a_2, only named by a constructor parameter of AdsManager.
package j4;

public class a_2 {
}
