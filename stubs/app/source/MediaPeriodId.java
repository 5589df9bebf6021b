// Stand-in for media3 MediaPeriodId (release-build name): a period uid and, for ads, the ad position.
package app.source;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) obj).periodUid)
                && adGroupIndex == ((MediaPeriodId) obj).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodUid) * 31 + adGroupIndex;
    }
}
