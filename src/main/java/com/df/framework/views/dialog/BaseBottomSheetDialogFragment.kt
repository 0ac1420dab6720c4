/*
 * Provides a bottom sheet dialog base whose sheet is sized to the screen height minus the
 * navigation bar, with its own background and window animation, plus an optional loading dialog
 * tied to its lifetime. show() swaps out any earlier copy of this fragment and then reports a
 * screen view. onStart() resizes the material bottom sheet once its view exists. Every dismissal
 * path goes through dismissAllowingStateLoss(), which closes the loading dialog before the sheet
 * closes.
 */
package com.df.framework.views.dialog

import app.analytics.FbPointManager
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.df.framework.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.blankj.utilcode.util.ObjectUtils
import app.util.DensityUtils
import loading.LoadingDialog

/**
 * Desc: 描述 @Bottom 弹出layout
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Created on first use with the context the fragment has at that moment, and reused for every
     * later show and dismiss.
     */
    private val loadingDialog: Lazy<LoadingDialog> = lazy { LoadingDialog(context) }
    private fun getLoadingDialog() = loadingDialog.value

    /**设置弹窗高度*/
    open fun getDialogHeight() = DensityUtils.getScreenHeight(context) - getBottomOffset()

    /**导航栏高度*/
    open fun getBottomOffset(): Int = if (ObjectUtils.isEmpty(activity)) 0 else DensityUtils.getNavigationBarHeight(context)

    /**
     * 设置弹窗容器的背景
     */
    open fun getBackgroundResId(): Int = R.drawable.dialog_title_corners_bg_12

    open fun trackScreen() {
        FbPointManager.getInstance().reportScreenView(this::class.java.simpleName)
    }

    /**
     * The remove transaction takes out any earlier instance of this fragment before super.show
     * adds it again. An exception, such as one from committing after state is saved, is printed
     * instead of thrown, and trackScreen then does not run.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
            trackScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes the normal dismissal through the state-loss variant so both paths share the loading
     * dialog cleanup below.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        dismissLoadingDialog()
        super.dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog's bottom sheet view is only there once the dialog is
        // showing.
        applyBottomSheetLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super so the animation style is on the window before it first appears.
        dialog?.window?.setWindowAnimations(R.style.dialogAnim)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun applyBottomSheetLayout() {
        // A null sheet or a layout param or behavior of another type throws inside runCatching,
        // which stops the remaining steps and keeps the exception from reaching onStart.
        kotlin.runCatching {
            val dialogRealHeight = getDialogHeight()
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            val p = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = p.behavior as BottomSheetBehavior<*>
            bottomSheet.layoutParams.height = dialogRealHeight
            // Making the peek height equal to the full height opens the sheet at its whole size in
            // the collapsed state.
            behavior.peekHeight = dialogRealHeight
            bottomSheet.setBackgroundResource(getBackgroundResId())
        }.onFailure { "BottomSheetDialogFragment onStart exception:$it" }
    }

    protected fun showLoadingDialog(isCancelable: Boolean = true) {
        // Does nothing when the context is not valid or the dialog is already up, so repeated
        // calls do not stack dialogs.
        if (!DensityUtils.isContextValid(context)) return
        if (getLoadingDialog().isShowing) return
        getLoadingDialog().setCancelable(isCancelable)
        getLoadingDialog().show()
    }

    protected fun dismissLoadingDialog() {
        if (getLoadingDialog().isShowing) {
            getLoadingDialog().dismiss()
        }
    }

}
