/*
 * Callback interface that receives a JSON object as a request's result.
 */
package com.norrinix;

import org.json.JSONObject;

public interface HttpRequest {

  void onResult(final JSONObject jsonObject);
}
