/*
 * Holds a map of named values, keeping the caller's map itself rather than a copy.
 */
package app.params;

import java.util.Map;

public class ParamHolder {
    public Map<String, Object> values;

    public ParamHolder(Map<String, Object> values) {
        this.values = values;
    }
}
