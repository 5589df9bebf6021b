// Stand-in for Firebase Realtime Database: a visitor of the nodes of a tree.
package core;

public interface TreeVisitor {
    void visit(Object tree);
}
