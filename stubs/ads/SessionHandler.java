// Stand-in for myTarget SDK: SessionHandler, members its callers use.
package ads;

public class SessionHandler {
}
