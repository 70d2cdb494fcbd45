// Stand-in for the Compose UI toolkit's Alignment under the name a Box's callers give it.
package unnamed;

public interface BoxAlign extends un {
}
