// Stand-in for Play services auth: SavePasswordRequest.
package com.google.android.gms.auth.api.identity;

public class SavePasswordRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
