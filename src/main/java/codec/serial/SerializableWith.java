/*
 * Runtime-visible annotation that names a serializer class; with defaults to the Serializer
 * interface itself.
 */
package codec.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith {
    Class with() default Serializer.class;
}
