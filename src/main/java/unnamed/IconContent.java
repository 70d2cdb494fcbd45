package unnamed;

import kotlin.Unit;

/** A button's content that is one icon, 14 dp in the text colour. */
public final class IconContent implements ComposableFunction3 {
    public final String icon;

    public IconContent(String icon) {
        this.icon = icon;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        st1.h(this.icon, 14.0F, AppTheme.textColor, null, null, (tc1) composer, 54, 24);
        return Unit.INSTANCE;
    }
}
