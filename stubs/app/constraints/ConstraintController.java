// Stand-in for WorkManager's ConstraintController: keeps the tracker's latest value and reports to
// its callback whether the constraint is met.
package app.constraints;

public abstract class ConstraintController {
    public Object currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, Object value);
}
