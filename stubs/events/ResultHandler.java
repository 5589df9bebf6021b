// Stand-in for myTarget SDK: the handler of an app-set id result.
package events;

public class ResultHandler {
}
