// Stand-in for Google Datatransport: DefaultScheduler (its backends and uploader).
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger logger = Logger.getLogger("TransportRuntime");

    public final Map<String, transport.Backend> backends = new HashMap<>();
    public final uploads.Uploader uploader = new executors.Executor2();
}
