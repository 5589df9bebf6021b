// Stand-in for Play Games Services v2: a games session handed to a connectivity receiver.
package ads;

public class GamesSession {
}
