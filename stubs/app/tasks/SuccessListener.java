// Stand-in for Play services Tasks: OnSuccessListener as seen by the listener entries.
package app.tasks;

public interface SuccessListener extends ha.f_2 {
}
