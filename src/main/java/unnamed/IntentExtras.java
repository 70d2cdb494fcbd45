package unnamed;

import android.content.Intent;

/** Typed reads of intent extras, which API 33 brought in place of the untyped ones. */
public final class IntentExtras {
    /** The intent carried under EXTRA_INTENT, as PackageInstaller sends it for confirmation. */
    public static Intent getIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
