// Stand-in for Firebase Storage: the storage reference a metadata JSON belongs to.
package storage;

public class StorageNode {
}
