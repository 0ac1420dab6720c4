/*
 * Keeps up to five CartSpriteView overlays inside one RelativeLayout and reuses them for price
 * animations. startAnimation asks obtainItem for a slot, marks it busy with a timestamp and starts
 * the sprite, and the sprite's completion Runnable hands the slot back through releaseItem to
 * markFree. A slot counts as reusable when it is free or when five seconds have passed since its
 * animation started, so an animation that never finishes cannot hold a slot for good. clear
 * detaches every sprite and empties the list, and obtainItem then builds new sprites on demand.
 */
package app.cart2;

import android.widget.RelativeLayout;

import com.df.module.trade.view.cart.CartSpriteView;

import java.util.ArrayList;
import java.util.List;

public class CartSpritePool {

    public static final String TAG = "b";
    public RelativeLayout container;
    public List<SpriteItem> items;
    //池中 Sprite 最多5个，满了则不再新建
    public static final int MAX_POOL_SIZE = 5;
    //开始动画5秒后，即使未释放也允许复用
    public static final int IDLE_TIMEOUT_MS = 5000;

    public int bottomMargin;

    public CartSpritePool(RelativeLayout container, int bottomMargin) {
        this.bottomMargin = bottomMargin;
        this.container = container;
        items = new ArrayList<>();
    }

    public static void releaseItem(CartSpritePool pool, SpriteItem item) {
        pool.markFree(item);
    }

    public final synchronized void markFree(SpriteItem item) {
        item.free = true;
    }

    /**
     * Scans in list order and returns the first reusable slot; a slot started at 1000 ms is
     * reusable at 6000 ms even if it was never freed. A new sprite is created only when no slot
     * qualifies and fewer than five exist, and with five busy slots the result is null.
     */
    public final synchronized SpriteItem obtainItem() {
        long now = System.currentTimeMillis();
        for (SpriteItem item : items) {
            if (item.free || (now - item.lastUsedTime) >= IDLE_TIMEOUT_MS) { // 优先找空闲的
                return item;
            }
        }

        if (items.size() < MAX_POOL_SIZE) { // 池子数量未满5 -- 新建
            SpriteItem item = new SpriteItem();
            item.sprite = new CartSpriteView(container.getContext());
            container.addView(item.sprite);
            // The cast works because addView has just given the sprite RelativeLayout params; the
            // constructor's bottom margin is set before the centring rule is added.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) item.sprite.getLayoutParams();
            lp.setMargins(0, 0, 0, bottomMargin);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            item.sprite.setLayoutParams(lp);
            items.add(item);
            return item;
        }

        // 池子已满
        return null;
    }

    public void clear(){
        for (SpriteItem item : items) {
            container.removeView(item.sprite);
        }
        items.clear();
    }

    public void startAnimation(long delayMS, long durationMS) {
        final SpriteItem item = obtainItem();

        // A null slot means the pool is saturated, and the animation is skipped without notice.
        if (item != null) {

            // Both fields are set after obtainItem returns, so the five-second timeout is counted
            // from this call.
            item.free = false;
            item.lastUsedTime = System.currentTimeMillis();
            item.sprite.bringToFront();
            item.sprite.showPrices(delayMS, durationMS, new Runnable() {
                @Override
                public void run() {
                    releaseItem(CartSpritePool.this, item);
                }
            });
        }
    }

    public class SpriteItem {

        public long lastUsedTime;
        public CartSpriteView sprite;
        public boolean free = true;
    }
}
