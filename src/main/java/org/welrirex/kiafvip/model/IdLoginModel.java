/*
 * Reply to an ID login check. It adds user id, name, email, invitation code, type and a vip flag
 * to the inherited status and message. It has no setters, so values come from whatever builds the
 * object.
 */
package org.welrirex.kiafvip.model;

public class IdLoginModel extends CommonModel {
    String user_id;
    String name;
    String email;
    boolean vip;
    String invitation_code;
    String type;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public boolean isVip() {
        return vip;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getType() {
        return type;
    }
}
