package unnamed

/** The host gave no usable answer (no response, an unexpected status, a body that is no JSON). */
object LogsFailed : LogResult
