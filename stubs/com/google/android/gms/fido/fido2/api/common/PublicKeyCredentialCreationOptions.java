// Stand-in for Play services FIDO: PublicKeyCredentialCreationOptions, a parcelable request.
package com.google.android.gms.fido.fido2.api.common;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class PublicKeyCredentialCreationOptions extends AbstractSafeParcelable {
}
