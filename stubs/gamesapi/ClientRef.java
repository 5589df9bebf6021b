// Stand-in for Play Games Services v2: the games client a data call goes through.
package gamesapi;

public class ClientRef {
}
