// Stand-in for the Compose foundation's HandleState under its obfuscated name: the same enum.
package unnamed

typealias rg1 = HandleState
