// Stand-in for the Compose foundation's MutatePriority: which scroll may take a scrollable state
// from the one holding it (an equal or higher priority cancels the holder).
package unnamed

enum class ScrollPriority {
    Default,
    UserInput,
    PreventUserInput,
}
