// Stand-in for uCrop's UCropActivity: crops the input picture to the requested aspect ratio around
// its centre, scales it down to the maximum size, writes it to the output Uri in the requested
// format, and returns RESULT_OK with that Uri (UCrop.RESULT_ERROR with the error when it cannot).
// It has no editing screen: the crop is the centred one.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IOException("Both input and output Uri must be specified");
            }
            Bitmap source;
            try (InputStream stream = getContentResolver().openInputStream(input)) {
                source = stream == null ? null : BitmapFactory.decodeStream(stream);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }
            int maxBitmapSize = in.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0);
            // If the limit is 0 or less, this stub keeps the decoded size, while uCrop works out a
            // limit from the screen size.
            if (maxBitmapSize > 0 && Math.max(source.getWidth(), source.getHeight()) > maxBitmapSize) {
                float s = maxBitmapSize / (float) Math.max(source.getWidth(), source.getHeight());
                source = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * s)), Math.max(1, Math.round(source.getHeight() * s)), true);
            }
            Bitmap cropped = crop(source, in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String formatName = in.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
            int quality = in.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(format, quality, out)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            // Only the output Uri goes back here, while uCrop's own activity also puts the crop's
            // aspect ratio, width, height and offsets into the result.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = w;
        int ch = h;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (w / (float) h > ratio) {
                cw = Math.max(1, Math.round(h * ratio));
            } else {
                ch = Math.max(1, Math.round(w / ratio));
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
        float scale = 1f;
        if (maxWidth > 0 && cw > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) cw);
        }
        if (maxHeight > 0 && ch > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) ch);
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
        }
        return result;
    }
}
