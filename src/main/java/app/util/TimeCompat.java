/*
 * Static one-call wrappers over newer platform APIs: an ICU UTC time zone and date-format context,
 * MediaCodec crypto patterns, a spliterator over a billing collection, and animated progress
 * updates. No state is kept, and each method forwards its arguments straight through.
 */
package app.util;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.media.MediaCodec;

import ads.TimedProgressBar;

import java.util.Spliterator;
import java.util.Spliterators;

public abstract class TimeCompat {
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Pattern takes the count of encrypted blocks first, then the count of skipped blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int encrypted, int skipped) {
        return new MediaCodec.CryptoInfo.Pattern(encrypted, skipped);
    }

    public static Spliterator spliteratorOf(com.google.android.gms.internal.play_billing.b_2 collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static void setStandaloneCapitalization(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static void setProgressAnimated(TimedProgressBar progressBar, int progress) {
        progressBar.setProgress(progress, true);
    }
}
