/*
 * Data holder extending CommonModel for one search result: info, type, id, name, booth_number and
 * thumbnail strings, each with a plain getter and setter and no checks.
 */
package org.welrirex.kiafvip.model;

public class SearchModel extends CommonModel{

    String result_info;
    /**
     * result_type is free text here; nothing in this class checks it, so an unmatched or null
     * value passes through unchanged.
     */
    String result_type;
    String result_id;
    String result_name;
    /**
     * Unannotated, so Gson's default naming maps the key booth_number directly.
     */
    String booth_number;
    String thumbnail;

    public String getResult_info() {
        return result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getResult_id() {
        return result_id;
    }

    public void setResult_id(String result_id) {
        this.result_id = result_id;
    }

    public String getResult_name() {
        return result_name;
    }

    public void setResult_name(String result_name) {
        this.result_name = result_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getBooth_number() {
        return booth_number;
    }

    public void setBooth_number(String booth_number) {
        this.booth_number = booth_number;
    }
}
