package unnamed

/** A snapshot state holding this value, as mutableStateOf(value) makes it. */
@Suppress("UNCHECKED_CAST")
fun <T> T.mutableState(): MutableState<T> = MutableValue(this) as MutableState<T>
