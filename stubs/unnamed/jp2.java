// Stand-in for the Compose foundation's Selectable under its obfuscated name: a selectable text
// item, c giving its layout coordinates (null once detached).
package unnamed;

public interface jp2 {
    ww1 c();
}
