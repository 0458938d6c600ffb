// Stand-in for the host engine's service container: the host sets the page view factory, the module reads it.
package core;

import core.interfaces.DoIPageViewFactory;

public class DoServiceContainer {
	private static DoIPageViewFactory pageViewFactory;

	public static void setPageViewFactory(DoIPageViewFactory _pageViewFactory) {
		pageViewFactory = _pageViewFactory;
	}

	public static DoIPageViewFactory getPageViewFactory() {
		return pageViewFactory;
	}
}
