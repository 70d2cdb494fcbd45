// Stand-in for the Compose foundation's NestedScrollScope under an obfuscated name: the scope a
// scroll runs in; its scrolling logic (ro3) moves it.
package unnamed;

public interface po3 {
}
