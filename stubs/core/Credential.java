// Stand-in for Firebase Realtime Database: the auth token provider of a connection.
package core;

public class Credential {
}
