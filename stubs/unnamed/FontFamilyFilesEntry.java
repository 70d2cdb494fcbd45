// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry: a font family read from XML resources, handed to TypefaceCompat (callers only pass it on).
package unnamed;

public final class FontFamilyFilesEntry {
}
