// Stand-in for ProfileInstaller's DiagnosticsCallback (release name a7.c_2): a diagnostic code (f)
// and an install result with its data (g).
package a7;

public interface c_2 {
    void f();

    void g(int resultCode, Object data);
}
