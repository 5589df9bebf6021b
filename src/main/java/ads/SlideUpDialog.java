/*
 * Shows a full-screen, transparent, untitled dialog whose list of buttons, taken from the holder's
 * first field, slides up into view. Dismissing it clears the weak reference kept in the holder's
 * third field.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.holder2.TaggedHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public final class SlideUpDialog extends Dialog {

    public final app.holder2.TaggedHolder holder;

    public SlideUpDialog(app.holder2.TaggedHolder holder, Context context) {
        super(context);
        this.holder = holder;
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        app.holder2.TaggedHolder holder = this.holder;
        // The reference is cleared and nulled only if set, so repeated dismiss calls do nothing
        // further.
        Reference ref = (WeakReference)holder.third;

        if (ref != null) {
            ref.clear();
            holder.third = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frameLayout = new FrameLayout(this.getContext());
        this.setContentView(frameLayout);
        Window window = this.getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // -1 is MATCH_PARENT, so the window fills the screen; ColorDrawable(0) makes its
            // background fully transparent.
            window.setLayout(-1, -1);
        }

        TaggedHolder holder = this.holder;
        holder.getClass();
        FrameLayout rootView = frameLayout;
        DialogContentView dialogContentView = new DialogContentView(rootView.getContext());
        rootView.addView(dialogContentView, -1, -1);
        List items = (List)holder.first;
        ListView listView = dialogContentView.listView;
        // Without items, no adapter or click listeners are set, but the list still animates.
        if (items != null) {
            listView.setAdapter(new ButtonListAdapter(items));
            listView.setOnItemClickListener(new ListItemClickListener(holder, items));
            // One listener serves both the close button and taps on the surrounding content view.
            ViewClickListener2 clickListener = new ViewClickListener2(holder, 1);
            dialogContentView.closeButton.setOnClickListener(clickListener);
            dialogContentView.setOnClickListener(clickListener);
        }

        // The list starts 512 pixels below its place and slides up over 300 ms; fillAfter keeps it
        // at the final position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 512f, 0);
        animation.setDuration(300L);
        animation.setFillAfter(true);
        listView.startAnimation(animation);

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        TaggedHolder holder = this.holder;
        // Only a null check on holder before delegating.
        holder.getClass();

        super.onWindowFocusChanged(hasFocus);
    }
}
