// Stand-in for Compose foundation's DragEvent under its obfuscated name: what a drag node's channel
// carries (started cr0, stopped dr0, cancelled ar0).
package unnamed

abstract class er0
