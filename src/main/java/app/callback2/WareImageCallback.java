/*
 * Passes a ware info bean and the NetImageView its image is bound into.
 */
package app.callback2;

import com.df.framework.module.bean.ware.WareInfoVOBean;
import com.df.framework.views.NetImageView;

public interface WareImageCallback {
    void onBindImage(WareInfoVOBean info, NetImageView imageView);
}
