package unnamed;

import org.json.JSONObject;

/**
 * A service call's answer: the status (0 when no usable response came) and the JSON body, null
 * when the answer was not JSON.
 */
public final class ApiResponse {
    public final int code;
    public final JSONObject body;

    public ApiResponse(int code, JSONObject body) {
        this.code = code;
        this.body = body;
    }
}
