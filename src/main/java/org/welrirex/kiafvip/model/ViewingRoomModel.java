/*
 * Data holder extending CommonModel for a gallery entry: a list of ArtworkModel plus id, booth,
 * city, post id, title and description strings. It implements Serializable so an instance can go
 * through Java serialization, for example as an Intent extra, which also requires each
 * ArtworkModel in the list to be Serializable; Gson fills it from JSON by the annotated keys.
 */
package org.welrirex.kiafvip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ViewingRoomModel extends CommonModel implements Serializable {

    @Expose
    @SerializedName("artwork")
    List<ArtworkModel> artwork;

    @SerializedName("gallery_info_id")
    String gallery_info_id;

    @SerializedName("booth_number")
    String booth_number;

    @SerializedName("gallery_city")
    String gallery_city;

    @SerializedName("ovr_post_id")
    String ovr_post_id;

    @SerializedName("gallery_title")
    String gallery_title;

    @SerializedName("gallery_description")
    String gallery_description;

    /**
     * Returns the stored list itself, not a copy; it is null when the JSON had no artwork key.
     */
    public List<ArtworkModel> getArtwork() {
        return artwork;
    }

    public void setArtwork(List<ArtworkModel> artwork) {
        this.artwork = artwork;
    }

    public String getBooth_number() {
        return booth_number;
    }

    public void setBooth_number(String booth_number) {
        this.booth_number = booth_number;
    }

    public String getGallery_info_id() {
        return gallery_info_id;
    }

    public void setGallery_info_id(String gallery_info_id) {
        this.gallery_info_id = gallery_info_id;
    }

    public String getGallery_city() {
        return gallery_city;
    }

    public void setGallery_city(String gallery_city) {
        this.gallery_city = gallery_city;
    }

    public String getOvr_post_id() {
        return ovr_post_id;
    }

    public void setOvr_post_id(String ovr_post_id) {
        this.ovr_post_id = ovr_post_id;
    }

    public String getGallery_title() {
        return gallery_title;
    }

    public void setGallery_title(String gallery_title) {
        this.gallery_title = gallery_title;
    }

    public String getGallery_description() {
        return gallery_description;
    }

    public void setGallery_description(String gallery_description) {
        this.gallery_description = gallery_description;
    }
}
