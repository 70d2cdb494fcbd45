/*
 * Syncs a text state, reports any current text and range to its listener, then marks it flushed.
 */
package unnamed

private suspend fun flushTextState(textState: TextEditorState) {
    textState.sync()
    val value = textState.currentValue()
    if (value != null) {
        val text = value.m as String
        val range = (value.n as ia4).a
        textState.listener?.onTextChanged(text, range)
    }
    textState.flushed = true
}
