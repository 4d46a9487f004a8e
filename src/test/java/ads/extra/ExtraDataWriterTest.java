/*
 * Checks that ExtraDataWriter stores its payload under ad_extra_data as JSON text: a String that
 * parses to type reward.
 */
package ads.extra;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

public class ExtraDataWriterTest {
    @Test
    public void writesTypeAsSerializedJsonText() throws Exception {
        JSONObject json = new JSONObject();
        new ExtraDataWriter("reward").writeTo(json);
        Object value = json.get("ad_extra_data");
        assertEquals(String.class, value.getClass());
        assertEquals("reward", new JSONObject((String) value).getString("type"));
    }
}
