package unnamed

/**
 * The add-chat dialog's actions on one of its states: kind 20 (cancel) empties the typed channel
 * name, kind 21 (dismiss) closes the dialog.
 */
class lb(val state: tq2<Any?>, val kind: Int) : hb1<Any?> {
    override fun a(): Any? {
        if (kind == 20) {
            state.value = ""
        } else {
            state.value = false
        }
        return Unit
    }
}
