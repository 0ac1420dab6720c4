package ads;

import android.view.View;

import address2.AppStorage;

/**
 * 红点统一管理类，使用位标志集中管理所有红点状态
 *
 * <h3>设计原则</h3>
 * <ul>
 *     <li><b>单例模式</b>: 全局唯一实例，避免重复初始化</li>
 *     <li><b>位标志</b>: 使用bit flags管理多个红点状态</li>
 * </ul>
 *
 * <h3>使用示例</h3>
 * <pre class="code">
 * // 显示红点
 * DotManager.getInstance().show(DotManager.DOT_A);
 *
 * // 隐藏红点
 * DotManager.getInstance().hide(DotManager.DOT_A);
 *
 * // 检查是否有红点
 * if (DotManager.getInstance().hasDot(DotManager.DOT_A)) {
 *     // 处理红点逻辑
 * }
 * </pre>
 */
public class DotManager {

    public static final String TAG = "DotManager";

    /**
     * 红点标志位常量，每个标志是唯一的2的幂次
     */
    public static final int DOT_A = 1 << 28; // 0x1000_0000 → flagA
    public static final int DOT_B = 1 << 29; // 0x2000_0000 → flagB
    public static final int DOT_C = 1 << 30; // 0x4000_0000 → flagC
    public static final int DOT_D = 1 << 25; // 0x0200_0000 → flagD
    /**
     * DOT_E is the sign bit, so its value is negative; test flags with & as hasDot does, never
     * with > 0.
     */
    public static final int DOT_E = 1 << 31; // 0x8000_0000 → flagE
    public static final int DOT_F = 1 << 24; // 0x0100_0000 → flagF
    public static final int DOT_G = 1 << 26; // 0x0400_0000 → flagG
    public static final int DOT_H = 1 << 27; // 0x0800_0000 → flagH

    // ====== 单例 ======
    public static DotManager instance;

    /** 各标志被 setFlag 屏蔽后的状态，屏蔽时 show 不再显示 */
    public boolean flagA = false;
    public boolean flagB = false;
    public boolean flagC = false;
    public boolean flagD = false;
    public boolean flagE = false;
    public boolean flagF = false;
    public boolean flagG = false;
    public boolean flagH = false;

    /** 当前显示中的红点位标志值 */
    public int dotFlags = 0;

    // ====== 单例获取 ======
    public static DotManager getInstance() {
        if (instance == null) {
            synchronized (DotManager.class) {
                if (instance == null) {
                    instance = new DotManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示红点（不渲染Badge）
     *
     * @param flag 红点标志位
     */
    public void show(int flag) {
        show(flag, null);
    }

    /**
     * 显示红点 + 同时显示对应的红点View
     *
     * @param flag 红点标志位
     * @param dotView 红点View(可为null)
     */
    public void show(int flag, View dotView) {
        // 屏蔽检查：从匹配的 case 起依次贯穿检查后续标志，任一已屏蔽则不显示
        switch (flag) {
            // Case order decides blocking. show(DOT_B) is refused if any of B, F, E, C, D, G or H
            // is blocked, but not A, while show(DOT_H) checks only H. Reordering the cases changes
            // these rules.
            case DOT_A:
                if (flagA) return;
            case DOT_B:
                if (flagB) return;
            case DOT_F:
                if (flagF) return;
            case DOT_E:
                if (flagE) return;
            case DOT_C:
                if (flagC) return;
            case DOT_D:
                if (flagD) return;
            case DOT_G:
                if (flagG) return;
            case DOT_H:
                if (flagH) return;
            // Values matching no case, such as combined masks, skip every block check and are
            // still set.
            default:
                break;
        }

        if (dotView != null) {
            dotView.setVisibility(View.VISIBLE);
        }
        dotFlags |= flag;
        updateBadge();
    }

    /**
     * 取消某个红点标志的屏蔽状态
     *
     * @param flag 红点标志位
     */
    public void clearFlag(int flag) {
        // Unblocking does not set the dot again, so a later show() is needed. Combined masks match
        // no branch and change nothing.
        if (flag == DOT_E) flagE = false;
        else if (flag == DOT_F) flagF = false;
        else if (flag == DOT_D) flagD = false;
        else if (flag == DOT_G) flagG = false;
        else if (flag == DOT_H) flagH = false;
        else if (flag == DOT_A) flagA = false;
        else if (flag == DOT_B) flagB = false;
        else if (flag == DOT_C) flagC = false;
    }

    /**
     * 隐藏红点
     *
     * @param flag 要隐藏的红点标志位
     */
    public void hide(int flag) {
        hide(flag, null);
    }

    /**
     * 隐藏红点 + 同时隐藏对应的红点View
     *
     * @param flag 要隐藏的红点标志位
     * @param dotView 红点View(可为null)
     */
    public void hide(int flag, View dotView) {
        if (dotView != null) {
            dotView.setVisibility(View.GONE);
        }
        // 按位清除指定标志
        dotFlags &= ~flag;
        updateBadge();
    }

    /**
     * 检查是否有指定的红点
     *
     * @param flag 要检查的红点标志位
     * @return 是否有该标志的红点
     */
    public boolean hasDot(int flag) {
        return (dotFlags & flag) != 0;
    }

    /**
     * 检查是否有任何红点
     *
     * @return 是否有任何红点待处理
     */
    public boolean hasAnyDot() {
        return dotFlags != 0;
    }

    /**
     * 重置红点位标志及屏蔽状态（flagF 除外）
     */
    public void reset() {
        // flagF survives reset, and through the fall-through in show() a blocked DOT_F still
        // refuses DOT_A and DOT_B.
        dotFlags = 0;
        flagA = false;
        flagB = false;
        flagE = false;
        flagC = false;
        flagD = false;
        flagG = false;
        flagH = false;
        updateBadge();
    }

    /**
     * 屏蔽某个红点标志并隐藏该红点
     *
     * @param flag 红点标志位
     * @param dotView 红点View(可为null)
     */
    public void setFlag(int flag, View dotView) {
        if (flag == DOT_A) flagA = true;
        else if (flag == DOT_B) flagB = true;
        else if (flag == DOT_F) flagF = true;
        else if (flag == DOT_E) flagE = true;
        else if (flag == DOT_C) flagC = true;
        else if (flag == DOT_D) flagD = true;
        else if (flag == DOT_G) flagG = true;
        else if (flag == DOT_H) flagH = true;
        // This blocks first, then hides; show() for this flag stays refused until clearFlag, or
        // reset except for DOT_F.
        hide(flag, dotView);
    }

    /**
     * 更新Badge显示 - 反映整体的红点状态
     *
     * <p>这个方法在每次红点状态改变时自动调用,确保UI与数据同步。</p>
     */
    public void updateBadge() {
        // Writes -1 while any bit is set and 0 otherwise, on every change, even when the result is
        // unchanged.
        if (hasAnyDot()) {
            AppStorage.setVenderIdScanGo(String.valueOf(-1));
        } else {
            AppStorage.setVenderIdScanGo(String.valueOf(0));
        }
    }
}
