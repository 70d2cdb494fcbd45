// Stand-in for the Kotlin runtime's DurationUnit under a renamed name: kotlin.time.DurationUnit.
package unnamed

typealias TimeScale = kotlin.time.DurationUnit
