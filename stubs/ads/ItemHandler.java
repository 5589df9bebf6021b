// Stand-in for myTarget SDK: the handler of a card list's items (what a carousel tells of its cards).
package ads;

public interface ItemHandler {
}
