// Stand-in for media3 MatroskaExtractor's state (release-build name): the block, track and cue state its element handlers use.
package mkv;

import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;

import extractor.InputSource;
import media.ContainerParseException;
import util.ByteReader;

public class MkvReader {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<Object> tracks = new SparseArray<>();
    public final ByteReader scratch = new ByteReader();
    public final ByteReader seekEntryIdBytes = new ByteReader();
    public final ByteReader supplementalData = new ByteReader();
    public byte[] sampleBuffer = new byte[0];

    public long timecodeScale = -9223372036854775807L;
    public long segmentContentPosition = -1;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1;
    public MkvTrack currentTrack;
    public ArrayList<Long> cueTimesUs;
    public ArrayList<Long> cueClusterPositions;
    public boolean seenClusterPositionForCurrentCuePoint;
    public long clusterTimecodeUs = -9223372036854775807L;
    public long discardPaddingNs;

    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs = -9223372036854775807L;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;

    public MkvReader() {
        seekEntryIdBytes.resetToSize(4);
    }

    public long scaleTimecodeToUs(long unscaledTimecode) throws ContainerParseException {
        if (timecodeScale == -9223372036854775807L) {
            throw ContainerParseException.forMalformedContainer(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        return unscaledTimecode * timecodeScale / 1000L;
    }

    public void assertInTrackEntry(int id) throws ContainerParseException {
        if (currentTrack == null) {
            throw ContainerParseException.forMalformedContainer(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void assertInCues(int id) throws ContainerParseException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ContainerParseException.forMalformedContainer(null, "Element " + id + " must be in a Cues");
        }
    }

    /** Reads into scratch until it holds requiredLength bytes of the block header. */
    public void readScratch(InputSource input, int requiredLength) throws IOException {
        if (scratch.limit >= requiredLength) {
            return;
        }
        if (scratch.data.length < requiredLength) {
            byte[] grown = new byte[Math.max(scratch.data.length * 2, requiredLength)];
            System.arraycopy(scratch.data, 0, grown, 0, scratch.limit);
            scratch.data = grown;
        }
        input.readFully(scratch.data, scratch.limit, requiredLength - scratch.limit);
        scratch.limit = requiredLength;
    }

    /** Reads one sample of size bytes into sampleBuffer and returns its size. */
    public int writeSampleData(InputSource input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        // media3 passes these bytes on to the track's output; this stub only reads them into
        // sampleBuffer and ignores track and isBlockGroup.
        if (sampleBuffer.length < size) {
            sampleBuffer = new byte[size];
        }
        input.readFully(sampleBuffer, 0, size);
        return size;
    }

    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        // media3 hands the sample's metadata to the track output; this stub only records it on the
        // track and ignores offset.
        track.lastSampleTimeUs = timeUs;
        track.lastSampleFlags = flags;
        track.lastSampleSize = size;
    }
}
