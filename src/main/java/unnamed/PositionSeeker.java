/*
 * Forwards position requests to an hr3 sink, using the ww1 that playerSource supplies. Calls are
 * gated on V() and on a bounds check through ir3.a against positionSource. lastPosition holds the
 * last position the sink accepted and is passed back on later sink.b calls. b and d report true
 * when no player exists. c and e report false in that case.
 */
package unnamed;

public final class PositionSeeker implements on2 {
    public final hb1 playerSource;
    public final hr3 sink;
    public long lastPosition;
    public final cr3 positionSource;

    public PositionSeeker(cr3 positionSource, hr3 sink, hb1 playerSource) {
        this.positionSource = positionSource;
        this.sink = sink;
        this.playerSource = playerSource;
        this.lastPosition = 0L;
    }

    /**
     * A null positionSource counts as in bounds. Otherwise its current value is checked with ir3.a
     * against the sink.
     */
    public final boolean isWithinBounds() {
        cr3 source = this.positionSource;
        if (source == null) {
            return true;
        }
        return ir3.a(this.sink, ((Number) source.a()).longValue());
    }

    @Override // unnamed.on2
    public final void a() {
        this.sink.c();
    }

    @Override // unnamed.on2
    public final boolean b(long targetPositionMs) {
        ww1 position = (ww1) this.playerSource.a();
        if (position != null) {
            if (!position.V() || !isWithinBounds()) {
                return false;
            }
            // lastPosition moves only when sink.b returns true. A false result still makes b
            // return true.
            if (this.sink.b(position, targetPositionMs, this.lastPosition, aq3.NONE, false)) {
                this.lastPosition = targetPositionMs;
            }
        }
        return true;
    }

    @Override // unnamed.on2
    public final boolean c(long positionMs, aq3 adjustment, int duration) {
        ww1 position = (ww1) this.playerSource.a();
        if (position == null || !position.V()) {
            return false;
        }
        // Unlike the other operations, c always records positionMs and checks bounds after the
        // sink call. duration is unused.
        this.sink.d(position, positionMs, adjustment, false);
        this.lastPosition = positionMs;
        return isWithinBounds();
    }

    @Override // unnamed.on2
    public final boolean d(long positionMs, aq3 adjustment) {
        ww1 position = (ww1) this.playerSource.a();
        if (position != null) {
            if (!position.V() || !isWithinBounds()) {
                return false;
            }
            // d uses the caller's adjustment where b and e pass aq3.NONE.
            if (this.sink.b(position, positionMs, this.lastPosition, adjustment, false)) {
                this.lastPosition = positionMs;
            }
        }
        return true;
    }

    @Override // unnamed.on2
    public final boolean e(long targetPositionMs) {
        ww1 position = (ww1) this.playerSource.a();
        if (position == null || !position.V()) {
            return false;
        }
        // e checks bounds after the sink call, so it can move lastPosition and still return false.
        if (this.sink.b(position, targetPositionMs, this.lastPosition, aq3.NONE, false)) {
            this.lastPosition = targetPositionMs;
        }
        return isWithinBounds();
    }
}
