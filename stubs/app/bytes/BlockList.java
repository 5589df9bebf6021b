// Stand-in for androidx.core's TypefaceCompatUtil.mmap: maps the file behind a content URI read-only.
package app.bytes;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class BlockList {
    private BlockList() {
    }

    public static ByteBuffer mapFile(Uri uri, Context context) {
        // Passes no cancellation signal here, whereas androidx's mmap hands its caller's
        // CancellationSignal to openFileDescriptor.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
