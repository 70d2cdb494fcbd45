package unnamed;

import java.util.Objects;

/** How the user shows in one shadow-chat room: name color, VIP and lead marks. Compared by value, so an unchanged style is not sent again. */
public final class RoomStyle {
    public final String color;
    public final boolean vip;
    public final boolean lead;

    public RoomStyle(String color, boolean vip, boolean lead) {
        this.color = color;
        this.vip = vip;
        this.lead = lead;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomStyle)) {
            return false;
        }
        final RoomStyle style = (RoomStyle) other;
        return Objects.equals(color, style.color) && vip == style.vip && lead == style.lead;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, vip, lead);
    }
}
