// Stand-in for the one-argument function type DivKit's JSON parsers take (release name functions.JsonFunction).
package functions;

public interface JsonFunction {
    Object invoke(Object obj);
}
