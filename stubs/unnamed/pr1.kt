// Stand-in for the Compose UI toolkit's NodeCoordinator under its obfuscated name: the same class as NodeCoordinates.
package unnamed

typealias pr1 = NodeCoordinates
