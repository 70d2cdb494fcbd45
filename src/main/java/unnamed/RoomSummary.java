package unnamed;

/**
 * A room's summary slot. ChatRoom keeps a field of this type for it; no line sets the field or
 * reads a member of it, so the type carries nothing.
 */
public final class RoomSummary {
}
