// Stand-in for the Compose UI toolkit's content-capture manager: the view, the node ids seen at the
// last check, the appear and disappear events waiting to be sent, and a signal that wakes the
// sender. Events go to a content-capture session when the platform gives one; the stand-in has
// none, so it is disabled and flush drops them.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ContentCaptureHelper {
    public final TouchView view;
    public IntKeyTable previousNodes = new IntKeyTable(new LinkedHashSet<>());
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    public final Set<Integer> appearedNodes = new LinkedHashSet<>();
    public final SignalChannel eventChannel = new SignalChannel();
    public long timestamp;
    public boolean checkPending;
    // The platform's content-capture session; none here.
    public Object session;

    public ContentCaptureHelper(TouchView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return this.session != null;
    }

    /** The ids of the semantics nodes now: the root's (0). */
    public Set<Integer> currentNodes() {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(0);
        return ids;
    }

    /** An appear event for each node not seen at the last check. */
    public void sendAppearEvents(SemanticNode root, Set<Integer> appeared) {
        for (Integer id : currentNodes()) {
            if (appeared.add(id)) {
                this.pendingEvents.add(new CaptureEvent(id, this.timestamp, CaptureEventType.VIEW_APPEAR, root));
            }
        }
    }

    public void updateNodeSnapshot(Set<Integer> ids) {
        this.previousNodes = new IntKeyTable(ids);
        this.appearedNodes.retainAll(ids);
    }

    public void flush() {
        this.pendingEvents.clear();
    }

    /** The autofill id of a virtual child of parent in the content capture session. */
    public static android.view.autofill.AutofillId createAutofillId(android.view.contentcapture.ContentCaptureSession session,
            android.view.autofill.AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
