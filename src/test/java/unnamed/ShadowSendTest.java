package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shadow chat against the local services: with "shadow send" on beside the chat input, a line goes
 * to the app server's room, where another socket hears it, and the server's refusal shows.
 * A class of its own: the app's confirmation is kept, and a second run of PlusTest's would not see the row.
 */
@RunWith(RobolectricTestRunner.class)
public class ShadowSendTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void shadowSendGoesToTheAppServersRoom() throws Exception {
        UserRun run = PlusTest.signedIn("mira", "Nordlicht");
        java.util.List<org.json.JSONObject> tomasz = PlusTest.ownSocket("tomasz", "{\"op\":\"gsub\",\"room\":\"51001\"}");
        run.controller.get().onBackPressed();
        // The chat joins the room; its ROOMSTATE (with the room's id) joins the shadow room.
        run.tap("Nordlicht");
        ShadowChatManager shadow = (ShadowChatManager) ShadowChatManager.lazyInstance.getValue();
        run.until("the shadow room's history", () -> shadow.getRoomStates().get("51001") != null
                && ((RoomState) shadow.getRoomStates().get("51001")).ready);

        // "Shadow send" on beside the input: a line sent goes to the app server's room, which hands the ghost line around.
        run.tap("message");
        assertTrue(shadow.isShadowSendEnabled());
        ChatRun.paste(run, "evening from the fjord");
        ChatRun.send(run);
        run.until("tomasz's socket hears the ghost line", () -> tomasz.stream().anyMatch(line -> line.optString("op").equals("gmsg")
                && line.optString("text").equals("evening from the fjord") && line.optString("l").equals("mira")));
        assertTrue(ChatRun.waitForRow(run, "evening from the fjord").line.isGhost);

        // Too soon after it, the server refuses (gerr) and the chat says why.
        ChatRun.paste(run, "and again");
        ChatRun.send(run);
        ChatRun.waitForRow(run, "Shadow chat: too often \u2014 wait 1 s.");
        run.tap("message");
        assertFalse(shadow.isShadowSendEnabled());
    }
}
