// Stand-in for androidx.core's FontsContractCompat.FontInfo: one font a font provider returned, handed to TypefaceCompat (callers only pass it on).
package unnamed;

public final class FontInfo {
}
