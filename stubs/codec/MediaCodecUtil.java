// Stand-in for the player codec query utility (records the query in last and answers an empty list).
package codec;

import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {
    public static Object[] last;
    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneled) throws DecoderQueryException {
        last = new Object[]{mimeType, secure, tunneled};
        return new ArrayList();
    }

    public static class DecoderQueryException extends Exception {}
}
