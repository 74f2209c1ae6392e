/*
 * Event payload that carries a times string and adds it under the key times to both the inherited
 * parameter map and the JSON extras object.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class ActiveStatEvent extends EventPayload {
    public String times;

    @Override
    public HashMap<String, String> buildParamMap(){
        HashMap<String, String> map = super.buildParamMap();
        map.put("times", times);
        return map;
    }

    public ActiveStatEvent() {
    }

    public void setTimes(String times) {
        this.times = times;
    }

    @Override
    public void putExtras(ReaperJSONObject obj){
        obj.put("times",times);
    }
}
