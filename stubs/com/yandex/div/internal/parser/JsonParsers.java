// Stand-in for DivKit's JsonParsers: b is the converter that keeps a value as it is.
package com.yandex.div.internal.parser;

public final class JsonParsers {
    public static Object b(Object value) {
        return value;
    }
}
