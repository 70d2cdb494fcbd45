// Stand-in for the Compose toolkit's HoverInteraction.Enter under a renamed name: a hover that began,
// as an interaction source reports it.
package unnamed;

public final class EmoteSession {
}
