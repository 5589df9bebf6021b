// Stand-in for myTarget SDK: FloatKeyframe, members its callers use.
package ads;

public class FloatKeyframe {
}
