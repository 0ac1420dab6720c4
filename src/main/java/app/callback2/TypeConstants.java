package app.callback2;

/**
 * Holds four int constants, 0, 3, 5 and 10, which are implicitly public static final.
 */
public interface TypeConstants {
    int TYPE_DEFAULT = 0;
    int TYPE_SMALL = 3;
    int TYPE_MEDIUM = 5;
    int TYPE_LARGE = 10;
}
