/*
 * A serializable record for one artwork: identity, title, artist, size, material, prices, gallery,
 * guide text and extra images. It only exposes getters, and nothing in it writes the fields. Its
 * status comes from CommonModel.
 */
package org.welrirex.kiafvip.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole object, including its image list, be passed in an Intent or Bundle.
 */
public class ArtworkModel extends CommonModel implements Serializable {
    String id;
    String title;
    String year;
    String artist_name;
    String thumbnail;
    /**
     * Height, width and depth are kept as strings. Their unit is given separately in size_unit.
     */
    String height;
    String width;
    String depth;
    String size_unit;
    String material;
    /**
     * Prices are held in two currencies, both as strings with no numeric parsing here.
     */
    String price_krw;
    String price_usd;
    String gallery_title;
    String gallery_post_id;
    /**
     * The guide text is stored per language, Korean and English, and the caller chooses which one
     * to show.
     */
    String docent_ko;
    String docent_en;
    List<DetailImage> detail_images;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public String getDepth() {
        return depth;
    }

    public String getSize_unit() {
        return size_unit;
    }

    public String getMaterial() {
        return material;
    }

    public String getPrice_krw() {
        return price_krw;
    }

    public String getPrice_usd() {
        return price_usd;
    }

    public String getGallery_title() {
        return gallery_title;
    }

    public String getGallery_post_id() {
        return gallery_post_id;
    }

    public String getDocent_ko() {
        return docent_ko;
    }

    public String getDocent_en() {
        return docent_en;
    }

    public List<DetailImage> getDetail_images() {
        return detail_images;
    }

    /**
     * The nested image type must also be Serializable so that serializing the outer list of images
     * does not fail.
     */
    public static class DetailImage implements Serializable {
        String url;

        public String getUrl() {
            return url;
        }
    }
}
