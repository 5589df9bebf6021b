// Stand-in for Firebase common: ComponentFactory.
package components;

public interface Factory {
    Object create(Container container);
}
