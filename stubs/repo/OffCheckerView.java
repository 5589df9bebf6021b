// Stand-in for Firebase Realtime Database: Repo, as its set-up code sees it.
package repo;

import android.content.Context;

public class OffCheckerView {
    // RepoInfo: the database host.
    public static class Info {
        public final String host;
        public final String namespace;
        public final boolean secure;

        public Info(String host, String namespace, boolean secure) {
            this.host = host;
            this.namespace = namespace;
            this.secure = secure;
        }
    }

    // The platform the repo runs on.
    public static class Platform {
        public final Context appContext;
        public final lifecycle.BackgroundTracker lifecycle = new lifecycle.BackgroundTracker();

        public Platform(Context appContext) {
            this.appContext = appContext;
        }
    }

    // The auth token provider of the repo.
    public static class TokenSource {
        public void register(core.Credential credential, listen.CompletionCallback callback) {
        }
    }

    // The run loop of the repo and what it carries.
    public static class RunLoop {
        public final Object payload;

        public RunLoop(Object payload) {
            this.payload = payload;
        }
    }

    // DatabaseConfig.
    public static class Config {
        private final Platform platform;
        public final logsetup.LogConfig logger = new logsetup.LogConfig();
        public final TokenSource tokenSource = new TokenSource();
        public final RunLoop runLoop;
        public final String userAgent;

        public Config(Platform platform, RunLoop runLoop, String userAgent) {
            this.platform = platform;
            this.runLoop = runLoop;
            this.userAgent = userAgent;
        }

        public Platform platform() {
            return platform;
        }
    }

    public final Info info;
    public final Config config;
    public final logsetup.LogConfig logger = new logsetup.LogConfig();
    public final Object timeSource = new core.DefaultClock();
    public app.tasks.SyncConnection connection;
    public store.InfoStore infoData;
    public repo.AnimationEndListener endListener;
    public Object holder;
    public repo.ViewTree auxTree;
    public repo.ViewTree mainTree;
    public long nextWriteId;

    public OffCheckerView(Info info, Config config) {
        this.info = info;
        this.config = config;
    }

    // Sets a value of the .info tree.
    public void updateInfo(Object key, Object value) {
        yb.n_2.INSTANCE.write(".info/" + key, value);
    }
}
