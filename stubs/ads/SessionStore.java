// Stand-in for myTarget SDK: SessionStore, members its callers use.
package ads;

public class SessionStore {
}
