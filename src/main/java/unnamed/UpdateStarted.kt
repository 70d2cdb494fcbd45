package unnamed

/** The installing state under the name the download job posts it by. */
object UpdateStarted : UpdateStateInstalling()
