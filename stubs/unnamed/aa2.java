// Stand-in for the Compose UI toolkit's MeasurePolicy under its obfuscated name.
package unnamed;

public interface aa2 extends MeasurePolicy {
}
