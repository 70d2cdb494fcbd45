// Stand-in for the Compose UI toolkit's PointerEventHandlerCoroutine under its renamed name: the
// same class.
package unnamed

typealias TimedSuspendScope = PointerEventHandlerCoroutine
