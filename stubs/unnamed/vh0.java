// Stand-in for a closeable resource type under its obfuscated name: java.io.Closeable.
package unnamed;

public interface vh0 extends java.io.Closeable {
}
