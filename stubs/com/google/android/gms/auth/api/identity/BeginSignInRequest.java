// Stand-in for Play services auth: BeginSignInRequest.
package com.google.android.gms.auth.api.identity;

public class BeginSignInRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
