/*
 * Data holder extending CommonModel with ten fields: two date strings (readdate, regdate), top and
 * bottom banner strings each paired with a _url string, a program_application flag, and guest
 * email, mobile and name strings. None is annotated, so under Gson's default naming these field
 * names are the JSON keys.
 */
package org.welrirex.kiafvip.model;

public class HomeModel extends CommonModel{
    /**
     * Dates stay as raw strings; no parsing happens here, so callers must handle format and null
     * themselves.
     */
    String readdate;
    String regdate;
    String top_banner;
    String bottom_banner;
    String top_banner_url;
    String bottom_banner_url;
    /**
     * A boolean field left absent from the JSON stays false, the Java default, rather than null.
     */
    boolean program_application;
    /**
     * Guest contact strings may be null when their key is missing; the getters return them as is.
     */
    String guest_email;
    String guest_mobile;
    String guest_name;

    public String getReaddate() {
        return readdate;
    }

    public void setReaddate(String readdate) {
        this.readdate = readdate;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(String top_banner) {
        this.top_banner = top_banner;
    }

    public String getBottom_banner() {
        return bottom_banner;
    }

    public void setBottom_banner(String bottom_banner) {
        this.bottom_banner = bottom_banner;
    }

    public String getTop_banner_url() {
        return top_banner_url;
    }

    public void setTop_banner_url(String top_banner_url) {
        this.top_banner_url = top_banner_url;
    }

    public String getBottom_banner_url() {
        return bottom_banner_url;
    }

    public void setBottom_banner_url(String bottom_banner_url) {
        this.bottom_banner_url = bottom_banner_url;
    }

    public boolean isProgram_application() {
        return program_application;
    }

    public void setProgram_application(boolean program_application) {
        this.program_application = program_application;
    }

    public String getGuest_email() {
        return guest_email;
    }

    public void setGuest_email(String guest_email) {
        this.guest_email = guest_email;
    }

    public String getGuest_mobile() {
        return guest_mobile;
    }

    public void setGuest_mobile(String guest_mobile) {
        this.guest_mobile = guest_mobile;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }
}
