// Stand-in for the player codec query utility (records the query in last and answers the platform's decoders for the mime type).
package codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {
    public static Object[] last;
    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneled) throws DecoderQueryException {
        last = new Object[]{mimeType, secure, tunneled};
        List<MediaCodecInfo> decoders = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) continue;
                MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                if (allows(caps, MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback, secure)
                        && allows(caps, MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback, tunneled)) decoders.add(info);
            }
        }
        return decoders;
    }

    // A requested feature must be supported; one not requested must not be required.
    private static boolean allows(MediaCodecInfo.CodecCapabilities caps, String feature, boolean requested) {
        return requested ? caps.isFeatureSupported(feature) : !caps.isFeatureRequired(feature);
    }

    public static class DecoderQueryException extends Exception {}
}
