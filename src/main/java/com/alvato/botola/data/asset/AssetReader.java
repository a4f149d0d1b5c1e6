/*
 * Reads a whole packaged asset file into a String through the Application's AssetManager, sizing
 * the buffer from available() and decoding the bytes as UTF-8.
 */
package com.alvato.botola.data.asset;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    private final Application application;

    public AssetReader(final Application application) {
        this.application = application;
    }

    public String readAsset(final String assetName) throws IOException {
        InputStream is = null;
        try {
            is = application.getAssets().open(assetName);
            final int size = is.available();
            final byte[] buffer = new byte[size];
            is.read(buffer);
            return new String(buffer, "UTF-8");
        } finally {
            // is stays null when open throws, so this check avoids a NullPointerException in
            // finally and lets the IOException from open propagate.
            if (is != null)
                is.close();
        }
    }

}
