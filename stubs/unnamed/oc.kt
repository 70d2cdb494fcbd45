// Stand-in for Compose animation-core's Animatable under its obfuscated name: the value that
// animations move (AnimatedValue), with its suspending moves under the names the compiled code gives
// them. Without a frame clock a move takes its target at once, as an animation ends.
package unnamed

class oc(initialValue: Any?, typeConverter: SettingsPair?, visibilityThreshold: Any?, mask: Int) :
    AnimatedValue(initialValue, typeConverter, visibilityThreshold, mask) {

    /** snapTo(target). */
    suspend fun e(target: Any?) {
        snapTo(target)
    }

    /** animateTo(target, spec): ends at target. */
    suspend fun a(target: Any?, spec: n61?): Any? {
        snapTo(target)
        return Unit
    }
}
