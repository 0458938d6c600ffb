// Stand-in for the Alibaba SDK's app link service: each jump starts an ACTION_VIEW activity whose data uri
// names the target and carries each extra parameter as a query parameter.
package com.alibaba.sdk.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class AppLinkService {
	public void jumpDetail(Context _context, String _itemId, HashMap<String, String> _extParams) {
		jumpTBURI(_context, "applink://item?itemId=" + Uri.encode(_itemId), _extParams);
	}

	public void jumpShop(Context _context, String _shopId, HashMap<String, String> _extParams) {
		jumpTBURI(_context, "applink://shop?shopId=" + Uri.encode(_shopId), _extParams);
	}

	public void jumpTBURI(Context _context, String _url, HashMap<String, String> _extParams) {
		Uri.Builder builder = Uri.parse(_url).buildUpon();
		for (Map.Entry<String, String> entry : _extParams.entrySet())
			builder.appendQueryParameter(entry.getKey(), entry.getValue());
		_context.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
