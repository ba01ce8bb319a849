/*
 * Reads the three ad unit IDs, in the order rectangle, banner and interstitial, from a properties
 * file in the app's assets.
 */
package com.obsadex.adv;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    public static final String[] loadAdvId(Context context) {
    	String[] ret = new String[3];
        Properties properties = new Properties();
        // Keys missing from the file get the built-in defaults; if opening or parsing fails, all
        // three entries become empty strings instead, so callers always get a three-element array
        // with no nulls.
        try (InputStream in = context.getAssets().open("AdvertisementConfigure.properties")) {
            properties.load(in);
            ret[0] = properties.getProperty("adv_rect_id", "ca-app-pub-0000000000000000/1111111111");
            ret[1] = properties.getProperty("adv_banner_id", "ca-app-pub-0000000000000000/1111111111");
            ret[2] = properties.getProperty("adv_interstitial_id", "ca-app-pub-0000000000000000/2222222222");
        } catch (Exception e) {
            e.printStackTrace();
            ret[0] = "";
            ret[1] = "";
            ret[2] = "";
        }
        return ret;
    }

}
