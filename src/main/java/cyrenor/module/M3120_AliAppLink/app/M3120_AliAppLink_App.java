/*
 * Provides the module's app delegate as one lazily created shared instance, whose startup hook
 * does nothing and whose type id is the module name string.
 */
package cyrenor.module.M3120_AliAppLink.app;

import android.content.Context;

import core.interfaces.DoIAppDelegate;

public class M3120_AliAppLink_App  implements DoIAppDelegate {

    private static M3120_AliAppLink_App instance;
    
    private M3120_AliAppLink_App() {

    }
    
    public static M3120_AliAppLink_App getInstance() {
    	if (instance == null)
    		instance = new M3120_AliAppLink_App();
    	
    	return instance;
    }

	@Override
	public void onCreate(Context context) {
		
	}



	@Override
	public String getTypeID() {
		return "M3120_AliAppLink";
	}
}
