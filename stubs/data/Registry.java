// Stand-in for a library backing store of ads.DataStore's kind 4 (release-build name).
package data;

public class Registry {
}
