package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalnonex.plus.update.InstallReceiver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static final String MIRROR = "https://mirror-two.example/jalnonex/";
    private static final String SHA = "BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD";

    private static JSONObject manifest() throws Exception {
        return new JSONObject().put("versionCode", 21).put("sha256", SHA).put("apk", "android/plus-21.apk")
                .put("size", 3).put("notes", new JSONObject().put("en", "").put("ru", "notes"));
    }

    @Test
    public void manifestIsAcceptedOnlyWithAVersionADigestAPlainApkNameAndASize() throws Exception {
        UpdateInfo info = UpdateInstaller.parseUpdate(MIRROR, manifest());
        assertEquals(21L, info.version.code);
        assertEquals("21", info.version.version);
        assertEquals("notes", info.version.description);
        assertEquals("plus-21.apk", info.path);
        assertEquals(SHA.toLowerCase(), info.sha256);
        assertEquals(26, info.minSdk);
        assertEquals(MIRROR, info.primaryUrl);

        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("versionCode", 0)));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("sha256", "abc")));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("apk", "../plus.apk")));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("apk", "https://elsewhere/plus.apk")));
        assertNull(UpdateInstaller.parseUpdate(MIRROR, manifest().put("size", 0)));
    }

    @Test
    public void sha256HexGivesTheDigestThatTheManifestNames() throws Exception {
        File file = File.createTempFile("update", ".apk");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        assertEquals(SHA.toLowerCase(), UpdateInstaller.sha256Hex(file));
        file.delete();
    }

    private static void answer(int status, Intent confirm) {
        Intent intent = new Intent().putExtra("android.content.pm.extra.STATUS", status);
        if (confirm != null) {
            intent.putExtra("android.intent.extra.INTENT", confirm);
        }
        new InstallReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installerAnswersMoveTheInstallState() {
        // Pending user action: the confirmation screen is kept and shown, and the state waits.
        answer(-1, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
        assertSame(UpdateReadyState.INSTANCE, UpdateInstaller.getState());
        assertTrue((UpdateInstaller.installIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        answer(1, null);
        assertTrue(UpdateInstaller.getState() instanceof UpdateFailedState);
        assertNull(UpdateInstaller.installIntent);

        answer(0, null);
        assertSame(UpdateState.IDLE, UpdateInstaller.getState());
    }
}
