// Stand-in for the Compose UI toolkit's Density under another renamed name: the same as Density.
package unnamed

typealias DensityRef = Density
