package unnamed

/** A text input's latest text, as the flow of its edits delivers it. */
class TextInputHolder {
    @JvmField
    var text: String = ""
}

/** A new text from the input: kept, and shown through state when it differs from the last one. */
fun onTextChanged(holder: TextInputHolder, state: tq2<Any?>, text: String) {
    if (holder.text != text) {
        holder.text = text
        state.value = text
    }
}
