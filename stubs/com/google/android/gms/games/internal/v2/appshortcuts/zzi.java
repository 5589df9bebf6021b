// Stand-in for Play Games Services v2: app shortcut descriptor (release-build name).
package com.google.android.gms.games.internal.v2.appshortcuts;

public class zzi extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
