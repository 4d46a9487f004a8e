/*
 * Checks that DecoderSelector passes decoder lookups to MediaCodecUtil. Against Robolectric's
 * codec list, it returns the registered decoder only for that decoder's MIME type, and only when
 * the third argument is false. It also covers the logging helpers and createMap.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import codec.MediaCodecUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecoderSelectorTest {

    @Test
    public void decoderQueryGoesToTheCodecUtility() throws Exception {
        DecoderSelector.INSTANCE.getDecoderInfos("video/avc", true, false);
        // MediaCodecUtil.last holds the arguments of the latest query, which shows all three are
        // passed through unchanged.
        assertArrayEquals(new Object[]{"video/avc", true, false}, MediaCodecUtil.last);
    }

    @Test
    public void decoderQueryAnswersTheHostDecodersForTheMimeType() throws Exception {
        MediaCodecInfo aac = MediaCodecInfoBuilder.newBuilder().setName("aac.decoder").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build();
        ShadowMediaCodecList.addCodec(aac);
        // The codec added to the shadow list is found for audio/mp4a-latm. Setting the third
        // argument, or asking for video/avc, gives an empty list.
        assertEquals(Arrays.asList(aac), DecoderSelector.INSTANCE.getDecoderInfos("audio/mp4a-latm", false, false));
        assertTrue(DecoderSelector.INSTANCE.getDecoderInfos("audio/mp4a-latm", false, true).isEmpty());
        assertTrue(DecoderSelector.INSTANCE.getDecoderInfos("video/avc", false, false).isEmpty());
    }

    @Test
    public void logHelpersWriteValueAfterMessageUnderTheGivenTag() {
        // Each helper writes the message followed by the value, under the tag passed last, at warn
        // or error level.
        DecoderSelector.logWarning(2, "count=", 5, "warnTag");
        DecoderSelector.logError("size=", 7, "errorTag");
        List<ShadowLog.LogItem> warnings = ShadowLog.getLogsForTag("warnTag");
        List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("errorTag");
        assertEquals(Log.WARN, warnings.get(0).type);
        assertEquals("count=5", warnings.get(0).msg);
        assertEquals(Log.ERROR, errors.get(0).type);
        assertEquals("size=7", errors.get(0).msg);

        // createMap returns a mutable HashMap already holding the given key and value, so one more
        // put gives two entries.
        HashMap map = DecoderSelector.createMap("k", "v");
        map.put("other", "w");
        assertEquals(2, map.size());
    }
}
