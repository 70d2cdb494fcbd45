package unnamed

// The names the mirror's retry loop and its direct probe use for MirrorController's per-host state,
// joined to the fields MirrorController keeps (ChannelState).

/** The probe's checker is the controller: it takes each direct result as onChannelEventModel does. */
typealias UrlChecker = MirrorController

/** A probe's state is the host's ChannelState (its requested flag). */
typealias CheckState = ChannelState

/** A direct result for host: ok or a failure, counted by the controller. */
fun MirrorController.onChecked(host: String?, ok: Boolean) = onChannelEventModel(host, ok)

/** The host's state, made on first use. */
fun MirrorController.getChannelState(host: String): ChannelState = channelState(host)

/** The probe is in flight: one flag with requested. */
var ChannelState.inProgress: Boolean
    get() = requested
    set(value) { requested = value }

/** Until this time the host goes through the mirror first (the sticky). */
var ChannelState.retryAt: Double
    get() = stickyUntil
    set(value) { stickyUntil = value }

/** The sticky is a held (day-long) one. */
var ChannelState.open: Boolean
    get() = hold
    set(value) { hold = value }

/** When the host is probed directly again while its sticky lasts. */
var ChannelState.cooldownUntil: Double
    get() = holdUntil
    set(value) { holdUntil = value }

/** Direct failures since the last direct success. */
val ChannelState.failures: Int get() = burstCount

/** The time of the last mirror success (lastRefresh); a newer lastOp means the mirror failed since. */
val ChannelState.lastRequestCount: Double get() = lastRefresh
