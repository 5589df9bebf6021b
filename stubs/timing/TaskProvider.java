// Stand-in for a Play services task provider role (release-build name).
package timing;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task fetchResultTask();
}
