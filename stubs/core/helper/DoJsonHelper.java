// Stand-in for the host engine's JSON helper.
package core.helper;

import org.json.JSONObject;

public class DoJsonHelper {
	public static String getString(JSONObject _json, String _key, String _default) {
		return _json.optString(_key, _default);
	}
}
