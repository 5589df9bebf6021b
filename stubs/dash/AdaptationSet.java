// Stand-in for media3 DASH AdaptationSet (release-build name).
package dash;

import java.util.List;

public class AdaptationSet {
    public final long id;
    public final int type;
    public final List<Representation> representations;
    public final List<Object> accessibilityDescriptors;
    public final List<Object> essentialProperties;
    public final List<Object> supplementalProperties;

    public AdaptationSet(long id, int type, List<Representation> representations, List<Object> accessibilityDescriptors,
            List<Object> essentialProperties, List<Object> supplementalProperties) {
        this.id = id;
        this.type = type;
        this.representations = representations;
        this.accessibilityDescriptors = accessibilityDescriptors;
        this.essentialProperties = essentialProperties;
        this.supplementalProperties = supplementalProperties;
    }
}
