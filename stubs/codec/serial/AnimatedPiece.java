// Stand-in for kotlinx.serialization's parametrized serializer-cache compute functions (LONG plain,
// ULONG nullable): the class's own @SerializableWith serializer; type arguments are not applied.
package codec.serial;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class AnimatedPiece {
    public static final AnimatedPiece LONG = new AnimatedPiece(false);
    public static final AnimatedPiece ULONG = new AnimatedPiece(true);
    public final boolean nullable;

    private AnimatedPiece(boolean nullable) {
        this.nullable = nullable;
    }

    public Object invoke(Object kClass, List types) {
        return DescriptorFactory.serializerOf(JvmClassMappingKt.getJavaClass((KClass) kClass));
    }
}
