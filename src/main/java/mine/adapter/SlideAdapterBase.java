package mine.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;

public abstract class SlideAdapterBase {
	/**
	 * Observers registered here are told of changes only when notifyDataChanged is called.
	 */
	public final DataSetObservable observable = new DataSetObservable();

	/** Returns the number of items in the data set collection. */
	public abstract int getItemCount();

	/**
	 * Get the data item associated with the specified position in the data set.
	 */
	public abstract Object getItem(int position);

	/** Get view layout resource id*/
	public abstract int getItemLayoutId();

	/**
	 * Binds the data item at the given position to the given view.
	 */
	public abstract void bindItemView(boolean refresh, View view, int position);

	/** Get the view's content rectangle, or null if not provided. */
	public Rect getItemRect(View view) {
		// Null means the item gives no content rectangle; subclasses override to supply one.
		return null;
	}

	public void notifyDataChanged() {
		observable.notifyChanged();
	}

	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
