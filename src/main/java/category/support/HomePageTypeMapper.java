package category.support;

/**
 * Maps a CMS floor type ({@code IndexConfigPo.type}) to the view type of the home-page adapters,
 * which build one floor class per view type (0..56, and 51/52 for the recommend feed).
 * <p>
 * A CMS type that has a floor class of the same number keeps its number. The exceptions are the
 * types the floors themselves read: the carousel banner floor takes types 19 and 24; the 3-across
 * ware floor takes the ware types 28, 49, 67 and 85 (their cells are sized three to a row and
 * carry an add-to-cart button); type 35 is the 2U8D / theme-recommend floor; type 66 the vote
 * floor; types 62 and 70 (fixed-width cells) the horizontal scroll floor; type 74 the recommend
 * feed's content cell; type 75, the buying-history floor whose entry the online home links to past
 * purchases, the quick-entry floor. Any other type gives 0, which the adapters show as an empty floor.
 */
public final class HomePageTypeMapper {

    /** View types that have a floor class of their own, shown for the CMS type of that number. */
    private static final int[] SAME_NUMBER = {1, 2, 3, 4, 5, 6, 8, 10, 11, 12, 13, 14, 17, 18, 20,
            21, 22, 23, 25, 26, 27, 29, 30, 31, 32, 33, 34, 36, 37, 38, 39, 40, 42, 43, 45, 47, 48,
            50, 51, 53, 54, 55, 56};

    private HomePageTypeMapper() {
    }

    public static int getViewType(int type) {
        switch (type) {
            case 19:
            case 24:
                return 2;
            case 28:
            case 49:
            case 67:
            case 85:
                return 7;
            case 35:
                return 15;
            case 66:
                return 44;
            case 62:
            case 70:
                return 48;
            case 74:
                return 52;
            case 75:
                return 3;
            default:
                for (int viewType : SAME_NUMBER) {
                    if (viewType == type) {
                        return type;
                    }
                }
                return 0;
        }
    }
}
