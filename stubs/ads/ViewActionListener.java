// Stand-in for myTarget SDK: listener of an ad's action button or panel.
package ads;

public interface ViewActionListener {
}
