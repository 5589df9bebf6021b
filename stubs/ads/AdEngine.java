// Stand-in for myTarget SDK: a loaded fullscreen ad engine.
package ads;

public interface AdEngine {
}
