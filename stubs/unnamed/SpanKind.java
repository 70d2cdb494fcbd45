// Stand-in for the Compose graphics toolkit's colour spaces as its Android colour conversion tells them apart by id (the low 6 bits of a packed colour), numbered as this toolkit stand-in's ColorSpaces (p80) number them: sRGB 0, Unspecified 16, Oklab 17, BT.2100 HLG 18 and PQ 19. Only sRGB and Oklab convert here (through their p80 spaces).
package unnamed;

public final class SpanKind {
    public final int id;
    // The space colours of this id convert through; null where this stand-in has none.
    public final ColorSpaceBase space;

    public static final SpanKind defaultKind = new SpanKind(p80.e.id, p80.e);
    // Colours with no colour space.
    public static final SpanKind unsupportedKind = new SpanKind(16, null);
    // Oklab: Android names it from API 36.
    public static final SpanKind api36Kind = new SpanKind(p80.x.id, p80.x);
    // BT.2100 HLG and PQ: Android names them from API 34.
    public static final SpanKind api34KindA = new SpanKind(18, null);
    public static final SpanKind api34KindB = new SpanKind(19, null);
    // The HDR spaces, which a span's colour is turned into sRGB from.
    public static final SpanKind convertedKindA = api34KindA;
    public static final SpanKind convertedKindB = api34KindB;

    public SpanKind(int id, ColorSpaceBase space) {
        this.id = id;
        this.space = space;
    }

    /** The space colours of the id convert through, null where there is none here. */
    public static ColorSpaceBase spaceOf(int id) {
        if (id == defaultKind.id) {
            return defaultKind.space;
        }
        return id == api36Kind.id ? api36Kind.space : null;
    }
}
