package app.cms.callback;

/**
 * position comes last in onItemClicked but first in onItemExposed.
 */
public interface ListEventCallback {
	/**
	 * 列表点击
	 *
	 * @param blockId
	 * @param url
	 * @param position
	 */
	void onItemClicked(String blockId, String url, int position);

	/**
	 * 列表曝光
	 *
	 * @param position
	 * @param blockId
	 * @param url
	 */
	void onItemExposed(int position, String blockId, String url);
}
