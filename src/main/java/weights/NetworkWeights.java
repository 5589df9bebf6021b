package weights;

/**
 * Weights of the level-8 network. The trained values can't be had, so the arrays have the lengths
 * TaggedWrapper2.createRenderer reads and stay at zero.
 */
public final class NetworkWeights {
    public static final float[] firstLayerChunk1 = new float[6620];
    public static final float[] firstLayerChunk2 = new float[6855];
    public static final float[] firstLayerChunk3 = new float[7824];
    public static final float[] firstLayerChunk4 = new float[6864];
    public static final float[] firstLayerChunk5 = new float[4221];
    public static final float[] secondLayerChunk1 = new float[7309];
    public static final float[] secondLayerChunk2 = new float[6855];
    public static final float[] secondLayerChunk3 = new float[6223];
    public static final float[] secondLayerChunk4 = new float[5927];
}
