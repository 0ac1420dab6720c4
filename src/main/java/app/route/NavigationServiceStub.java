/*
 * Implements NavigationHandler with methods that ignore their arguments and change nothing, so
 * calls through it never navigate, attach, pop or finish.
 */
package app.route;

import app.navigation.NavigationHandler;

import com.priberix.garouter.navigator.GANavigator;

public class NavigationServiceStub implements NavigationHandler {

	/**
	 * Every getter returns a constant: zero for type, count and index, and an empty tag.
	 */
	@Override
	public int getType() {
		return 0;
	}

	@Override
	public void setType(int type) {

	}

	@Override
	public void reset() {

	}

	@Override
	public String getTag() {
		return "";
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public int getIndex() {
		return 0;
	}

	@Override
	public void pop() {

	}

	@Override
	public void setIndex(int index) {

	}

	@Override
	public void attach(GANavigator navigator) {

	}

	@Override
	public void navigate(GANavigator navigator, String path, String rawPath) {

	}

	@Override
	public void finish() {

	}

}
