package unnamed;

import kotlin.jvm.functions.Function0;

/** LocalContentColor's value where no container provides one: the theme's primary text colour. */
public final class ContentColorDefault implements Function0 {
    public static final ContentColorDefault INSTANCE = new ContentColorDefault();

    private ContentColorDefault() {
    }

    @Override
    public Object invoke() {
        return new ColorValue(AppTheme.e);
    }
}
