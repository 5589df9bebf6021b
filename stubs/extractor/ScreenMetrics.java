// Stand-in for media3 TrackOutput.CryptoData (release-build name).
package extractor;

/**
 * Unlike media3, compares by identity: no equals override.
 */
public final class ScreenMetrics {
    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public ScreenMetrics(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
