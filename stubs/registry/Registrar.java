// Stand-in for Firebase common: ComponentRegistrar.
package registry;

public interface Registrar {
}
