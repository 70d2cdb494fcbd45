// Stand-in for a renamed lambda class of the Compose UI toolkit (one class, several bodies chosen by
// kind); kind 0 is LayoutNode.Constructor, the factory a composer calls to make a layout node; kind 12
// is the sign-in screen's browser button, opening the pending sign-in prompt's page in the browser.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class zv1 implements Function0, ContentLambda2 {
    static final byte LAYOUT_NODE = 0;
    static final byte OPEN_SIGN_IN_PAGE = 12;

    public final byte kind;

    public zv1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == LAYOUT_NODE) {
            return new LayoutNode();
        }
        if (kind == OPEN_SIGN_IN_PAGE) {
            Object state = AccountManager.Companion.getShared().getLoginState().getValue();
            if (state instanceof LoginPrompt) {
                ApiFactory.openUrl(((LoginPrompt) state).getUrl());
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("zv1 kind " + kind + " makes nothing");
    }

    @Override
    public String toString() {
        return kind == LAYOUT_NODE ? "LayoutNode.Constructor" : "zv1(" + kind + ")";
    }
}
