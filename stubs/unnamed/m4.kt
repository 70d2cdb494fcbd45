// Stand-in for AndroidX Activity's ActivityResult under its obfuscated name: the same class as LaunchResult.
package unnamed

typealias m4 = LaunchResult
