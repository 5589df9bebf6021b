// Stand-in for emoji2's DefaultGlyphChecker (release-build name): a is the paint used to measure,
// b a per-thread string builder.
package androidx.emoji2.text;

import android.text.TextPaint;

public class d_2 implements h {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a;

    public d_2() {
        this.a = new TextPaint();
        this.a.setTextSize(10);
    }
}
