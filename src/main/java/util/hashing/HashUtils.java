/*
 * Hands hashing to the object's own hash() method.
 */
package util.hashing;

import com.yandex.div.data.Hashable;

public abstract class HashUtils {
    public static int computeHash(Hashable object) {
        return object.hash();
    }
}
