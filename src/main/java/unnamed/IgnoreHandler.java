package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/** Hides a user's lines on this device, or shows them again: the local block list, kept in settings. */
public final class IgnoreHandler implements Callback {
    @Override
    public Object invoke(Object login) {
        BlockListManager blocks = BlockListManager.Companion.getInstance();
        Set<String> ignored = new LinkedHashSet<>(blocks.getLocalBlockedUsers().getValue());
        if (!ignored.remove((String) login)) {
            ignored.add((String) login);
        }
        blocks.getLocalBlockedUsers().setValue(ignored);
        AppSettings.putList("localBlocks", new ArrayList<>(ignored));
        return Unit.INSTANCE;
    }
}
