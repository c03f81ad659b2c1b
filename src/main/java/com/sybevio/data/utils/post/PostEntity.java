/*
 * Collects string key/value parameters into a map through the nested Builder. Because the
 * constructor is private, instances come only from Builder.build(). A repeated key keeps only its
 * last value.
 */
package com.sybevio.data.utils.post;

import java.util.HashMap;
import java.util.Map;

public class PostEntity {
    private Map<String,String> maps = new HashMap<String,String>();
    private PostEntity(){}
    public void addParams(String paramsKey,String paramsValue){
      maps.put(paramsKey,paramsValue);
    }

    public static class Builder{
        private PostEntity postEntity = new PostEntity();
        public Builder(){}
        public Builder add(String key,String value){
            postEntity.addParams(key,value);
            return this;
        }

        public PostEntity build(){
            return postEntity;
        }
    }
}
