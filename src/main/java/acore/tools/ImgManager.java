/*
 * Compresses a bitmap to JPEG, lowering the quality step by step until the output fits a size in
 * KB, and returns the bytes as a stream.
 */
package acore.tools;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import xh.basic.tool.UtilImage;
import xh.basic.tool.UtilLog;

public class ImgManager extends UtilImage{


	/**
	 * 将图片转换成流
	 * @param bm 图片
	 * @param size 目标大小(KB)，0表示不限制
	 * @return 压缩后的流，失败时为null
	 */
	public static InputStream bitmapToInputStream(Bitmap bm, int size) {
		// count is never reset, so at most one retry at quality 99 happens across the whole call.
		int count = 1;//压缩不成功时尝试次数
		int quality = 99;//压缩质量
		InputStream is = null;
		try {
			if (bm != null) {
				while (quality >= 0) {
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					boolean state = bm.compress(Bitmap.CompressFormat.JPEG, quality, os);
					while (!state && count < 2) {
						UtilLog.reportError("bitmap.compress error:" + count, null);
						state = bm.compress(Bitmap.CompressFormat.JPEG, 99, os);
						count++;
						quality = 99;//压缩失败会跳回默认压缩质量
					}
					if (!state) {//若指定次数压缩不成功，以最高质量压缩
						bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
					}
					byte[] buf = os.toByteArray();
					// Size is compared in whole KB, so 2047 bytes counts as 1 KB. A compress that
					// still failed also ends the loop with whatever bytes were written.
					if (buf.length / 1024 < size || size == 0 || quality <= 3 || !state) {
						is = new ByteArrayInputStream(buf);
						os.close();
						break;
					}
					os.close();
					// Example: quality goes 99, 89, 78, 66, 51, 32, 1, and quality 1 meets the
					// quality <= 3 test on the next pass and stops the loop.
					quality -= 1000 / quality;
					if (quality <= 0) {
						quality = 3;
					}
				}
			}
		} catch (Exception e) {
			UtilLog.reportError("图片压缩", e);
		}
		return is;
	}

}
