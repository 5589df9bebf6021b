// Stand-in for Play services dynamic: IObjectWrapper.
package app.wrapper;

public interface WrappedObject {
}
