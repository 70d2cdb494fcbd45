// Stand-in for OkHttp's HTTP/2 frame description: hands on to okhttp3.internal.http2.Http2.
package unnamed;

import okhttp3.internal.http2.Http2;

public final class Http2FrameFormat {
    private Http2FrameFormat() {
    }

    /** One frame header as a log line, e.g. "<< 0x00000003     5 CONTINUATION  END_HEADERS". */
    public static String frameLog(boolean inbound, int streamId, int length, int type, int flags) {
        return Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
