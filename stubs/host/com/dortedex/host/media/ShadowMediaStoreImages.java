// Host stand-in for MediaStore.Images.Media.getBitmap (host tests only): see the class comment.
package com.dortedex.host.media;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric's own getBitmap hands back a blank stub bitmap whatever the picture; a device
 * decodes the picture's stream, which the ContentResolver opens for the Uri (a picked file, a
 * provider's content). This does the same, so a picked picture reaches the app as it is.
 * Registered with robolectric.properties shadows=.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaStoreImages {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream input = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
