// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (release-build name).
package vg;

public final class a_2 {
}
