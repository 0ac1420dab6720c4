package cart2;

import android.view.View;

/**
 * Holds the views of the ware last opened from the cart (picture, title, price), so that the ware
 * page's opening animation can move them.
 */
public class SharedElementHelper {

    private static final SharedElementHelper INSTANCE = new SharedElementHelper();

    private View mImage;
    private View mTitle;
    private View mPrice;

    public static SharedElementHelper getInstance() {
        return INSTANCE;
    }

    public void addFirstElement(View image) {
        mImage = image;
    }

    public void addSecondElement(View title) {
        mTitle = title;
    }

    public void addThirdElement(View price) {
        mPrice = price;
    }

    public View getImage() {
        return mImage;
    }

    public View getTitle() {
        return mTitle;
    }

    public View getPrice() {
        return mPrice;
    }
}
