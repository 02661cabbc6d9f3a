/*
 * Data holder extending CommonModel with ten string fields for a code record: ids (id,
 * gallery_post_id, partner_user_id, active_invitation_id, active_user_id), a type, barcode and
 * barcode_base64, qrcode and lock. Gson fills them by the keys given in @SerializedName, and each
 * has a plain getter and setter.
 */
package org.welrirex.kiafvip.model;

import com.google.gson.annotations.SerializedName;

public class QrModel extends CommonModel{

    /**
     * Ids are kept as strings even when the JSON sends numbers, since Gson reads a JSON number
     * into a String field as its text; no numeric parsing or range check happens here.
     */
    @SerializedName("id")
    String id;

    @SerializedName("gallery_post_id")
    String gallery_post_id;

    @SerializedName("partner_user_id")
    String partner_user_id;

    @SerializedName("type")
    String type;

    @SerializedName("active_invitation_id")
    String active_invitation_id;

    @SerializedName("barcode")
    String barcode;

    /**
     * Stored as the raw string from the response; nothing in this class decodes it.
     */
    @SerializedName("barcode_base64")
    String barcode_base64;

    @SerializedName("qrcode")
    String qrcode;

    @SerializedName("active_user_id")
    String active_user_id;

    /**
     * lock is a String, not a boolean, so callers compare its text rather than testing a flag.
     */
    @SerializedName("lock")
    String lock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGallery_post_id() {
        return gallery_post_id;
    }

    public void setGallery_post_id(String gallery_post_id) {
        this.gallery_post_id = gallery_post_id;
    }

    public String getPartner_user_id() {
        return partner_user_id;
    }

    public void setPartner_user_id(String partner_user_id) {
        this.partner_user_id = partner_user_id;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActive_invitation_id() {
        return active_invitation_id;
    }

    public void setActive_invitation_id(String active_invitation_id) {
        this.active_invitation_id = active_invitation_id;
    }

    public String getBarcode_base64() {
        return barcode_base64;
    }

    public void setBarcode_base64(String barcode_base64) {
        this.barcode_base64 = barcode_base64;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getActive_user_id() {
        return active_user_id;
    }

    public void setActive_user_id(String active_user_id) {
        this.active_user_id = active_user_id;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }
}
