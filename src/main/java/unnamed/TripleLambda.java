package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Actions of a channel's links, by kind: 26 is the tap on the links handle (a lone donation source
 * with nothing else opens at once, otherwise the links sheet opens), 27 and 28 the taps on a
 * donation source and on a social link in the sheet (the sheet closes, then the item opens).
 * Kind 15 is a lazy list's items: the LazyListScope its intervals (a derived state) hold now.
 */
public final class TripleLambda implements ContentLambda2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 26: {
                LinksData links = (LinksData) this.first;
                List sources = links.sources;
                if (sources.size() == 1 && links.socialLinks.isEmpty() && links.extras.isEmpty()) {
                    new LinkRestartBlock((ChannelPointsManager) this.second).invoke(sources.get(0));
                } else {
                    ((MutableValue) this.third).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 27:
            case 28:
                ((ContentLambda2) this.second).invoke();
                ((ChangeLambda) this.third).invoke(this.first);
                return Unit.INSTANCE;
            default:
                return ((DerivedState) this.first).getValue();
        }
    }
}
