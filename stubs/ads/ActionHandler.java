// Stand-in for myTarget SDK: the handler of an ad view's action.
package ads;

public interface ActionHandler {
    void handle();
}
