package unnamed

import android.media.MediaCodecList

/**
 * The video codecs the live playlist may offer this device, as the playlist host's
 * supported_codecs list: "h265,h264" when the device has an HEVC decoder, else "h264".
 */
class SupportedCodecs : () -> String {
    override fun invoke(): String {
        val hevc = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
            !info.isEncoder && info.supportedTypes.any { it.equals("video/hevc", ignoreCase = true) }
        }
        return if (hevc) "h265,h264" else "h264"
    }
}
