// Stand-in for the Kotlin runtime's Unit as Java-form code reads it (Unit.INSTANCE): the Unit object.
package unnamed

/** The Unit object, under the static field name Java sees it by. */
val Unit.INSTANCE: Unit
    get() = this
