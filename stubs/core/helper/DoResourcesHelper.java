// Stand-in for the host engine's resources helper: a resource id by name and type, in the app's own package when the package is null.
package core.helper;

import android.content.Context;

import core.DoServiceContainer;

public class DoResourcesHelper {
	public static int getIdentifier(String _name, String _type, String _package) {
		Context context = DoServiceContainer.getPageViewFactory().getAppContext();
		return context.getResources().getIdentifier(_name, _type, _package == null ? context.getPackageName() : _package);
	}
}
