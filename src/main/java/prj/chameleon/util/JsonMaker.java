/*
 * Builds the JSON login answer that the game receives, from a signed-in user's fields and the
 * channel id.
 */
package prj.chameleon.util;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMaker {
    /** The login answer that the game gets. */
    public static JSONObject makeLoginResponse(String uid, String name, String sessionId, String channelId,
                                               boolean isGuest, String extra) {
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("uid", uid);
        ret.put("name", name);
        ret.put("sessionId", sessionId);
        ret.put("channelId", channelId);
        // Stored as a Boolean, so the JSON holds true or false rather than text.
        ret.put("isGuest", isGuest);
        ret.put("extra", extra);
        return new JSONObject(ret);
    }
}
