/*
 * Derives getSize from isSmall: SIZE_ANY (-99) when small, otherwise SIZE_NONE (-100).
 */
package image.size;

public abstract class AbstractSizeStrategy implements SizeStrategy {

    @Override
    public int getSize() {
        if (isSmall()) {
            return Constants.SIZE_ANY;
        }
        return Constants.SIZE_NONE;
    }
}
