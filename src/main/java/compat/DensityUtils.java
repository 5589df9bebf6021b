package compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.provider.FontRequest;
import android.os.Process;
import android.provider.FontsContract;

import java.util.Collections;
import java.util.List;

import emoji.MetadataLoaderCallback;

/**
 * Permission check in the manner of ContextCompat: 0 when granted, -1 when denied.
 */
public final class DensityUtils {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * emoji2's default config (TaskRunnable's emoji font load): a font request to the first
     * installed emoji font provider, or null when none is installed (as under Robolectric).
     */
    public static androidx.emoji2.text.g_2 createFontConfig(Context context) {
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers == null || providers.isEmpty() || providers.get(0).providerInfo == null) {
            return null;
        }
        ProviderInfo provider = providers.get(0).providerInfo;
        final FontRequest request = new FontRequest(provider.authority, provider.packageName,
                "emojicompat-emoji-font", Collections.<List<byte[]>>emptyList());
        androidx.emoji2.text.s_2 loader = new androidx.emoji2.text.s_2(context) {
            @Override
            public FontsContract.FontInfo c() {
                try {
                    FontsContract.FontInfo[] fonts = FontsContract.fetchFonts(b, null, request).getFonts();
                    if (fonts == null || fonts.length == 0) {
                        throw new RuntimeException("fetchFonts failed (empty result)");
                    }
                    return fonts[0];
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    throw new RuntimeException("provider not found", e);
                }
            }

            // The metadata is built on the loader's executor by app.dispatch.TaskRunner kind 3,
            // named by reflection so this class compiles without the first commit's Kotlin.
            @Override
            public void l(MetadataLoaderCallback callback) {
                synchronized (e) {
                    i = callback;
                }
                try {
                    g.execute((Runnable) Class.forName("app.dispatch.TaskRunner")
                            .getConstructor(Object.class, int.class).newInstance(this, 3));
                } catch (ReflectiveOperationException ex) {
                    callback.onFailed(ex);
                }
            }
        };
        return new androidx.emoji2.text.g_2(loader);
    }
}
