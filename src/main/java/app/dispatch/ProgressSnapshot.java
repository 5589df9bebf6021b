/*
 * Mutable holder of a duration and position in milliseconds, plus a speed.
 */
package app.dispatch;

public final class ProgressSnapshot {
    public long durationMs;
    public long positionMs;
    public float speed;
}
