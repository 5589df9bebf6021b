/*
 * Loads a cached "asid" string and "asis" int from preferences into the store, then starts an
 * asynchronous fetch whose success callback receives those cached values and the preferences
 * wrapper. Calls must come from a worker thread, and each instance collects only once.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.holder2.AdEventListener;
import logging.Logger2;

public final class AppSetIdProvider extends DataStore
{
    public boolean collected;

    public AppSetIdProvider(final int integer) {
        super(integer);
    }

    public final void collectData(final Context context)
    {
        if (ThreadUtils.isMainThread())
        {
            Logger2.error("AppSetIdProvider: You must not call collectData method from main thread");
            return;
        }
        // The flag is set before any work, so a call that later fails is not repeated on this
        // instance.
        if (this.collected)
        {
            return;
        }
        this.collected = true;
        final TaggedWrapper taggedWrapper = TaggedWrapper.getPrefsCache(context);
        final String pref = taggedWrapper.getPref("asid");
        int n = 0;
        try
        {
            // -1 is the default returned when no value is saved, and the check below then skips
            // that key.
            n = ((SharedPreferences) taggedWrapper.value).getInt("asis", -1);
        }
        catch (Throwable t)
        {
            Logger2.warn("PrefsCache exception - " + t);
        }

        if (!TextUtils.isEmpty(pref))
        {
            this.putValue("asid", pref);
        }

        if (n != -1)
        {
            this.putValue("asis", String.valueOf(n));
        }
        try
        {
            // The success listener runs on ThreadUtils.executor, and an exception while creating
            // or starting the task is only logged.
            new AdEventListener(context, 0).fetchResultTask().addOnSuccessListener(ThreadUtils.executor, new AppSetIdCallback(this, n, taggedWrapper, pref));
        }
        catch (Throwable ignore)
        {
            Logger2.error("AppSetIdProvider: error occurred while trying to access app set id info");
        }
    }
}
