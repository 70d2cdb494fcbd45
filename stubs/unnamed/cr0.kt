// Stand-in for Compose foundation's DragStarted event under its obfuscated name: the drag began.
package unnamed

class cr0 : er0()
