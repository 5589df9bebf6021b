// Stand-in for myTarget SDK: ActionHandler, members its callers use.
package ads;

public class ActionHandler {
    public void handle() { }
}
