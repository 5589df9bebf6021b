// Stand-in for Play services Tasks: the task implementation class (release-build name).
package ha;

import com.google.android.gms.tasks.Task;

public class p_2<TResult> extends Task<TResult> {
}
