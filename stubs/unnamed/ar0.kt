// Stand-in for Compose foundation's DragCancelled event under its obfuscated name: the drag was
// cancelled.
package unnamed

class ar0 : er0()
