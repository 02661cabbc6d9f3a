/*
 * A single key and value pair plus the inherited status and message, all read-only from outside.
 */
package org.welrirex.kiafvip.model;

public class ProgramMenuModel extends CommonModel {
    String key;
    String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
