// Stand-in for Firebase Auth: a call sending a request for a user.
package authapi;

public class RequestCall {
    public Object callbacks;
    public Object request;
    public Object resultHandler;
    public boolean isLegacy;
    public Object user;
}
