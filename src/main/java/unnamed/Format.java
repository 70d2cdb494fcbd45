package unnamed;

/**
 * Text helpers.
 */
public final class Format {

    // Finishes a builder with two more parts, as string templates compile to.
    public static String l(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }
}
