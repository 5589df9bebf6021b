// Stand-in for Play Billing's internal immutable collection (release name b_2).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractCollection;

public abstract class b_2<E> extends AbstractCollection<E> {
}
