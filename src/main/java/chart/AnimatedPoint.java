package chart;

/**
 * One step of a chart point's animation.
 */
public final class AnimatedPoint {
    // Moves current toward target by speed, without passing it.
    public static float approach(float speed, float current, float target) {
        if (current < target) {
            return Math.min(current + speed, target);
        }
        if (current > target) {
            return Math.max(current - speed, target);
        }
        return current;
    }
}
