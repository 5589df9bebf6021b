// Stand-in for myTarget SDK: StandardAdContent, members its callers use.
package ads;

public class StandardAdContent extends AdContent {
}
