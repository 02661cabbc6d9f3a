/*
 * Describes one program entry with id, title, date, address, thumbnail, companion, a type array, a
 * QR code and personnel, all held as strings. It implements Serializable so an instance can be put
 * into an Intent or Bundle. CommonModel does not implement Serializable, so status and message are
 * not written; a deserialized copy gets them from CommonModel's no-argument constructor as false
 * and null.
 */
package org.welrirex.kiafvip.model;

import java.io.Serializable;

public class ProgramModel extends CommonModel implements Serializable {
    String post_id;
    String post_title;
    String program_date;
    String address;
    String thumbnail;
    String companion;
    String[] program_type;
    String qrcode;
    String personnel;

    public String getPost_id() {
        return post_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getProgram_date() {
        return program_date;
    }

    public String getAddress() {
        return address;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCompanion() {
        return companion;
    }

    public String[] getProgram_type() {
        return program_type;
    }

    /**
     * Only program_type, qrcode and personnel have setters; the other fields are read-only after
     * creation.
     */
    public void setProgram_type(String[] program_type) {
        this.program_type = program_type;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPersonnel() {
        return personnel;
    }

    public void setPersonnel(String personnel) {
        this.personnel = personnel;
    }
}
