// Stand-in for Guava's Strings.lenientFormat under an obfuscated name (T): each "%s" takes the next
// argument; arguments left over are appended in square brackets. h is the image loader's image by
// URL under the same short name.
package unnamed;

public final class ls1 {
    private ls1() {
    }

    /** An image loaded from url (the image loader's AsyncImage): a leaf node that keeps the URL. */
    public static void h(String url, Modifier modifier, tc1 composer, int changed) {
        composer.e0(-1521369458);
        Layouts.leaf(composer, modifier.then(new UrlImageElement(url)), SpacerMeasurePolicy.INSTANCE);
        composer.r(false);
    }

    /**
     * An avatar: the image at url in a size x size square (name and live are not drawn: the
     * toolkit draws no pixels). bit 4 of defaults leaves modifier out.
     */
    public static void f(String url, float size, String name, boolean live, hm2 modifier, tc1 composer, int changed, int defaults) {
        Modifier base = modifier == null || (defaults & 16) != 0 ? ModifierCompanion.INSTANCE : modifier;
        h(url, iy3.j(base, size), composer, changed);
    }

    public static String T(String template, Object... args) {
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int from = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", from);
            if (at == -1) {
                break;
            }
            sb.append(template, from, at).append(args[i++]);
            from = at + 2;
        }
        sb.append(template, from, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /** withTimeoutOrNull(timeMillis, block): the block's result, or null when it runs longer. */
    public static Object S(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
