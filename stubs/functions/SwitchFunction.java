// Stand-in for a media3 lambda class picked by kind (release-build name): kind 17 names an extractor by its implementation's class.
package functions;

import java.util.function.Function;

import probe.ProbeExtractor;

public final class SwitchFunction implements Function<Object, Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return ((ProbeExtractor) input).implementation().getClass().getSimpleName();
    }
}
