// Stand-in for Firebase Auth: a call sending a token request.
package qb;

public class TokenCall {
    public Object callbacks;
    public Object request;
    public Object resultHandler;
    public boolean legacyApi;
}
