package unnamed

/** Run when the producer closes: takes the listener off the client again. */
class ClientInit(private val holder: ClientHolder, private val listener: Callback, private val caseId: Int) : () -> Unit {
    override fun invoke() = (holder.client as ActivityClient).removeListener(listener)
}
