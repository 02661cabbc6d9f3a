/*
 * Base for the reply models: a status flag and a message, read through getters only.
 */
package org.welrirex.kiafvip.model;

public class CommonModel {
    boolean status;
    String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
