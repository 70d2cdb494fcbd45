package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.json.JSONObject;

/**
 * The upload host's account: its token, the name shown for it and its state. It is read once from
 * secure storage ("eblo.account", where the uploader also wipes it when the login expires).
 */
public final class AccountProvider {
    private static AccountProvider shared;

    public String accessToken = "";
    public final MutableState<String> userName =
            SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public boolean reviewEnabled;
    public final MutableState<ConnectionState> state =
            SnapshotStateKt.mutableStateOf(ConnectionState.disconnected, SnapshotStateKt.structuralEqualityPolicy());

    public static synchronized AccountProvider current() {
        if (shared == null) {
            AccountProvider account = new AccountProvider();
            account.load(SecureStorage.INSTANCE.loadJson("eblo.account"));
            shared = account;
        }
        return shared;
    }

    // A stored account without a token counts as not connected.
    private void load(JSONObject stored) {
        if (stored == null) {
            return;
        }
        String token = JsonUtils.getString("accessToken", stored);
        if (token == null || token.isEmpty()) {
            return;
        }
        accessToken = token;
        String name = JsonUtils.getString("userName", stored);
        userName.setValue(name != null ? name : "");
        Boolean review = JsonUtils.getBoolean("reviewEnabled", stored);
        reviewEnabled = review != null && review;
        setState(ConnectionState.connected);
    }

    public void setState(ConnectionState newState) {
        state.setValue(newState);
    }

    /** Connected with a token to send. */
    public boolean isConnected() {
        return state.getValue() == ConnectionState.connected && !accessToken.isEmpty();
    }
}
