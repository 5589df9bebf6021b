// Stand-in for kotlinx.coroutines' ReceiveChannel: elements are read through its iterator.
package channels;

public interface ChannelIterator {
    ChannelState iterator();
}
