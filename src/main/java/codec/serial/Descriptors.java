/*
 * Creates four shared descriptor objects, for int, uint, long and ulong, once when the class
 * loads. Each one pairs a factory or piece constant with a mode number chosen by
 * PlatformSupport.enabled: 26 or 27 for the two AppDispatcher fields, and 28 or 29 for the two
 * TaggedHandler fields.
 */
package codec.serial;

import app.zalnovio.glue.AppDispatcher;
import elmelio.narde.util.TaggedHandler;

import platform.PlatformSupport;

public abstract class Descriptors {
    public static final AppDispatcher fixedIntDescriptor;
    public static final AppDispatcher fixedUintDescriptor;
    public static final TaggedHandler fixedLongDescriptor;
    public static final TaggedHandler fixedUlongDescriptor;

    static {
        DescriptorFactory intFactory = DescriptorFactory.INT;
        // The fields are static final, so the choice is made once; changing
        // PlatformSupport.enabled after this class is initialized does not change them.
        fixedIntDescriptor = PlatformSupport.enabled ? new AppDispatcher(intFactory, 26) : new AppDispatcher(intFactory, 27);
        DescriptorFactory uintFactory = DescriptorFactory.UINT;
        fixedUintDescriptor = PlatformSupport.enabled ? new AppDispatcher(uintFactory, 26) : new AppDispatcher(uintFactory, 27);
        AnimatedPiece animatedPiece = AnimatedPiece.LONG;
        fixedLongDescriptor = PlatformSupport.enabled ? new TaggedHandler(animatedPiece, 28) : new TaggedHandler(animatedPiece, 29);
        AnimatedPiece animatedPiece2 = AnimatedPiece.ULONG;
        fixedUlongDescriptor = PlatformSupport.enabled ? new TaggedHandler(animatedPiece2, 28) : new TaggedHandler(animatedPiece2, 29);
    }
}
