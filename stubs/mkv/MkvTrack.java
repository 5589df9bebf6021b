// Stand-in for media3 MatroskaExtractor.Track (release-build name): the track entry fields the reader fills.
package mkv;

import extractor.ScreenMetrics;
import extractor.TrackSink;

public class MkvTrack {
    public String codecId;
    public int number;
    public int type;
    public boolean flagDefault = true;
    public boolean flagForced;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public byte[] dolbyVisionConfigBytes;
    public byte[] sampleStrippedBytes;
    public ScreenMetrics cryptoData;
    public byte[] codecPrivate;
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public int projectionType = -1;
    public byte[] projectionData;
    public int stereoMode = -1;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public int bitsPerChannel = -1;
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    public int channelCount = 1;
    public int audioBitDepth = -1;
    public long codecDelayNs;
    public long seekPreRollNs;
    public TrackSink output;
    /** The last committed sample. */
    public long lastSampleTimeUs;
    /**
     * commitSample in this stub sets these last-sample fields; media3's Track has no such fields.
     */
    public int lastSampleFlags;
    public int lastSampleSize;
}
