// Stand-in for myTarget SDK: Session, members its callers use.
package ads;

public interface Session {
}
