// Stand-in for myTarget SDK: a native ad layout with its content and overlay.
package ads;

public class AdLayout {
}
