/*
 * Contract for a scroll bar on a PDFView: setupLayout attaches it, setScroll and setPageNum update
 * it, and the remaining methods control or report its visibility.
 */
package pdfview;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {


    void setupLayout(PDFView pdfView);

    /**
     * 隐藏滚动条
     */
    void hide();

    /**
     * 显示滚动条
     */
    void show();

    /**
     * 隐藏
     */
    void fadeOut();

    /**
     * 显示
     */
    void fadeIn();

    void setScroll(float position);

    /**
     * 设置当前PDF进度条坐在的页数
     */
    void setPageNum(int pageNum);

    /**
     * 判断当前是否在显示状态
     */
    boolean isShown();
}
