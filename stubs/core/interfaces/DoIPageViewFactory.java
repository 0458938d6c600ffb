// Stand-in for the host engine's page view factory: it hands the app's Context to the module.
package core.interfaces;

import android.content.Context;

public interface DoIPageViewFactory {
	Context getAppContext();
}
