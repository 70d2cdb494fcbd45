// Stand-in for the Compose foundation's Orientation under its obfuscated name: the axis a drag is locked to (Axis).
package unnamed

typealias yn0 = Axis
