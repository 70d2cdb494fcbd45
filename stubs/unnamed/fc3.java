// Stand-in for Media3's LoadErrorHandlingPolicy under its obfuscated name, as the shared helper
// instances serve it (the retry delay and fallback are on the helper's companion).
package unnamed;

public interface fc3 {
}
