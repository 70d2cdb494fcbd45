package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

/**
 * Settings buttons, by kind: 24 opens the phone's "open by default" page of the app (where its
 * links are switched on), 25 picks the player.
 */
public final class ChannelRewardClick implements ContentLambda2 {
    public final Object target;
    public final byte kind;

    public ChannelRewardClick(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 25) {
            ModeRegistry.setPlayer((PlayerKind) this.target);
            return Unit.INSTANCE;
        }
        Context context = (Context) this.target;
        Intent intent = new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // A phone without that page opens the app's details instead.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
