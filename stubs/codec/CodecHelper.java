// Stand-in for Firebase Realtime Database: CustomClassMapper, builds an object from a database value.
package codec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class CodecHelper {
    public static Object fromJson(Object value, Class cls) {
        if (value == null)
            return null;
        if (!(value instanceof Map))
            throw new RuntimeException("Can't convert " + value.getClass().getName() + " to " + cls.getName());
        try {
            Object out = cls.getDeclaredConstructor().newInstance();
            Map<?, ?> map = (Map<?, ?>) value;
            // Only public fields are set, and nested values are not converted; Firebase's mapper
            // also uses setters and builds nested objects and lists.
            for (Field f : cls.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || !map.containsKey(f.getName()))
                    continue;
                Object v = map.get(f.getName());
                Class<?> t = f.getType();
                if (v instanceof Number && (t == int.class || t == Integer.class))
                    v = ((Number) v).intValue();
                else if (v instanceof Number && (t == long.class || t == Long.class))
                    v = ((Number) v).longValue();
                else if (v instanceof Number && (t == double.class || t == Double.class))
                    v = ((Number) v).doubleValue();
                else if (v instanceof Number && (t == float.class || t == Float.class))
                    v = ((Number) v).floatValue();
                f.set(out, v);
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
