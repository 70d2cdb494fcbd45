package unnamed;

/** Shows a stream's mark, if it has one, after the channel's name. */
public final class StreamBadgeView {
    private StreamBadgeView() {
    }

    public static void render(StreamBadge badge, String displayName, Modifier modifier, boolean compact, tc1 composer, int changed, int defaults) {
        composer.e0(-2063371045);
        if (badge != null) {
            cn2.f(badge.label, h82.a(compact ? 11.5F : 12.5F, 600), h82.e, modifier, 0.0F, 1, composer, 0, 48);
        }
        composer.r(false);
    }
}
