package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/** The plus server's messages (kind 2): a "plus_mirror" reply carries the account's status and mirror pass. */
public final class MirrorMessageListener implements Function1<JSONObject, Unit> {
    public final MirrorController controller;
    public final byte kind;

    public MirrorMessageListener(MirrorController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(JSONObject message) {
        if ("plus_mirror".equals(JsonUtils.optString("op", message))) {
            this.controller.onAccount(message);
        }
        return Unit.INSTANCE;
    }
}
