/*
 * Declares the four script-callable operations the module implements: three jumps and one that
 * sets the return address. Each takes JSON arguments, the script engine and a result holder.
 */
package cyrenor.module.M3120_AliAppLink.define;

import core.interfaces.DoIScriptEngine;
import core.object.DoInvokeResult;

import org.json.JSONObject;

public interface M3120_AliAppLink_IMethod {
	void jumpDetail(JSONObject _dictParas,DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception;
	void jumpShop(JSONObject _dictParas,DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception;
	void jumpTBURI(JSONObject _dictParas,DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception;
	void setBackUrl(JSONObject _dictParas,DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception;
}
