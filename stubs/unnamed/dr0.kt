// Stand-in for Compose foundation's DragStopped event under its obfuscated name: the drag ended.
package unnamed

class dr0 : er0()
