// Stand-in for emoji2's EmojiProcessor.ProcessorSm (release-build name): the state of a match walk
// through the metadata tree. a is the state (1 default, 2 walking), c the current node, d the node
// of the last match, e the last code point, f the match depth.
package androidx.emoji2.text;

public final class r_2 {
    public int a = 1;
    public final u_2 root;
    public u_2 c;
    public u_2 d;
    public int e;
    public int f;

    public r_2(u_2 root) {
        this.root = root;
        this.c = root;
    }

    /** Drops the current match attempt. */
    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /** A single code point is an emoji when it is followed by the emoji presentation selector. */
    public boolean b() {
        return e == 0xFE0F;
    }
}
