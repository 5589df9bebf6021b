// Stand-in for emoji2's EmojiProcessor.MarkExclusionCallback (release-build name): marks the
// metadata of exactly this sequence as excluded and stops.
package androidx.emoji2.text;

public final class q_2 implements p_2 {
    public final String a;

    public q_2(String sequence) {
        this.a = sequence;
    }

    @Override
    public boolean q(CharSequence text, int start, int end, x_2 metadata) {
        if (!text.subSequence(start, end).toString().equals(a)) {
            return true;
        }
        metadata.c = (metadata.c & 3) | 4;
        return false;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
