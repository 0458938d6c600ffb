/*
 * Exposes app-link jumps to scripts. invokeSyncMethod routes a method name to one of four
 * handlers. Each of the three jump handlers reads an id or url from the JSON arguments, builds an
 * extra-parameter map and calls the SDK's AppLinkService with the application context. All jumps
 * share the backUrl field, which the constructor fills from string resources and setBackUrl may
 * replace, so one setBackUrl call affects every later jump on this instance.
 */
package cyrenor.module.M3120_AliAppLink.implement;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.AppLinkService;
import com.alibaba.sdk.android.BaseAlibabaSDK;

import core.DoServiceContainer;
import core.helper.DoJsonHelper;
import core.helper.DoResourcesHelper;
import core.interfaces.DoIScriptEngine;
import core.object.DoInvokeResult;
import core.object.DoSingletonModule;

import cyrenor.module.M3120_AliAppLink.define.M3120_AliAppLink_IMethod;

import java.util.HashMap;

import org.json.JSONObject;

public class M3120_AliAppLink_Model extends DoSingletonModule implements M3120_AliAppLink_IMethod{
    public M3120_AliAppLink_Model() throws Exception {
        Context context = DoServiceContainer.getPageViewFactory().getAppContext();
        int hostResId = DoResourcesHelper.getIdentifier("host", "string", null);
        int schemeResId = DoResourcesHelper.getIdentifier("scheme", "string", null);
        int pathPrefixId = DoResourcesHelper.getIdentifier("pathPrefix", "string", null);

        String host = context.getString(hostResId);
        String scheme = context.getString(schemeResId);
        String pathPrefix = context.getString(pathPrefixId);
        backUrl = scheme+"://"+host +pathPrefix;
    }

	/**
	 * Matches the name exactly and returns true once a handler has run. Any other name goes to the
	 * superclass, whose answer is returned unchanged.
	 */
	@Override
	public boolean invokeSyncMethod(String _methodName, JSONObject _dictParas, DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception {
        if ("setBackUrl".equals(_methodName)){
            setBackUrl(_dictParas,_scriptEngine,_invokeResult);
            return true;
        }
        if ("jumpShop".equals(_methodName)){
            jumpShop(_dictParas,_scriptEngine,_invokeResult);
            return true;
        }
        if ("jumpDetail".equals(_methodName)){
            jumpDetail(_dictParas,_scriptEngine,_invokeResult);
            return true;
        }
        if ("jumpTBURI".equals(_methodName)){
            jumpTBURI(_dictParas,_scriptEngine,_invokeResult);
            return true;
        }
		return super.invokeSyncMethod(_methodName, _dictParas, _scriptEngine, _invokeResult);
	}

	
	/**
	 * No asynchronous methods are handled here, so every call goes to the superclass.
	 */
	@Override
	public boolean invokeAsyncMethod(String _methodName, JSONObject _dictParas, DoIScriptEngine _scriptEngine, String _callbackFuncName) throws Exception {
		return super.invokeAsyncMethod(_methodName, _dictParas, _scriptEngine, _callbackFuncName);
	}

	/**
	 * A missing itemId, isv_code or pid reads as an empty string, so the SDK may receive an empty
	 * item id.
	 */
	@Override
	public void jumpDetail(JSONObject _dictParas, DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception {
		String _itemId = DoJsonHelper.getString(_dictParas, "itemId","");
		String _isv_code = DoJsonHelper.getString(_dictParas, "isv_code","");
		String _pid = DoJsonHelper.getString(_dictParas, "pid","");

        AppLinkService appLinkService = BaseAlibabaSDK.getService(AppLinkService.class);
        HashMap<String,String> extParams = new HashMap<>();
        // isv_code and pid are added only when non-empty, but back_url is always added, even when
        // setBackUrl has left it empty.
        if(!TextUtils.isEmpty(_isv_code)){
            extParams.put("isv_code",_isv_code);
        }
        if(!TextUtils.isEmpty(_pid)){
            extParams.put("pid",_pid);
        }
        extParams.put("back_url", backUrl);
        Context context = DoServiceContainer.getPageViewFactory().getAppContext();
        appLinkService.jumpDetail(context,_itemId,extParams);
	}

	/**
	 * Follows the same flow as jumpDetail, keyed by shopId instead of itemId.
	 */
	@Override
	public void jumpShop(JSONObject _dictParas, DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception {
		String _shopId = DoJsonHelper.getString(_dictParas, "shopId","");
        String _isv_code = DoJsonHelper.getString(_dictParas, "isv_code","");
        String _pid = DoJsonHelper.getString(_dictParas, "pid","");

        AppLinkService appLinkService = BaseAlibabaSDK.getService(AppLinkService.class);
        HashMap<String,String> extParams = new HashMap<>();
        if(!TextUtils.isEmpty(_isv_code)){
            extParams.put("isv_code",_isv_code);
        }
        if(!TextUtils.isEmpty(_pid)){
            extParams.put("pid",_pid);
        }
        extParams.put("back_url", backUrl);
        Context context = DoServiceContainer.getPageViewFactory().getAppContext();
        appLinkService.jumpShop(context,_shopId,extParams);
	}

	/**
	 * Follows the same flow again, but forwards the url argument to AppLinkService.jumpTBURI.
	 */
	@Override
	public void jumpTBURI(JSONObject _dictParas, DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception {
		String _url = DoJsonHelper.getString(_dictParas, "url","");
        String _isv_code = DoJsonHelper.getString(_dictParas, "isv_code","");
        String _pid = DoJsonHelper.getString(_dictParas, "pid","");

        AppLinkService appLinkService = BaseAlibabaSDK.getService(AppLinkService.class);
        HashMap<String,String> extParams = new HashMap<>();
        if(!TextUtils.isEmpty(_isv_code)){
            extParams.put("isv_code",_isv_code);
        }
        if(!TextUtils.isEmpty(_pid)){
            extParams.put("pid",_pid);
        }
        extParams.put("back_url", backUrl);
        Context context = DoServiceContainer.getPageViewFactory().getAppContext();
        appLinkService.jumpTBURI(context,_url,extParams);
	}
	/**
	 * Overwrites the shared return address with the url argument. An absent url sets it to an
	 * empty string rather than keeping the resource-built default.
	 */
	@Override
	public void setBackUrl(JSONObject _dictParas, DoIScriptEngine _scriptEngine, DoInvokeResult _invokeResult) throws Exception {
		backUrl = DoJsonHelper.getString(_dictParas, "url","");
	}


    /**
     * The empty initializer runs before the constructor body, which always overwrites it with the
     * resource-built address.
     */
    String backUrl = "";
}
