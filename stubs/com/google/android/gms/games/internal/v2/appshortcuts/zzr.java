// Stand-in for Play Games Services v2: app shortcut data id (release-build name).
package com.google.android.gms.games.internal.v2.appshortcuts;

public class zzr extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
