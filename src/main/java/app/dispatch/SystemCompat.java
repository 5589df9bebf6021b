/*
 * Static one-line wrappers around newer Android framework calls. They cover broadcast receiver
 * registration with export flags, the offline notification channel, audio focus requests, canvas
 * clip-out, focus highlight, font variation and autofill. Each method forwards directly to a
 * single framework call and keeps no state, so they can be called in any order.
 */
package app.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import app.util.BluetoothReceiver;

import com.google.android.material.textfield.TextInputLayout;

import receivers.ReceiverCallback;

public abstract class SystemCompat {
    // flag 4 registers the receiver as not exported
    public static void registerBluetooth(Context ctx, BluetoothReceiver rx, IntentFilter filter) {
        ctx.registerReceiver(rx, filter, 4);
    }

    /**
     * Only senders holding the billing library broadcast permission can reach this receiver. The
     * null handler means its callbacks run on the main thread.
     */
    public static void registerBillingReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        ctx.registerReceiver(receiver, filter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static NotificationChannel createOfflineChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so posts on this channel make no
        // sound. The id must match the one getOfflineChannel looks up.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        // Returns null until a channel with this id has been created on the manager.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static Intent registerStickyReceiver(Context ctx, IntentFilter filter) {
        // Passing a null receiver registers nothing. The call only returns the current sticky
        // broadcast that matches the filter, or null when there is none.
        return ctx.registerReceiver(null, filter, 4);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        // focusGain is one of the AudioManager.AUDIOFOCUS_GAIN constants, which sets the kind of
        // focus the built request asks for.
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest request) {
        // The builder starts with every setting of the existing request, so one setting can be
        // changed without restating the rest.
        return new AudioFocusRequest.Builder(request);
    }

    public static void noOp() {}

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void registerBluetoothReceiver(Context ctx, BluetoothReceiver rx, IntentFilter filter) {
        ctx.registerReceiver(rx, filter, 4);
    }

    public static void registerNotExported(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        ctx.registerReceiver(receiver, filter, 4);
    }

    /**
     * Unlike the other registration helpers, the caller chooses the export flag here.
     */
    public static void registerWithFlags(Context ctx, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        ctx.registerReceiver(receiver, filter, flags);
    }

    public static void registerReceiverCallback(Context ctx, ReceiverCallback callback, IntentFilter filter) {
        ctx.registerReceiver(callback, filter, 4);
    }

    public static void clipOut(Canvas canvas, RectF rect) {
        // The rect is subtracted from the current clip, so later drawing skips that area until the
        // canvas state is restored.
        canvas.clipOutRect(rect);
    }

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    public static void disableFocusHighlight(View view) {
        // Stops the framework from drawing its default highlight when the view gains focus and has
        // no focused state of its own.
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void clearFontVariation(TextView view) {
        // Passing null drops any variation settings set earlier, so the text goes back to the
        // font's default axes.
        view.setFontVariationSettings(null);
    }

    public static void setFontVariation(TextView view, String settings) {
        view.setFontVariationSettings(settings);
    }

    public static void enableAutofill(TextInputLayout layout) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so autofill services include this layout.
        layout.setImportantForAutofill(1);
    }
}
