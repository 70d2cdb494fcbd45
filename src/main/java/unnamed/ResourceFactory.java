/*
 * Byte-keyed factory whose invoke builds a fresh object, returns a shared instance, null or Unit,
 * or runs a side effect. Type 5 draws a triangle path with rounded corners and two inner shapes,
 * type 14 probes video decoders to choose a codec list string, and type 21 retries an update
 * install. Any byte outside 0 to 28 falls to the default StreamPresenter.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.jalnonex.plus.App;

import java.util.List;

public final class ResourceFactory implements ContentLambda2 {

    public final byte type;

    public ResourceFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;

        switch (b) {
            case 0:
                return new SevenTvEventSocket();
            case 1:
                return new MirrorController();
            case 2:
                return new SevenTvCosmeticsCache();
            case 3:
                return new ChannelStateStore();
            case 4:
                return new ShadowChatManager();
            case 5:

                Path path = new Path();
                // Even-odd fill turns the round rect and oval, which both lie inside the triangle,
                // into holes.
                path.setFillType(Path.FillType.EVEN_ODD);

                Float startX = 12.0F;
                Float startY = 2.61F;
                Float arcStartX = 21.6F;
                Float arcStartY = 19.6F;
                Float arcEndX = 2.4F;
                List<HttpResponse> points = CollectionUtils2.listOf(new HttpResponse[]{new HttpResponse(startX, startY), new HttpResponse(arcStartX, arcStartY), new HttpResponse(arcEndX, arcStartY)});
                int count = points.size();

                for (int i = 0; i < count; i++) {
                    // Adding count - 1 before the modulo wraps index 0 to the last point, so each
                    // corner sees both neighbours cyclically.
                    HttpResponse prev = points.get((i + count - 1) % count);
                    float prevX = ((Number) prev.first).floatValue();
                    float prevY = ((Number) prev.second).floatValue();

                    HttpResponse curr = points.get(i);
                    float currX = ((Number) curr.first).floatValue();
                    float currY = ((Number) curr.second).floatValue();

                    HttpResponse next = points.get((i + 1) % count);
                    float nextX = ((Number) next.first).floatValue();
                    float nextY = ((Number) next.second).floatValue();

                    // Vector from curr to prev
                    float dx1 = prevX - currX;
                    float dy1 = prevY - currY;
                    float len1 = (float) Math.hypot(dx1, dy1);

                    // Vector from curr to next
                    float dx2 = nextX - currX;
                    float dy2 = nextY - currY;
                    float len2 = (float) Math.hypot(dx2, dy2);

                    // Angle between vectors
                    float dot = dx1 * dx2 + dy1 * dy2;
                    // Requires no two adjacent points to coincide, since len1 and len2 are
                    // divisors; the clamp then stops rounding just past ±1 from giving acos NaN.
                    float cosAngle = dot / (len1 * len2);
                    cosAngle = Preconditions2.coerceIn(cosAngle, -1.0F, 1.0F);

                    // At the top corner (12, 2.61) both neighbours lie about 19.5 away, the dot
                    // product is about 196.5, the cosine about 0.516 and the angle about 1.03 rad,
                    // so tangentDist is 2.3 / tan(0.514), roughly 4.1 along each edge.
                    float angle = (float) Math.acos(cosAngle);
                    float radius = 2.3F;

                    // distance from corner to tangent points
                    float tangentDist = radius / (float) Math.tan(angle / 2);

                    // Corner points shifted along the incoming and outgoing edges
                    float tP1x = currX + (dx1 / len1) * tangentDist;
                    float tP1y = currY + (dy1 / len1) * tangentDist;

                    float tP2x = currX + (dx2 / len2) * tangentDist;
                    float tP2y = currY + (dy2 / len2) * tangentDist;

                    // The first tangent point opens the subpath; later ones join the previous
                    // curve's end with a straight edge.
                    if (i == 0) {
                        path.moveTo(tP1x, tP1y);
                    } else {
                        path.lineTo(tP1x, tP1y);
                    }

                    // Curve (arc) around corner using quadratic Bezier with control point at the corner
                    path.quadTo(currX, currY, tP2x, tP2y);
                }

                // Closing draws the last edge, from the final corner's outgoing tangent point back
                // to the first corner's incoming one.
                path.close();

                path.addRoundRect(new RectF(10.78F, 9.15F, 13.219999F, 15.07F), 1.22F, 1.22F, Path.Direction.CW);
                path.addOval(new RectF(10.65F, 15.85F, 13.35F, 18.550001F), Path.Direction.CW);

                return path;

            case 6:
                return new SharedBanManager();
            case 7:
                return new SettingsStore();
            case 8:
            case 9:
                return null;
            case 10:
                // Types 10 and 11 each return a new holder starting at 0.
                return new LongHolder(0L);
            case 11:
                return new LongHolder(0L);
            case 12:
                return DefaultConfig.INSTANCE;
            case 13:
                return Unit.INSTANCE;

            case 14: {
                // Prefer HEVC only when a hardware-accelerated decoder exists
                Object result;
                try {
                    // Zero selects MediaCodecList.REGULAR_CODECS; any throwable while listing or
                    // querying codecs becomes a ResultFailure.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                    boolean hevcHardware = false;
                    search:
                    for (MediaCodecInfo info : codecInfos) {
                        if (!info.isEncoder()) {
                            String[] supportedTypes = info.getSupportedTypes();
                            for (String mime : supportedTypes) {
                                if (StringChecks.equalsIgnoreCase(mime, "video/hevc")) {
                                    boolean hardwareAccelerated;
                                    // From API 29 the platform reports acceleration directly;
                                    // earlier, names with the platform software prefixes below
                                    // count as software and all others as hardware.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        hardwareAccelerated = info.isHardwareAccelerated();
                                    } else {
                                        if (!StringChecks.startsWith(info.getName(), "OMX.google.", false)
                                                && !StringChecks.startsWith(info.getName(), "c2.android.", false)) {
                                            hardwareAccelerated = true;
                                        } else {
                                            hardwareAccelerated = false;
                                        }
                                    }

                                    if (hardwareAccelerated) {
                                        hevcHardware = true;
                                        break search;
                                    }
                                    // A software HEVC decoder ends the scan of this codec's types
                                    // only; the outer loop moves on to the next codec.
                                    break;
                                }
                            }
                        }
                    }
                    result = hevcHardware;
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }

                Boolean fallback = Boolean.FALSE;
                // A failed probe counts as no hardware HEVC; a device on API 28 whose only HEVC
                // decoder name starts with c2.android. gets "h264".
                return ((Boolean) (result instanceof ResultFailure ? fallback : result)).booleanValue() ? "h265,h264" : "h264";
            }
            case 15:
                return new MessageCache();
            case 16:
                return new TwitchEmoteSource();
            case 17:
                return new PlaybackCache();
            case 18:
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            case 19:
                return new FlowHolder();
            case 20:
                // Opens a fixed web page as a side effect and returns Unit.
                ApiFactory.openUrl("https://www.twitch.tv/p/legal/community-guidelines/");
                return Unit.INSTANCE;
            case 21: {
                List handlers = UpdateInstaller.mirrorUrls;
                Intent intent = UpdateInstaller.installIntent;
                // A stored install intent that starts successfully ends the action; otherwise a
                // download is begun for the pending update.
                if (intent == null || !UpdateInstaller.tryStartActivity(intent)) {
                    UpdateInfo target = UpdateInstaller.pendingUpdate;
                    // Skips the launch while a downloading state is already set, so repeated
                    // invocations do not launch a second coroutine.
                    if (target != null && !(UpdateInstaller.getState() instanceof UpdateStateDownloading)) {
                        UpdateInstaller.setState(new UpdateDownloadingState(null));
                        CoroutineLauncher.launch(App.scope, null, new UpdateCoroutine(target, null, (byte) 1), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                // Types 22 and 23 leave the switch and reach the Unit return at the end; 23
                // launches a job first.
                break;

            case 23:
                CoroutineLauncher.launch(App.scope, null, new JobConfig(2, null, (byte) 12), 3);
                break;

            case 24:
                return Unit.INSTANCE;

            case 25:
                return new WatchHabitTracker();
            case 26:
                return new UsageTracker();
            case 28:
                // No break: type 28 runs housekeeping and then falls into type 27's Unit return.
                Housekeeping.run();
            case 27:
                return Unit.INSTANCE;

            default:
                return new StreamPresenter();
        }

        return Unit.INSTANCE;
    }
}
