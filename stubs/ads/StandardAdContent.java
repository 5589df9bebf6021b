// Stand-in for myTarget SDK: the content of a standard ad.
package ads;

public class StandardAdContent extends AdContent {
}
