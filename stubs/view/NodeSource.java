// Stand-in for Firebase Realtime Database: a view cache that gives its complete node.
package view;

public interface NodeSource {
    snapshot.Node node();
}
