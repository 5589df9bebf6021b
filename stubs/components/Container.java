// Stand-in for Firebase common: ComponentContainer.
package components;

public interface Container {
}
