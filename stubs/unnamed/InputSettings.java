// Stand-in for Compose foundation's ImeOptions: the keyboard options a text input session is started with; the session only keeps it.
package unnamed;

public interface InputSettings {
}
