// Stand-in for Google Datatransport's upload scheduler role (release-build name).
package delivery;

import dispatch.HttpProtocol;

public interface AppSettings {
    void schedule(boolean flag, HttpProtocol protocol);
}
