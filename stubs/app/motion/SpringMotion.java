// Stand-in for dynamicanimation's SpringAnimation: value and velocity move under a damped spring
// towards spring.finalPosition; setPropertyValue applies the value to the animated object.
package app.motion;

import java.util.ArrayList;

public abstract class SpringMotion {
    private static final ThreadLocal<AnimationLoop> loops = new ThreadLocal<>();

    public float value;
    public float velocity;
    public long lastFrameTime;
    public boolean endRequested;
    public boolean running;
    public float pendingPosition = Float.MAX_VALUE;
    public final Spring spring = new Spring();
    public final ArrayList<Object> endListeners = new ArrayList<>();

    /** The animation loop of the calling thread. */
    public static AnimationLoop animationLoop() {
        AnimationLoop loop = loops.get();
        if (loop == null) {
            loop = new AnimationLoop();
            loops.set(loop);
        }
        return loop;
    }

    public abstract void setPropertyValue(float value);

    /** dynamicanimation's SpringForce. */
    public static final class Spring {
        public double finalPosition;
        /**
         * These fields are set directly, without the checks in dynamicanimation's SpringForce,
         * whose setDampingRatio throws on a negative ratio and whose setStiffness throws on a
         * stiffness that is not above zero.
         */
        public double dampingRatio = 0.5;
        public double naturalFreq = Math.sqrt(1500.0);
        public double valueThreshold = 0.01 * 0.75;
        public double velocityThreshold = 0.01 * 0.75 * 62.5;

        /** Moves (value, velocity) on by deltaT milliseconds. */
        public MassState updateValues(double lastDisplacement, float lastVelocity, long deltaT) {
            double x0 = lastDisplacement - finalPosition;
            double v0 = lastVelocity;
            double t = deltaT / 1000.0;
            double w = naturalFreq;
            double z = dampingRatio;
            double x;
            double v;
            if (z > 1) {
                double r = w * Math.sqrt(z * z - 1);
                double gammaPlus = -z * w + r;
                double gammaMinus = -z * w - r;
                double b = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus);
                double a = x0 - b;
                x = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
                v = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
            } else if (z == 1) {
                double a = x0;
                double b = v0 + w * x0;
                x = (a + b * t) * Math.exp(-w * t);
                v = (a + b * t) * Math.exp(-w * t) * -w + b * Math.exp(-w * t);
            } else {
                double dampedFreq = w * Math.sqrt(1 - z * z);
                double cos = x0;
                double sin = (z * w * x0 + v0) / dampedFreq;
                double decay = Math.exp(-z * w * t);
                x = decay * (cos * Math.cos(dampedFreq * t) + sin * Math.sin(dampedFreq * t));
                v = x * -w * z + decay * (-dampedFreq * cos * Math.sin(dampedFreq * t) + dampedFreq * sin * Math.cos(dampedFreq * t));
            }
            MassState state = new MassState();
            state.value = (float) (x + finalPosition);
            state.velocity = (float) v;
            return state;
        }
    }

    /** A value and velocity after a step. */
    public static final class MassState {
        public float value;
        public float velocity;
    }
}
