package unnamed;

/**
 * What a component is going through now, as bits: 1 focused, 2 hovered, 4 pressed; its drawing
 * reads them and is drawn again when they change.
 */
public final class InteractionFlagsHolder {
    public final c13 flags = new c13(0);
}
