/*
 * User profile reply with id, name, email, invitation code and a news value stored as a String,
 * added to the inherited status and message; getters only.
 */
package org.welrirex.kiafvip.model;

public class UserModel extends CommonModel {
    String user_id;
    String name;
    String email;
    String invitation_code;
    String news;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getNews() {
        return news;
    }
}
