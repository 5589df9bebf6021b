package online;

import ads.TaggedWrapper;

import codec.ByteCodec;

import elmelio.ui.zalnovio.GameState;

/**
 * Callbacks of the lookup of this month's sign-in log file (fileName) in the storage (wrapper).
 * Kind 0 hears that the file exists, kind 1 that it does not, and then writes it with the
 * profile's address. Either way the sign-in counts as logged for this installation.
 */
public final class MetadataCallback implements logs.LogCallback {
    public final TaggedWrapper wrapper;
    public final String fileName;
    public final GameState logState;
    public final int kind;

    public MetadataCallback(TaggedWrapper wrapper, String fileName, GameState logState, int kind) {
        this.wrapper = wrapper;
        this.fileName = fileName;
        this.logState = logState;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object metadata) {
        if (kind == 0) {
            ByteCodec.putBoolean(logState.prefs, "KeySignInEmailLogged", true);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 1) {
            wrapper.uploadBytes(fileName, logState.getOnlineInfo().comment, null);
            ByteCodec.putBoolean(logState.prefs, "KeySignInEmailLogged", true);
        }
    }
}
