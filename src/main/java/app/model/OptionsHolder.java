/*
 * Holds a string-keyed map of objects in a public field, storing the given reference.
 */
package app.model;

import java.util.Map;

public class OptionsHolder {

    public Map<String, Object> params;

    public OptionsHolder(Map<String, Object> params) {
        this.params = params;
    }
}
