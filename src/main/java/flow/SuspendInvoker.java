/*
 * Adds no members of its own to CollectInvoker's invokeCollect.
 */
package flow;

public interface SuspendInvoker extends CollectInvoker {
}
