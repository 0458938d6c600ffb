// Stand-in for the host engine's app delegate, which the host starts when the app starts.
package core.interfaces;

import android.content.Context;

public interface DoIAppDelegate {
	void onCreate(Context _context);

	String getTypeID();
}
