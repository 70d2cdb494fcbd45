// Stand-in for the Compose foundation's offsetMapping of a text field state under the name its focus
// flow reads it by (mapping): the same mapping.
package unnamed

val TextFieldState.mapping: IndexMapper
    get() = offsetMapping
