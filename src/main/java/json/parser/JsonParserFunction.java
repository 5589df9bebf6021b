/*
 * Exposes JsonParsers.b as a JsonFunction, returning whatever it yields for the given object.
 */
package json.parser;

import com.yandex.div.internal.parser.JsonParsers;

import functions.JsonFunction;

public final class JsonParserFunction implements JsonFunction {

    @Override
    public final Object invoke(Object obj) {
        return JsonParsers.b(obj);
    }
}
