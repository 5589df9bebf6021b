/*
 * Names the four states an iteration can be in: ready, not ready, done or failed.
 */
package collections;

public enum IterationState {
    Ready,
    NotReady,
    Done,
    Failed
}
