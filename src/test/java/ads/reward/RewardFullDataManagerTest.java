/*
 * Tests how RewardFullDataManager.putIntentExtras fills a launch intent and hands the AdModel
 * over. In one process it is passed by reference; when ProcessInfo reports multi-process it goes
 * as JSON plus an md5. @After clears both static values the tests set, so neither leaks into
 * another test.
 */
package ads.reward;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.core.a0_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.json.ProcessInfo;
import model.AdModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardFullDataManagerTest {

    @After
    public void reset() {
        ProcessInfo.multiProcess = false;
        a0_2.a().b = null;
    }

    @Test
    public void putsLaunchExtrasAndHandsModelOverInMemory() {
        AdModel model = new AdModel();
        Intent intent = new Intent();
        // With an activity no NEW_TASK flag is added, and the scene and video path go in as given.
        RewardFullDataManager.putIntentExtras(intent, Sessions.activity(false, false), true, "scene", true, "/v.mp4", model, "md5");
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(0, intent.getIntExtra("orientation_angle", -1));
        assertTrue(intent.getBooleanExtra("show_download_bar", false));
        assertEquals("scene", intent.getStringExtra("rit_scene"));
        assertEquals("/v.mp4", intent.getStringExtra("video_cache_url"));
        // Single-process mode sends no serialized model; the very same object is left in
        // a0_2.a().b.
        assertFalse(intent.hasExtra("multi_process_materialmeta"));
        assertSame(model, a0_2.a().b);
    }

    @Test
    public void withoutActivityAddsNewTaskAndSkipsEmptyOptionalExtras() throws Exception {
        ProcessInfo.multiProcess = true;
        Intent intent = new Intent();
        AdModel model = new AdModel();
        model.cid = "7";
        model.adType = 5;
        // No activity means NEW_TASK is added. The empty scene is left out, and the video path is
        // left out too while the argument before it is false; in the first test that argument was
        // true.
        RewardFullDataManager.putIntentExtras(intent, null, false, "", false, "/v.mp4", model, "md5");
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertFalse(intent.hasExtra("rit_scene"));
        assertFalse(intent.hasExtra("video_cache_url"));
        // Multi-process mode sends the model as JSON with its md5.
        JSONObject json = new JSONObject(intent.getStringExtra("multi_process_materialmeta"));
        assertEquals("7", json.getString("cid"));
        assertEquals(5, json.getInt("adType"));
        assertEquals("md5", intent.getStringExtra("multi_process_meta_md5"));
    }
}
