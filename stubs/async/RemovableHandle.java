// Stand-in for kotlinx.coroutines' DisposableHandle.
package async;

public interface RemovableHandle {
    void dispose();
}
