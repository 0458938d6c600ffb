// Stand-in for the host engine's module base: it handles no method of its own and answers false.
package core.object;

import core.interfaces.DoIScriptEngine;

import org.json.JSONObject;

public abstract class DoSingletonModule {
	public boolean invokeSyncMethod(String _methodName, JSONObject _dictParas, DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception {
		return false;
	}

	public boolean invokeAsyncMethod(String _methodName, JSONObject _dictParas, DoIScriptEngine _scriptEngine, String _callbackFuncName) throws Exception {
		return false;
	}
}
