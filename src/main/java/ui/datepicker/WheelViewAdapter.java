package ui.datepicker;

/**
 * Wheel adapter interface.
 */
@Deprecated
public interface WheelViewAdapter {
	/**
	 * 返回项目的数量
	 * 
	 * @return 项目的数量
	 */
	public int getItemsCount();

	/**
	 * 返回要在控件中显示的项目
	 * 
	 * @param index 项目的索引
	 * @return 项目文本
	 */
	public String getItem(int index);

	/**
	 * 返回项目的最大长度
	 * 
	 * @return 最大长度
	 */
	public int getMaximumLength();
}
