// Stand-in for Media3's MimeTypes.allSamplesAreSyncSamples under its renamed name.
package unnamed;

public final class FormatUtil {
    private FormatUtil() {
    }

    // Whether every sample of this format can be decoded on its own: MPEG audio, raw, A-law, mu-law,
    // FLAC, AC-3 and E-AC-3, and AAC other than xHE-AAC (read from its mp4a codecs string).
    public static boolean isSyncSampleFormat(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                return codecs != null && isSyncAacCodec(codecs);
            default:
                return false;
        }
    }

    // "mp4a.40.2" and the like: object type 0x40 with an audio object type of LC, HE, HE v2, ELD or
    // BSAC; xHE (42) and unknown types are not.
    private static boolean isSyncAacCodec(String codecs) {
        String[] parts = codecs.split("\\.");
        if (parts.length != 3 || !parts[0].equals("mp4a")) {
            return false;
        }
        try {
            Integer.parseInt(parts[1], 16);
            int audioObjectType = Integer.parseInt(parts[2]);
            switch (audioObjectType) {
                case 2:
                case 5:
                case 29:
                case 23:
                case 22:
                    return true;
                default:
                    return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
