// Stand-in for the transport runtime's Priority under the name its scheduler config uses: the same enum as EventPriority.
package unnamed

typealias Priority = EventPriority
