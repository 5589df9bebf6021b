// Stand-in for Play Games Services v2: the games GmsClient with its service proxy.
package gamesapi;

public class GamesClient extends com.google.android.gms.common.internal.f_2 {
    public Object service;
}
