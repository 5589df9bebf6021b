// Stand-in for kotlinx.coroutines' select state, held in a collect frame.
package core;

public interface SelectState {
}
