// Stand-in for the Kotlin runtime's Ref.ObjectRef.element under the name Kotlin collectors read it
// by (value): the same slot.
package unnamed

var ValueRef.value: Any?
    get() = element
    set(v) {
        element = v
    }
