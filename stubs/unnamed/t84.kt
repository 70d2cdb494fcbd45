// Stand-in for the Compose foundation's press callback type (suspend PressGestureScope.(Offset) -> Unit)
// under its obfuscated name: a three-argument function (scope, boxed offset, continuation), yb1.
package unnamed

typealias t84 = yb1
