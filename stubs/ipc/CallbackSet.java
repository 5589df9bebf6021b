// Stand-in for Play services auth: the callbacks of a credential request.
package ipc;

public class CallbackSet {
}
