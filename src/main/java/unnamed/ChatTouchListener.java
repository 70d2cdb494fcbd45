/*
 * Asks a hit resolver whether a touch falls on a chat target or a click target, consumes events
 * over either one, and acts only when the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ChatTouchListener implements View.OnTouchListener {
    public final Callback chatListener;
    public final ContentLambda2 clickListener;
    public final NameLabel hitResolver;

    public ChatTouchListener(Callback chatListener, ContentLambda2 clickListener, NameLabel hitResolver) {
        this.chatListener = chatListener;
        this.clickListener = clickListener;
        this.hitResolver = hitResolver;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        String none = null;
        // The resolver is queried only for listeners that exist, so a missing listener never
        // produces a hit.
        String chatHit = this.chatListener != null ? hitResolver.resolveHit(event.getX(), event.getY()) : none;
        String clickHit = this.clickListener != null ? hitResolver.resolveClickHit(event.getX(), event.getY()) : none;
        if(chatHit == null && clickHit == null) {
            return false;
        }

        // Action 1 is MotionEvent.ACTION_UP; a chat hit takes priority over a click hit.
        if(event.getAction() == 1) {
            if(chatHit != null) {
                if(chatListener != null) {
                    chatListener.onHit(chatHit);
                    return true;
                }
            }
            else if(clickListener != null) {
                clickListener.onClick();
            }
        }

        // Returning true for other events over a target keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
