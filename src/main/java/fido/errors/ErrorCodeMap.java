/*
 * Builds, once at class load, a map from FIDO2 ErrorCode values to ErrorFactory instances. Each
 * factory takes a distinct number. Callers read the public static errorCodeMap; nothing here
 * changes it after the static block.
 */
package fido.errors;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import collections.MapFiller;
import collections.ResizeProperties;
import converters.ErrorFactory;
import tuples.KeyValue;

public abstract class ErrorCodeMap {
    // FIDO2 error codes, each paired with an ErrorFactory of its own kind.
    public static final LinkedHashMap errorCodeMap;

    static {
        KeyValue[] entries = {
            new KeyValue(ErrorCode.UNKNOWN_ERR, new ErrorFactory(26)),
            new KeyValue(ErrorCode.ABORT_ERR, new ErrorFactory(0)),
            new KeyValue(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorFactory(16)),
            new KeyValue(ErrorCode.CONSTRAINT_ERR, new ErrorFactory(1)),
            new KeyValue(ErrorCode.DATA_ERR, new ErrorFactory(3)),
            new KeyValue(ErrorCode.INVALID_STATE_ERR, new ErrorFactory(10)),
            new KeyValue(ErrorCode.ENCODING_ERR, new ErrorFactory(4)),
            new KeyValue(ErrorCode.NETWORK_ERR, new ErrorFactory(12)),
            new KeyValue(ErrorCode.NOT_ALLOWED_ERR, new ErrorFactory(14)),
            new KeyValue(ErrorCode.NOT_SUPPORTED_ERR, new ErrorFactory(17)),
            new KeyValue(ErrorCode.SECURITY_ERR, new ErrorFactory(22)),
            new KeyValue(ErrorCode.TIMEOUT_ERR, new ErrorFactory(24))
        };
        // The 12 passed for sizing equals the count of entries above, so adding or removing a pair
        // means changing both.
        LinkedHashMap map = new LinkedHashMap(ResizeProperties.capacityFor(12));
        // LinkedHashMap keeps insertion order, so iteration follows the order in which MapFiller
        // puts the array's pairs.
        MapFiller.putEntries(map, entries);
        errorCodeMap = map;
    }
}
