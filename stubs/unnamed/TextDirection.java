// Stand-in for the Compose text toolkit's ResolvedTextDirection.
package unnamed;

public enum TextDirection {
    Ltr,
    Rtl
}
