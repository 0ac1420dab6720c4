/*
 * Renders QR codes with ZXing into RGB_565 bitmaps, one black or white pixel per matrix position.
 * createQrCode uses high error correction, can center a logo over the code through overlayCenter,
 * and writes a JPEG file, returning whether the write succeeded. createQRCode just returns the
 * bitmap, with an optional margin.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

	public static String smallQrFileName = "qrcode120.jpg";
	public static String largeQrFileName = "qrcode240.jpg";

	/**
	 * 绘制bitmap合成
	 */
	public static Bitmap overlayCenter(Bitmap backBitmap, Bitmap frontBitmap) {
		// Null back gives null; a null or empty front returns the back unchanged; an empty back
		// gives null.
		if (backBitmap == null)
			return null;
		if (frontBitmap == null)
			return backBitmap;

		int bitmapWidth = backBitmap.getWidth();
		int bitmapHeight = backBitmap.getHeight();
		int frontWidth = frontBitmap.getWidth();
		int frontHeight = frontBitmap.getHeight();

		if (bitmapWidth == 0 || bitmapHeight == 0)
			return null;
		if (frontWidth == 0 || frontHeight == 0)
			return backBitmap;

		// Scales the front to one third of the back's width: a 120 px logo on a 240 px code gives
		// a ratio of about 0.67. Scaling about the center and then drawing at centered offsets
		// keeps the logo centered, 80 px wide at x 80 to 160.
		float ratio = (bitmapWidth * 1.0f / 3) / frontWidth;

		Bitmap mBitmap = Bitmap.createBitmap(bitmapWidth,
				bitmapHeight, Bitmap.Config.RGB_565);
		try {
            Canvas canvas = new Canvas(mBitmap);
            canvas.drawBitmap(backBitmap, 0, 0, null);
            canvas.scale(ratio, ratio, bitmapWidth / 2, bitmapHeight / 2);
            canvas.drawBitmap(frontBitmap, (bitmapWidth - frontWidth) / 2, (bitmapHeight - frontHeight) / 2,
                    null);
            canvas.save();
            canvas.restore();
        }catch (Exception e){
		    e.getStackTrace();
		    return null;
        }
		return mBitmap;
	}


	public static boolean createQrCode(String content, int width, int height, Bitmap logo, String qrFileName) {
		if (content == null || "".equals(content)) {
			return false;
		}
        try {

            // 设置二维码参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET,"utf-8");//编码
            // Level H can restore the most damaged modules, which leaves room for a logo over the
            // center.
            hints.put(EncodeHintType.ERROR_CORRECTION,ErrorCorrectionLevel.H);//容错级别
            hints.put(EncodeHintType.MARGIN,1);//设置空白边距
            // 生成二维码
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,BarcodeFormat.QR_CODE,width,height,hints);
            // Row-major pixels, index y*width+x: set modules become opaque black and all others
            // opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片
            Bitmap bitmapqrCode = Bitmap.createBitmap(width,height, Bitmap.Config.RGB_565);
            bitmapqrCode.setPixels(pixels,0,width,0,0,width,height);

            // 在二维码中间添加 LOGO 图标
            if (logo != null) {
                bitmapqrCode = overlayCenter(bitmapqrCode,logo);
            }
            if (bitmapqrCode != null) {
                // qrFileName is opened directly as a file path, and the stream is closed in
                // finally even when compress fails.
                FileOutputStream out = new FileOutputStream(qrFileName);
                try {
                    if (bitmapqrCode.compress(Bitmap.CompressFormat.JPEG,90,out)){
                        return true;
                    }
                } finally {
                    out.close();
                }
            }

        } catch (WriterException We){
            We.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on an encode or IO failure, a failed compress, or a null result from
        // overlayCenter.
        return false;

	}
	/**
	 * A size by size QR code bitmap of content, or null for empty content or when encoding fails.
	 * withMargin keeps a one-module white border round the code.
	 */
	public static Bitmap createQRCode(String content, int size, boolean withMargin) {
		if (content == null || "".equals(content)) {
			return null;
		}
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hints.put(EncodeHintType.MARGIN, withMargin ? 1 : 0);
			BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
			int[] pixels = new int[size * size];
			for (int y = 0; y < size; y++) {
				for (int x = 0; x < size; x++) {
					// Same mapping as createQrCode: black for set modules and white elsewhere.
					pixels[y * size + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
			bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}
}
