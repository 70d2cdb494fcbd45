// Stand-in for the Compose foundation's Orientation under its readable name: the same enum as Axis.
package unnamed

typealias Orientation = Axis
