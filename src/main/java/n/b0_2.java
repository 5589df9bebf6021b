/*
 * Static helpers for drop targets. Each requests drag-and-drop permissions from the activity,
 * wraps the dropped ClipData with the value 3 in a content payload, and passes it to n0_2.k with
 * the target view. On API 31 and later the payload comes from y_2; earlier versions fill fields c
 * and d of a d_2 directly.
 */
package n;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import ads.y_2;
import content.ContentBuilder;
import o0.d_2;
import o0.n0_2;

public abstract class b0_2 {

    /**
     * Hands the dropped clip to a view as received content.
     *
     * @return true
     */
    public static boolean b(DragEvent event, View view, Activity activity) {
        // Requested before reading the clip, so content URIs from another app in the drop can be
        // opened.
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        ContentBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new y_2(clipData, 3);
        } else {
            d_2 compatBuilder = new d_2();
            builder = compatBuilder;
            compatBuilder.c = clipData;
            compatBuilder.d = 3;
        }
        n0_2.k(view, builder.build());
        return true;
    }

    /**
     * Moves the cursor to the drop position, then hands the dropped clip to the
     * text view as received content.
     *
     * @return true
     */
    public static boolean a(DragEvent event, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        // The offset is taken from the drop coordinates before the batch edit starts.
        int offset = textView.getOffsetForPosition(event.getX(), event.getY());
        // Batches the caret move with the content hand-off; finally guarantees the batch is closed
        // even if the hand-off throws.
        textView.beginBatchEdit();
        try {
            // Casting assumes the text is Spannable; the selection collapses to a caret at the
            // drop offset before the content is handed over.
            Selection.setSelection((Spannable) textView.getText(), offset);
            ClipData clipData = event.getClipData();
            ContentBuilder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new y_2(clipData, 3);
            } else {
                d_2 compatBuilder = new d_2();
                builder = compatBuilder;
                compatBuilder.c = clipData;
                compatBuilder.d = 3;
            }
            n0_2.k(textView, builder.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }
}
