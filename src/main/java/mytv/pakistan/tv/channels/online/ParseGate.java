package mytv.pakistan.tv.channels.online;

import com.google.gson.Gson;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mytv.pakistan.tv.channels.online.model.Channel;
import mytv.pakistan.tv.channels.online.model.ChannelSatellite;
import mytv.pakistan.tv.channels.online.model.Config;

/**
 * Turns Parse objects into the app's models: each key of an object fills the model's field of the
 * same name, a pointer fills a nested model.
 */
public class ParseGate {

    private static final Gson GSON = new Gson();

    public static Config parseConfig(ParseObject parseObject) {
        return parse(parseObject, Config.class);
    }

    public static List<Channel> parseChannels(List<ParseObject> parseObjects) {
        return parseAll(parseObjects, Channel.class);
    }

    public static List<ChannelSatellite> parseChannelSatellites(List<ParseObject> parseObjects) {
        return parseAll(parseObjects, ChannelSatellite.class);
    }

    /**
     * A null list, as a failed find gives, yields an empty list.
     */
    private static <T> List<T> parseAll(List<ParseObject> parseObjects, Class<T> type) {
        List<T> items = new ArrayList<T>();
        if (parseObjects != null) {
            for (ParseObject parseObject : parseObjects) {
                items.add(parse(parseObject, type));
            }
        }
        return items;
    }

    private static <T> T parse(ParseObject parseObject, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(toMap(parseObject)), type);
    }

    private static Map<String, Object> toMap(ParseObject parseObject) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("objectId", parseObject.getObjectId());
        for (String key : parseObject.keySet()) {
            Object value = parseObject.get(key);
            map.put(key, value instanceof ParseObject ? toMap((ParseObject) value) : value);
        }
        return map;
    }
}
