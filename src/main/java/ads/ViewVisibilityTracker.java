/*
 * On each position update, measures how visible a weakly held view is and decides which pending
 * range items and stat entries have fired. Fired items are removed from their lists and posted as
 * tasks with the view's Context. Each entry's value records the start position at which its
 * threshold was met, with -1 meaning not started.
 */
package ads;

import android.content.Context;

import app.ads.AdHelper;

public final class ViewVisibilityTracker {

    public final java.util.ArrayList items;
    public final java.util.ArrayList pending;
    public java.lang.ref.WeakReference view;
    /**
     * Starts at -1 and is updated by every call that is not skipped.
     */
    public float lastPosition;

    public ViewVisibilityTracker(java.util.ArrayList pending, java.util.ArrayList items) {
        this.lastPosition = -1;
        this.items = items;
        this.pending = pending;
    }

    public final void updateVisibility(float start, float end) {
        // Skips the update when e(start, end) is -1 and start has moved less than 1 since the last
        // processed call; lastPosition then stays unchanged.
        if (com.google.android.gms.internal.play_billing.g0_2.e(start, end) == -1) {
            float abs = Math.abs(start - this.lastPosition);

            if (abs < 1f) {
                return;
            }
        }

        Context context;
        double visibility;

        // A missing or collected view counts as zero visibility with no Context.
        if (this.view == null) {
            visibility = 0;
            context = null;
        } else {
            android.view.View target = (android.view.View)this.view.get();

            if (target == null) {
                visibility = 0;
                context = null;
            } else {
                visibility = ads.ViewabilityTracker.visibleFraction(target);
                context = target.getContext();
            }
        }

        boolean pending = this.pending.isEmpty();
        boolean items = this.items.isEmpty();

        // Nothing is done when both lists are empty.
        if (!pending || !items) {
            if (context != null) {
                java.util.ArrayList list = new java.util.ArrayList();

                int index, size;
                boolean enabled;

                // Drains pending from its tail, stopping at the first item whose e(item start,
                // start) is 1. Each removed item is reported only when meeting its threshold
                // matches enabled; for example, with threshold 0.5 and visibility 0.7, an enabled
                // item is reported and a disabled one is dropped silently.
                while (!this.pending.isEmpty()) {
                    size = this.pending.size();
                    index = size - 1;

                    if (com.google.android.gms.internal.play_billing.g0_2.e(((ads.RangeItem)this.pending.get(index)).start, start) == 1) {
                        break;
                    }

                    ads.RangeItem range = (ads.RangeItem)this.pending.remove(index);

                    enabled = range.enabled;
                    if (range.threshold <= visibility) {
                        size = 1;
                    }
                    else {
                        size = 0;
                    }

                    if ((size != 0 && enabled) || (size == 0 && !enabled)) {
                        list.add(range);
                    }
                }

                float ratio = end - start;
                java.util.Iterator iterator = this.items.iterator();

                while (iterator.hasNext()) {
                    ads.StatEntry entry = (ads.StatEntry)iterator.next();

                    // Despite its name, index holds the entry's visibility threshold (its code) here.
                    index = entry.code;
                    enabled = entry.enabled;

                    float entryValue = entry.value;

                    if (visibility < index) {
                        pending = true;
                    }
                    else {
                        pending = false;
                    }

                    if (entryValue < 0f) {
                        items = true;
                    }
                    else {
                        items = false;
                    }

                    // When e(ratio, entry.ratio) is -1 and the entry is below its threshold or
                    // unstarted, the entry is removed and reported only if it is disabled.
                    if (com.google.android.gms.internal.play_billing.g0_2.e(ratio, entry.ratio) == -1 && (pending || items)) {
                        if (!enabled) {
                            list.add(entry);
                        }
                    }
                    else {
                        // Otherwise a below-threshold entry resets to -1 and an unstarted one
                        // records start, and both stay listed; a started entry is removed once
                        // e(start - value, entry.ratio) is not -1, and is reported only if
                        // enabled.
                        if (pending) {
                            entry.value = -1f;
                            continue;
                        }
                        else if (items) {
                            entry.value = start;
                            continue;
                        }
                        else if (com.google.android.gms.internal.play_billing.g0_2.e(start - entryValue, entry.ratio) != -1) {
                            if (enabled) {
                                list.add(entry);
                            }
                        }
                        else {
                            continue;
                        }
                    }

                    iterator.remove();
                }

                if (!list.isEmpty()) {
                    AdHelper.postTasks(list, context);
                }
            }
            else {
                // Without a Context, every entry is reset to unstarted and pending is left as it
                // is.
                for (java.util.Iterator i = this.items.iterator(); i.hasNext(); ((ads.StatEntry)i.next()).value = -1f) {}
            }
        }

        this.lastPosition = start;
    }
}
