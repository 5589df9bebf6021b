// Stand-in for myTarget SDK: ResultHandler, members its callers use.
package events;

public class ResultHandler {
}
