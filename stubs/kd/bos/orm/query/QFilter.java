/*
 * Stand-in for the platform's query filter, which can't be had here: one condition of a property,
 * a compare operator and a value, written to and read back from a serialized string with fastjson.
 */
package kd.bos.orm.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public String toSerializedString() {
        JSONObject json = new JSONObject(true);
        json.put("property", property);
        json.put("cp", cp);
        json.put("value", value);
        return json.toJSONString();
    }

    /**
     * Gives null for a string that reads as null.
     */
    public static QFilter fromSerializedString(String serializedString) {
        JSONObject json = JSON.parseObject(serializedString);
        return json != null ? new QFilter(json.getString("property"), json.getString("cp"), json.get("value")) : null;
    }
}
