package combo;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.module.garvovo.page.dialog.ComboGarvoVoDialog;
import com.wm.priberix.R;

/**
 * Entry to the combo feature: its service opens a combo ware's sheet and tells whether a page
 * shows the combo cart bar (the view with id comboCartFrameLayout) and how tall that bar is.
 */
public class ComboLauncher {

    private static final ComboLauncher INSTANCE = new ComboLauncher();

    private final Service mService = new Service();

    public static ComboLauncher getInstance() {
        return INSTANCE;
    }

    public Service getService() {
        return mService;
    }

    /**
     * What pages ask the combo feature about its cart bar.
     */
    public static class Service {

        /**
         * Opens the combo sheet of a ware (cartWare when it is edited from the cart) on fm.
         */
        public void showComboDialog(FragmentManager fm, String storeId, String venderId, String wareId,
                                    String skuId, RespCartWare cartWare, String processString,
                                    int storePerformanceType, boolean isCollage) {
            ComboGarvoVoDialog.Factory.newInstance(storeId, venderId, wareId, skuId, cartWare, processString,
                    storePerformanceType, isCollage).show(fm, ComboGarvoVoDialog.TAG);
        }

        /** True when page holds a shown combo cart bar. */
        public boolean hasComboCart(View page) {
            View cart = findComboCart(page);
            return cart != null && cart.isShown();
        }

        /** The height of page's combo cart bar, 0 without one. */
        public int getComboCartHeight(View page) {
            View cart = findComboCart(page);
            return cart != null ? cart.getHeight() : 0;
        }

        private View findComboCart(View page) {
            return page != null ? page.findViewById(R.id.comboCartFrameLayout) : null;
        }
    }
}
