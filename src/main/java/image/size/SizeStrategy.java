/*
 * Defines the isSmall check behind the size codes. SizeStrategyUtil.sizeOf maps it to SIZE_ANY or
 * SIZE_NONE, as AbstractSizeStrategy.getSize does. The interface constants repeat the Constants
 * values, -100 and -99.
 */
package image.size;

public interface SizeStrategy extends SizeProvider {

    int SIZE_NONE = -100;
    int SIZE_ANY = -99;

    Constants DEFAULT = Constants.INSTANCE;

    boolean isSmall();

    @Override
    int getSize();

    final class SizeStrategyUtil {
        public static int sizeOf(SizeStrategy sizeStrategy) {
            if (sizeStrategy.isSmall()) {
                return Constants.SIZE_ANY;
            }
            return Constants.SIZE_NONE;
        }
    }

    final class Constants {


        public static final int SIZE_NONE = -100;
        public static final int SIZE_ANY = -99;

        public static final Constants INSTANCE = new Constants();
    }
}
