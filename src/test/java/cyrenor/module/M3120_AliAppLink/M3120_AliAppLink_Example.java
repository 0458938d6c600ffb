/*
 * Runs the module the way the host engine would. It points the page view factory at the
 * Robolectric application, starts the app delegate, and then reads the file named by the system
 * property "calls" one line at a time. Each line goes to the model's invokeSyncMethod. After each
 * call it takes the next started activity from the Robolectric shadow and prints the delegate's
 * type id, the method name, whether the call was handled and any uri that was opened.
 */
package cyrenor.module.M3120_AliAppLink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import core.DoServiceContainer;

import cyrenor.module.M3120_AliAppLink.app.M3120_AliAppLink_App;
import cyrenor.module.M3120_AliAppLink.implement.M3120_AliAppLink_Model;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host engine's part, then calls the module by name for each line
 * "methodName {json params}" of the file named by -Dcalls.
 */
@RunWith(RobolectricTestRunner.class)
public class M3120_AliAppLink_Example {
	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// This runs before onCreate and before any call, so stubbed host code that reads the app
		// Context through DoServiceContainer finds it.
		DoServiceContainer.setPageViewFactory(() -> app);
		M3120_AliAppLink_App.getInstance().onCreate(app);
		M3120_AliAppLink_Model model = new M3120_AliAppLink_Model();
		// If -Dcalls is not given, the property is null and Paths.get throws, which fails the
		// test.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isBlank())
				continue;
			// The limit of 2 splits only at the first run of whitespace. For example, "jumpShop
			// {shopId:'7', pid:'p1'}" gives "jumpShop" and the whole JSON text, and a line that
			// holds only a name gets "{}".
			String[] call = line.trim().split("\\s+", 2);
			boolean handled = model.invokeSyncMethod(call[0], new JSONObject(call.length > 1 ? call[1] : "{}"), null, null);
			// The intent is taken off the queue, so each line reports only the activity it started
			// itself, or nothing when it started none.
			Intent intent = shadowOf(app).getNextStartedActivity();
			System.out.println(M3120_AliAppLink_App.getInstance().getTypeID() + " " + call[0] + (handled ? " handled" : " not handled")
					+ (intent == null ? "" : ", opened " + intent.getData()));
		}
	}
}
