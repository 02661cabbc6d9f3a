/*
 * Reply holding a titled list of partners, each an image path and a link. getList returns the
 * stored list itself, so a caller's changes show up in this object.
 */
package org.welrirex.kiafvip.model;

import java.util.ArrayList;

public class PartnersModel extends CommonModel {
    String title;
    ArrayList<Partner> list;

    public String getTitle() {
        return title;
    }

    public ArrayList<Partner> getList() {
        return list;
    }

    public static class Partner {
        String img_path;
        String link;

        public String getImg_path() {
            return img_path;
        }

        public String getLink() {
            return link;
        }
    }
}
