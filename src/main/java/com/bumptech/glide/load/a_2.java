/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's EXIF orientation or
 * its ImageType, reading from an InputStream, a ByteBuffer or a rewindable file descriptor. Each
 * public entry point wraps its source in an f_2 or g_2 callback that hands one parser a readable
 * view of the data and then restores that view to the start. The loops c and g call that callback
 * per parser and stop at the first answer that is not -1 or ImageType.UNKNOWN. Without the
 * restore, a later parser would start reading where an earlier one stopped.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Utility classes for using {@link ImageHeaderParser ImageHeaderParsers}.
 */
public final class a_2 {
  /**
   * Read limit passed to mark(), so each parser can consume up to this many bytes and reset() can
   * still return the stream to the marked start.
   */
  public static final int a = 5 * 1024 * 1024; // 5MB

  /**
   * Returns -1 for a null stream, an empty parser list, or when every parser returns -1.
   */
  public static int b(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable InputStream is,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // reset() is needed between parsers, so a stream without mark support is first wrapped in a
    // buffered stream drawn from the pool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Marked once at the start; every parser's finally block resets to this same point.
    is.mark(a);
    final InputStream finalIs = is;
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              // Runs even when the parser throws, so the stream is back at the mark before the
              // exception leaves c().
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Each parser gets a fresh buffered stream over the descriptor, rewound just before it is
   * opened.
   */
  @RequiresApi(21)
  public static int a(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream bufferedInputStream = null;
            try {
              bufferedInputStream =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getOrientation(bufferedInputStream, byteArrayPool);
            } finally {
              if (bufferedInputStream != null) {
                try {
                  bufferedInputStream.close();
                } catch (IOException e) {
                  // Ignored
                }
              }
              // Rewinds again after closing, so the next parser and any later reader of the
              // descriptor start at offset zero.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * For parsers [A, B] where A returns -1 and B returns 6, the result is 6 and later parsers are
   * not asked; exceptions from the callback propagate at once.
   */
  public static int c(
      @NonNull List<ImageHeaderParser> parsers, f_2 callback) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = callback.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  @NonNull
  public static ImageType e(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable InputStream is,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields UNKNOWN without asking any parser.
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    is.mark(a);
    final InputStream finalIs = is;
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  @NonNull
  public static ImageType f(
      @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            // Every parser receives the same buffer object; nothing here resets its position
            // between calls.
            return parser.getType(buffer);
          }
        });
  }

  @RequiresApi(21)
  @NonNull
  public static ImageType d(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream bufferedInputStream = null;
            try {
              bufferedInputStream =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getType(bufferedInputStream);
            } finally {
              if (bufferedInputStream != null) {
                try {
                  bufferedInputStream.close();
                } catch (IOException e) {
                  // Ignored
                }
              }
              // Same rewind-after-use step as the orientation variant, so each getType call sees
              // the file from its start.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * First parser whose result is not UNKNOWN wins; an empty list or all-UNKNOWN results give
   * UNKNOWN.
   */
  @NonNull
  public static ImageType g(
      @NonNull List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = callback.a(parser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }

  /**
   * Per-parser orientation query; -1 means this parser could not decide.
   */
  public interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Per-parser type query; ImageType.UNKNOWN means this parser could not decide.
   */
  public interface g_2 {
    ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
