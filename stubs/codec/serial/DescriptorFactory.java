// Stand-in for kotlinx.serialization's serializer-cache compute functions: the serializer a class
// names in its @SerializableWith (its INSTANCE, or a new one), or null. INT serves the plain cache,
// UINT the nullable one (the same serializer: nulls are not wrapped here).
package codec.serial;

import functions.Mapper;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class DescriptorFactory implements Mapper {
    public static final DescriptorFactory INT = new DescriptorFactory(false);
    public static final DescriptorFactory UINT = new DescriptorFactory(true);
    public final boolean nullable;

    private DescriptorFactory(boolean nullable) {
        this.nullable = nullable;
    }

    @Override
    public Object invoke(Object kClass) {
        return serializerOf(JvmClassMappingKt.getJavaClass((KClass) kClass));
    }

    static Serializer serializerOf(Class<?> type) {
        SerializableWith with = type.getAnnotation(SerializableWith.class);
        if (with == null || with.with() == Serializer.class) {
            return null;
        }
        try {
            try {
                return (Serializer) with.with().getField("INSTANCE").get(null);
            } catch (NoSuchFieldException e) {
                return (Serializer) with.with().getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
