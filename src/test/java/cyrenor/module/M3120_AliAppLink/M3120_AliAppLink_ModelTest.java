package cyrenor.module.M3120_AliAppLink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import core.DoServiceContainer;

import cyrenor.module.M3120_AliAppLink.app.M3120_AliAppLink_App;
import cyrenor.module.M3120_AliAppLink.implement.M3120_AliAppLink_Model;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class M3120_AliAppLink_ModelTest {
	private Application app;
	private M3120_AliAppLink_Model model;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		DoServiceContainer.setPageViewFactory(() -> app);
		model = new M3120_AliAppLink_Model();
	}

	/**
	 * The helper fails when the call is not handled. If a handled call starts no activity,
	 * getNextStartedActivity gives null and getData throws, which also fails the test.
	 */
	private Uri call(String _methodName, String _dictParas) throws Exception {
		assertTrue(model.invokeSyncMethod(_methodName, new JSONObject(_dictParas), null, null));
		return shadowOf(app).getNextStartedActivity().getData();
	}

	/**
	 * The fixed values mean every caller of this helper must pass isv_code 'isv' and pid 'p1', and
	 * must not call setBackUrl first.
	 */
	private void assertParams(Uri _uri, String _key, String _value) {
		assertEquals(_value, _uri.getQueryParameter(_key));
		assertEquals("isv", _uri.getQueryParameter("isv_code"));
		assertEquals("p1", _uri.getQueryParameter("pid"));
		assertEquals("m3120aliapplink://back/open", _uri.getQueryParameter("back_url"));
	}

	@Test
	public void jumpDetail() throws Exception {
		assertParams(call("jumpDetail", "{itemId:'42',isv_code:'isv',pid:'p1'}"), "itemId", "42");
	}

	@Test
	public void jumpShop() throws Exception {
		assertParams(call("jumpShop", "{shopId:'7',isv_code:'isv',pid:'p1'}"), "shopId", "7");
	}

	@Test
	public void jumpTBURI() throws Exception {
		// The url's own query parameter id=9 stays on the uri, and the extra parameters are
		// appended after it. That lets assertParams check "id" beside them.
		Uri uri = call("jumpTBURI", "{url:'https://example.com/page?id=9',isv_code:'isv',pid:'p1'}");
		assertEquals("example.com", uri.getHost());
		assertParams(uri, "id", "9");
	}

	@Test
	public void emptyIsvCodeAndPidAreLeftOut() throws Exception {
		// Here isv_code is the empty string and pid is not given. Both are missing from the uri,
		// while the default back_url is still sent.
		Uri uri = call("jumpShop", "{shopId:'7',isv_code:''}");
		assertNull(uri.getQueryParameter("isv_code"));
		assertNull(uri.getQueryParameter("pid"));
		assertEquals("m3120aliapplink://back/open", uri.getQueryParameter("back_url"));
	}

	@Test
	public void setBackUrlIsSentByLaterJumps() throws Exception {
		// The url stored by this call replaces the default back_url in the next jump on the same
		// model.
		assertTrue(model.invokeSyncMethod("setBackUrl", new JSONObject("{url:'demo://home'}"), null, null));
		assertEquals("demo://home", call("jumpDetail", "{itemId:'42'}").getQueryParameter("back_url"));
	}

	@Test
	public void unknownMethodIsNotHandled() throws Exception {
		// A misspelled name is not handled. An async call to jumpDetail is not handled either, and
		// neither call starts an activity.
		assertFalse(model.invokeSyncMethod("jumpDetial", new JSONObject(), null, null));
		assertFalse(model.invokeAsyncMethod("jumpDetail", new JSONObject(), null, "callback"));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void appDelegateIsOneInstance() {
		// Both calls return the same object, so the delegate started by the host is the one whose
		// type id is read.
		assertSame(M3120_AliAppLink_App.getInstance(), M3120_AliAppLink_App.getInstance());
		assertEquals("M3120_AliAppLink", M3120_AliAppLink_App.getInstance().getTypeID());
	}
}
