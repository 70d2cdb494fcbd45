// Stand-in for Media3's MediaPeriodId under its renamed name: a media period by its period uid, its
// window sequence number (positionMs) and, for an ad, its ad group and index.
package unnamed;

import java.util.Objects;

public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndex;
    public final long positionMs;
    public final int nextAdGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex, int adIndex, long positionMs, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
        this.positionMs = positionMs;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    // A content period.
    public PeriodId(long positionMs, Object periodUid) {
        this(periodUid, -1, -1, positionMs, -1);
    }

    // A content period before the ad group nextAdGroupIndex.
    public PeriodId(int nextAdGroupIndex, long positionMs, Object periodUid) {
        this(periodUid, -1, -1, positionMs, nextAdGroupIndex);
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        PeriodId other = (PeriodId) obj;
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex && adIndex == other.adIndex
                && positionMs == other.positionMs && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        int result = 527 + periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndex;
        result = 31 * result + (int) positionMs;
        return 31 * result + nextAdGroupIndex;
    }

    @Override
    public String toString() {
        return "PeriodId(" + periodUid + ", " + adGroupIndex + ", " + adIndex + ", " + positionMs + ", "
                + nextAdGroupIndex + ")";
    }
}
