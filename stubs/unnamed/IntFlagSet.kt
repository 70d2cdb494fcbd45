// Stand-in for Media3's FlagSet under the name its builder makes it: the same class as FlagSet.
package unnamed

typealias IntFlagSet = FlagSet
