// Stand-in for the Compose UI toolkit's AndroidViewHolder under its obfuscated name: the platform view group it is, laid out at its node's position.
package unnamed

typealias qo4 = android.view.ViewGroup
