// Stand-in for myTarget SDK: formats SDK data-store values.
package ads;

public class Formatter {
}
