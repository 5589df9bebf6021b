// Stand-in for myTarget SDK: Formatter, members its callers use.
package ads;

public class Formatter {
}
