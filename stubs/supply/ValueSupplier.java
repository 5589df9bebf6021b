// Stand-in for Guava's Supplier as media3 holds it (release-build name): no member is called through it.
package supply;

public interface ValueSupplier {
}
