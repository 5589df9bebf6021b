// Stand-in for OkHttp's TaskRunner (release-build name): hands out queued jobs and runs them.
package jobs;

import java.util.logging.Logger;

public abstract class JobRunner {
    public static final Logger logger = Logger.getLogger(JobRunner.class.getName());

    public final Backend backend;

    protected JobRunner(Backend backend) {
        this.backend = backend;
    }

    /** The next job to run, or null when there is no more work. */
    public abstract Job awaitNext();

    public static void runJob(JobRunner runner, Job job) {
        job.runOnce();
    }

    public abstract static class Job {
        public Object queue;

        public abstract long runOnce();
    }

    public static final class Backend {
        public final Object executor;

        public Backend(Object executor) {
            this.executor = executor;
        }
    }
}
