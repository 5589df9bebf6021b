// Stand-in for kotlinx.coroutines' Channel as a flow source.
package channels;

public interface ChannelSource extends ChannelIterator {
}
