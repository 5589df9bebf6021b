/*
 * Supplies one lazily created value per thread, chosen by kind: 0 a Random, 1 a Long zero, 2 a
 * UTF-8 decoder, 3 a UTF-8 encoder, 4 Boolean false, any other an HTTP-style date formatter in
 * GMT. Per-thread copies matter because coders and SimpleDateFormat keep internal state and aren't
 * thread-safe.
 */
package util.random;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import util.common.Util;

public final class ThreadLocalValues extends ThreadLocal<Object> {

    public final int kind;

    public ThreadLocalValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            case 1:
                return Long.valueOf(0);
            case 2:
                final Charset utf8_char = Charset.forName("UTF8");
                final CharsetDecoder utf8_decoder = utf8_char.newDecoder();
                // REPORT makes bad or unmappable bytes raise an error instead of being silently
                // replaced.
                utf8_decoder.onMalformedInput(CodingErrorAction.REPORT);
                utf8_decoder.onUnmappableCharacter(CodingErrorAction.REPORT);
                return utf8_decoder;
            case 3:
                final Charset utf8_char2 = Charset.forName("UTF8");
                final CharsetEncoder utf8_encoder = utf8_char2.newEncoder();
                utf8_encoder.onMalformedInput(CodingErrorAction.REPORT);
                utf8_encoder.onUnmappableCharacter(CodingErrorAction.REPORT);
                return utf8_encoder;
            case 4:
                return Boolean.FALSE;
            default:
                // Locale.US keeps day and month names in English whatever the device locale.
                final DateFormat dateFormat_RFC1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields, such as day 32, instead of
                // rolling them into the next month.
                dateFormat_RFC1123.setLenient(false);
                dateFormat_RFC1123.setTimeZone(Util.GMT);
                return dateFormat_RFC1123;
        }
    }

}
