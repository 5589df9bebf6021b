/*
 * Handles a tap on a list of button items. It sends the item's tracking URL, opens its link, runs
 * the holder's click action when the item asks for one, and then dismisses the holder's ad choices
 * dialog. Taps at positions outside the list do nothing.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.dispatch.DispatchTask;
import app.holder2.TaggedHolder;
import app.holder2.AdEventListener;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final TaggedHolder host;
    public final List items;

    public ListItemClickListener(TaggedHolder host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {

        if (position >= 0 && position < items.size()) {

            ButtonItem item = (ButtonItem) items.get(position);

            Context context = view.getContext();

            TaggedHolder host = this.host;

            String trackingUrl = item.trackingUrl;

            // The tracking request is built with the application context rather than the view's.
            if (trackingUrl != null && trackingUrl.length() != 0 && !TextUtils.isEmpty(trackingUrl)) {

                Context applicationContext = context.getApplicationContext();

                bd.e6_2.b(new DispatchTask(5, trackingUrl, applicationContext));
            }

            String url = item.url;

            // An empty url skips opening a link, but the other steps still run.
            if (url.length() != 0) {

                AdEventListener.openUrl(context, url);
            }

            if (item.hasAction) {

                // The action comes from the holder's second slot and is skipped when null.
                ClickAction action = (ClickAction) host.second;

                if (action != null) {

                    action.onClick(context);
                }
            }

            // Runs for every tap in range, whether or not anything above was sent or opened.
            host.dismissAdChoicesDialog();
        }

    }
}
