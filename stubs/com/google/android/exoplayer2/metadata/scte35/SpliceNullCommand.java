// Stand-in for ExoPlayer's SCTE-35 SpliceNullCommand: carries nothing.
package com.google.android.exoplayer2.metadata.scte35;

public final class SpliceNullCommand {
}
