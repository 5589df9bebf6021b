// Stand-in for kotlinx.serialization's serializer factory as merged (release-build name): the serializer for a class.
package functions;

public interface Mapper {
    Object invoke(Object kClass);
}
