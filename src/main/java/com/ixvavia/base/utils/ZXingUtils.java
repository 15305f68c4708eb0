/*
 * Renders text as a square QR code bitmap with ZXing. Every convenience overload passes fixed
 * encoding hints to the full createQRCodeBitmap. That method encodes the text to a bit matrix,
 * paints each dark module in one color or in the matching pixel of a scaled color image, and can
 * pass the result to addLogo to draw a centred logo. Empty text, a non-positive size or an
 * encoding failure gives null.
 */
package com.ixvavia.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成二维码
 */
public class ZXingUtils {

    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap qrBitmap, @Nullable Bitmap logoBitmap, float logoSizeFactor) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        // A factor outside 0 to 1 falls back to 0.2, so the logo covers a fifth of each side.
        if (logoSizeFactor < 0 || logoSizeFactor > 1) {
            logoSizeFactor = 0.2f;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();

        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        // Drawing into a new bitmap leaves the given QR bitmap unchanged.
        Bitmap blankBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blankBitmap);
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        int centerX = qrBitmapWidth / 2;
        int centerY = qrBitmapHeight / 2;
        // 以中心点缩放，使 logo 占二维码宽高的 logoSizeFactor
        float sx = qrBitmapWidth * logoSizeFactor / logoBitmapWidth;
        float sy = qrBitmapHeight * logoSizeFactor / logoBitmapHeight;
        canvas.scale(sx, sy, centerX, centerY);
        // Scaling about the centre makes this offset, taken at the logo's natural size, land the
        // scaled logo exactly in the middle.
        canvas.drawBitmap(logoBitmap, centerX - logoBitmapWidth / 2, centerY - logoBitmapHeight / 2, null);
        return blankBitmap;
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String text, int size) {
        // Uses UTF-8, error correction level H and a 4-module margin. The 10.0 factor is never
        // used because no logo is passed.
        return createQRCodeBitmap(text, size, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, null, null, 10.0f);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String text, int size, @ColorInt int codeColor, @ColorInt int backgroundColor) {
        return createQRCodeBitmap(text, size, "UTF-8", "H", "4",
                codeColor, backgroundColor, null, null, 0f);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(
            String text,
            int size,
            @Nullable Bitmap logoBitmap,
            float logoSizeFactor) {
        return createQRCodeBitmap(text, size, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, null, logoBitmap, logoSizeFactor);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(
            String text,
            int size,
            Bitmap colorBitmap) {
        return createQRCodeBitmap(text, size, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, colorBitmap, null, 0f);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(
            @Nullable String text,
            int size,
            @Nullable String character_set,
            @Nullable String errorCorrection,
            @Nullable String margin,
            @ColorInt int codeColor,
            @ColorInt int backgroundColor,
            @Nullable Bitmap colorBitmap,
            @Nullable Bitmap logoBitmap,
            float logoSizeFactor) {

        // Both checks return null before any bitmap is allocated.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (size <= 0) {
            return null;
        }

        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            // The requested width and height are both size, so the matrix is size by size,
            // including the margin.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);

            if (colorBitmap != null) {
                // Scaling the image to size keeps getPixel(x, y) in bounds for every module
                // position.
                colorBitmap = Bitmap.createScaledBitmap(colorBitmap, size, size, false);

            }

            // Pixels are stored row by row; for size 300, the point x=5, y=2 goes to index
            // 2*300+5=605.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        if (colorBitmap != null) {
                            pixels[y * size + x] = colorBitmap.getPixel(x, y);
                        }  else {
                            pixels[y * size + x] = codeColor;
                        }
                    } else {
                        pixels[y * size + x] = backgroundColor;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logoBitmap != null) {
                // addLogo gets a non-null bitmap here, so it returns either a new composed bitmap
                // or this one unchanged.
                bitmap = addLogo(bitmap, logoBitmap, logoSizeFactor);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
