// Stand-in for the player codec selector interface.
package codec;

import java.util.List;

public interface MediaCodecSelector {
    List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunneledDecoder) throws MediaCodecUtil.DecoderQueryException;
}
